/*
 * Holds one label/value pair that MemberInfoAdapter shows as one row.
 */
package com.welroro.store.activity.member.adapter

data class TabData(var title: String, var dataStr: String)
