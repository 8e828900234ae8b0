/*
 * Login screen with two modes chosen by a tab indicator: account and password, or phone number and
 * SMS code. On sign-in it validates the visible fields, builds a LoginRequest and hands it to
 * LoginPresenter. The presenter calls back loginSuccess, which opens the home screen and closes
 * this one, or smsCodeSuccess, which toasts the outcome of a code request. Tapping the get-code
 * button both requests a code and starts a countdown on that button. Sign-in stays disabled until
 * the agreement checkbox is ticked.
 */
package com.welroro.store.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welroro.store.R;
import com.welroro.store.activity.find.FindPasswordActivity;
import com.welroro.store.activity.home.HomeActivity;
import com.welroro.store.activity.register.RegisterActivity;
import com.welroro.store.activity.setting.PrivacyAgreementActivity;
import com.welroro.store.bean.LoginRequest;
import com.welroro.store.bean.SmsCodeResponse;
import com.welroro.store.widge.ContentPage;
import com.obdator.lib.basis.utils.StatusBarUtil;
import com.obdator.lib.mvp.activity.BaseMvpActivity;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public class LoginActivity extends BaseMvpActivity<LoginPresenter> implements LoginView, View.OnClickListener {

    /**
     * Position of the last tab clicked. onClick sends a code login only when it is 1; 0 or any
     * other value sends a password login.
     */
    private int loginType = 0;
    private MaterialEditText etUsername;
    private MaterialEditText etPassword;
    private SuperButton tvSignIn;
    private MaterialEditText etPhoneNumber;
    private MaterialEditText etVerIfyCode;
    private CountDownButtonHelper mCountDownHelper;


    public static void jump(Activity activity) {
        activity.startActivity(new Intent(activity, LoginActivity.class));
    }

    @Override
    protected LoginPresenter createPresenter() {
        return new LoginPresenter();
    }

    @Override
    protected void onInitView() {
        initView();
    }

    @Override
    public void loginSuccess() {
        HomeActivity.jump(this);
        finish();
    }

    @Override
    public void smsCodeSuccess(SmsCodeResponse response) {
        if (response.isSuccess()) {
            XToastUtils.success("获取验证码成功");
        } else {
            XToastUtils.info("验证码获取失败：" + response.getMsg());
        }
    }


    private void initView() {
        EasyIndicator easyIndicator = findViewById(R.id.login_indicator);
        LinearLayout ll_code_login = findViewById(R.id.ll_code_login);
        etPhoneNumber = findViewById(R.id.et_phone_number);
        etVerIfyCode = findViewById(R.id.et_verify_code);
        RoundButton btnGetCode = findViewById(R.id.btn_get_verify_code);
        LinearLayout ll_pwd_login = findViewById(R.id.ll_pwd_login);
        etUsername = findViewById(R.id.et_username);
        etPassword = findViewById(R.id.et_password);
        tvSignIn = findViewById(R.id.tv_sign_in);
        CheckBox cbAgree = findViewById(R.id.cb_select);
        XUIAlphaTextView tvProtocol = findViewById(R.id.tv_user_protocol);
        TextView tvForgetPwd = findViewById(R.id.tv_forget_pwd);
        XUIAlphaTextView tvRegister = findViewById(R.id.tv_to_register);

        //倒计时按钮 控制类
        mCountDownHelper = new CountDownButtonHelper(btnGetCode, 60);

        //设置tab
        easyIndicator.setTabTitles(ContentPage.getPageNames());
        // Highlights the first tab to match the default loginType of 0.
        easyIndicator.onPageSelected(0);
        // Position 0 shows the password panel and any other position shows the code panel, so the
        // visible fields always match the request onClick will build.
        easyIndicator.setOnTabClickListener((title, pos) -> {
            loginType = pos;
            if (pos == 0) {
                ll_code_login.setVisibility(View.GONE);
                ll_pwd_login.setVisibility(View.VISIBLE);
            } else {
                ll_code_login.setVisibility(View.VISIBLE);
                ll_pwd_login.setVisibility(View.GONE);

            }
        });
        btnGetCode.setOnClickListener(this);
        tvProtocol.setOnClickListener(this);
        tvForgetPwd.setOnClickListener(this);
        tvRegister.setOnClickListener(this);
        tvSignIn.setOnClickListener(this);
        cbAgree.setOnCheckedChangeListener((buttonView, isChecked) -> {
            refreshButton(isChecked);
        });

        // Forced off at start, whatever the checkbox's initial state, so sign-in only becomes
        // possible after the checkbox is changed to checked.
        refreshButton(false);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_get_verify_code) {
            // Nothing is sent and no countdown starts unless the phone field passes its own
            // validators. After that, the countdown starts straight away, without waiting for the
            // server reply.
            if (etPhoneNumber.validate()) {
                mPresenter.getSmsCode(etPhoneNumber.getEditValue());
                getVerifyCode(etPhoneNumber.getEditValue());
            }
        } else if (id == R.id.tv_user_protocol) {
            startActivity(new Intent(this, PrivacyAgreementActivity.class));
        } else if (id == R.id.tv_to_register) {
            RegisterActivity.jump(this);
        } else if (id == R.id.tv_forget_pwd) {
            FindPasswordActivity.jump(this);
        } else if (id == R.id.tv_sign_in) {
            // Both modes send the fixed extra values "0" and 1; only the two field values and the
            // presenter method differ.
            if (loginType == 1) {
                if (etPhoneNumber.validate() && etVerIfyCode.validate()) {
                    getPresenter().codeLogin(new LoginRequest(etPhoneNumber.getEditValue(),etVerIfyCode.getEditValue(),"0",1));
                }
            } else {
                if (etUsername.validate() && etPassword.validate()) {
                    getPresenter().mvpLogin(new LoginRequest(etUsername.getEditValue(),etPassword.getEditValue(),"0",1));
                }
            }
        }

    }


    private void refreshButton(boolean enabled) {
        ViewUtils.setEnabled(tvSignIn, enabled);
    }

    private void getVerifyCode(String phoneNumber) {
        // 假设已经发送了短信验证码，开始倒计时
        mCountDownHelper.start();
    }

    private void loginByVerifyCode(String phoneNumber, String verifyCode) {
        XToastUtils.toast("验证码登录" + loginType);
    }

    /**
     * The null check covers teardown before onInitView has created the helper.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mCountDownHelper != null) {
            mCountDownHelper.recycle();
        }
    }

    @Override
    protected boolean onBeforeSetContentView(Bundle savedInstanceState) {
        // Window styling is applied before the layout is set.
        StatusBarUtil.hideBottomNavigationBar(this);
        StatusBarUtil.translucent(this);
        StatusBarUtil.setStatusBarLightMode(this);
        return false;
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_login;
    }
}
