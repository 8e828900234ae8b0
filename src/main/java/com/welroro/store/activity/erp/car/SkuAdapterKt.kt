/*
 * Binds each SingleItemSku to a list row with its selected state, name and remotely loaded icon,
 * and forwards row taps to an optional callback set through setItemClickCallback.
 */
package com.welroro.store.activity.erp.car

import android.widget.ImageView
import com.welroro.store.R
import com.welroro.store.bean.SingleItemSku
import com.welroro.store.config.CarNetConsts
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class SkuAdapterKt : BaseQuickAdapter<SingleItemSku, BaseViewHolder>(R.layout.item_adapter_goods_sku) {

    /**
     * Stays null until setItemClickCallback is called; taps before then are dropped by the safe
     * call.
     */
    private var mClickCallback: SkuAdapter.OnItemClickCallback? = null

    fun setItemClickCallback(clickCallback: SkuAdapter.OnItemClickCallback) {
        mClickCallback = clickCallback
    }

    override fun convert(holder: BaseViewHolder, item: SingleItemSku) {
        // Set on every bind, so a recycled row never keeps the selected look of its previous item.
        holder.itemView.isSelected = item.isItemSelected
        holder.setText(R.id.tv_item_title, item.skuName)
        Glide.with(context)
            .load(CarNetConsts.getBaseUrlIcon(item.skuMainImg))
            .into(holder.getView<ImageView>(R.id.iv_item_icon))
        holder.itemView.setOnClickListener { mClickCallback?.itemClick(item) }

        // 仅状态为3时显示底部视图
        holder.setGone(R.id.v_item_bottom, item.status != 3)
    }
}
