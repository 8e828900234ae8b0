/*
 * Fetches one page of write-off records for the current store owner and passes the record list to
 * the attached view, showing a toast on a failed response or a network error.
 */
package com.welroro.store.activity.erp.select

import com.welroro.store.bean.InventoryWriteOffRecordsResponse
import com.welroro.store.config.GlobalData
import com.obdator.lib.mvp.BasePresenter
import com.obdator.lib.net.ApiManager
import com.obdator.lib.net.rx.BaseObserver
import com.obdator.lib.net.rx.RxScheduler
import com.xuexiang.xui.utils.XToastUtils

class VerificationRecordPresenter : BasePresenter<VerificationRecordView>() {

    //查询核销记录
    fun inventoryWriteOffRecords(pages: Int) {
        val params: MutableMap<String, Any> = HashMap()
        params["pageNum"] = pages
        // Must match the 20 the activity uses to detect the last page.
        params["pageSize"] = 20
        params["storeOwnerId"] = GlobalData.getInstance().ownerId

        ApiManager.getInstance().default
            .get("mall4cloud_order/storeOwnerInventoryUsageDetails/inventoryWriteOffRecords",
                params)
            .compose(RxScheduler.obsParseResp<InventoryWriteOffRecordsResponse>(InventoryWriteOffRecordsResponse::class.java))
            .subscribe(object : BaseObserver<InventoryWriteOffRecordsResponse>() {
                override fun onNext(response: InventoryWriteOffRecordsResponse) {
                    // A response arriving after the view has detached is dropped.
                    if (!isViewAttached) return
                    if (response.isSuccess) {
                        view.inventoryWriteOffRecordsSuccess(response.data.list)


                    } else {
                        XToastUtils.info("数据获取失败：" + response.msg)
                    }
                }

                // Errors only toast; the view is not called, so the activity's pages stays on the
                // last loaded page.
                override fun onError(e: Throwable) {
                    XToastUtils.error("网络请求异常：" + e.message)
                }
            })
    }

}
