/*
 * Contract through which EditPwdPresenter reports a successful password change.
 */
package com.welroro.store.activity.setting

import com.welroro.store.bean.UpdatePwdBean
import com.obdator.lib.mvp.IView

interface EditPwdView : IView {
    fun  updatePwdSuccess(homeBaseBean: UpdatePwdBean)
}
