/*
 * Sends a package order to the order service and reports back to the attached ThreeHighsCardView.
 * The view is checked before the call and again when the result arrives, so a screen that has gone
 * away gets no callbacks; loading is shown before the request and hidden on both outcomes.
 */
package com.welroro.store.activity.order.three;

import com.welroro.store.bean.CreateOrderRequest;
import com.welroro.store.bean.CreateOrderResponse;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

public class ThreeHighsCardPresenter extends BasePresenter<ThreeHighsCardView> {

    public void getCreateOrder(CreateOrderRequest request) {
        if (!isViewAttached()) {
            return;
        }
        getView().onShowLoading();
        // The request object is posted as is, and the reply is parsed into CreateOrderResponse
        // before it reaches the observer.
        ApiManager.getInstance().getDefault().post("mall4cloud-order/multishop/memberOrder/createOrder", request)
                .compose(RxScheduler.obsParseResp(CreateOrderResponse.class))
                .subscribe(new BaseObserver<CreateOrderResponse>() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull CreateOrderResponse createOrderResponse) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        getView().ordinaryCardSuccess(createOrderResponse);
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        // The error toast comes before the view check, so it appears even after
                        // the screen has detached; only hiding the loader needs the view.
                        XToastUtils.error("下单（Three）异常："+e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                    }
                });
    }
}
