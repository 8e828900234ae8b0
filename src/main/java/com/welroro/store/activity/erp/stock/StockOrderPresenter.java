/*
 * Wraps the two order requests behind the stock order tabs: fetching one page of orders,
 * optionally filtered by status, and confirming that an order was received. Each request checks
 * that the view is attached before it starts and again when the answer arrives, and reports back
 * through StockOrderView.
 */
package com.welroro.store.activity.erp.stock;

import com.welroro.store.bean.BaseResponse;
import com.welroro.store.bean.StockOrderListResponse;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.HashMap;
import java.util.Map;

public class StockOrderPresenter extends BasePresenter<StockOrderView> {
    /**
     * The list fetch shows no loading indicator of its own.
     */
    public void getStockOrderList(int pageNum, int pageSize, int statusType) {
        if (!isViewAttached())
            return;

        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        if (statusType > 0) {
            // 仅在指定状态时按状态筛选
            params.put("status", statusType);
        }

        ApiManager.getInstance().getDefault().get("mall4cloud_order/p/myOrder/searchOrder", params)
                .compose(RxScheduler.obsParseResp(StockOrderListResponse.class))
                .subscribe(new BaseObserver<StockOrderListResponse>() {
                    @Override
                    public void onNext(StockOrderListResponse response) {
                        if (!isViewAttached())
                            return;
                        // A rejected response and a network error both end in
                        // stockOrderListFailed, so the caller's page counter is rolled back either
                        // way.
                        if (response.isSuccess()) {
                            getView().stockOrderListSuccess(response);
                        } else {
                            XToastUtils.info("订单列表获取失败：" + response.getMsg());
                            getView().stockOrderListFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast is shown before the attach check, so it still appears after
                        // the fragment has gone.
                        XToastUtils.error("网络请求异常：" + e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().stockOrderListFailed();
                    }
                });
    }

    public void confirmOrderReceipt(long orderId) {
        if (!isViewAttached()) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);

        // This loading indicator is hidden in both onNext and onError, but only while the view is
        // still attached.
        getView().onShowLoading();
        ApiManager.getInstance().getDefault().get("mall4cloud_order/p/myOrder/confirmReceipt", params)
                .compose(RxScheduler.obsParseResp(BaseResponse.class))
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        if (response.isSuccess()) {
                            // The view reloads its own tab, with that tab's status.
                            getView().confirmOrderReceiptSuccess(response);
                        } else {
                            // A rejected confirmation only shows the server message, and
                            // confirmOrderReceiptFailed is reached only from onError.
                            XToastUtils.info("订单收货失败：" + response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("网络请求异常：" + e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        getView().confirmOrderReceiptFailed();
                    }
                });
    }
}
