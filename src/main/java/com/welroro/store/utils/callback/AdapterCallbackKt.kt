/*
 * Declares a one-method callback that receives a clicked item position.
 */
package com.welroro.store.utils.callback

interface AdapterCallbackKt {
    fun onItemClick(pos: Int)
}
