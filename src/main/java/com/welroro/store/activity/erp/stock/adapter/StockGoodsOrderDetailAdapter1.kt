/*
 * Binds one stock order item: its name, count and formatted price, plus an icon that Glide loads
 * from the URL CarNetConsts.getBaseUrlIcon builds from the item's pic field.
 */
package com.welroro.store.activity.erp.stock.adapter

import android.widget.ImageView
import android.widget.TextView
import com.welroro.store.R
import com.welroro.store.bean.StockOrderItemBean
import com.welroro.store.config.CarNetConsts
import com.welroro.store.utils.FormatUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StockGoodsOrderDetailAdapter1 : BaseQuickAdapter<StockOrderItemBean, BaseViewHolder>(R.layout.item_adapter_goods_stock_detail) {

    override fun convert(helper: BaseViewHolder, item: StockOrderItemBean) {
        helper.setText(R.id.tv_item_title, item.skuName)
        helper.getView<TextView>(R.id.tv_item_count).text = item.count.toString() + ""
        helper.setText(R.id.tv_item_price, FormatUtils.formatMoney(item.price))
        // Glide is bound to the adapter's context, so the image request follows that context's
        // lifecycle.
        Glide.with(context)
                .load(CarNetConsts.getBaseUrlIcon(item.pic))
                .into(helper.getView<ImageView>(R.id.iv_item_icon))
    }

}
