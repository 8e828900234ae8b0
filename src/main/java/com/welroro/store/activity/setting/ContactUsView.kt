/*
 * Callback contract ContactUsPresenter uses to report a successful cancellation request.
 */
package com.welroro.store.activity.setting

import com.obdator.lib.mvp.IView

interface ContactUsView : IView {
    fun deleteSuccess()
}
