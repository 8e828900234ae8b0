/*
 * Cart checkout confirmation screen. On start it asks the presenter for a preview, and
 * confirmOrderSuccess fills in the bank transfer details, the amount, the delivery address and the
 * cart lines. The address can be replaced by picking one from AddressListActivity, whose result
 * arrives in onActivityResult. orderAddr is the state shared by the preview callback, the picker
 * result and the confirm click. Submitting needs a positive address id. A successful submit opens
 * StockOrderDialog, and a failed preview closes the screen.
 */
package com.welroro.store.activity.erp.verify

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welroro.store.R
import com.welroro.store.activity.erp.address.AddressListActivity
import com.welroro.store.activity.erp.stock.StockGoodsOrderActivity
import com.welroro.store.activity.home.HomeActivity
import com.welroro.store.bean.ShoppingCarOrderConfirm
import com.welroro.store.bean.UserAddressBean
import com.welroro.store.utils.FormatUtils
import com.welroro.store.utils.dialog.StockOrderDialog
import com.obdator.lib.basis.ActivityManager
import com.obdator.lib.mvp.activity.BaseMvpActivity
import com.xuexiang.xui.utils.XToastUtils

/**
 * 购物车订单确认页面
 */
class VerifyOrderActivity : BaseMvpActivity<VerifyOrderPresenter>(), VerifyOrderView, View.OnClickListener {

    private lateinit var tvBankId: TextView
    private lateinit var tvBankName: TextView
    private lateinit var tvBankUser: TextView
    private lateinit var tvBankMoney: TextView
    private lateinit var tvUserPhone: TextView
    private lateinit var tvUserAddress: TextView
    private lateinit var tvUserName: TextView
    private lateinit var recyclerView: RecyclerView
    private lateinit var verifyOrderAdapter: VerifyOrderAdapter
    /**
     * Chosen delivery address; null until the preview or the picker supplies one, and read when
     * confirm is pressed.
     */
    private var orderAddr: UserAddressBean? = null


    override fun createPresenter(): VerifyOrderPresenter =VerifyOrderPresenter()

    override fun onInitBindLayoutId(): Int =R.layout.activity_goods_verify_order

    override fun onInitView() {
        tvBankId = findViewById(R.id.tv_order_detail_bank_id)
        tvBankName = findViewById(R.id.tv_order_detail_bank_name)
        tvBankUser = findViewById(R.id.tv_order_detail_bank_user)
        tvBankMoney = findViewById(R.id.tv_order_detail_bank_money)
        tvUserPhone = findViewById(R.id.tv_order_detail_user_phone)
        tvUserAddress = findViewById(R.id.tv_order_detail_user_address)
        tvUserName = findViewById(R.id.tv_order_detail_user_name)

        findViewById<View>(R.id.iv_back).setOnClickListener(this)
        findViewById<View>(R.id.iv_confirm).setOnClickListener(this)
        findViewById<View>(R.id.ll_address_add).setOnClickListener(this)

        recyclerView = findViewById(R.id.rv_order_list)
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // The list starts empty and is filled when the preview callback arrives.
        verifyOrderAdapter = VerifyOrderAdapter(this, ArrayList())
        recyclerView.setAdapter(verifyOrderAdapter)
        // The request runs only after every view is bound, because the success callback writes to
        // them.
        getPresenter().postConfirmOrder()
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_back -> finish()
            R.id.iv_confirm -> {
                // Covers both a missing address and a non-positive id; either one shows a toast
                // and sends nothing.
                if (orderAddr == null || orderAddr!!.orderAddrId <= 0) {
                    XToastUtils.toast("请填写收货地址！")
                    return
                }
                getPresenter().postSubmitOrder(orderAddr!!.orderAddrId)
            }
            R.id.ll_address_add -> AddressListActivity.jump(this, true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 收货地址选择返回，刷新界面
        if (requestCode == 10001 && resultCode == 10002) {
            // If the extra is absent, orderAddr becomes null while the views keep their old text,
            // and confirm then refuses until another address is picked.
            orderAddr = data!!.getSerializableExtra("INTENT_ARG_RESULT_ADDRESS") as UserAddressBean?
            if (orderAddr != null) {
                tvUserPhone.setText(orderAddr!!.mobile)
                // Non-empty parts are joined in the order province, city, area, street, detail
                // with no separator; for example province "A", empty city, area "B" and addr "C"
                // give "ABC".
                var address = ""
                if (!TextUtils.isEmpty(orderAddr!!.province)) {
                    address = address + orderAddr!!.province
                }
                if (!TextUtils.isEmpty(orderAddr!!.city)) {
                    address = address + orderAddr!!.city
                }
                if (!TextUtils.isEmpty(orderAddr!!.area)) {
                    address = address + orderAddr!!.area
                }
                if (!TextUtils.isEmpty(orderAddr!!.street)) {
                    address = address + orderAddr!!.street
                }
                if (!TextUtils.isEmpty(orderAddr!!.addr)) {
                    address = address + orderAddr!!.addr
                }
                tvUserAddress.text = address
                tvUserName.text = orderAddr!!.consignee
            }
        }
    }

    override fun confirmOrderSuccess(info: ShoppingCarOrderConfirm) {
        // The bank fields and the amount are written only when bank info is present; otherwise
        // they keep their layout defaults.
        if (info.userCashBankVo != null) {
            tvBankId.text = info.userCashBankVo!!.bankNo
            tvBankName.text = info.userCashBankVo!!.bankName
            tvBankUser.text = info.userCashBankVo!!.bankUserName
            tvBankMoney.text = FormatUtils.formatMoney(info.remittancAmount)
        }
        // orderAddr takes the preview's address as it is; a null address or one with a
        // non-positive id leaves the address views untouched and is refused on confirm.
        orderAddr = info.orderAddr
        if (orderAddr != null && orderAddr!!.orderAddrId > 0) {
            tvUserPhone.text = orderAddr!!.mobile
            // Same joining rule as for a picked address.
            var address = ""
            if (!TextUtils.isEmpty(orderAddr!!.province)) {
                address = address + orderAddr!!.province
            }
            if (!TextUtils.isEmpty(orderAddr!!.city)) {
                address = address + orderAddr!!.city
            }
            if (!TextUtils.isEmpty(orderAddr!!.area)) {
                address = address + orderAddr!!.area
            }
            if (!TextUtils.isEmpty(orderAddr!!.street)) {
                address = address + orderAddr!!.street
            }
            if (!TextUtils.isEmpty(orderAddr!!.addr)) {
                address = address + orderAddr!!.addr
            }
            tvUserAddress.text = address
            tvUserName.text = orderAddr!!.consignee
        }
        val carGoodsAdapterList = info.shoppingCartVOS
        verifyOrderAdapter.setDataList(carGoodsAdapterList)
    }

    /**
     * A failed preview closes the screen, so no form without order data is left open.
     */
    override fun confirmOrderFailed() {
        finish()
    }

    override fun submitOrderSuccess() {
        val dialog = StockOrderDialog(this)
        dialog.setClickConfirmListener(object : StockOrderDialog.OnClickConfirmListener {
            override fun onConfirm() {
                // Confirm passes HomeActivity's class to ActivityManager.finishAllButNotClass.
                ActivityManager.getInstance().finishAllButNotClass(HomeActivity::class.java)
            }

            override fun onStockOrder() {
                // The stock order choice opens StockGoodsOrderActivity without finishing this
                // screen.
                StockGoodsOrderActivity.jump(this@VerifyOrderActivity, true)
            }
        })
        dialog.show()
    }

    /**
     * A failed submit leaves the screen as it is, so confirm can be pressed again.
     */
    override fun submitOrderFailed() {
    }

    companion object {
        @JvmStatic
        fun jump(activity: Activity) {
            // Starts with no extras, since the screen loads everything through its presenter.
            Intent(activity, VerifyOrderActivity::class.java).apply {
                activity.startActivity(this)
            }
        }
    }
}
