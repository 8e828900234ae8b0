/*
 * Fetches the first page of order records with a GET and reports to the attached HistoryOrderView,
 * showing its loading indicator for the duration of the call.
 */
package com.welroro.store.activity.order.history;

import com.welroro.store.bean.HistoryOrderResponse;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.HashMap;

public class HistoryOrderPresenter extends BasePresenter<HistoryOrderView> {
    // 获取历史列表
    public void getHistoryOrder() {
        // With no view attached nothing is requested, so a call after the screen is gone sends no
        // request.
        if (!isViewAttached()) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // Paging is fixed at page 1 with 10 records, both sent as strings.
        params.put("pageNum", "1");
        params.put("pageSize", "10");
        getView().onShowLoading();
        ApiManager.getInstance().getDefault().get("mall4cloud-order/multishop/memberOrder/orderRecordPage", params)
                .compose(RxScheduler.<HistoryOrderResponse>obsParseResp(HistoryOrderResponse.class))
                .subscribe(new BaseObserver<HistoryOrderResponse>() {
                    @Override
                    public void onNext(HistoryOrderResponse response) {
                        // The view may detach while the request is in flight, so it is checked
                        // again before any callback.
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        getView().historySuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error toast comes before the attach check, so it appears even when
                        // no view is left.
                        XToastUtils.error("获取历史列表异常：" + e.getMessage());
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                    }
                });

    }
}
