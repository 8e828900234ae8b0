/*
 * Account cancellation screen that puts two presenter calls behind local checks: the user must
 * type the exact word delete and an 11-character phone number before an SMS code is requested or
 * the cancellation is submitted. The presenter reports a successful submission through
 * deleteSuccess, which shows a toast and closes the screen; on failure the presenter shows a toast
 * and the screen stays open.
 */
package com.welroro.store.activity.setting

import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import com.welroro.store.R
import com.obdator.lib.mvp.activity.BaseMvpActivity
import com.xuexiang.xui.utils.XToastUtils

class CancelAccountActivity :  BaseMvpActivity<ContactUsPresenter>(), ContactUsView{
    override fun createPresenter() = ContactUsPresenter()
    override fun onInitBindLayoutId(): Int = R.layout.activity_cancel_account
    override fun onInitView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        val et_delete =  findViewById<EditText>(R.id.et_delete)
        val et_phoneNum =   findViewById<EditText>(R.id.et_phone_num)
        findViewById<Button>(R.id.btn_get_code).setOnClickListener {
            // The comparison is exact and case-sensitive, so "Delete" or "delete" with a trailing
            // space is rejected.
            if (et_delete.text.toString() == "delete") {
                val phone = et_phoneNum.text.toString()
                // Only the length is checked here, not whether the characters are digits.
                if (phone.length == 11) {
                    mPresenter.getSmsCode(phone)
                } else {
                    XToastUtils.error("请先输入正确的手机号码")
                }
            }else {
                XToastUtils.error("请先输入delete")
            }
        }
        findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            if (et_delete.text.toString() == "delete") {
                val phone = et_phoneNum.text.toString()
                if (phone.length == 11) {
                    val et_code =   findViewById<EditText>(R.id.et_code)
                    val code = et_code.text.toString()
                    // The code must be exactly six characters; an empty field also fails this
                    // check and gets an info toast rather than an error.
                    if (!TextUtils.isEmpty(code) && code.length == 6) {
                        getPresenter().deleteCode(phone, code)
                    } else {
                        XToastUtils.info("请输入正确的验证码")
                    }
                } else {
                    XToastUtils.error("请先输入正确的手机号码")
                }
            }else {
                XToastUtils.error("请先输入delete")
            }
        }
    }
    override fun deleteSuccess() {
        XToastUtils.success("申请成功")
        finish()
    }
}
