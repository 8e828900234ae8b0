/*
 * Loads, cancels and refunds the store owner's sales orders, and checks an order's payment status,
 * reporting the results to a ShopOrderView. Each public method returns at once when no view is
 * attached. Otherwise it builds a parameter map and sends it through ApiManager's default service,
 * RxScheduler.obsParseResp parses the reply into a response class, and a BaseObserver handles the
 * outcome. Every callback checks isViewAttached again before touching the view, because the reply
 * can arrive after the view has gone. Network errors are toasted before that check, so the toast
 * appears either way.
 */
package com.welroro.store.activity.erp2.shop;

import android.text.TextUtils;

import com.welroro.store.bean.BaseResponse;
import com.welroro.store.bean.ProxyShopOrderListResponse;
import com.welroro.store.bean.ResponseResult;
import com.welroro.store.config.GlobalData;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.HashMap;

public class ShopOrderPresenter extends BasePresenter<ShopOrderView> {

    /**
     * Requests one page of orders for the owner id held by GlobalData. A status of zero or below
     * is left out of the form, and so is a null or empty phone, so the page is not filtered by
     * them. For example, status 2 with an empty phone sends only pageNum, pageSize, storeOwnerId
     * and status.
     */
    public void getShopOrderList(int pageNum, int pageSize, int status, String userPhone) {
        if (!isViewAttached()) return;

        HashMap<String, Object> queryParam = new HashMap<>();
        queryParam.put("pageNum", pageNum);
        queryParam.put("pageSize", pageSize);
        queryParam.put("storeOwnerId", GlobalData.getInstance().getOwnerId());
        if (status > 0) {
            queryParam.put("status", status);
        }
        if (!TextUtils.isEmpty(userPhone)) {
            queryParam.put("userPhone", userPhone);
        }
        ApiManager.getInstance().getDefault().postForm("mall4cloud_order/store_owner/order/pageOrder",
                        queryParam)
                .compose(RxScheduler.obsParseResp(ProxyShopOrderListResponse.class))
                .subscribe(new BaseObserver<ProxyShopOrderListResponse>() {
                    @Override
                    public void onNext(ProxyShopOrderListResponse response) {
                        if (!isViewAttached()) return;
                        // A reply whose flag says it failed shows the server message in a toast
                        // and still calls shopOrderListFailed, so the view gets the same failure
                        // callback as it does on a network error.
                        if (response.isSuccess()) {
                            getView().shopOrderListSuccess(response);
                        } else {
                            XToastUtils.info("销售订单列表获取失败：" + response.getMsg());
                            getView().shopOrderListFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast shows even when the view has already detached; only the view
                        // callback is skipped.
                        XToastUtils.error("网络请求异常：" +  e.getMessage());
                        if (!isViewAttached()) return;
                        getView().shopOrderListFailed();
                    }
                });
    }

    /**
     * Cancels by putting the order id into the GET path, while the parameter map is sent empty.
     * The loading indicator shown here is hidden in onNext.
     */
    public void orderCancel(long orderId) {
        if (!isViewAttached()) return;

        HashMap<String, Object> queryParam = new HashMap<>();
        getView().onShowLoading();
        ApiManager.getInstance().getDefault().get("mall4cloud_order/store_owner/order/cancelOrder/" + orderId,
                        queryParam)
                .compose(RxScheduler.obsParseResp(BaseResponse.class))
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse respData) {
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        // When the server rejects the cancel, only a toast appears, and the view
                        // gets neither the success nor the failure callback.
                        if (respData.isSuccess()) {
                            getView().cancelShopOrderSuccess(respData);
                        } else {
                            XToastUtils.info("取消订单失败：" + respData.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        XToastUtils.error("网络请求异常：" + throwable.getMessage());
                        if (!isViewAttached()) return;
                        getView().cancelShopOrderFailed();
                    }
                });
    }

    /**
     * Asks the payment service to refund the order, sending both the order id and the order number
     * in the form, along with a fixed refundSource value.
     */
    public void orderRefund(long orderId, String orderNo) {
        if (!isViewAttached()) return;

        HashMap<String, Object> queryParam = new HashMap<>();
        queryParam.put("orderId", orderId);
        queryParam.put("orderNo", orderNo);
        queryParam.put("refundSource", "A52");
        getView().onShowLoading();
        ApiManager.getInstance().getDefault().postForm("mall4cloud_payment/orderPayment/refundOrder",
                        queryParam)
                .compose(RxScheduler.obsParseResp(BaseResponse.class))
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse respData) {
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        if (respData.isSuccess()) {
                            getView().refundSuccess(respData);
                        } else {
                            XToastUtils.info("退款失败：" + respData.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // A rejected refund only toasts, but a network error also hides loading
                        // and calls refundFailed.
                        XToastUtils.error("网络请求异常：" + throwable.getMessage());
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        getView().refundFailed();
                    }
                });
    }

    /**
     * Posts the order id and number as strings to the payment status endpoint and passes the
     * reply's data string to querySuccess. On a network error, loading is hidden and the view gets
     * no other callback.
     */
    public void checkThePaymentStatusOfTheOrder(String orderId, String orderNo){
        if (!isViewAttached()) return;
        HashMap<String, Object> queryParam = new HashMap<>();
        queryParam.put("orderId", orderId);
        queryParam.put("orderNo", orderNo);
        getView().onShowLoading();
        ApiManager.getInstance().getDefault().post("mall4cloud_payment/orderPayment/checkThePaymentStatusOfTheOrder",
                queryParam).compose(RxScheduler.obsParseResp(ResponseResult.class))
                .subscribe(new BaseObserver<ResponseResult>() {
                    @Override
                    public void onNext(ResponseResult responseResult) {
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        getView().querySuccess(responseResult.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("网络异常：" + e.getMessage());
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                    }
                });


    }

}
