/*
 * Binds each member entry into an item_member_data row with nickname, user name and avatar. Taps
 * on the edit-nickname, notepad and detail views are passed to the adapter's item-child click
 * listener together with the row position.
 */
package com.welroro.store.activity.member.adapter

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.welroro.store.R
import com.welroro.store.bean.UserMemberListResponse
import com.welroro.store.config.CarNetConsts
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MemberDataAdapter : BaseQuickAdapter<UserMemberListResponse.DataDTO.ListDTO, BaseViewHolder>(R.layout.item_member_data) {

    override fun convert(holder: BaseViewHolder, item: UserMemberListResponse.DataDTO.ListDTO) {
        holder.setText(R.id.tv_customer_name, item.nickName)
        holder.setText(R.id.tv_customer_number, item.userName)

        // The icon path is resolved through CarNetConsts.getBaseUrlIcon; if Glide fails to load
        // it, the home_header mipmap is shown instead.
        Glide.with(context).load(CarNetConsts.getBaseUrlIcon(item.pic)).error(R.mipmap.home_header).into(holder.getView<ImageView>(R.id.iv_avatar));

        // Listeners are replaced on every bind. The position is read when the tap happens, so it
        // matches the row's current place and not the place it had when bound.
        holder.getView<TextView>(R.id.tv_edit_nickname).setOnClickListener { setOnItemChildClick(holder.getView(R.id.tv_edit_nickname), holder.absoluteAdapterPosition) }
        holder.getView<TextView>(R.id.tv_notepad).setOnClickListener { setOnItemChildClick(holder.getView(R.id.tv_notepad), holder.absoluteAdapterPosition) }
        holder.getView<LinearLayout>(R.id.ll_detail).setOnClickListener { setOnItemChildClick(holder.getView(R.id.ll_detail), holder.absoluteAdapterPosition) }
    }
}
