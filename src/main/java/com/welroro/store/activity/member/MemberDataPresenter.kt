/*
 * Fetches member pages and renames members for MemberDataActivity through the default ApiManager
 * client. Both calls send their parameters as a query map via postQuery, show loading, parse the
 * reply, and check isViewAttached before touching the view. A successful page goes to
 * getUserMemberPageSuccess. A successful rename toasts and asks the view to reload through
 * getUserMemberPage. Failed results toast the server message, and errors toast the exception.
 */
package com.welroro.store.activity.member

import com.welroro.store.bean.EditNickNameRequest
import com.welroro.store.bean.ResponseResult
import com.welroro.store.bean.UserMemberListResponse
import com.obdator.lib.mvp.BasePresenter
import com.obdator.lib.net.ApiManager
import com.obdator.lib.net.rx.BaseObserver
import com.obdator.lib.net.rx.RxScheduler
import com.xuexiang.xui.utils.XToastUtils

import java.util.LinkedHashMap

class MemberDataPresenter : BasePresenter<MemberDataView>() {

    fun getUserMemberPage(pages: Int, search: String) {
        // The LinkedHashMap keeps keys in insertion order. For example, page 2 with an empty
        // keyword gives pageNum=2, keyWord="", pageSize=20. The page size of 20 is the same number
        // the activity compares against to detect the last page.
        val map = LinkedHashMap<String, Any>()
        map["pageNum"] = pages
        map["keyWord"] = search
        map["pageSize"] = 20

        if (!isViewAttached) {
            return
        }

        view.onShowLoading()
        ApiManager.getInstance()
            .default
            .postQuery("mall4cloud-user/userMemberRecord/userMemberPage", map)
            .compose(RxScheduler.obsParseResp(UserMemberListResponse::class.java))
            .subscribe(object : BaseObserver<UserMemberListResponse>() {
                override fun onNext(t: UserMemberListResponse) {
                    if (!isViewAttached) {
                        return
                    }
                    view.onHideLoading()
                    if (t.isSuccess) {
                        // The list is passed as is, and the view appends it to the rows it already
                        // holds.
                        view.getUserMemberPageSuccess(t.data!!.list!!)
                    } else {
                        XToastUtils.error(t.msg)
                    }
                }

                // The error toast comes before the attach check, so it shows even after the screen
                // has closed.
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
     * Only userId and nickName go out, as query parameters built from the map.
     */
    fun updateNickName(userInput: String, userId: String) {
        val bean = EditNickNameRequest()
        bean.userId = userId
        bean.nickName = userInput

        val map = LinkedHashMap<String, Any>()
        map["userId"] = userId
        map["nickName"] = userInput

        if (!isViewAttached) {
            return
        }

        view.onShowLoading()
        ApiManager.getInstance()
            .default
            .postQuery("mall4cloud-user/userMemberRecord/updateNickName", map)
            .compose(RxScheduler.obsParseResp(ResponseResult::class.java))
            .subscribe(object : BaseObserver<ResponseResult>() {
                override fun onNext(t: ResponseResult) {
                    if (!isViewAttached) {
                        return
                    }
                    view.onHideLoading()
                    if (t.isSuccess) {
                        XToastUtils.success("修改成功")
                        // This asks the view to reload from page 1 rather than patching the
                        // renamed row in place.
                        view.getUserMemberPage()
                    } else {
                        XToastUtils.error(t.msg)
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
