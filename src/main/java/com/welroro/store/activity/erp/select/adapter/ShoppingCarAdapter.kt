/*
 * Renders cart entries and turns every user action into a newShoppingCarPresenter call: checking,
 * count changes and deletion. convert derives each row's state from inventory and status and
 * resets every toggled view, since rows are reused. It also rebuilds the item's membership in
 * selectList from isChecked. isManager switches rows to a delete-icon mode and disables swiping.
 * selectAll and deleteAll work from the current data and selectList. When the presenter is null,
 * no request is sent, but local field changes such as count still happen.
 */
package com.welroro.store.activity.erp.select.adapter

import android.app.Activity
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView
import com.welroro.store.R
import com.welroro.store.activity.erp.car.NewShoppingCarPresenter
import com.welroro.store.activity.erp.desc.GoodsDescActivity
import com.welroro.store.activity.erp.desc.SignCarGoodsDescActivity
import com.welroro.store.bean.ShopCarResponse.DataDTO
import com.welroro.store.config.CarNetConsts
import com.welroro.store.utils.ClickUtils
import com.welroro.store.utils.Utils
import com.welroro.store.utils.callback.AdapterViewCallback
import com.welroro.store.utils.dialog.EtDialog
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.daimajia.swipe.SimpleSwipeListener
import com.daimajia.swipe.SwipeLayout
import com.xuexiang.xui.utils.XToastUtils

/**
 * 购物车适配器
 */
class ShoppingCarAdapter : BaseQuickAdapter<DataDTO.PurchaseCartListDTO, BaseViewHolder>(R.layout.item_shopping_car) {
    /**
     * Toggled through setIsManager; convert reads it to hide or show iv_delete and ll_count and to
     * enable swiping.
     */
    var isManager: Boolean = false

    var newShoppingCarPresenter: NewShoppingCarPresenter? = null

    /**
     * The one row currently swiped open, or null; used so that opening a row closes the previous
     * one.
     */
    private var openedSwipeLayout: SwipeLayout? = null

    /**
     * Checked, available entries as of their last bind or checkbox tap; deleteAll reads it.
     */
    val selectList = mutableListOf<DataDTO.PurchaseCartListDTO>()

    /**
     * Flips the mode and rebinds every row, because the mode affects views in all of them.
     */
    fun setIsManager() {
        isManager = !isManager
        notifyDataSetChanged()
    }

    /**
     * Sends one CheckItem per row, with 1 for check all and 0 for uncheck all. Local isChecked
     * values are not changed here.
     */
    fun selectAll(isCheckedAll: Boolean) {
        if (data.isEmpty()) {
            return
        }

        val list= mutableListOf<NewShoppingCarPresenter.CheckItem>()
        data.forEach {
            list.add(NewShoppingCarPresenter.CheckItem(it.id,if(isCheckedAll) 1 else 0))
        }
        newShoppingCarPresenter?.checkItems(list)
    }

    /**
     * Returns early when selectList is empty, even if isCheckedAll is true. With isCheckedAll,
     * every id in data is deleted, including unavailable rows. Otherwise only selectList entries
     * still in data with isChecked == 1 are deleted.
     */
    fun deleteAll( isCheckedAll: Boolean) {
        if (selectList.isEmpty()) {
            return
        }
        val list = mutableListOf<String>()
        if(isCheckedAll){
            data.forEach {
                list.add(it.id.toString())
            }
        }else{
            selectList.filter { data.contains(it) && it.isChecked == 1 }.forEach {
                list.add(it.id.toString())
            }
        }
        newShoppingCarPresenter?.deleteCarItem(list)
    }


    override fun convert(holder: BaseViewHolder, item: DataDTO.PurchaseCartListDTO) {
        holder.setGone(R.id.iv_delete, !isManager)
        holder.setGone(R.id.ll_count, isManager)

        val swipeLayout = holder.getView<SwipeLayout>(R.id.swipe_layout)
        swipeLayout.isSwipeEnabled = !isManager
        // On open, any other open row is closed first, so at most one row stays swiped open.
        swipeLayout.addSwipeListener(object : SimpleSwipeListener() {
            override fun onOpen(layout: SwipeLayout) {
                if (openedSwipeLayout != null && openedSwipeLayout != layout) {
                    openedSwipeLayout?.close()  // 关闭其他已打开的
                }
                openedSwipeLayout = layout
            }

            override fun onClose(layout: SwipeLayout) {
                // Cleared only when the tracked row itself closes; closing some other row leaves
                // the reference alone.
                if (openedSwipeLayout == layout) openedSwipeLayout = null
            }
        })

        val inventory = item.inventory
        val status = item.status
        // Removed first and re-added only in the available, checked branch, so rebinding never
        // duplicates an entry. Unavailable rows drop out of selectList.
        selectList.remove(item)
        when {
            // Checked before the status-0/2 case, so an item with inventory 0 and status 2 shows
            // "无货" (out of stock) and not "无效".
            inventory == 0 || status == 3 -> {
                holder.setText(R.id.tv_goods_status, "无货")
                holder.setGone(R.id.tv_goods_status, false)
                holder.setGone(R.id.v_mask, false)
                holder.setGone(R.id.cb_select, true)
                holder.setGone(R.id.ll_count, true)
            }

            // Status 0 or 2 marks the entry invalid. Like out-of-stock rows, it is masked and
            // loses its checkbox and count controls.
            status == 0 || status == 2 -> {
                holder.setText(R.id.tv_goods_status, "无效")
                holder.setGone(R.id.tv_goods_status, false)
                holder.setGone(R.id.v_mask, false)

                holder.setGone(R.id.cb_select, true)
                holder.setGone(R.id.ll_count, true)
            }

            else -> {
                holder.setGone(R.id.tv_goods_status, true)
                holder.setGone(R.id.v_mask, true)

                holder.setGone(R.id.cb_select, false)
                holder.setGone(R.id.ll_count, false)

                if (item.isChecked == 1) {
                    holder.setImageResource(R.id.cb_select, R.mipmap.ic_has_selected)
                    selectList.add(item)
                } else {
                    holder.setImageResource(R.id.cb_select, R.mipmap.ic_un_selected)
                }
            }
        }


        val cbSelect = holder.getView<ImageView>(R.id.cb_select)
        // The new state is applied locally and the icon changes at once. Then only this single
        // item is reported to the presenter.
        cbSelect.setOnClickListener {
            if (item.isChecked == 1) {
                item?.isChecked = 0
                selectList.remove(item)
                holder.setImageResource(R.id.cb_select, R.mipmap.ic_un_selected)
            } else {
                item?.isChecked = 1
                selectList.remove(item)
                selectList.add(item)
                holder.setImageResource(R.id.cb_select, R.mipmap.ic_has_selected)
            }
            newShoppingCarPresenter?.checkItems(mutableListOf(
                NewShoppingCarPresenter.CheckItem(item.id, item.isChecked)
            ))
        }


        Glide.with(context).load(CarNetConsts.getBaseUrlIcon(item.imgUrl))
            .into(holder.getView<ImageView>(R.id.iv_item_icon))

        holder.setText(R.id.tv_item_title, item.skuName)

        if (TextUtils.isEmpty(item.specifications)) {
            holder.setVisible(R.id.tv_item_unit, false)
        } else {
            holder.setVisible(R.id.tv_item_unit, true)
            holder.setText(R.id.tv_item_unit, item.specifications)
        }

        // An empty discount or "0.00" means no discount, so skuPriceFee fills the two price views
        // and the label and struck price are hidden. For example, discountedPrice "8.00" with
        // skuPriceFee "10.00" shows formatPrice("8.00") parts, with "10.00" in tv_discount_price.
        if (TextUtils.isEmpty(item.discountedPrice) || item.discountedPrice == "0.00") {
            holder.setText(
                R.id.tv_price_yuan,
                Utils.formatPrice(item.skuPriceFee!!).get(0)
            )
            holder.setText(
                R.id.tv_price_jiao,
                Utils.formatPrice(item.skuPriceFee!!).get(1)
            )
            holder.setVisible(R.id.tv_price_label, false)
            holder.setVisible(R.id.tv_discount_price, false)
        } else {
            holder.setText(
                R.id.tv_price_yuan,
                Utils.formatPrice(item.discountedPrice!!).get(0)
            )
            holder.setText(
                R.id.tv_price_jiao,
                Utils.formatPrice(item.discountedPrice!!).get(1)
            )
            holder.setVisible(R.id.tv_price_label, true)
            holder.setVisible(R.id.tv_discount_price, true)
        }
        // Always set, but only visible when a discount applies.
        holder.setText(R.id.tv_discount_price, item.skuPriceFee)
        holder.setText(R.id.tv_item_count, item.count.toString())


        holder.getView<TextView>(R.id.tv_item_reduce).setOnClickListener {
            ClickUtils.isFastDoubleClick(holder.getView(R.id.tv_item_reduce), 500)

            // A count of 1 is never reduced to 0; the entry is deleted instead. For example, count
            // 3 becomes 2 and changeCarCount is sent. This handler does not update tv_item_count
            // itself.
            if (item.count != 1) {
                item.count = item.count!! - 1
                newShoppingCarPresenter?.changeCarCount(item)
            }else {
                newShoppingCarPresenter?.deleteCarItem(mutableListOf(item.id.toString()))
            }

        }

        holder.getView<TextView>(R.id.tv_item_add).setOnClickListener {
            ClickUtils.isFastDoubleClick(holder.getView(R.id.tv_item_add), 500)

            // The count is capped by both 9999 and inventory. With count 5 and inventory 5, no
            // change is made and "库存已达上限" (stock limit reached) is shown. A null count or
            // inventory throws.
            if (item.count!! < 9999 && item.count!! < item.inventory!!) {
                item.count = item.count!! + 1
                newShoppingCarPresenter?.changeCarCount(item)
            } else {
                XToastUtils.toast("库存已达上限")
            }
        }

        val btnCount = holder.getView<TextView>(R.id.tv_item_count)
        btnCount.setOnClickListener {
            // The dialog is given inventory as its limit. The chosen value arrives as pos, is
            // written straight into the visible count and the item, and is sent to the presenter.
            val dialog = EtDialog(context)
            dialog.showInputDialog(item.inventory!!)
            dialog.dialogCallBack = object : AdapterViewCallback {
                override fun onItemViewClick(pos: Int) {
                    btnCount.text = pos.toString()
                    item.count = pos
                    newShoppingCarPresenter?.changeCarCount(item)
                }
            }
        }

        holder.getView<TextView>(R.id.tv_delete).setOnClickListener {
            newShoppingCarPresenter?.deleteCarItem(mutableListOf(item.id.toString()))
        }

        holder.getView<ImageView>(R.id.iv_delete).setOnClickListener {
            newShoppingCarPresenter?.deleteCarItem(mutableListOf(item.id.toString()))
        }

        // Packages (isPackage == 1) open GoodsDescActivity with type 1 and productId, and
        // unavailable ones pass an extra false. Other items open SignCarGoodsDescActivity with
        // productSkuId, using the same call whether in or out of stock. Status 0 or 2 only shows
        // "商品已下架" (product delisted) and does not navigate.
        holder.getView<ImageView>(R.id.iv_item_icon).setOnClickListener {
            val inventory = item.inventory
            val status = item.status
            if (item.isPackage == 1) {
                if (inventory == 0 || status == 3) {
                    GoodsDescActivity.jump(context as Activity, 1, item.productId!!, false, false)
                }else if (status == 0 || status == 2) {
                    XToastUtils.toast("商品已下架")
                } else {
                    GoodsDescActivity.jump(context as Activity, 1, item.productId!!, false)
                }

            } else {
                if (inventory == 0 || status == 3) {
                    SignCarGoodsDescActivity.jump(
                        context as Activity,
                        0,
                        item.productId!!,
                        false,
                        item.productSkuId
                    )
                }else if (status == 0 || status == 2) {
                    XToastUtils.toast("商品已下架")
                } else {
                    SignCarGoodsDescActivity.jump(
                        context as Activity,
                        0,
                        item.productId!!,
                        false,
                        item.productSkuId
                    )
                }  }
        }

    }
}
