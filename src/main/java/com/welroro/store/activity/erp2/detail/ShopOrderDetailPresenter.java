/*
 * Loads and acts on one store order for the order-detail screen: its basic info, its detail lines,
 * its payment info, a payment QR code, and a charge made by scanning the customer's payment code.
 * Every method follows the same path: skip if no view is attached, show loading, and send the
 * request. On reply it re-checks attachment, hides loading and routes to the view's callbacks. The
 * three lookups take only the order id. The QR call also needs the order type, and the scan call
 * needs the order number and barcode.
 */
package com.welroro.store.activity.erp2.detail;

import android.text.TextUtils;

import com.welroro.store.bean.BaseResponse;
import com.welroro.store.bean.ProxyShopOrderItemDetailResponse;
import com.welroro.store.bean.ProxyShopOrderItemResponse;
import com.welroro.store.bean.ProxyShopOrderPayInfoResponse;
import com.welroro.store.bean.ResponseResult;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.HashMap;

public class ShopOrderDetailPresenter extends BasePresenter<ShopOrderDetailView> {


    public void getShopOrderItemInfo(long orderId) {
        if (!isViewAttached()) return;
        HashMap<String, Object> map = new HashMap<>();
        getView().onShowLoading();
        // The order id is appended to the path, so the parameter map stays empty; the detail
        // lookup below is built the same way.
        ApiManager.getInstance().getDefault().post("mall4cloud_order/store_owner/order/getOrderInfoById/" + orderId, map)
                .compose(RxScheduler.<ProxyShopOrderItemResponse>obsParseResp(ProxyShopOrderItemResponse.class))
                .subscribe(new BaseObserver<ProxyShopOrderItemResponse>() {
                    @Override
                    public void onNext(ProxyShopOrderItemResponse response) {
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        // Only isSuccess is checked, so whatever getData returns, null included,
                        // reaches the view.
                        if (response.isSuccess()) {
                            getView().shopOrderItemInfoSuccess(response.getData());
                        } else {
                            XToastUtils.info("订单获取失败：" + response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("网络请求异常：" + e.getMessage());
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        getView().shopOrderItemInfoFailed();
                    }
                });
    }


    public void getShopOrderItemDetail(long orderId) {
        if (!isViewAttached()) return;
        HashMap<String, Object> map = new HashMap<>();
        getView().onShowLoading();
        ApiManager.getInstance().getDefault().post("mall4cloud_order/store_owner/order/getOrderDetailsInfo/" + orderId, map)
                .compose(RxScheduler.<ProxyShopOrderItemDetailResponse>obsParseResp(ProxyShopOrderItemDetailResponse.class))
                .subscribe(new BaseObserver<ProxyShopOrderItemDetailResponse>() {
                    @Override
                    public void onNext(ProxyShopOrderItemDetailResponse response) {
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        if (response.isSuccess()) {
                            // Unlike the other callbacks, the whole response object is handed over
                            // rather than getData, so the view reads the fields it needs itself.
                            getView().shopOrderItemDetailSuccess(response);
                        } else {
                            XToastUtils.info("订单详情获取失败：" + response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("网络请求异常：" + e.getMessage());
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        getView().shopOrderItemDetailFailed();
                    }
                });
    }

    public void getShopOrderPayInfo(long orderId) {
        if (!isViewAttached()) return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("orderId", orderId);
        getView().onShowLoading();
        // This lookup uses a GET call with orderId carried in the parameter map instead of in the
        // path.
        ApiManager.getInstance().getDefault().get("mall4cloud_order/store_owner/order/orderPayInfo", map)
                .compose(RxScheduler.<ProxyShopOrderPayInfoResponse>obsParseResp(ProxyShopOrderPayInfoResponse.class))
                .subscribe(new BaseObserver<ProxyShopOrderPayInfoResponse>() {
                    @Override
                    public void onNext(ProxyShopOrderPayInfoResponse response) {
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        if (response.isSuccess()) {
                            getView().shopOrderPayInfoSuccess(response.getData());
                        } else {
                            XToastUtils.info("收款详情获取失败：" + response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("网络请求异常：" + e.getMessage());
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        getView().shopOrderPayInfoFailed();
                    }
                });
    }


    /**
     * 获取付款二维码
     *
     * @param orderId
     * @param orderType
     */
    public void postPayQrCode(long orderId, String orderType) {
        if (!isViewAttached()) return;
        HashMap<String, Object> map = new HashMap<>();
        // orderType is passed through as given; this presenter does no check on it.
        map.put("orderType", orderType);
        map.put("orderId", orderId);
        getView().onShowLoading();
        ApiManager.getInstance().getDefault().postForm("mall4cloud_order/store_owner/order/getPaymentCode", map)
                .compose(RxScheduler.<BaseResponse>obsParseResp(BaseResponse.class))
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        // The data is read as a String, and TextUtils.isEmpty treats both null and
                        // a zero-length string as empty, so a success reply without a code goes to
                        // the failure branch.
                        if (response.isSuccess() && !TextUtils.isEmpty((String) response.getData())) {
                            getView().payQrCodeSuccess((String) response.getData());
                        } else {
                            XToastUtils.info("二维码获取失败：" + response.getMsg());
                            // Unlike the fetch methods, a rejected reply here also calls
                            // payQrCodeFailed, so the view hears of failure from both the reply
                            // path and the error path.
                            getView().payQrCodeFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("二维码获取异常：" + e.getMessage());
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        getView().payQrCodeFailed();
                    }
                });
    }

    /**
     * 扫用户付款
     */
    public void merchantScanningCode(long orderId, String orderNo, String barcodeParameters) {
        // Takes both the numeric order id and the order number, plus the barcode read from the
        // customer's payment code.
        if (!isViewAttached()) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId); // 订单Id
        params.put("orderNo", orderNo); // 订单号码
        params.put("paymentMethod", ""); // 支付方式
        params.put("barcodeParameters", barcodeParameters); // 条码参数
        getView().onShowLoading();
        ApiManager.getInstance().getDefault().post("mall4cloud_payment/orderPayment/merchantScanningCode", params)
                .compose(RxScheduler.<ResponseResult>obsParseResp(ResponseResult.class))
                .subscribe(new BaseObserver<ResponseResult>() {
                    @Override
                    public void onNext(ResponseResult response) {
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        // On success the view receives the reply's data directly. On rejection the
                        // failed callback runs first and then the server message is toasted with
                        // no prefix.
                        if (response.isSuccess()) {
                            getView().merchantScanningCodeSuccess(response.getData());
                        } else {
                            getView().merchantScanningCodeFailed();
                            XToastUtils.info(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in the other methods, the error toast shows even if the view has
                        // already been detached.
                        XToastUtils.error("网络请求异常：" + e.getMessage());
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        getView().merchantScanningCodeFailed();
                    }
                });
    }

}
