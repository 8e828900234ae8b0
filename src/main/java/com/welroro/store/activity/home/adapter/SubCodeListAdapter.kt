/*
 * Binds rows of the sub-account list with load-more support. isEdit and isStatus are fixed at
 * construction and decide whether the edit and status buttons show on every row.
 */
package com.welroro.store.activity.home.adapter

import android.content.Intent
import android.widget.Button

import com.welroro.store.R
import com.welroro.store.activity.subcode.EditSubCodeActivity
import com.welroro.store.bean.SubCodeListBean
import com.welroro.store.utils.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SubCodeListAdapter(val isEdit : Boolean, val isStatus : Boolean) : BaseQuickAdapter<SubCodeListBean.DataDTO.ListDTO, BaseViewHolder>(R.layout.item_sub_code_list), LoadMoreModule {

    override fun convert(holder: BaseViewHolder, item: SubCodeListBean.DataDTO.ListDTO) {
        holder.setText(R.id.tv_user_name, StringUtils.desensitizePhoneNumber(item.userName))
        // Status 0 means disabled; any other value counts as enabled, and the toggle button offers
        // the opposite action.
        holder.setText(R.id.tv_user_status, if(item.status == 0) "已停用" else "已启用")

        val btnSetStatus = holder.itemView.findViewById<Button>(R.id.btn_set_status)
        btnSetStatus.text = if(item.status == 0) "启用" else "停用"
        holder.setGone(R.id.btn_set_status, !isStatus)

        holder.setGone(R.id.btn_edit, !isEdit)
        btnSetStatus.setOnClickListener {
            // The status button is forwarded as an item-child click at the current binding
            // position, so the owner's child-click listener performs the change. The edit button
            // instead opens EditSubCodeActivity directly with the row's userId.
            setOnItemChildClick(btnSetStatus, holder.bindingAdapterPosition)
        }
        holder.itemView.findViewById<Button>(R.id.btn_edit).setOnClickListener {
            context.startActivity(Intent(context, EditSubCodeActivity::class.java).putExtra("userId", item.userId))
        }
    }
}
