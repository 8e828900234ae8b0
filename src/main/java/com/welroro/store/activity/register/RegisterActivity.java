/*
 * Collects a phone number, a verification code and a password entered twice, and enables the
 * sign-in button only while the agreement checkbox is ticked. All clicks go through one onClick,
 * which validates the fields before it calls getVerifyCode or register. Both of those methods show
 * toasts, and getVerifyCode also starts a 60-second countdown on the code button. The countdown
 * helper is recycled when the activity is destroyed.
 */
package com.welroro.store.activity.register;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.welroro.store.R;
import com.obdator.lib.mvp.activity.BaseActivity;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

/**
 * 注册页面演示
 *
 */
public class RegisterActivity extends BaseActivity implements View.OnClickListener {

    private MaterialEditText etPhoneNumber;
    private MaterialEditText etVerifyCode;
    private MaterialEditText etPassword;
    private MaterialEditText etConfirmPassword;
    private TextView tvSignIn;

    /**
     * Created in onInitView and released in onDestroy; the null check there covers an activity
     * destroyed before onInitView ran.
     */
    private CountDownButtonHelper mCountDownHelper;

    /**
     * @return 布局ID
     */
    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_register;
    }

    /**
     * 初始化控件
     */
    @Override
    protected void onInitView() {
        TextView tvRegisterBack = findViewById(R.id.tv_register_back);
        etPhoneNumber = findViewById(R.id.et_phone_number);
        etVerifyCode = findViewById(R.id.et_verify_code);
        RoundButton btnGetVerifyCode = findViewById(R.id.btn_get_verify_code);
        etPassword = findViewById(R.id.et_password);
        etConfirmPassword = findViewById(R.id.et_confirm_password);
        CheckBox checkBox = findViewById(R.id.cb_select);
        TextView tvUserProtocol = findViewById(R.id.tv_user_protocol);
        tvSignIn = findViewById(R.id.tv_sign_in);

        //验证码按钮
        mCountDownHelper = new CountDownButtonHelper(btnGetVerifyCode, 60);

        btnGetVerifyCode.setOnClickListener(this);
        tvRegisterBack.setOnClickListener(this);
        tvUserProtocol.setOnClickListener(this);
        tvSignIn.setOnClickListener(this);
        // The checkbox state drives the sign-in button. The next call starts it disabled, so a new
        // screen cannot submit before the box is ticked.
        checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> refreshButton(isChecked));
        refreshButton(false);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_get_verify_code) {
            // A code is requested only when the phone field passes its own validation rules.
            if (etPhoneNumber.validate()) {
                getVerifyCode(etPhoneNumber.getEditValue());
            }
        } else if (id == R.id.tv_register_back) {
            finish();
        } else if (id == R.id.tv_sign_in) {
            // The && chain stops at the first field that fails, so later fields are not validated
            // until the earlier ones pass.
            if (etPhoneNumber.validate() && etVerifyCode.validate() && etPassword.validate() && etConfirmPassword.validate()) {
                // TextUtils.equals compares the two passwords by content and treats two nulls as
                // equal.
                if (TextUtils.equals(etPassword.getEditValue(), etConfirmPassword.getEditValue())) {
                    //注册接口的调用
                    register(etPhoneNumber.getEditValue(), etVerifyCode.getEditValue(), etPassword.getEditValue());
                } else {
                    XToastUtils.warning("两次密码输入不一致，请确认！");
                }
            }
        } else if (id == R.id.tv_user_protocol) {
            XToastUtils.toast("跳转用户协议");
        }
    }

    /**
     * 获取短信验证码（演示）
     *
     * @param phoneNumber 手机号
     */
    private void getVerifyCode(String phoneNumber) {
        XToastUtils.warning("只是演示，验证码请随便输");
        // Starts the countdown on the button handed to the helper in onInitView.
        mCountDownHelper.start();
    }


    /**
     * 注册
     *
     * @param phoneNumber   手机号
     * @param verifyCode    验证码
     * @param password      密码
     */
    private void register(String phoneNumber, String verifyCode, String password) {
        XToastUtils.success("注册成功");
    }

    private void refreshButton(boolean enabled) {
        // Enables or disables the sign-in text through ViewUtils.
        ViewUtils.setEnabled(tvSignIn, enabled);
    }

    /**
     * 跳转到注册页面
     *
     * @param activity 页面
     */
    public static void jump(Activity activity) {
        activity.startActivity(new Intent(activity, RegisterActivity.class));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the countdown helper so it does not keep working on a destroyed screen.
        if (mCountDownHelper != null) {
            mCountDownHelper.recycle();
        }
    }

}
