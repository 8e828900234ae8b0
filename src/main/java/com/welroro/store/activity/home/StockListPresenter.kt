/*
 * Loads the inventory ranking for StockListView with a GET that carries an empty parameter map.
 * The view's loading indicator stays up for the length of the request, and the parsed list arrives
 * through getStockSuccess.
 */
package com.welroro.store.activity.home

import com.welroro.store.bean.DailyStockBean
import com.obdator.lib.mvp.BasePresenter
import com.obdator.lib.net.ApiManager
import com.obdator.lib.net.rx.BaseObserver
import com.obdator.lib.net.rx.RxScheduler

import java.util.HashMap

class StockListPresenter : BasePresenter<StockListView>() {

    fun getStockList() {
        if (!isViewAttached) {
            return
        }
        view!!.onShowLoading()
        val hashMap = HashMap<String, Any>()
        ApiManager.getInstance().default
            .get(
                "mall4cloud_order/store_owner/common/storeOwnerInventoryRanking", hashMap
            )
            .compose(RxScheduler.obsParseResp(DailyStockBean::class.java))
            .subscribe(object : BaseObserver<DailyStockBean>() {
                override fun onNext(dailyStockBean: DailyStockBean) {
                    if (!isViewAttached) {
                        return
                    }
                    // Loading is hidden before the list is delivered, and onError hides it too, so
                    // the indicator does not stay up after either outcome while the view is
                    // attached.
                    view!!.onHideLoading()
                    view!!.getStockSuccess(dailyStockBean.data)
                }

                override fun onError(e: Throwable) {
                    if (!isViewAttached) {
                        return
                    }
                    view!!.onHideLoading()
                }
            })
    }
}
