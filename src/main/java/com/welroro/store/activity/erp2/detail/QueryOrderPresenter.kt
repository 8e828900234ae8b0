/*
 * Posts the order id and number to the payment-status endpoint and passes the response's data
 * string to the view. A loading indicator is shown before the request and hidden on success or
 * error while a view is still attached.
 */
package com.welroro.store.activity.erp2.detail

import com.welroro.store.bean.ResponseResult
import com.obdator.lib.mvp.BasePresenter
import com.obdator.lib.net.ApiManager
import com.obdator.lib.net.rx.BaseObserver
import com.obdator.lib.net.rx.RxScheduler
import com.xuexiang.xui.utils.XToastUtils

class QueryOrderPresenter : BasePresenter<QueryOrderView>() {
    fun checkThePaymentStatusOfTheOrder(
        orderId: String,
        orderNo: String
    ) {
        // Without an attached view no request is sent.
        if (!isViewAttached) return
        val params = HashMap<String, Any>()
        params["orderId"] = orderId
        params["orderNo"] = orderNo
        view.onShowLoading()

        ApiManager.getInstance().getDefault().post(
            "mall4cloud_payment/orderPayment/checkThePaymentStatusOfTheOrder",
            params
        )
            .compose(RxScheduler.obsParseResp(ResponseResult::class.java))
            .subscribe(object : BaseObserver<ResponseResult>() {
                override fun onNext(response: ResponseResult) {
                    // The view may detach while the request runs; then nothing is hidden or
                    // updated.
                    if (!isViewAttached) return
                    view.onHideLoading()
                    if (response.isSuccess) {
                        view.querySuccess(response.data)
                    } else {
                        // On a failed response only the server message is shown, and the status
                        // screen keeps its current state.
                        XToastUtils.info(response.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    // The error toast shows even when the view has already detached.
                    XToastUtils.error("网络请求异常：" + e.message)
                    if (!isViewAttached) return
                    view.onHideLoading()
                }
            })
    }
}
