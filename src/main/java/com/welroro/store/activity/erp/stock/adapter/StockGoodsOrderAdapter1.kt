/*
 * Renders stock orders as rows, each holding a nested list of its order items bound by
 * StockGoodsOrderDetailAdapter1. Each row's click handlers copy the order number, open the detail
 * screen, or pass the order id to the listener set through setOnStockOrderListener. That listener
 * is the only state the adapter keeps beside its data.
 */
package com.welroro.store.activity.erp.stock.adapter

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welroro.store.R
import com.welroro.store.activity.erp.detail.StockDetailActivity
import com.welroro.store.bean.StockOrderBean
import com.welroro.store.utils.FormatUtils
import com.welroro.store.utils.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class StockGoodsOrderAdapter1 : BaseQuickAdapter<StockOrderBean, BaseViewHolder>(R.layout.item_adapter_goods_stock) {

    private var mListener: OnStockOrderListener? = null
    fun setOnStockOrderListener(listener: OnStockOrderListener) {
        mListener = listener
    }

    override fun convert(helper: BaseViewHolder, item: StockOrderBean) {
        helper.setText(R.id.tv_stock_order_id, item.orderNo) // 订单编号
        helper.setText(R.id.tv_stock_order_status, FormatUtils.getStockOrderStatusDesc(item.status)) // 订单状态
        helper.setText(R.id.tv_order_pay_time, item.payTime) // 订单时间
        helper.setText(R.id.tv_stock_total_money, FormatUtils.formatMoney(item.remittanceAmount)) // 订单价格
        val status = item.status
        // The confirm button shows only for status 3; a null status hides it.
        helper.setVisible(R.id.tv_stock_confirm, status != null && status == 3)
        helper.getView<TextView>(R.id.tv_order_detail_copy)
                .setOnClickListener { v: View? -> Utils.clip(context, item.orderNo) }
        helper.getView<TextView>(R.id.tv_stock_show_detail)
                .setOnClickListener { StockDetailActivity.jump(context as Activity, item.orderId) }
        val tvConfirm = helper.getView<TextView>(R.id.tv_stock_confirm)
        // The button is hidden after notifying, whether or not a listener is set; a recycled row
        // gets its visibility back from the status on the next bind.
        tvConfirm.setOnClickListener {
            if (mListener != null) {
                mListener?.onConfirmOrderReceipt(item.orderId)
            }
            tvConfirm.visibility = View.GONE
        }

        // 填充订单商品列表
        val rvGoods = helper.getView<RecyclerView>(R.id.rv_stock)
        // A new layout manager and item adapter are built on every bind, so a recycled row never
        // keeps the previous order's items.
        rvGoods.layoutManager = NoScrollLayoutManager(context)
        val storeOrderDetailAdapter = StockGoodsOrderDetailAdapter1()
        rvGoods.adapter = storeOrderDetailAdapter
        storeOrderDetailAdapter.setList(item.orderItems)
    }

    interface OnStockOrderListener {
        fun onConfirmOrderReceipt(orderId: Long)
    }

}
