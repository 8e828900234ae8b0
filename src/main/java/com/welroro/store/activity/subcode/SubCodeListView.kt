/*
 * Callback the sub-account list screen implements to receive rows loaded by SubCodeListPresenter.
 */
package com.welroro.store.activity.subcode

import com.welroro.store.bean.SubCodeListBean
import com.obdator.lib.mvp.IView

/**
 * 子账号管理
 */
interface SubCodeListView : IView {

    fun getSubCodeListSuccess(list: List<SubCodeListBean.DataDTO.ListDTO>)
}
