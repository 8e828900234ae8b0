/*
 * Sends the network requests behind the customer-sale screen and reports their results to
 * CustomerSaleView. Each request uses the default ApiManager client and parses the reply into a
 * typed bean with RxScheduler.obsParseResp. getUserInfoList and postGiveCard check that the view
 * is attached before they start and again in each callback, and they wrap the call in
 * onShowLoading and onHideLoading. wxCodeUserId shows no loading indicator and does not check
 * attachment; it uses a null-safe view call instead.
 */
package com.welroro.store.activity.sale.customer_sale

import com.welroro.store.bean.BaseResponse
import com.welroro.store.bean.CustomerSaleMemberRequest
import com.welroro.store.bean.CustomerSaleMemberResponse
import com.welroro.store.bean.WxQCodeResponse
import com.obdator.lib.mvp.BasePresenter
import com.obdator.lib.net.ApiManager
import com.obdator.lib.net.rx.BaseObserver
import com.obdator.lib.net.rx.RxScheduler
import com.xuexiang.xui.utils.XToastUtils
import java.util.HashMap

class CustomerSalePresenter : BasePresenter<CustomerSaleView>() {
    /**
     * 查询顾客会员列表
     */
    fun getUserInfoList(request: CustomerSaleMemberRequest) {
        //添加前判断View是否存在
        if (!isViewAttached()) {
            return
        }

        val params: MutableMap<String, Any> = HashMap()
        // The activity builds this request from the entered phone number. That value is sent as
        // the form field "userName".
        params["userName"] = request.userName

        view!!.onShowLoading()
        ApiManager.getInstance().default
            .postForm("mall4cloud_user/userMember/list", params)
            .compose(RxScheduler.obsParseResp(CustomerSaleMemberResponse::class.java))
            .subscribe(object : BaseObserver<CustomerSaleMemberResponse>() {
                override fun onNext(customerSaleMemberResponse: CustomerSaleMemberResponse) {
                    // The view may have been detached while the request was running, so it is
                    // checked again before the loading indicator is hidden.
                    if (!isViewAttached()) {
                        return
                    }
                    view!!.onHideLoading()
                    view!!.conListSuccess(customerSaleMemberResponse)
                }

                override fun onError(e: Throwable) {
                    // The toast is shown before the attachment check, so it still appears after
                    // the screen has gone.
                    XToastUtils.toast("查询客户信息列表（Customer）异常：${e.message}")
                    if (!isViewAttached()) {
                        return
                    }
                    view!!.onHideLoading()
                }
            })
    }

    /**
     * 顾客会员赠送会员卡
     */
    fun postGiveCard(userId: Long) {
        //添加前判断View是否存在
        if (!isViewAttached()) {
            return
        }

        val params: MutableMap<String, Any> = HashMap()
        view!!.onShowLoading()
        ApiManager.getInstance().default
            .post("mall4cloud_order/store_owner/order/createCardOrder/${userId}", params)
            .compose(RxScheduler.obsParseResp(BaseResponse::class.java))
            .subscribe(object : BaseObserver<BaseResponse<*>>() {
                override fun onNext(response: BaseResponse<*>) {
                    if (!isViewAttached()) {
                        return
                    }
                    view!!.onHideLoading()
                    // The result is only reported in a toast; nothing is sent back to the view.
                    if (response.isSuccess) {
                        XToastUtils.success("赠送会员卡成功！")
                    } else {
                        XToastUtils.info("赠送会员卡失败：${response.msg}")
                    }
                }

                override fun onError(e: Throwable) {
                    XToastUtils.error("赠送会员卡异常：${e.message}")
                    if (!isViewAttached()) {
                        return
                    }
                    view!!.onHideLoading()
                }
            })
    }

    /**
     * weixin二维码扫码获取
     */
    fun wxCodeUserId(encryptedData: String) {
        val params: MutableMap<String, Any> = HashMap()
        params["encryptedData"] = encryptedData
        params["type"] = 2
        ApiManager.getInstance().default
            .get("mall4cloud_user/multishop/user/wxQRCode", params)
            .compose(RxScheduler.obsParseResp(WxQCodeResponse::class.java))
            .subscribe(object : BaseObserver<WxQCodeResponse>() {
                override fun onNext(wxQCodeResponse: WxQCodeResponse) {
                    // A success flag with null data is treated as a failure, so qrSuccess never
                    // receives null.
                    if (wxQCodeResponse.isSuccess && wxQCodeResponse.data != null) {
                        // If no view is attached, view?. drops the result without a message.
                        view?.qrSuccess(wxQCodeResponse.data)
                    } else {
                        XToastUtils.info("扫码失败：${wxQCodeResponse.msg}")
                    }
                }

                override fun onError(e: Throwable) {
                    XToastUtils.error("扫码异常：${e.message}")
                }
            })
    }

}
