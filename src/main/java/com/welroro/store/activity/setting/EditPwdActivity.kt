/*
 * Change-password screen: the user enters the old password and then the new one twice, can toggle
 * visibility of the two new-password fields, and submits. Validation runs in a fixed order and
 * stops at the first failure with a toast. Only input that passes every check is sent as a map to
 * EditPwdPresenter.updatePwd. On success the presenter calls updatePwdSuccess, which logs the user
 * out.
 */
package com.welroro.store.activity.setting

import android.text.InputType
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import com.welroro.store.R
import com.welroro.store.bean.UpdatePwdBean
import com.welroro.store.utils.AppUtil
import com.welroro.store.utils.PasswordValidator
import com.obdator.lib.mvp.activity.BaseMvpActivity
import com.lljjcoder.style.citylist.Toast.ToastUtils

class EditPwdActivity : BaseMvpActivity<EditPwdPresenter>(

), EditPwdView{
    override fun createPresenter() = EditPwdPresenter()
    override fun onInitBindLayoutId(): Int = R.layout.activity_update_pwd
    override fun onInitView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        var et_old_pwd = findViewById<EditText>(R.id.et_old_pwd)
        var et_input_pwd1 = findViewById<EditText>(R.id.et_input_pwd)
        var et_input_pwd2 = findViewById<EditText>(R.id.et_input_pwd2)
        var iv_see_pwd1 = findViewById<ImageView>(R.id.iv_see_pwd1)
        var iv_see_pwd2 = findViewById<ImageView>(R.id.iv_see_pwd2)
        iv_see_pwd1.setOnClickListener {
            // When the input type matches either listed value, the field switches to plain text
            // and shows the visible icon; any other type, including plain text, switches back to
            // masked password text with the hidden icon, so each tap flips the state.
            if (et_input_pwd1.inputType == 0x00000080 || et_input_pwd1.inputType == 0x00000081)
            { et_input_pwd1.inputType = InputType.TYPE_CLASS_TEXT
                iv_see_pwd1.setImageResource(R.drawable.ic_see_pwd)
            } else {
                et_input_pwd1.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                iv_see_pwd1.setImageResource(R.drawable.ic_un_see)
            }
        }
        // Same toggle as above, applied to the confirmation field and its own icon.
        iv_see_pwd2.setOnClickListener {
            if (et_input_pwd2.inputType == 0x00000080 || et_input_pwd2.inputType == 0x00000081)
            { et_input_pwd2.inputType = InputType.TYPE_CLASS_TEXT
                iv_see_pwd2.setImageResource(R.drawable.ic_see_pwd)
            } else {
                et_input_pwd2.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
                iv_see_pwd2.setImageResource(R.drawable.ic_un_see)
            }
        }
        // Checks run in this order: the three empty checks, then the two new entries must match,
        // then the old and new passwords must differ. Text is compared as entered, without
        // trimming. For example, old "abc", new "xyz" and confirm "xy" stop at the mismatch toast.
        findViewById<Button>(R.id.btn_logout).setOnClickListener {
            if (et_old_pwd.text.toString().length == 0) {
                ToastUtils.showShortToast(getContextActivity(),"请输入原始密码")
            }else if (et_input_pwd1.text.toString().length == 0) {
                ToastUtils.showShortToast(getContextActivity(),"请输入新密码")
            }else if (et_input_pwd2.text.toString().length == 0) {
                ToastUtils.showShortToast(getContextActivity(),"请再次输入新密码")
            }else if (et_input_pwd1.text.toString() != et_input_pwd2.text.toString()) {
                ToastUtils.showShortToast(getContextActivity(),"两次输入的密码不一致")
            }else if (et_old_pwd.text.toString() == et_input_pwd1.text.toString()) {
                ToastUtils.showShortToast(getContextActivity(),"旧密码不能和新密码相同")
            }else if (!PasswordValidator.isValidPassword(et_input_pwd1.text.toString())) {

            }
            else {
                // Only oldPassword and newPassword go into the request; the confirmation entry is
                // not sent.
                val updatePwdNetData = mutableMapOf<String, String>()
                updatePwdNetData["oldPassword"] = et_old_pwd.text.toString()
                updatePwdNetData["newPassword"] = et_input_pwd1.text.toString()
                mPresenter.updatePwd(updatePwdNetData)
            }
        }
    }
    override fun updatePwdSuccess(homeBaseBean: UpdatePwdBean) {
        // A successful change ends the session through AppUtil.logout; the response body itself is
        // not used.
        AppUtil.logout(this@EditPwdActivity)
    }

}
