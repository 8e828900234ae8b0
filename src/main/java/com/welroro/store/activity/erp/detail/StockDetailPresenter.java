/*
 * Loads one stock order's detail for StockDetailView. getStockOrderDetail shows loading and sends
 * a GET with the order id. The observer then hides loading and passes the parsed data to
 * stockDetailSuccess, or shows a toast. Each callback checks that the view is still attached
 * before touching it.
 */
package com.welroro.store.activity.erp.detail;

import com.welroro.store.bean.StockOrderDetailResponse;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.HashMap;

public class StockDetailPresenter extends BasePresenter<StockDetailView> {

    public void getStockOrderDetail(long orderId) {
        if (!isViewAttached()) {
            return;
        }
        // The id is sent as the single query parameter orderId.
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderId", orderId);
        getView().onShowLoading();
        ApiManager.getInstance().getDefault()
                .get("mall4cloud_order/p/myOrder/getOrderDetail", params)
                .compose(RxScheduler.obsParseResp(StockOrderDetailResponse.class))
                .subscribe(new BaseObserver<StockOrderDetailResponse>() {

                    @Override
                    public void onNext(StockOrderDetailResponse response) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        // An unsuccessful parsed response only shows a toast with the server
                        // message; stockDetailFailed is not called in this branch.
                        if (response.isSuccess()) {
                            // 成功
                            getView().stockDetailSuccess(response.getData());
                        } else {
                            XToastUtils.info("\u8ba2\u5355\u8be6\u60c5\u83b7\u53d6\u5931\u8d25\uff1a" + response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The toast comes before the attach check, so it shows even when the view
                        // has gone.
                        XToastUtils.error("\u7f51\u7edc\u8bf7\u6c42\u5f02\u5e38\uff1a" + throwable.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        getView().stockDetailFailed();
                    }
                });
    }
}
