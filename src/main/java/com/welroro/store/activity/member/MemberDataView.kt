/*
 * Callbacks MemberDataPresenter uses to deliver a member page or trigger a full reload.
 */
package com.welroro.store.activity.member

import com.welroro.store.bean.UserMemberListResponse
import com.obdator.lib.mvp.IView

interface MemberDataView : IView {

    fun getUserMemberPageSuccess(list: List<UserMemberListResponse.DataDTO.ListDTO>)

    fun getUserMemberPage()
}
