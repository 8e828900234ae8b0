/*
 * Fetches one page of a member's notes: it posts pageNum, a pageSize of 20 and the member id as a
 * query, then shows the loader. It parses a NotePadListResponse and hands its list to the attached
 * view, or toasts the server message.
 */
package com.welroro.store.activity.member

import com.welroro.store.bean.NotePadListResponse
import com.obdator.lib.mvp.BasePresenter
import com.obdator.lib.net.ApiManager
import com.obdator.lib.net.rx.BaseObserver
import com.obdator.lib.net.rx.RxScheduler
import com.xuexiang.xui.utils.XToastUtils
import java.util.LinkedHashMap

class NotePadPresenter:BasePresenter<NotePadView>() {
    fun getNotepadList(pages:Int,userId:String){
        val params=LinkedHashMap<String,Any>()
        params["pageNum"]=pages
        // The activity treats any shorter page as the last, so this size and its check of 20 must
        // stay equal.
        params["pageSize"]=20
        // userId must parse as a Long; toLong throws otherwise, before the attach check or any
        // request.
        params["userMemberId"]=userId.toLong()
        if (!isViewAttached) {
            return
        }
        view.onShowLoading()
        ApiManager.getInstance().default!!.postQuery("mall4cloud-user/userMemberRecord/page", params)
            .compose(RxScheduler.obsParseResp(NotePadListResponse::class.java))
            .subscribe(object : BaseObserver<NotePadListResponse>() {

                override fun onNext(resp: NotePadListResponse) {
                    if (!isViewAttached) {
                        return
                    }
                    view.onHideLoading()
                    if (resp.isSuccess) {
                        view.getNotepadListSuccess(resp.data.list)
                    } else {
                        XToastUtils.error(resp.msg)
                    }
                }

                override fun onError(e: Throwable) {
                    XToastUtils.error(e)
                    if (!isViewAttached) {
                        return
                    }
                    view.onHideLoading()
                }
            })
    }
}
