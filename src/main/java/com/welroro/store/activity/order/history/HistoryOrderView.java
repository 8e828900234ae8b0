/*
 * Callback that HistoryOrderPresenter uses to deliver the order-record response to its screen.
 */
package com.welroro.store.activity.order.history;

import com.welroro.store.bean.HistoryOrderResponse;
import com.obdator.lib.mvp.IView;

public interface HistoryOrderView extends IView {
    void historySuccess(HistoryOrderResponse response);
}
