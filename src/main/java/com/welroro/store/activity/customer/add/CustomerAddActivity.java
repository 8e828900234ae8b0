/*
 * Adds a member from a phone number and an SMS code. Tapping the code button validates the phone
 * field, asks the presenter to send a code, and starts the button countdown at once, before any
 * reply arrives. Tapping add validates both fields and sends an AddUserRequest. The presenter
 * reports back through smsCodeSuccess and addUserSuccess, which toast the result. Only a
 * successful add closes the screen. The countdown helper is created in onInitView and recycled in
 * onDestroy.
 */
package com.welroro.store.activity.customer.add;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.welroro.store.R;
import com.welroro.store.activity.customer.add.dialog.CustomerFailDialog;
import com.welroro.store.activity.customer.add.dialog.CustomerSuccessDialog;
import com.welroro.store.bean.AddUserRequest;
import com.welroro.store.bean.AddUserResponse;
import com.welroro.store.bean.SmsCodeResponse;
import com.obdator.lib.mvp.activity.BaseMvpActivity;
import com.xuexiang.xui.utils.CountDownButtonHelper;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

public class CustomerAddActivity  extends BaseMvpActivity<CustomerAddPresenter> implements CustomerAddView {
    public static void jump(Activity activity) {
        Intent i = new Intent(activity, CustomerAddActivity.class);
        activity.startActivity(i);
    }

    private MaterialEditText etPhoneNumber;
    private MaterialEditText etVerifyCode;
    /**
     * Locks the get-code button for the 60-count given in onInitView.
     */
    private CountDownButtonHelper mCountDownHelper;


    @Override
    protected void onInitView() {
        TitleBar tbTitle = findViewById(R.id.tb_title);
        tbTitle.setLeftClickListener(view -> finish());

        etPhoneNumber = findViewById(R.id.et_phone_number);
        etVerifyCode = findViewById(R.id.et_verify_code);
        RoundButton btnCodeGet = findViewById(R.id.btn_get_verify_code);
        mCountDownHelper = new CountDownButtonHelper(btnCodeGet, 60);
        findViewById(R.id.btn_get_verify_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // validate() runs the field's validators, so no request is made for a phone number
                // they reject.
                if (etPhoneNumber.validate()) {
                    mPresenter.getSmsCode(etPhoneNumber.getEditValue());
                   // The countdown starts right after the request is sent, whatever the later
                   // outcome of that request.
                   getVerifyCode(etPhoneNumber.getEditValue());
                }
            }
        });

        // 添加会员
        findViewById(R.id.rb_customer_add).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields must pass validation, and the phone number is used as the user name
                // in the request.
                if (etPhoneNumber.validate()&&etVerifyCode.validate()) {
                    AddUserRequest addUserRequest = new AddUserRequest();
                    addUserRequest.setUserName(etPhoneNumber.getEditValue());
                    addUserRequest.setVerifyCode(etVerifyCode.getEditValue());
                    mPresenter.addUser(addUserRequest);
                }
            }
        });

    }

    private void showAddDialog(int code) {
        if (code == 0) {
            CustomerSuccessDialog customerSuccessDialog = new CustomerSuccessDialog(CustomerAddActivity.this);
            customerSuccessDialog.show();
        } else {
            CustomerFailDialog customerFailDialog = new CustomerFailDialog(CustomerAddActivity.this);
            customerFailDialog.show();
        }
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_customer_add;
    }

    @Override
    protected CustomerAddPresenter createPresenter() {
        return new CustomerAddPresenter();
    }

    private void getVerifyCode(String phoneNumeber) {
        mCountDownHelper.start();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers a destroy that happens before onInitView created the helper.
        if (mCountDownHelper != null) {
            mCountDownHelper.recycle();
        }
    }

    @Override
    public void smsCodeSuccess(SmsCodeResponse response) {
        // This branch handles a reply that arrived but reports failure, and it shows the server
        // message after the label. Transport errors are toasted by the presenter instead.
        if (response.isSuccess()){
            XToastUtils.success("获取验证码成功");

        }else {
            XToastUtils.info("获取验证码失败："+response.getMsg());
        }
    }

    @Override
    public void addUserSuccess(AddUserResponse response) {
        // On failure the screen stays open with the entered values, so the user can retry.
        if (response.isSuccess()){
            XToastUtils.success("添加会员成功");
            finish();
        }else {
            XToastUtils.info("添加会员失败："+response.getMsg());
        }
    }
}
