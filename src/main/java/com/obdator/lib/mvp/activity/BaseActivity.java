/*
 * Base activity that runs a fixed startup order, registers itself in a shared activity list,
 * refuses rapid repeat launches and shows a loading dialog that closes itself. onCreate first
 * calls onBeforeSetContentView, and if that returns true the rest of onCreate, including
 * super.onCreate, is skipped. It then sets the layout from onInitBindLayoutId, which fires
 * onContentChanged and so onInitView, and then calls onAfterSetContentView. The dialog and its
 * five-second timer are created lazily and released in onDestroy, which also removes the activity
 * from the shared list.
 */
package com.obdator.lib.mvp.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.obdator.dialog.MiniLoadingDialog;
import com.obdator.lib.basis.ActivityManager;
import com.obdator.lib.basis.utils.StatusBarUtil;
import com.obdator.lib.mvp.IView;

import java.lang.reflect.Method;

public abstract class BaseActivity extends AppCompatActivity implements IView {
    /**
     * Window in milliseconds in which a second launch of the same target is refused.
     */
    private static final int JUMP_REPEAT_TIME = 500;
    protected final String TAG = "BaseActivity";
    /**
     * Thread CPU time, not wall time, taken at the start of onCreate and used only in the layout
     * timing log.
     */
    protected long lunchTime = 0;

    /**
     * 加载提示框
     */
    private MiniLoadingDialog dialog;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        lunchTime = SystemClock.currentThreadTimeMillis();
        if (onBeforeSetContentView(savedInstanceState)) {
            return;
        }
        super.onCreate(savedInstanceState);
        ActivityManager.getInstance().addActivity(this);

        int res = onInitBindLayoutId();
        // A zero or negative id skips setContentView, so onCreate then calls neither onInitView
        // nor onAfterSetContentView.
        if (res > 0) {
            // Bind layout
            setContentView(res);
            Log.i(TAG, "setContentView: ------------------------" + (SystemClock.currentThreadTimeMillis() - lunchTime));
            onAfterSetContentView(savedInstanceState);
        }
        // Dismisses a dialog left showing; on first creation the dialog is still null and nothing
        // happens.
        onHideLoading();
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Runs on every content change, so each setContentView call runs onInitView again.
        onInitView();
    }

    @Override
    protected void onDestroy() {
        // Cancelled here so that its onFinish cannot fire after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        onHideLoading();
        ActivityManager.getInstance().removeActivity(this);
        super.onDestroy();
    }

    @Override
    public void finish() {
        // 关闭activity的时候隐藏关闭软键盘
        switchKeyboard(false);
        super.finish();
    }

    /**
     * Target and time of the last checked launch, shared by all launches from this activity.
     */
    private String mActivityJumpTag;
    private long mActivityJumpTime;

    @Override
    public void startActivityForResult(Intent intent, int requestCode, @Nullable Bundle options) {
        // Launches made through startActivity also reach this method, so they are filtered as
        // well.
        if (startActivitySelfCheck(intent)) {
            super.startActivityForResult(intent, requestCode, options);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Activity 启动自校验
     *
     * @param intent 启动意图
     * @return true：可以启动 false：无效的启动
     */
    protected boolean startActivitySelfCheck(Intent intent) {
        String tag;
        // The tag is the target class name, or else the action; an intent with neither is always
        // allowed and leaves the stored tag unchanged.
        if (intent.getComponent() != null) {
            tag = intent.getComponent().getClassName();
        } else if (intent.getAction() != null) {
            tag = intent.getAction();
        } else {
            return true;
        }
        // Example: the same class launched 300 ms after the last check gives a stored time greater
        // than now minus 500, so the result is false. A refused launch still updates the stored
        // time, so taps keep being refused until 500 ms pass with no attempt.
        boolean result = !tag.equals(mActivityJumpTag) || mActivityJumpTime < SystemClock.uptimeMillis() - JUMP_REPEAT_TIME;
        mActivityJumpTag = tag;
        mActivityJumpTime = SystemClock.uptimeMillis();
        return result;
    }

    /**
     * 切换输入法键盘的状态
     *
     * @param open
     */
    protected void switchKeyboard(boolean open) {
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (open) {
            // With no focused view, showSoftInput has no target, so a forced toggle is used
            // instead.
            if (getCurrentFocus() == null) {
                inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            } else {
                inputMethodManager.showSoftInput(getCurrentFocus(), 0);
            }
        } else {
            View v = getCurrentFocus();
            if (v != null) {
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
            // Also keeps the keyboard hidden when the window later gains focus.
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
            if (v != null) {
                try {
                    // Uses reflection to stop the focused view from opening the keyboard on focus;
                    // if that view is not an EditText, invoke throws and the error is only
                    // printed.
                    Method method = EditText.class.getMethod("setShowSoftInputOnFocus",
                            boolean.class);
                    method.setAccessible(true);
                    method.invoke(v, false);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 关闭过多的Activity
     */
    protected void taskRoot() {
        // Finishes this instance when it was started from the launcher but is not the root of its
        // task.
        if (!isTaskRoot()) {
            Intent intent = getIntent();
            String action = intent.getAction();
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER)
                    && action != null && action.equals(Intent.ACTION_MAIN)) {
                finish();
            }
        }
    }

    /**
     * Runs before super.onCreate; a subclass that returns true skips the rest of onCreate.
     */
    protected boolean onBeforeSetContentView(Bundle savedInstanceState) {
        StatusBarUtil.hideBottomNavigationBar(this);
        StatusBarUtil.translucent(this);
        StatusBarUtil.setStatusBarLightMode(this);
        return false;
    }

    /**
     * 初始化布局id
     *
     * @return 布局id
     */
    protected abstract int onInitBindLayoutId();


    /**
     * 初始化布局
     */
    protected abstract void onInitView();


    /**
     * setContentView后
     *
     * @param savedInstanceState
     */
    protected void onAfterSetContentView(Bundle savedInstanceState) {
    }

    public void onShowLoading() {
        onShowLoading("加载中...");
    }

    public void onShowLoading(int resId) {
        onShowLoading(getResources().getString(resId));
    }

    @Override
    public void onShowLoading(String text) {
        // The activity keeps a single dialog; later calls reuse it and change its text.
        if (dialog == null) {
            dialog = new MiniLoadingDialog(this);
        }
        dialog.updateMessage(text);
        // If the dialog is already showing, only its text changes and the timer is not restarted.
        if (dialog.isLoading()) {
            return;
        }
        if (countDownTimer == null) {
            countDownTimer = new CountDownTimer(5 * 1000, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    if (dialog != null && dialog.isLoading()) {
                        dialog.dismiss();
                    }
                }
            };
        }
        // Restarts the countdown on each new show; onFinish dismisses the dialog if it is still
        // loading, so it closes after about five seconds unless hidden sooner.
        countDownTimer.cancel();
        countDownTimer.start();
        dialog.show();
    }

    public void onHideLoading() {
        if (dialog != null && dialog.isLoading()) {
            dialog.dismiss();
        }
    }

    @Override
    public void onCommonError(String msg) {

    }

    @Override
    public void onCommonError(int code) {

    }

    @Override
    public Activity getContextActivity() {
        // The activity itself is handed to presenters as their context.
        return this;
    }
}
