/*
 * Declares a callback that hands back an integer; EtDialog uses it to return the confirmed
 * quantity.
 */
package com.welroro.store.utils.callback

/**
 * 点击事件回调
 */
interface AdapterViewCallback {
    fun onItemViewClick(pos: Int)
}
