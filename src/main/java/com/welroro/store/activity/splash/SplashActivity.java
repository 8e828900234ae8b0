/*
 * Entry screen that gates the app on the privacy agreement, then routes to login or home. If
 * GlobalData has no recorded agreement, a PrivacyAgreementDialog is shown. Accepting continues,
 * and refusing opens a blocking alert that either reopens the agreement or exits the app. Once the
 * user agrees, showMainActivity picks the next screen by whether a stored Authorization value
 * exists. It then finishes the splash so it leaves the back stack.
 */
package com.welroro.store.activity.splash;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.welroro.store.R;
import com.welroro.store.activity.home.HomeActivity;
import com.welroro.store.activity.login.LoginActivity;
import com.welroro.store.config.GlobalData;
import com.welroro.store.utils.AppUtil;
import com.welroro.store.utils.callback.DialogCallBack;
import com.welroro.store.utils.dialog.PrivacyAgreementDialog;
import com.obdator.lib.basis.utils.SpUtil;
import com.xuexiang.xui.utils.StatusBarUtils;

public class SplashActivity extends AppCompatActivity {
    PrivacyAgreementDialog privacyAgreementDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.translucent(this);
        setContentView(R.layout.activity_splash);
        showSplashView();
    }

    private void showSplashView() {
        if (!GlobalData.getInstance().getPrivacyAgreement()) {
            privacyAgreementDialog = new PrivacyAgreementDialog(this);
            privacyAgreementDialog.show();
            privacyAgreementDialog.setDialogCallBack(new DialogCallBack() {
                @Override
                public void dialogSuccess() {
                    showMainActivity();
                }

                @Override
                public void refused() {
                    // Refusal does not end the flow: the alert is non-cancelable, so the user must
                    // either go back to the agreement or quit.
                    final AlertDialog alertDialog = new AlertDialog.Builder(SplashActivity.this)
                            .setTitle("提示")
                            .setMessage("您需要同意服务协议与隐私政策才能继续使用，若您不同意，很遗憾我们将无法为您提供服务。")
                            .setPositiveButton("查看协议", (di, which) -> {
                                di.dismiss();
                                privacyAgreementDialog.extracted(SplashActivity.this);
                                privacyAgreementDialog.show();
                            })
                            .setNegativeButton("退出APP", (di, which) -> {
                                di.dismiss();
                                AppUtil.INSTANCE.exit(SplashActivity.this);
                            })
                            .create();
                    alertDialog.show();
                    alertDialog.setCancelable(false);
                    // -1 and -2 are the positive and negative button ids. getButton only returns
                    // the buttons once the dialog is shown, which is why the recoloring comes
                    // after show().
                    alertDialog.getButton(-1).setTextColor(getColor(R.color.color_2D84FC));
                    alertDialog.getButton(-2).setTextColor(getColor(R.color.color_2D84FC));
                }
            });

        } else {
            showMainActivity();
        }
    }

    private void showMainActivity() {
        // An empty or missing Authorization string counts as logged out and sends the user to
        // login.
        if (TextUtils.isEmpty(SpUtil.getInstance().getString("Authorization"))) {
            LoginActivity.jump(this);
        } else {
            HomeActivity.jump(this);
        }
        finish();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground. When agreement is already recorded, it
        // routes on without showing the dialog.
        if (GlobalData.getInstance().getPrivacyAgreement()) {
            showMainActivity();
        }
    }
}
