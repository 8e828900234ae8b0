/*
 * Runs the two network steps of account cancellation for a ContactUsView: getSmsCode posts the
 * phone with the purpose "delete" to the SMS endpoint, and deleteCode posts the phone and that SMS
 * code as a form to the cancellation endpoint. Both show loading first, parse the reply into
 * SmsCodeResponse, and hide loading on reply or error only if a view is still attached. Only a
 * successful cancellation reaches the view through deleteSuccess; every other outcome is shown as
 * a toast.
 */
package com.welroro.store.activity.setting

import com.welroro.store.bean.SmsCodeRequest
import com.welroro.store.bean.SmsCodeResponse
import com.obdator.lib.mvp.BasePresenter
import com.obdator.lib.net.ApiManager
import com.obdator.lib.net.rx.BaseObserver
import com.obdator.lib.net.rx.RxScheduler
import com.xuexiang.xui.utils.XToastUtils

class ContactUsPresenter: BasePresenter<ContactUsView>() {
    fun getSmsCode(phone: String?) {
        // If no view is attached the method returns at once, nothing is sent, and getView is never
        // called on a view that is gone.
        if (!isViewAttached()) {
            return
        }
        getView().onShowLoading()

        ApiManager.getInstance().getDefault()
            .post("mall4cloud_auth/ua/sendSmsCode", SmsCodeRequest(phone,"delete"))
            .compose(RxScheduler.obsParseResp(SmsCodeResponse::class.java))
            .subscribe(object : BaseObserver<SmsCodeResponse>() {
                override fun onNext(smsCodeResponse: SmsCodeResponse) {
                    if (!isViewAttached()) {
                        return
                    }
                    getView().onHideLoading()
                    if (smsCodeResponse.isSuccess) {
                        XToastUtils.success("短信已发送")

                    } else {
                        XToastUtils.error(smsCodeResponse.msg)
                    }
                }

                // The error toast fires before the attachment check, so it appears even after the
                // screen has closed; only hiding the loading indicator needs an attached view.
                override fun onError(e: Throwable) {
                    XToastUtils.error("验证码获取异常："+ e.message)
                    if (!isViewAttached()) {
                        return
                    }
                    getView().onHideLoading()
                }
            })

    }

    fun deleteCode(phone: String?, code: String) {
        if (!isViewAttached()) {
            return
        }
        getView().onShowLoading()
        val params = mutableMapOf<String, Any>()
        // The phone is sent under the key userName; the non-null assertion throws if the caller
        // passes null.
        params["userName"] = phone!!
        params["mobileNumberVerificationCode"] = code
        ApiManager.getInstance().getDefault()
            .postForm("mall4cloud_user/a/user/accountCancellationApplication", params)
            .compose(RxScheduler.obsParseResp(SmsCodeResponse::class.java))
            .subscribe(object : BaseObserver<SmsCodeResponse>() {
                override fun onNext(smsCodeResponse: SmsCodeResponse) {
                    if (!isViewAttached()) {
                        return
                    }
                    getView().onHideLoading()
                    if (smsCodeResponse.isSuccess) {
                        getView().deleteSuccess()
                    } else {
                        XToastUtils.error(smsCodeResponse.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    XToastUtils.error("请求异常：" + e.message)
                    if (!isViewAttached()) {
                        return
                    }
                    getView().onHideLoading()
                }
            })
    }

}
