/*
 * Binds one inventory-ranking row: its rank, product name, count and a package or single-item
 * label.
 */
package com.welroro.store.activity.home.adapter

import com.welroro.store.R
import com.welroro.store.bean.DailyStockBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StockListAdapter : BaseQuickAdapter<DailyStockBean.DataDTO, BaseViewHolder>(R.layout.adapter_stock_list) {

    override fun convert(holder: BaseViewHolder, item: DailyStockBean.DataDTO) {
        // The rank is the one-based adapter position, so the first row shows 1. The type label
        // reads package only when isPackage equals 1.
        holder.setText(R.id.tv_position, ""+(holder.absoluteAdapterPosition + 1))
        holder.setText(R.id.tv_goods_name, item.productName)
        holder.setText(R.id.tv_goods_count, ""+item.productNumber)
        if (item.isPackage == 1) {
            holder.setText(R.id.tv_goods_type, "套餐")
        } else {
            holder.setText(R.id.tv_goods_type, "单品")
        }
    }
}
