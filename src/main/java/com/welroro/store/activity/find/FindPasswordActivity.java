/*
 * Password-recovery screen where the user enters a phone number, requests an SMS code and types a
 * new password twice. Every click goes through onClick, which checks the fields and hands network
 * work to FindPasswordPresenter. The presenter answers through smsCodeSuccess and updatePassword,
 * and the latter closes the screen on success. The confirm button follows the agreement checkbox,
 * and the code button runs a 60-second countdown once a code is requested.
 */
package com.welroro.store.activity.find;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.welroro.store.R;
import com.welroro.store.bean.FindPasswordRequest;
import com.welroro.store.bean.FindPasswordResponse;
import com.welroro.store.bean.SmsCodeResponse;
import com.welroro.store.utils.PasswordValidator;
import com.obdator.lib.mvp.activity.BaseMvpActivity;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

public class FindPasswordActivity extends BaseMvpActivity<FindPasswordPresenter> implements FindPasswordView, View.OnClickListener {

    private MaterialEditText etPhoneNumber;
    private MaterialEditText etVerifyCode;
    private MaterialEditText etPassword;
    private MaterialEditText etConfirmPassword;
    private TextView tvConfirm;
    private CountDownButtonHelper mCountDownHelper;

    public static void jump(Activity activity) {
        activity.startActivity(new Intent(activity, FindPasswordActivity.class));
    }

    @Override
    protected void onInitView() {
        TextView tvBack = findViewById(R.id.tv_register_back);
        etPhoneNumber = findViewById(R.id.et_phone_number);
        etVerifyCode = findViewById(R.id.et_verify_code);
        RoundButton btnVerifyCode = findViewById(R.id.btn_get_verify_code);
        etPassword = findViewById(R.id.et_password);
        etConfirmPassword = findViewById(R.id.et_confirm_password);
        CheckBox cbSelect = findViewById(R.id.cb_select);
        TextView tvProtocol = findViewById(R.id.tv_user_protocol);
        tvConfirm = findViewById(R.id.tv_confirm);

        // Countdown of 60 seconds on the code button; it is released in onDestroy.
        mCountDownHelper = new CountDownButtonHelper(btnVerifyCode, 60);

        btnVerifyCode.setOnClickListener(this);
        tvBack.setOnClickListener(this);
        tvProtocol.setOnClickListener(this);
        tvConfirm.setOnClickListener(this);

        cbSelect.setOnCheckedChangeListener((buttonView, isChecked) -> refreshButton(isChecked));

        // Confirm starts disabled, and only the checkbox listener enables it again.
        refreshButton(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_get_verify_code:
                if (!etPhoneNumber.validate()) {
                    return;
                }
                mPresenter.getSmsCode(etPhoneNumber.getEditValue());
                // The countdown starts at the same time the request is sent, so it runs whether or
                // not the SMS request later succeeds.
                getVerifyCode(etPhoneNumber.getEditValue());
                break;
            case R.id.tv_confirm:
                if (!etPhoneNumber.validate()) {
                    return;
                }
                if (!etVerifyCode.validate()) {
                    return;
                }
                if (!etPassword.validate()) {
                    return;
                }
                if (!etConfirmPassword.validate()) {
                    return;
                }
                // Besides the field validators, an empty code is caught here with its own warning
                // toast before any request is built.
                if (TextUtils.isEmpty(etVerifyCode.getEditValue())) {
                    XToastUtils.warning("请输入验证码");
                    return;
                }
                // Both password fields must match exactly; otherwise a warning is shown and
                // nothing is sent.
                if (!TextUtils.equals(etPassword.getEditValue(), etConfirmPassword.getEditValue())) {
                        XToastUtils.warning("两次密码输入不一致，请确认！");
                        return;
                }

                // The request is built and sent only when the confirmed password passes
                // PasswordValidator.
                if (PasswordValidator.INSTANCE.isValidPassword(etConfirmPassword.getEditValue())){
                    // Constructor argument order is password, confirmation, phone number,
                    // verification code.
                    FindPasswordRequest request = new FindPasswordRequest(etPassword.getEditValue(), etConfirmPassword.getEditValue(), etPhoneNumber.getEditValue(), etVerifyCode.getEditValue());
                    mPresenter.upPassword(request);
                }

                break;
            case R.id.tv_register_back:
                finish();
                break;
            case R.id.tv_user_protocol:
                XToastUtils.toast("跳转用户协议");
                break;
            default:
                break;
        }
    }

    /**
     * 获取验证码
     */
    private void getVerifyCode(String phoneNumber) {
        // Only drives the button countdown; the SMS request itself is sent by the presenter in
        // onClick.
        mCountDownHelper.start();
    }

    /**
     * 确认找回
     */
    private void confirmFind(String phoneNumber, String password, String verifyCOde) {
        XToastUtils.success("找回成功");
    }

    /**
     * Ties the confirm button's enabled state to the checkbox value it is given.
     */
    private void refreshButton(boolean isChecked) {
        ViewUtils.setEnabled(tvConfirm, isChecked);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recycling stops the countdown helper so it no longer works on the button after the
        // activity is destroyed. The null check covers destruction before onInitView has assigned
        // it.
        if (mCountDownHelper != null) {
            mCountDownHelper.recycle();
        }
    }

    @Override
    protected FindPasswordPresenter createPresenter() {
        return new FindPasswordPresenter();
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_find_password;
    }

    @Override
    public void smsCodeSuccess(SmsCodeResponse response) {
        // A failed response shows the server message in the toast, and the screen stays open so
        // the user can retry.
        if (response.isSuccess()){
            XToastUtils.success("获取验证码成功");
        }else {
            XToastUtils.info("获取验证码失败："+response.getMsg());
        }
    }

    @Override
    public void updatePassword(FindPasswordResponse response) {
        // Only a successful reset closes the screen; a failure keeps the entered values for
        // another attempt.
        if (response.isSuccess()){
            XToastUtils.success("修改密码成功");
            finish();
        }else {
            XToastUtils.info("修改密码失败："+response.getMsg());
        }
    }
}
