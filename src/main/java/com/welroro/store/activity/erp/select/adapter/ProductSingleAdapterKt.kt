/*
 * Binds each SingleItem into the same goods-select row layout the package adapter uses: product
 * name, price formatted by FormatUtils.formatMoney, and the image from
 * CarNetConsts.getBaseUrlIcon(productImg) via Glide. Tapping the row opens GoodsDescActivity with
 * type 0 and the item id. Tapping the cart icon hands the item to the listener set through
 * setOnSingleCarListener.
 */
package com.welroro.store.activity.erp.select.adapter

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.ImageView
import com.welroro.store.R
import com.welroro.store.activity.erp.desc.GoodsDescActivity
import com.welroro.store.bean.SingleItem
import com.welroro.store.config.CarNetConsts
import com.welroro.store.utils.FormatUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

//商品
class ProductSingleAdapterKt : BaseQuickAdapter<SingleItem, BaseViewHolder>(R.layout.item_adapter_goods_select) {
    /**
     * Remains null until setOnSingleCarListener is called; the cart-icon tap uses a safe call, so
     * nothing happens without a listener.
     */
    private var mListener: OnSingleCarListener? = null

    override fun convert(holder: BaseViewHolder, item: SingleItem) {
        holder.setText(R.id.tv_item_title, item.productName)
        holder.setText(R.id.tv_item_price, FormatUtils.formatMoney(item.price))
        // Logs the resolved image URL on every bind, using the same value passed to Glide on the
        // next line.
        Log.i("TAG", CarNetConsts.getBaseUrlIcon(item.productImg))
        Glide.with(context).load(CarNetConsts.getBaseUrlIcon(item.productImg)).into(holder.getView<ImageView>(R.id.iv_item_icon))
        holder.itemView.setOnClickListener {
            // Type 0 is passed here, where the package adapter passes 1; the context must be an
            // Activity or the cast throws.
            GoodsDescActivity.jump(context as Activity, 0, item.id, false)
        }
        holder.getView<View>(R.id.iv_shopping_car).setOnClickListener { mListener?.onSingleCar(item) }
    }

    fun setOnSingleCarListener(listener: OnSingleCarListener?) {
        mListener = listener
    }

    /**
     * 回调监听
     */
    interface OnSingleCarListener {
        fun onSingleCar(itemData: SingleItem?)
    }
}
