/*
 * Callback through which StockListPresenter delivers the parsed inventory ranking rows.
 */
package com.welroro.store.activity.home

import com.welroro.store.bean.DailyStockBean
import com.obdator.lib.mvp.IView

interface StockListView: IView {
    fun getStockSuccess(data: List<DailyStockBean.DataDTO>)
}
