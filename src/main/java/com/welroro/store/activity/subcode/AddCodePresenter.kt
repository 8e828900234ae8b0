/*
 * Sends the sub-account network requests through ApiManager and reports the results to an
 * AddCodeView. Every method follows the same pattern: it returns early when no view is attached,
 * shows loading, sends a GET or POST, and parses the reply into a bean with
 * RxScheduler.obsParseResp. In onNext it hides loading and either hands the data to the view or
 * toasts the server's msg when isSuccess is false. onError toasts before checking attachment, so
 * the error appears even after detach, but loading is hidden only while the view is still
 * attached.
 */
package com.welroro.store.activity.subcode

import com.welroro.store.bean.AddCodeResponse
import com.welroro.store.bean.ResponseResult
import com.welroro.store.bean.RoleListBean
import com.welroro.store.bean.SmsCodeRequest
import com.welroro.store.bean.SmsCodeResponse
import com.welroro.store.bean.SubUserBean
import com.obdator.lib.mvp.BasePresenter
import com.obdator.lib.net.ApiManager
import com.obdator.lib.net.rx.BaseObserver
import com.obdator.lib.net.rx.RxScheduler
import com.xuexiang.xui.utils.XToastUtils
import java.util.LinkedHashMap

class AddCodePresenter : BasePresenter<AddCodeView>(){

    /**
     * 获取角色列表
     * 接口地址：mall4cloud_rbac/role/list
     */
    fun getRoleList() {

        // When no view is attached, nothing is sent and no loading indicator is shown.
        if (!isViewAttached()) {
            return
        }

        // LinkedHashMap keeps the query parameters in insertion order.
        val paramMap: MutableMap<String, Any> = LinkedHashMap()
        paramMap["sysType"] = 0
        view.onShowLoading()
        ApiManager.getInstance()
            .getDefault()
            .get("mall4cloud_rbac/role/list", paramMap)
            .compose(RxScheduler.obsParseResp(RoleListBean::class.java))
            .subscribe(object : BaseObserver<RoleListBean>() {
                override fun onNext(dailyStockBean: RoleListBean) {
                    // The reply arrives asynchronously, possibly after the view has detached. In
                    // that case the result is dropped and loading is not touched.
                    if (!isViewAttached()) {
                        return
                    }
                    view.onHideLoading()
                    if (dailyStockBean.isSuccess()) {
                        // The list is passed on unchanged, and the view handles an empty list
                        // itself.
                        view.getRoleListSuccess(dailyStockBean.data)
                    } else {
                        XToastUtils.error(dailyStockBean.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    // The toast comes first so the failure is reported even if the view is gone.
                    XToastUtils.error(e)
                    if (!isViewAttached()) {
                        return
                    }
                    view.onHideLoading()
                }
            })
    }

    /**
     * 获取短信验证码
     * 接口地址：mall4cloud_auth/ua/sendSmsCode
     */
    fun getSmsCode(phone: String?) {

        if (!isViewAttached()) {
            return
        }

        view.onShowLoading()

        // The phone number and the fixed type string for this flow travel together in one
        // SmsCodeRequest body.
        val smsCodeRequest = SmsCodeRequest(phone, "add_sub_account")

        ApiManager.getInstance()
            .getDefault()
            .post("mall4cloud_auth/ua/sendSmsCode", smsCodeRequest)
            .compose(RxScheduler.obsParseResp(SmsCodeResponse::class.java))
            .subscribe(object : BaseObserver<SmsCodeResponse>() {
                override fun onNext(smsCodeResponse: SmsCodeResponse) {
                    if (!isViewAttached()) {
                        return
                    }
                    view.onHideLoading()
                    if (smsCodeResponse.isSuccess()) {
                        // Success only shows a toast, and no data goes back to the view. The
                        // activity starts the button countdown on its own before this request is
                        // sent.
                        XToastUtils.success("短信已发送")
                    } else {
                        XToastUtils.error(smsCodeResponse.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    // Kotlin string concatenation turns a null e.message into the text "null".
                    XToastUtils.error("验证码获取异常：" + e.message)
                    if (!isViewAttached()) {
                        return
                    }
                    view.onHideLoading()
                }
            })
    }

    /**
     * 新建子账号
     * 接口地址：mall4cloud_user/a/user/addSubAccounts
     */
    fun addSubAccounts(addCodeResponse: AddCodeResponse) {

        if (!isViewAttached()) {
            return
        }

        view.onShowLoading()

        ApiManager.getInstance()
            .getDefault()
            .post("mall4cloud_user/a/user/addSubAccounts", addCodeResponse)
            .compose(RxScheduler.obsParseResp(ResponseResult::class.java))
            .subscribe(object : BaseObserver<ResponseResult>() {
                override fun onNext(dailyStockBean: ResponseResult) {
                    if (!isViewAttached()) {
                        return
                    }
                    view.onHideLoading()
                    if (dailyStockBean.isSuccess()) {
                        view.getAddSubAccountsSuccess()
                    } else {
                        XToastUtils.error(dailyStockBean.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    XToastUtils.error(e)
                    if (!isViewAttached()) {
                        return
                    }
                    view.onHideLoading()
                }
            })
    }

    /**
     * 编辑子账号
     * 接口地址：mall4cloud_user/multishop/user/editSubAccounts
     */
    fun editSubAccounts(addCodeResponse: AddCodeResponse) {

        if (!isViewAttached()) {
            return
        }

        view.onShowLoading()

        ApiManager.getInstance()
            .getDefault()
            .post("mall4cloud_user/multishop/user/editSubAccounts", addCodeResponse)
            .compose(RxScheduler.obsParseResp(ResponseResult::class.java))
            .subscribe(object : BaseObserver<ResponseResult>() {
                override fun onNext(dailyStockBean: ResponseResult) {
                    if (!isViewAttached()) {
                        return
                    }
                    view.onHideLoading()
                    if (dailyStockBean.isSuccess()) {
                        view.getAddSubAccountsSuccess()
                    } else {
                        XToastUtils.error(dailyStockBean.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    XToastUtils.error(e)
                    if (!isViewAttached()) {
                        return
                    }
                    view.onHideLoading()
                }
            })
    }

    /**
     * 获取子账号信息
     * 接口地址：mall4cloud_user/multishop/user
     */
    fun getSubUser(userId: String) {
        if (!isViewAttached()) {
            return
        }

        view.onShowLoading()
        val paramMap: MutableMap<String, Any> = LinkedHashMap()
        // userId is sent as a query parameter on a GET, not in a body.
        paramMap["userId"] = userId
        ApiManager.getInstance()
            .getDefault()
            .get("mall4cloud_user/multishop/user", paramMap)
            .compose(RxScheduler.obsParseResp(SubUserBean::class.java))
            .subscribe(object : BaseObserver<SubUserBean>() {
                override fun onNext(dailyStockBean: SubUserBean) {
                    if (!isViewAttached()) {
                        return
                    }
                    view.onHideLoading()
                    if (dailyStockBean.isSuccess()) {
                        // Only the data part of the reply reaches the view, and a failure reaches
                        // it only as a toast.
                        view.getSubUserBeanSuccess(dailyStockBean.data)
                    } else {
                        XToastUtils.error(dailyStockBean.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    XToastUtils.error(e)
                    if (!isViewAttached()) {
                        return
                    }
                    view.onHideLoading()
                }
            })
    }

}
