/*
 * Receives the member info once the report request succeeds.
 */
package com.welroro.store.activity.member

import com.welroro.store.bean.MemberReportResponse
import com.obdator.lib.mvp.IView

interface MemberReportView:IView {
    fun getMemberDataSuccess(memberInfo: MemberReportResponse.DataDTO.MemberInfoDTO)
}
