/*
 * Extension helpers that put one drawable resource on a single side of a TextView, passing 0 to
 * clear the other three sides.
 */
package com.welroro.store.utils

import android.widget.TextView

fun TextView.setDrawableLeft(id: Int) {
    this.setCompoundDrawablesWithIntrinsicBounds(id, 0, 0, 0)
}

fun TextView.setDrawableTop(id: Int) {
    this.setCompoundDrawablesWithIntrinsicBounds(0, id, 0, 0)
}

fun TextView.setDrawableRight(id: Int) {
    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, id, 0)
}

fun TextView.setDrawableBottom(id: Int) {
    this.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, id)
}
