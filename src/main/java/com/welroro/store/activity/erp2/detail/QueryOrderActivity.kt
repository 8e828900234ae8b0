/*
 * Shows the result of a payment from a status code passed in as a string, and lets the user ask
 * the server again while it is pending. onInitView binds the views, shows the starting status and
 * wires the query button to the presenter. The presenter's querySuccess feeds the returned code
 * into setStatus, so the first display and every re-query use the same mapping.
 */
package com.welroro.store.activity.erp2.detail

import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import com.welroro.store.R
import com.welroro.store.config.PaymentStatus
import com.obdator.lib.mvp.activity.BaseMvpActivity
import com.xuexiang.xui.utils.XToastUtils

class QueryOrderActivity : BaseMvpActivity<QueryOrderPresenter>(), QueryOrderView {
    var tvPayResult: TextView? = null
    var ivPayResult: ImageView? = null
    var btnBack: Button? = null
    var btnQuery: Button? = null

    override fun onInitView() {
        //返回按钮
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }

        // payResult may be null; the order id and number fall back to empty strings and are sent
        // as they are.
        val payResult = intent.getStringExtra("payResult")
        val orderId = intent.getStringExtra("orderId") ?: ""
        val orderNo = intent.getStringExtra("orderNo") ?: ""

        ivPayResult = findViewById<ImageView>(R.id.iv_pay_result)
        tvPayResult = findViewById<TextView>(R.id.tv_pay_result)
        btnBack = findViewById<Button>(R.id.btn_back)
        btnQuery = findViewById<Button>(R.id.btn_query)

        setStatus(payResult)
        btnBack!!.setOnClickListener { finish() }
        btnQuery!!.setOnClickListener {
            mPresenter.checkThePaymentStatusOfTheOrder(orderId, orderNo)
        }
    }

    private fun setStatus(payResult: String?) {
        // Hidden first on every call, so the query button stays visible only while the latest code
        // is pending.
        btnQuery!!.visibility = View.GONE;
        // A null or empty result shows failure and returns before the toast.
        if (TextUtils.isEmpty(payResult)) {
            ivPayResult!!.setImageResource(R.mipmap.icon_conditioning_exception)
            tvPayResult!!.text = "支付失败"
            return
        }
        // toInt throws NumberFormatException if the text is not a whole number.
        val status = payResult!!.toInt()
        if (status == PaymentStatus.SUCCESS.code) { //支付成功
            ivPayResult!!.setImageResource(R.mipmap.icon_machine_activation_success)
            tvPayResult!!.text = "支付成功"
        } else if (status == PaymentStatus.PENDING.code) { //等待支付
            ivPayResult!!.setImageResource(R.mipmap.icon_conditioning_exception)
            tvPayResult!!.text = "支付中,请稍后查询"
            btnQuery!!.visibility = View.VISIBLE
        } else if (status == PaymentStatus.UNPAID.code) { //未支付
            ivPayResult!!.setImageResource(R.mipmap.icon_conditioning_exception)
            tvPayResult!!.text = "支付失败"
        } else if (status == PaymentStatus.CLOSED.code) { //交易关闭
            ivPayResult!!.setImageResource(R.mipmap.icon_conditioning_exception)
            tvPayResult!!.text = "订单已关闭"
        } else if (status == PaymentStatus.REVOKED.code) { //已撤销
            ivPayResult!!.setImageResource(R.mipmap.icon_conditioning_exception)
            tvPayResult!!.text = "订单已撤销"
        } else if (status == PaymentStatus.NOT_FOUND.code) { //未找到
            ivPayResult!!.setImageResource(R.mipmap.icon_conditioning_exception)
            tvPayResult!!.text = "订单不存在"
        }

        // A code that matches no branch leaves the image and text unchanged, so the toast repeats
        // what the views already showed.
        XToastUtils.toast(tvPayResult!!.text.toString())
    }

    override fun onInitBindLayoutId(): Int {
        return R.layout.activity_query_order
    }

    override fun createPresenter(): QueryOrderPresenter {
        return QueryOrderPresenter()
    }

    /**
     * data is the status code string from the server, handled like the starting result.
     */
    override fun querySuccess(data: String?) {
        setStatus(data)
    }
}
