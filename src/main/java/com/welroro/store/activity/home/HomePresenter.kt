/*
 * Fetches data for the home screen through two independent requests: the user's permissions and
 * the store-owner inventory ranking. Each call stops early when no view is attached, sends a GET
 * through the shared ApiManager client and parses the response into a bean with RxScheduler. It
 * then hands the bean's data to the matching HomeView callback. Because responses arrive later,
 * each callback checks attachment again before touching the view.
 */
package com.welroro.store.activity.home

import com.welroro.store.fragment.home.bean.HomeBaseBean.HomeBaseBean
import com.welroro.store.bean.DailyStockBean
import com.obdator.lib.mvp.BasePresenter
import com.obdator.lib.net.ApiManager
import com.obdator.lib.net.rx.BaseObserver
import com.obdator.lib.net.rx.RxScheduler
import com.xuexiang.xui.utils.XToastUtils

import java.util.HashMap

class HomePresenter : BasePresenter<HomeView>() {

    fun getUserPermissions(): Unit? {
        // With no view attached nothing is requested, and the method still returns Unit rather
        // than null.
        if (!isViewAttached) {
            return Unit
        }

        ApiManager.getInstance().default
            .get(
                "mall4cloud_rbac/userPermissions/getUserPermissions"
            )
            .compose(RxScheduler.obsParseResp(HomeBaseBean::class.java))
            .subscribe(object : BaseObserver<HomeBaseBean>() {
                override fun onNext(homeBaseBean: HomeBaseBean) {
                    if (!isViewAttached) {
                        return
                    }
                    view!!.getUserPermissionsSuccess(homeBaseBean.data)
                }

                override fun onError(e: Throwable) {
                    // The toast is shown before the attachment check, so a failed permission
                    // request is reported even after the view has gone.
                    XToastUtils.error("网络异常：" + e.message)
                    if (!isViewAttached) {
                        return
                    }
                }
            })
        return Unit
    }

    fun getStockList() {
        if (!isViewAttached) {
            return
        }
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
                    val view = view
                    if (view != null) {
                        view.getStockSuccess(dailyStockBean.data)
                    }
                }

                override fun onError(e: Throwable) {

                }
            })
    }

}
