/*
 * Sends the two order requests of the verify screen and reports their results to the attached
 * VerifyOrderView. postConfirmOrder posts a confirm request whose order type depends on the global
 * product type. postSubmitOrder posts a form carrying the chosen address id. Each method returns
 * at once when no view is attached, and each callback checks again, because a response can arrive
 * after the view has gone. When a view is attached, both callbacks hide the loading indicator on
 * success and on failure.
 */
package com.welroro.store.activity.erp.verify;

import com.welroro.store.bean.BaseResponse;
import com.welroro.store.bean.ShoppingCarOrderConfirmRequest;
import com.welroro.store.bean.ShoppingCarOrderConfirmResponse;
import com.welroro.store.config.GlobalData;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.HashMap;

public class VerifyOrderPresenter extends BasePresenter<VerifyOrderView> {

    public void postConfirmOrder() {
        if (!isViewAttached()) {
            return;
        }
        ShoppingCarOrderConfirmRequest request = new ShoppingCarOrderConfirmRequest();
        // Product type 3 sends order type "LOSS", and any other value sends "NORMAL".
        if (GlobalData.getInstance().getProductType() == 3) {
            request.setOrderType("LOSS");
        } else {
            request.setOrderType("NORMAL");
        }


        // The raw response is parsed by RxScheduler into ShoppingCarOrderConfirmResponse before it
        // reaches the observer.
        ApiManager.getInstance().getDefault()
                .post("mall4cloud_order/app/order/shopConfirm", request)
                .compose(RxScheduler.obsParseResp(ShoppingCarOrderConfirmResponse.class))
                .subscribe(new BaseObserver<ShoppingCarOrderConfirmResponse>() {
                    @Override
                    public void onNext(ShoppingCarOrderConfirmResponse value) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        // When the server reports a failure, only a toast with its message is
                        // shown; confirmOrderFailed is not called, so the view hears about it only
                        // through onHideLoading.
                        if (value.isSuccess()) {
                            getView().confirmOrderSuccess(value.getData());
                        } else {
                            XToastUtils.info(("订单结算失败：" + value.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast comes before the attach check, so the error message appears
                        // even if the view has detached.
                        XToastUtils.error("网络请求异常：" + e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        getView().confirmOrderFailed();
                    }
                });
    }

    public void postSubmitOrder(long addrId) {
        if (!isViewAttached()) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // The address id travels as a form field named addrId.
        map.put("addrId", addrId);

        ApiManager.getInstance().getDefault()
                .postForm("mall4cloud_order/app/order/submitOrderShop", map)
                .compose(RxScheduler.obsParseResp(BaseResponse.class))
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse value) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        // A server-side failure only shows a toast; submitOrderFailed is reserved
                        // for network errors.
                        if (value.isSuccess()) {
                            getView().submitOrderSuccess();
                        } else {
                            XToastUtils.info(("提交订单失败：" + value.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("网络请求异常：" + e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        getView().submitOrderFailed();
                    }
                });
    }
}
