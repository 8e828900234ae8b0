/*
 * Requests one member's report for the current month and routes the parsed MemberReportResponse to
 * the view: the member info on success, or the server message as an error toast otherwise. The
 * loader is shown before the call and hidden on either outcome.
 */
package com.welroro.store.activity.member

import com.welroro.store.bean.MemberReportResponse
import com.obdator.lib.mvp.BasePresenter
import com.obdator.lib.net.ApiManager
import com.obdator.lib.net.rx.BaseObserver
import com.obdator.lib.net.rx.RxScheduler
import com.xuexiang.xui.utils.XToastUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.LinkedHashMap
import java.util.Locale

class MemberReportPresenter:BasePresenter<MemberReportView>() {

    fun getMemberData(userId:String){
        val params=LinkedHashMap<String,Any>()
        // This is the current device month as four-digit year, dash, two-digit month; Locale.US
        // keeps the digits ASCII.
        params["dataDate"]=SimpleDateFormat("yyyy-MM", Locale.US).format(Date())
        params["mUseId"]=userId
        // A detached view means no request is sent.
        if (!isViewAttached) {
            return
        }
        view.onShowLoading()
        ApiManager.getInstance().default!!["mall4cloud-report/report/member/getMemberData", params]
            .compose(RxScheduler.obsParseResp(MemberReportResponse::class.java))
            .subscribe(object : BaseObserver<MemberReportResponse>() {

                override fun onNext(resp: MemberReportResponse) {
                    if (!isViewAttached) {
                        return
                    }
                    view.onHideLoading()
                    if (resp.isSuccess) {
                        view.getMemberDataSuccess(resp.data.memberInfo)
                    } else {
                        XToastUtils.error(resp.msg)
                    }
                }

                // The toast is shown before the attach check, so errors still surface after the
                // view has gone.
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
