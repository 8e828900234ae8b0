/*
 * Renders one product line of an order in the nested list: its name, quantity, unit price, line
 * total, specification and image.
 */
package com.welroro.store.activity.erp2.shop.adapter

import android.widget.ImageView
import android.widget.TextView
import com.welroro.store.R
import com.welroro.store.bean.ProxyShopOrderItemDetail
import com.welroro.store.config.CarNetConsts
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShopOrderDetailAdapter : BaseQuickAdapter<ProxyShopOrderItemDetail, BaseViewHolder>(R.layout.item_adapter_goods_shop_detail) {
    override fun convert(helper: BaseViewHolder, item: ProxyShopOrderItemDetail) {
        helper.setText(R.id.tv_item_title, item.productName)
        // The numeric quantity is turned into text before it is set on the view.
        helper.itemView.findViewById<TextView>(R.id.tv_item_count).text = item.purchaseQuantity.toString()
        helper.setText(R.id.tv_item_price, item.productAmount)
        helper.setText(R.id.tv_item_total_price, item.totalAmountOfGoods)
        helper.setText(R.id.tv_item_specification, item.specifications)
        // Builds the image address from productImg through CarNetConsts.getBaseUrlIcon, then loads
        // it with Glide into the row's icon.
        Glide.with(context).load(CarNetConsts.getBaseUrlIcon(item.productImg)).into(helper.itemView.findViewById<ImageView>(R.id.iv_item_icon))
    }

}
