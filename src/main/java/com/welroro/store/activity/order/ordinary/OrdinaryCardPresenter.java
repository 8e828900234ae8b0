/*
 * Posts a CreateOrderRequest to the order-creation endpoint and reports the parsed response to the
 * attached OrdinaryCardView, showing its loading indicator for the duration of the call.
 */
package com.welroro.store.activity.order.ordinary;

import com.welroro.store.bean.CreateOrderRequest;
import com.welroro.store.bean.CreateOrderResponse;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

public class OrdinaryCardPresenter extends BasePresenter<OrdinaryCardView> {
    //下单
    public void getCreateOrder(CreateOrderRequest request) {
        // Without an attached view the order is not sent at all.
        if (!isViewAttached()) {
            return;
        }
        getView().onShowLoading();
        ApiManager.getInstance().getDefault().post("mall4cloud-order/multishop/memberOrder/createOrder", request)
                .compose(RxScheduler.<CreateOrderResponse>obsParseResp(CreateOrderResponse.class))
                .subscribe(new BaseObserver<CreateOrderResponse>() {
                    @Override
                    public void onNext(CreateOrderResponse response) {
                        // The view may have detached during the request, so it is checked again
                        // before hiding the loader and delivering the result.
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        getView().ordinaryCardSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error toast comes before the attach check, so it appears even when
                        // no view is left.
                        XToastUtils.error("下单异常：" + e.getMessage());
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                    }
                });

    }
}
