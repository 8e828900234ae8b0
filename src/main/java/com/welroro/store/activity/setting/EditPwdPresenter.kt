/*
 * Sends the password change as a PUT to the auth service and turns the parsed UpdatePwdBean into
 * either the view's updatePwdSuccess callback or an error toast. Loading is shown before the
 * request and hidden on reply or error, but only while a view is attached.
 */
package com.welroro.store.activity.setting

import com.welroro.store.bean.UpdatePwdBean
import com.obdator.lib.mvp.BasePresenter
import com.obdator.lib.net.ApiManager
import com.obdator.lib.net.rx.BaseObserver
import com.obdator.lib.net.rx.RxScheduler
import com.xuexiang.xui.utils.XToastUtils

class EditPwdPresenter : BasePresenter<EditPwdView>() {
    fun updatePwd(updatePwdResponse: Map<String, String>) {
        if (!isViewAttached()) {
            return
        }
        getView().onShowLoading()
        ApiManager.getInstance().getDefault()
            .put(
                "mall4cloud_auth/update_password", updatePwdResponse)
            .compose(RxScheduler.obsParseResp(UpdatePwdBean::class.java))
            .subscribe(object : BaseObserver<UpdatePwdBean>() {
                override fun onNext(homeBaseBean: UpdatePwdBean) {
                    if (!isViewAttached()) {
                        return
                    }
                    getView().onHideLoading()
                    // A parsed reply with success false is a rejection by the server, shown using
                    // the server's msg.
                    if (homeBaseBean.success) {
                        getView().updatePwdSuccess(homeBaseBean)
                    } else {
                        XToastUtils.error(homeBaseBean.msg)
                    }
                }

                // The toast shows even after the view has detached; in that case only hiding the
                // loading indicator is skipped.
                override fun onError(e: Throwable) {
                    XToastUtils.error("修改密码异常：" + e.message)
                    if (!isViewAttached()) {
                        return
                    }
                    getView().onHideLoading()
                }
            })
    }
}
