/*
 * Loads the current account's sub-accounts and changes one account's status over HTTP, reporting
 * results to SubCodeListView. Both requests go through ApiManager, with RxScheduler parsing each
 * response into a bean. Server-side failures show as toasts with the returned message. A
 * successful status change reads subCodeList again, so the view receives a freshly loaded list
 * rather than a patched row.
 */
package com.welroro.store.activity.subcode

import android.text.TextUtils
import com.welroro.store.bean.CodeListResponse
import com.welroro.store.bean.ResponseResult
import com.welroro.store.bean.SubCodeListBean
import com.welroro.store.config.GlobalData
import com.obdator.lib.mvp.BasePresenter
import com.obdator.lib.net.ApiManager
import com.obdator.lib.net.rx.BaseObserver
import com.obdator.lib.net.rx.RxScheduler
import com.xuexiang.xui.utils.XToastUtils

class SubCodeListPresenter : BasePresenter<SubCodeListView>() {
    /**
     * A getter with a side effect: each read sends the list request, and the result arrives
     * through getSubCodeListSuccess, not as a return value.
     */
    val subCodeList: Unit
        get() {
            var superiorPhone = GlobalData.getInstance().superiorPhone
            // Falls back to the user's own userName when no superior phone is stored.
            if (TextUtils.isEmpty(superiorPhone)) {
                superiorPhone = GlobalData.getInstance().userName
            }
            val map: MutableMap<String, Any> = HashMap()
            map["superiorPhone"] = superiorPhone
            // Only the first page of up to 100 accounts is requested; any accounts beyond that are
            // never shown.
            map["pageSize"] = 100
            map["pageNum"] = 1
            map["sysType"] = 0
            map["isSubAccount"] = 1
            // Returns before showing a loader or sending anything if no view is attached.
            if (!isViewAttached) return
            view.onShowLoading()
            ApiManager.getInstance().default.get("mall4cloud_platform/sys_user/userPageList", map)
                .compose(RxScheduler.obsParseResp(SubCodeListBean::class.java))
                .subscribe(object : BaseObserver<SubCodeListBean>() {
                    public override fun onNext(dailyStockBean: SubCodeListBean) {
                        // The view may have detached while the request was in flight, so
                        // attachment is checked again before touching it.
                        if (!isViewAttached) return
                        view.onHideLoading()
                        if (dailyStockBean.isSuccess) {
                            view.getSubCodeListSuccess(dailyStockBean.data.list)
                        } else {
                            XToastUtils.error(dailyStockBean.msg)
                        }
                    }

                    override fun onError(e: Throwable) {
                        // The toast is shown before the attach check, so errors surface even if
                        // the view is gone.
                        XToastUtils.error(e)
                        if (!isViewAttached) return
                        view.onHideLoading()
                    }
                })
        }

    fun getUpdateStatus(userId: String, status: Int) {
        val updateStatusResponse = CodeListResponse()
        updateStatusResponse.userId = userId
        updateStatusResponse.status = status
        ApiManager.getInstance().default
            .post("mall4cloud_auth/ua/modify_account_status", updateStatusResponse)
            .compose(RxScheduler.obsParseResp(ResponseResult::class.java))
            .subscribe(object : BaseObserver<ResponseResult>() {
                public override fun onNext(dailyStockBean: ResponseResult) {
                    if (dailyStockBean.isSuccess) {
                        // The status call shows no loader of its own; this refresh shows one and
                        // does its own attach check.
                        subCodeList
                    } else {
                        XToastUtils.error(dailyStockBean.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    XToastUtils.error(e)
                }
            })
    }
}
