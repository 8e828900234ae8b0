/*
 * Shows each notepad entry's creation time and remark. Taps on the edit view are reported through
 * the item-child click listener.
 */
package com.welroro.store.activity.member.adapter

import android.widget.TextView

import com.welroro.store.R
import com.welroro.store.bean.NotePadListResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class NotePadAdapter : BaseQuickAdapter<NotePadListResponse.DataDTO.ListDTO, BaseViewHolder>(R.layout.item_note_pad) {
    override fun convert(holder: BaseViewHolder, item: NotePadListResponse.DataDTO.ListDTO) {
        // The creation time is shown after a fixed label prefix.
        holder.setText(R.id.tv_create_time, "创建时间:${item.createTime}")
        holder.setText(R.id.tv_content, item.remark)
        holder.itemView.findViewById<TextView>(R.id.tv_edit).setOnClickListener {
            // The position is taken when the tap happens, relative to this adapter.
            setOnItemChildClick(holder.getView<TextView>(R.id.tv_edit), holder.bindingAdapterPosition)
        }
    }

}
