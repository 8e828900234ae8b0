/*
 * Renders shop orders as list rows using BaseQuickAdapter. Each row shows its status text, order
 * number and paid amount. The pay, cancel, refund and query buttons are shown by order status,
 * payment state and order source, and the constructor flags can then hide them. Cancel, refund and
 * query clicks go to an optional OnShopOrderListener. Detail and pay open ShopOrderDetailActivity.
 * Each row also fills a nested RecyclerView with its product lines through ShopOrderDetailAdapter.
 */
package com.welroro.store.activity.erp2.shop.adapter

import android.app.Activity
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.welroro.store.R
import com.welroro.store.activity.erp.stock.adapter.NoScrollLayoutManager
import com.welroro.store.activity.erp2.detail.ShopOrderDetailActivity
import com.welroro.store.bean.ProxyShopOrderItem
import com.welroro.store.utils.FormatUtils
import com.welroro.store.utils.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ShopOrderAdapter1(showCancel: Boolean, showDetail: Boolean, showPay: Boolean,
                        showRefund: Boolean)
    : BaseQuickAdapter<ProxyShopOrderItem, BaseViewHolder>(R.layout.item_adapter_goods_shop) {

    val showCancel: Boolean
    val showDetail: Boolean
    val showPay: Boolean
    val showRefund: Boolean
    override fun convert(helper: BaseViewHolder, item: ProxyShopOrderItem) {
        val statusDesc = FormatUtils.getShopOrderStatusDesc(item.status)
        val payStatus = item.isPayed
        val orderSource = item.orderSource
        helper.setText(R.id.tv_shop_order_status, statusDesc)
        helper.setText(R.id.tv_shop_order_id, item.orderNo)
        helper.setText(R.id.tv_item_real_money, FormatUtils.formatMoney(item.actualPayment))
        Log.i(TAG, "convert: status=" + item.status + ",isPayed=" + payStatus + ",orderSource=" + orderSource)
        /**根据订单来源设置可见性  **/
        helper.setGone(R.id.btn_shop_pay, !(item.status == 1 && payStatus != null && payStatus == 0
                        && orderSource != null && orderSource == 1))
        // Pay shows only for status 1, isPayed 0 and orderSource 1. Cancel drops the source
        // condition, so an unpaid status-1 order from another source shows cancel but not pay.
        helper.setGone(R.id.btn_shop_cancel, !(item.status == 1 && payStatus != null && payStatus == 0))
        // Refund shows only for a paid (isPayed 1) status-5 order from source 1.
        helper.setGone(R.id.btn_shop_refund, !(item.status == 5 && payStatus != null && payStatus == 1
                        && orderSource != null && orderSource == 1))
        // Query shows for status 4 with paymentType "1".
        helper.setGone(R.id.btn_query, !(item.status == 4 && item.paymentType == "1"))
        // These flags can only hide buttons that the status rules showed, never reveal hidden
        // ones.
        if (!showPay) {
            helper.setGone(R.id.btn_shop_pay, true)
        }
        if (!showRefund) {
            helper.setGone(R.id.btn_shop_refund, true)
        }
        if (!showCancel) {
            helper.setGone(R.id.btn_shop_cancel, true)
        }
        //自定义界面中超时未支付则不显示已付款
        if (item.status == 4) {
            // Status 4 overrides the rules above: pay is hidden and cancel is forced visible, even
            // when showCancel is false.
            helper.getView<TextView>(R.id.btn_shop_pay).visibility = View.GONE
            helper.getView<TextView>(R.id.btn_shop_cancel).visibility = View.VISIBLE
        }
        helper.setGone(R.id.btn_shop_detail, !showDetail)
        // Copies the order number to the clipboard through Utils.clip.
        helper.itemView.findViewById<TextView>(R.id.tv_order_detail_copy).setOnClickListener { v -> Utils.clip(context, item.orderNo) }
        helper.itemView.findViewById<View>(R.id.btn_shop_cancel).setOnClickListener {
            // The listener is optional. Cancel, refund and query clicks do nothing until
            // setOnShopOrderListener has been called.
            if (mListener != null && null != mListener) { //接口中不为空
                mListener!!.onOrderCancel(item)
            }
        }
        helper.itemView.findViewById<View>(R.id.btn_shop_refund).setOnClickListener {
            if (mListener != null) { //接口中不为空
                mListener!!.onOrderRefund(item)
            }
        }
        helper.itemView.findViewById<View>(R.id.btn_shop_detail).setOnClickListener {
            // Detail and pay both open ShopOrderDetailActivity for this order id, with first
            // argument 0 or 1. The cast requires the adapter's context to be an Activity.
            ShopOrderDetailActivity.jump(context as Activity, 0, item.id)
        }
        helper.itemView.findViewById<View>(R.id.btn_shop_pay).setOnClickListener {
            ShopOrderDetailActivity.jump(context as Activity, 1, item.id)
        }
        helper.getView<TextView>(R.id.btn_query).setOnClickListener {
            if (mListener != null) { //接口中不为空
                mListener!!.query(item)
            }
        }
        //此部分为item中的item商品列表列表
        val activityMainItemListView: RecyclerView = helper.itemView.findViewById(R.id.rv_shop_list)
        //创建布局管理
        activityMainItemListView.layoutManager = NoScrollLayoutManager(context)
        //创建适配器
        val shopMainAdapter = ShopOrderDetailAdapter()
        //获取数据
        val shopItemBeenList = item.membershipOrdersDetailVos
        //绑定数据
        activityMainItemListView.adapter = shopMainAdapter

        //设置数据
        shopMainAdapter.setList(shopItemBeenList)
    }

    /**
     * Implemented by the screen hosting the list to act on an order row's cancel, refund or query
     * button.
     */
    interface OnShopOrderListener {
        fun onOrderCancel(orderItem: ProxyShopOrderItem?)
        fun onOrderRefund(orderItem: ProxyShopOrderItem?)
        fun query(data: ProxyShopOrderItem?)
    }

    private var mListener: OnShopOrderListener? = null
    fun setOnShopOrderListener(listener: OnShopOrderListener) {
        mListener = listener
    }

    companion object {
        private const val TAG = "ShopOrderAdapter1"
    }

    /**
     * Copies the constructor arguments into the read-only flags that convert checks.
     */
    init {
        this.showCancel = showCancel
        this.showDetail = showDetail
        this.showPay = showPay
        this.showRefund = showRefund
    }
}
