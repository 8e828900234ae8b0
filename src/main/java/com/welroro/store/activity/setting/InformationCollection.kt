/*
 * Plain mutable holder pairing a content string with an info string.
 */
package com.welroro.store.activity.setting

data class InformationCollection(
    var content: String,
    var info: String
)
