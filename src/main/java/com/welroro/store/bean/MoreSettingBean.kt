/*
 * A plain mutable data holder that pairs a title string with a content string.
 */
package com.welroro.store.bean

data class MoreSettingBean(
    var title: String,
    var content: String
)
