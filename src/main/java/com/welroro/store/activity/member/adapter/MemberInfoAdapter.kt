/*
 * Fills each item_member_info row with a TabData title and its preformatted dataStr text.
 */
package com.welroro.store.activity.member.adapter

import com.welroro.store.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MemberInfoAdapter : BaseQuickAdapter<TabData, BaseViewHolder>(R.layout.item_member_info) {

    override fun convert(holder: BaseViewHolder, item: TabData) {
        holder.setText(R.id.tv_title,item.title)
        holder.setText(R.id.tv_content,item.dataStr)
    }
}
