/*
 * Receives one page of notes once the list request succeeds.
 */
package com.welroro.store.activity.member

import com.welroro.store.bean.NotePadListResponse
import com.obdator.lib.mvp.IView

interface NotePadView:IView {
    fun getNotepadListSuccess(list: List<NotePadListResponse.DataDTO.ListDTO>)
}
