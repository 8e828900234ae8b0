/*
 * Callbacks StockOrderPresenter uses to report order-list pages and receipt confirmations back to
 * a stock order tab.
 */
package com.welroro.store.activity.erp.stock;

import com.welroro.store.bean.BaseResponse;
import com.welroro.store.bean.StockOrderListResponse;
import com.obdator.lib.mvp.IView;

public interface StockOrderView extends IView {

    void stockOrderListSuccess(StockOrderListResponse response);

    void stockOrderListFailed();

    void confirmOrderReceiptSuccess(BaseResponse response);

    void confirmOrderReceiptFailed();

}
