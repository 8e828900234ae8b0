/*
 * Sends notepad records to the server for EditNotePadActivity. editNotepad posts to the update
 * endpoint and saveNotepad posts to the save endpoint, and both handle the reply the same way.
 * Each shows loading, parses the reply as ResponseResult and hides loading. On success it toasts
 * and calls saveNotepadSuccess on the view; on failure it toasts the server message. Each step
 * checks isViewAttached before touching the view.
 */
package com.welroro.store.activity.member

import com.welroro.store.bean.MemberRecordRequest
import com.welroro.store.bean.ResponseResult
import com.obdator.lib.mvp.BasePresenter
import com.obdator.lib.net.ApiManager
import com.obdator.lib.net.rx.BaseObserver
import com.obdator.lib.net.rx.RxScheduler
import com.xuexiang.xui.utils.XToastUtils

class EditNotePadPresenter : BasePresenter<EditNotePadView>() {

    fun editNotepad(request: MemberRecordRequest) {
        // If the view has already detached, no request is sent at all.
        if (!isViewAttached) {
            return
        }

        view.onShowLoading()
        ApiManager.getInstance()
            .default
            .post("mall4cloud-user/userMemberRecord/update", request)
            .compose(RxScheduler.obsParseResp(ResponseResult::class.java))
            .subscribe(object : BaseObserver<ResponseResult>() {
                override fun onNext(response: ResponseResult) {
                    // The reply can arrive after the screen has closed. This check then skips
                    // hiding loading and the callbacks.
                    if (!isViewAttached) {
                        return
                    }
                    view.onHideLoading()
                    if (response.isSuccess) {
                        XToastUtils.success("保存成功")
                        view.saveNotepadSuccess()
                    } else {
                        XToastUtils.error(response.msg)
                    }
                }

                // The error toast is shown before the attach check, so it appears even after the
                // view detaches. Loading is hidden only while the view is attached.
                override fun onError(e: Throwable?) {
                    XToastUtils.error(e!!)
                    if (!isViewAttached) {
                        return
                    }
                    view.onHideLoading()
                }

            })
    }

    /**
     * This follows the same flow as editNotepad and differs only in the endpoint. Its request
     * carries remark, phoneNum and userMemberId instead of recordId.
     */
    fun saveNotepad(request: MemberRecordRequest) {
        if (!isViewAttached) {
            return
        }

        view.onShowLoading()
        ApiManager.getInstance()
            .default
            .post("mall4cloud-user/userMemberRecord/save", request)
            .compose(RxScheduler.obsParseResp(ResponseResult::class.java))
            .subscribe(object : BaseObserver<ResponseResult>() {
                override fun onNext(response: ResponseResult) {
                    if (!isViewAttached) {
                        return
                    }
                    view.onHideLoading()
                    if (response.isSuccess) {
                        XToastUtils.success("保存成功")
                        view.saveNotepadSuccess()
                    } else {
                        XToastUtils.error(response.msg)
                    }
                }

                override fun onError(e: Throwable?) {
                    XToastUtils.error(e!!)
                    if (!isViewAttached) {
                        return
                    }
                    view.onHideLoading()
                }

            })
    }

}
