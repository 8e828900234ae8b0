/*
 * Callback through which the presenter delivers the payment status code string.
 */
package com.welroro.store.activity.erp2.detail

import com.obdator.lib.mvp.IView

interface QueryOrderView : IView {
    fun querySuccess(data: String?)
}
