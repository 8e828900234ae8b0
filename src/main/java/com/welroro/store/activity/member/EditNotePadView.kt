/*
 * Callback through which EditNotePadPresenter tells its screen a save succeeded.
 */
package com.welroro.store.activity.member

import com.obdator.lib.mvp.IView

interface EditNotePadView : IView {

    fun saveNotepadSuccess()

}
