/*
 * Callbacks a sub-account screen receives from AddCodePresenter: the role list, a successful save,
 * and one sub-user's details.
 */
package com.welroro.store.activity.subcode

import com.welroro.store.bean.RoleListBean
import com.welroro.store.bean.SubUserBean
import com.obdator.lib.mvp.IView

interface AddCodeView : IView {
    fun getRoleListSuccess(data: List<RoleListBean.DataDTO>)

    fun getAddSubAccountsSuccess()

    fun getSubUserBeanSuccess(data: SubUserBean.DataDTO)
}
