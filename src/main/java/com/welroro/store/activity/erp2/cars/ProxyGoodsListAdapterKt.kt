/*
 * A shopping-cart list adapter that binds each item's image, name, spec, price and quantity, and
 * handles edit mode, selection, quantity changes, deletion and opening the item's detail page.
 * Every change goes through notifyAdapter, which empties selectList, rebinds all rows and then
 * tells the registered AdapterNotifiedListener. During binding, convert adds each row whose
 * isSelected is true back into selectList. deleteAll therefore removes the selected items that
 * were bound since the last notify. openedSwipeLayout is shared across rows so that only one swipe
 * layout stays open at a time.
 */
package com.welroro.store.activity.erp2.cars

import android.app.Activity
import android.text.TextUtils
import android.widget.ImageView
import android.widget.TextView

import com.welroro.store.R
import com.welroro.store.activity.erp2.desc.ProxyGoodsDescActivity
import com.welroro.store.bean.ProxyShoppingCarItem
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

class ProxyGoodsListAdapterKt : BaseQuickAdapter<ProxyShoppingCarItem, BaseViewHolder>(R.layout.item_adapter_goods_cars) {
    /**
     * Holds the row currently swiped open; it is set in onOpen and cleared in onClose only when
     * the closing layout is the same instance.
     */
    private var openedSwipeLayout: SwipeLayout? = null
    private var adapterNotifiedListener: AdapterNotifiedListener? = null
    /**
     * Rebuilt row by row in convert and emptied in notifyAdapter, so it only holds selected items
     * bound since the last notify.
     */
    val selectList = mutableListOf<ProxyShoppingCarItem>()
    /**
     * Passed through unchanged as the last argument of ProxyGoodsDescActivity.jump.
     */
    var saleType: Int = 0 //售卖的类型
    var isManager = false   //是否开启了编辑模式

    fun setAdapterNotifiedListener(adapterNotifiedListener: AdapterNotifiedListener?) {
        this.adapterNotifiedListener = adapterNotifiedListener
    }

    /**
     * Flips edit mode, then rebinds every row so the delete icon and swipe enabling follow the new
     * mode.
     */
    fun setIsManager() {
        isManager = !isManager
        notifyAdapter()
    }

    /**
     * With no data it returns before notifying, so the listener is not called.
     */
    fun selectAll(isCheckedAll: Boolean) {
        if (data.isEmpty()) return
        //是否全部选中
        data.forEach {
            it.isSelected =isCheckedAll
        }
        notifyAdapter()
    }

    fun deleteAll(){
        // Does nothing unless some row was selected at its last bind; otherwise it removes the
        // selected rows.
        if (selectList.isEmpty()) return
        data.removeAll(selectList)
        notifyAdapter()
        XToastUtils.toast("删除成功")
    }

    override fun convert(holder: BaseViewHolder, item: ProxyShoppingCarItem) {
        //设置编辑状态等显示
        holder.setGone(R.id.iv_delete, !isManager)
        holder.setGone(R.id.ll_count, isManager)
        val swipeLayout = holder.getView<SwipeLayout>(R.id.swipe_layout)
        //非管理状态滑动
        swipeLayout.isSwipeEnabled = !isManager
        swipeLayout.addSwipeListener(object : SimpleSwipeListener() {
            override fun onOpen(layout: SwipeLayout) {
                // Identity comparison: reopening the same layout does not close it.
                if (openedSwipeLayout != null && openedSwipeLayout !== layout) {
                    openedSwipeLayout?.close()
                }
                openedSwipeLayout = layout
            }

            override fun onClose(layout: SwipeLayout) {
                if (openedSwipeLayout === layout) {
                    openedSwipeLayout = null
                }
            }
        })
        //设置一些显示
        holder.setGone(R.id.tv_goods_status, true)
        holder.setGone(R.id.v_mask, true)
        holder.setGone(R.id.cb_select, false)
        holder.setGone(R.id.ll_count, false)
        if (item.isSelected) {
            holder.setImageResource(R.id.cb_select, R.mipmap.ic_has_selected)
            // Binding repopulates selectList after notifyAdapter has cleared it.
            selectList.add(item)
        } else {
            holder.setImageResource(R.id.cb_select, R.mipmap.ic_un_selected)
        }
        //选中按钮
        holder.getView<ImageView>(R.id.cb_select).setOnClickListener {
            if (item.isSelected) {
                // Writes through the bound position rather than the captured item; the following
                // notifyAdapter rebinds and recomputes selectList.
                data[holder.absoluteAdapterPosition].isSelected = false
                holder.setImageResource(R.id.cb_select, R.mipmap.ic_un_selected)
            } else {
                data[holder.absoluteAdapterPosition].isSelected = true
                holder.setImageResource(R.id.cb_select, R.mipmap.ic_has_selected)
            }
            notifyAdapter()
        }
        //商品的一些基础信息
        Glide.with(context)
                .load(CarNetConsts.getBaseUrlIcon(item.productImg))
                .into(holder.getView<ImageView>(R.id.iv_item_icon))
        holder.setText(R.id.tv_item_title, item.productName)
        if (TextUtils.isEmpty(item.specifications)) {
            holder.setVisible(R.id.tv_item_unit, false)
        } else {
            holder.setVisible(R.id.tv_item_unit, true)
            var unit = item.specifications
            holder.setText(R.id.tv_item_unit, unit)
        }
        //商品价格数量
        if (!TextUtils.isEmpty(item.productAmount) && item.productAmount != "0.00") {
            holder.setText(
                    R.id.tv_price_yuan,
                    Utils.formatPrice(item.productAmount)[0]
            )
            holder.setText(
                    R.id.tv_price_jiao,
                    Utils.formatPrice(item.productAmount)[1]
            )
        }
        holder.setText(R.id.tv_item_count, item.purchaseQuantity.toString())
        //减
        holder.getView<TextView>(R.id.tv_item_reduce).setOnClickListener {
            ClickUtils.isFastDoubleClick(holder.getView(R.id.tv_item_reduce), 500L)
            // Decreasing from 1 removes the row instead of reaching 0; from 3 it becomes 2.
            if (item.purchaseQuantity == 1) {
                data.remove(item)
            } else {
                data[holder.absoluteAdapterPosition].purchaseQuantity--
            }
            notifyAdapter()
        }
        //加
        holder.getView<TextView>(R.id.tv_item_add).setOnClickListener {
            ClickUtils.isFastDoubleClick(holder.getView(R.id.tv_item_add), 500L)
            // The quantity is capped at the smaller of 9999 and inventory: with inventory 50, a
            // quantity of 50 shows the toast and 49 becomes 50.
            if (item.purchaseQuantity>=9999 || item.purchaseQuantity>=item.inventory) {
                XToastUtils.toast("库存已达上限")
            } else {
                data[holder.absoluteAdapterPosition].purchaseQuantity++
                notifyAdapter()
            }
        }
        //输入数量
        val tvCount = holder.getView<TextView>(R.id.tv_item_count)
        tvCount.setOnClickListener {
            val etDialog = EtDialog(context)
            // The dialog is given inventory, and its callback's pos is the typed quantity, written
            // to both the text view and the item.
            etDialog.showInputDialog(item.inventory)
            etDialog.dialogCallBack = object : AdapterViewCallback {
                override fun onItemViewClick(pos: Int) {
                    tvCount.text = pos.toString()
                    data[holder.absoluteAdapterPosition].purchaseQuantity = pos
                    notifyAdapter()
                }
            }
        }

        //删除
        holder.getView<TextView>(R.id.tv_delete).setOnClickListener {
            // Removes by item rather than by position, then rebinds the whole list.
            data.remove(item)
            notifyAdapter()
            XToastUtils.toast("删除成功")
        }
        //删除
        holder.getView<ImageView>(R.id.iv_delete).setOnClickListener {
            data.remove(item)
            notifyAdapter()
            XToastUtils.toast("删除成功")
        }
        //商品精细入口
        holder.getView<ImageView>(R.id.iv_item_icon).setOnClickListener {
            // isPackage 1 maps to 1 and any other value to 0; context is cast to Activity, so the
            // adapter must be used from one.
            ProxyGoodsDescActivity.jump(context as Activity, if (item.isPackage == 1) 1 else
                0, item.productId, false, saleType)
        }
    }

    fun notifyAdapter() {
        // Clearing before notifyDataSetChanged lets the coming rebind rebuild selectList from
        // isSelected; the listener is called last.
        selectList.clear()
        notifyDataSetChanged()
        adapterNotifiedListener?.adapterDataSetChanged()
    }


    /**
     * Implemented by the host to react after every change made through notifyAdapter.
     */
    interface AdapterNotifiedListener {
        fun adapterDataSetChanged()
    }
}
