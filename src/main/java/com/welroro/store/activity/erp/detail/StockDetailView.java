/*
 * Callbacks that StockDetailPresenter uses to hand a loaded stock order, or a failure, to the
 * screen.
 */
package com.welroro.store.activity.erp.detail;

import com.welroro.store.bean.StockOrderShop;
import com.obdator.lib.mvp.IView;

public interface StockDetailView extends IView {

    void stockDetailSuccess(StockOrderShop shop);
    void stockDetailFailed();
}
