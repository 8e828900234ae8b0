/*
 * Binds each PackageItem into a goods-select row: the image from
 * CarNetConsts.getBaseUrlIcon(packageVideoImg) via Glide, the package name, and the cost price
 * formatted by FormatUtils.formatMoney. Tapping the row opens GoodsDescActivity with type 1 and
 * the item id. Tapping the cart icon forwards the item to the listener given to
 * setOnPackageCarListener.
 */
package com.welroro.store.activity.erp.select.adapter

import android.app.Activity
import android.view.View
import android.widget.ImageView
import com.welroro.store.R
import com.welroro.store.activity.erp.desc.GoodsDescActivity
import com.welroro.store.bean.PackageItem
import com.welroro.store.config.CarNetConsts
import com.welroro.store.utils.FormatUtils
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

//商品
class ProductPackageAdapterKt : BaseQuickAdapter<PackageItem, BaseViewHolder>(R.layout.item_adapter_goods_select) {
    /**
     * Stays null until setOnPackageCarListener is called; cart-icon taps do nothing while it is
     * null.
     */
    private var mListener: OnPackageCarListener? = null

    override fun convert(holder: BaseViewHolder, item: PackageItem) {
        Glide.with(context).load(CarNetConsts.getBaseUrlIcon(item.packageVideoImg)).into(holder.getView<ImageView>(R.id.iv_item_icon))
        holder.setText(R.id.tv_item_title, item.packageName)
        holder.setText(R.id.tv_item_price, FormatUtils.formatMoney(item.costPrice))

        holder.itemView.setOnClickListener {
            // The adapter context is cast to Activity, so this throws ClassCastException if the
            // list is hosted in a non-Activity context.
            GoodsDescActivity.jump(context as Activity, 1, item.id, false)
        }
        // mListener is read when the tap happens, not when the row binds, so a listener set after
        // binding still receives taps.
        holder.getView<View>(R.id.iv_shopping_car).setOnClickListener { if (null != mListener) mListener!!.onPackageCar(item) }
    }

    fun setOnPackageCarListener(listener: OnPackageCarListener?) {
        mListener = listener
    }

    /**
     * 回调监听
     */
    interface OnPackageCarListener {
        fun onPackageCar(itemData: PackageItem?)
    }
}
