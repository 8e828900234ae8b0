/*
 * Shows one shop order either as a read-only detail page (page type 0) or as a collect-payment
 * page, and runs the payment steps for that order. onInitView reads the order id and page type
 * from the intent, binds the views, and asks the presenter for item info plus item detail, or for
 * pay info alone. The presenter answers through the overridden success and failure callbacks,
 * which fill the header fields, the item list and the payment panel. From there the merchant
 * either picks Alipay or WeChat and confirms to get a Base64 QR image, or scans the customer's
 * code through ScanPayOrderActivity; a successful scan opens QueryOrderActivity. mPayType,
 * mOrderNo, isShowDialog and the visibility of the payment views are state shared by all of these
 * callbacks.
 */
package com.welroro.store.activity.erp2.detail

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.text.TextUtils
import android.util.Base64
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welroro.store.R
import com.welroro.store.activity.erp2.shop.ShopOrderActivity
import com.welroro.store.activity.erp2.shop.ShopOrderItemDetailAdapter
import com.welroro.store.activity.home.HomeActivity
import com.welroro.store.activity.scan.ScanPayOrderActivity
import com.welroro.store.bean.ProxyShopOrderItem
import com.welroro.store.bean.ProxyShopOrderItemDetail
import com.welroro.store.bean.ProxyShopOrderItemDetailResponse
import com.welroro.store.bean.ProxyShopOrderPayInfo
import com.welroro.store.utils.ClickUtils
import com.welroro.store.utils.FormatUtils
import com.welroro.store.utils.dialog.PayQrCodeDialog
import com.obdator.lib.basis.ActivityManager
import com.obdator.lib.mvp.activity.BaseMvpActivity
import com.xuexiang.xui.utils.XToastUtils

/**
 * Handles clicks for back, the title-bar right action, the two pay-method tiles and the create-QR
 * button; the scan icon and the show-QR button use their own lambdas instead.
 */
class ShopOrderDetailActivity : BaseMvpActivity<ShopOrderDetailPresenter>(),
    ShopOrderDetailView,
    View.OnClickListener {

    /**
     * Defaults to 0 when the intent lacks the extra, and is sent with every presenter request.
     */
    private var mOrderId: Long = 0
    private var mPageType = 0 //0:订单详情 其他:收款


    private lateinit var tvCreateTime: TextView
    private lateinit var tvUserName: TextView
    private lateinit var tvStoreId: TextView
    private lateinit var tvOrderId: TextView
    private lateinit var tvPayMoney: TextView

    private lateinit var tvPayStatus: TextView
    private lateinit var tvPayTime: TextView
    private lateinit var tvTotalMoney: TextView

    private lateinit var llPayCreate: View
    private lateinit var llQrLine: LinearLayout

    /**
     * Stays empty until a pay-method tile is tapped, and onClick refuses to create a QR code while
     * it is empty; afterwards it holds PAY_ALIPAY or PAY_WXPAY and is read again by
     * payQrCodeSuccess.
     */
    private var mPayType: String? = ""
    private lateinit var llAliPay: View
    private lateinit var llWxPay: View
    private lateinit var tvAliPay: TextView
    private lateinit var tvWxPay: TextView
    private lateinit var btnCreateQrCode: TextView
    private lateinit var ivQrCode: ImageView

    private lateinit var tvTips: LinearLayout
    /**
     * Set only in shopOrderPayInfoSuccess when the item list is non-empty, then sent with the
     * scanned code and passed on to QueryOrderActivity.
     */
    private var mOrderNo: String = ""
    private lateinit var llListContainer: View
    private lateinit var recyclerView: RecyclerView
    private lateinit var shopOrderItemAdapter: ShopOrderItemDetailAdapter

    /**
     * False until the merchant confirms the payment-options dialog; after that, tapping the scan
     * icon opens the scanner without asking again.
     */
    private var isShowDialog = false
    private lateinit var btnQr: Button
    private lateinit var ivScan: ImageView

    // 创建activity result launcher
    private  val secondActivityLauncher: ActivityResultLauncher<Intent> =
        this.registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                // 处理返回结果
                val data = result.data
                // A missing result intent or extra yields null, and TextUtils.isEmpty treats null
                // as empty, so both cases show the error toast and send nothing.
                val resultValue = data?.getStringExtra("result_key")
                if (TextUtils.isEmpty(resultValue)) {
                    XToastUtils.error("请展示正确的二维码")
                    return@registerForActivityResult
                }
                // The answer arrives in merchantScanningCodeSuccess or merchantScanningCodeFailed;
                // a scan that returns any result code other than RESULT_OK is silently dropped.
                mPresenter.merchantScanningCode(mOrderId, mOrderNo, resultValue)
            }
        }

    override fun createPresenter(): ShopOrderDetailPresenter {
        return ShopOrderDetailPresenter()
    }

    override fun onInitBindLayoutId(): Int {
        return R.layout.activity_goods_shop_order_detail
    }

    override fun onInitView() {
        val intent = intent
        mOrderId = intent.getLongExtra(INTENT_ARG_ORDER_ID, 0)
        mPageType = intent.getIntExtra(INTENT_ARG_PAGE_TYPE, 0)

        val tvActionRight = findViewById<TextView>(R.id.tv_action_right)
        val tvActionTitle = findViewById<TextView>(R.id.tv_action_title)
        // The title and the right action depend on the page type; the right action is shown only
        // in collect mode.
        tvActionTitle.text = if (mPageType == 0) "订单详情" else "收款"
        tvActionRight.visibility = if (mPageType == 0) View.GONE else View.VISIBLE
        tvActionRight.setOnClickListener(this)

        tvUserName = findViewById(R.id.tv_order_user_name)
        tvStoreId = findViewById(R.id.tv_order_store_id)
        tvOrderId = findViewById(R.id.tv_order_order_id)
        tvCreateTime = findViewById(R.id.tv_order_create_time)
        tvPayMoney = findViewById(R.id.tv_order_pay_money)
        tvPayStatus = findViewById(R.id.tv_order_pay_status)
        tvPayTime = findViewById(R.id.tv_order_pay_time)
        tvTotalMoney = findViewById(R.id.tv_order_total_money)

        llQrLine = findViewById(R.id.ll_qr_line)
        llPayCreate = findViewById(R.id.ll_pay_create)

        llAliPay = findViewById(R.id.ll_alipay)
        llWxPay = findViewById(R.id.ll_wxpay)
        tvAliPay = findViewById(R.id.tv_alipay)
        tvWxPay = findViewById(R.id.tv_wxpay)
        btnCreateQrCode = findViewById(R.id.btn_create_qrcode)
        ivQrCode = findViewById(R.id.iv_qr_code)
        llAliPay.setOnClickListener(this)
        llWxPay.setOnClickListener(this)
        btnCreateQrCode.setOnClickListener(this)
        tvTips = findViewById(R.id.tv_tips)

        llListContainer = findViewById(R.id.ll_shop_list)
        recyclerView = findViewById(R.id.rv_shop_list)
        val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = manager
        // The adapter starts with an empty list and is filled by whichever success callback
        // delivers items.
        shopOrderItemAdapter = ShopOrderItemDetailAdapter(this, ArrayList())
        recyclerView.adapter = shopOrderItemAdapter
        findViewById<View>(R.id.iv_back).setOnClickListener(this)

        // Detail mode sends two separate requests, one for the header and one for the items, and
        // hides the payment container; collect mode sends a single pay-info request whose answer
        // carries both the header and the items.
        if (mPageType == 0) {
            (presenter as ShopOrderDetailPresenter).getShopOrderItemInfo(mOrderId)
            (presenter as ShopOrderDetailPresenter).getShopOrderItemDetail(mOrderId)
            findViewById<View>(R.id.ll_pay_container).visibility = View.GONE
        } else {
            (presenter as ShopOrderDetailPresenter).getShopOrderPayInfo(mOrderId)
            findViewById<View>(R.id.ll_pay_container).visibility = View.VISIBLE
        }

        btnQr = findViewById(R.id.btn_create_qr)
        ivScan = findViewById(R.id.iv_scan)
        // The first tap opens the confirmation dialog; once it has been confirmed, later taps
        // launch the scanner directly. Either path hides the tips.
        ivScan.setOnClickListener {
            tvTips.visibility = View.GONE
            if (isShowDialog) {
                btnQr.visibility = View.GONE
                val intent = Intent(this, ScanPayOrderActivity::class.java)
                secondActivityLauncher.launch(intent)
            } else {
                showPaymentDialog()
            }
        }

        // Switches to QR-creation mode by showing the pay-method panel and hiding the scan path,
        // so the two payment routes are never on screen together.
        btnQr.setOnClickListener {
            llPayCreate.visibility = View.VISIBLE
            btnQr.visibility = View.GONE
            ivScan.visibility = View.GONE
            tvTips.visibility = View.GONE
            llQrLine.visibility = View.GONE
        }
    }

    /**
     * The dialog cannot be cancelled by tapping outside or pressing back, so the merchant has to
     * choose a button. Confirm sets isShowDialog and launches the scanner just as the scan icon's
     * second branch does; cancel only dismisses, so the next tap asks again.
     */
    private fun showPaymentDialog() {
        val dialogView = layoutInflater.inflate(R.layout.dialog_payment_options, null)
        val alertDialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .setCancelable(false)
            .create()
        val cancelButton = dialogView.findViewById<Button>(R.id.btn_cancel)
        val uploadButton = dialogView.findViewById<Button>(R.id.btn_sure)

        uploadButton.setOnClickListener {
            alertDialog.dismiss()
            isShowDialog = true
            btnQr.visibility = View.GONE
            val intent = Intent(this, ScanPayOrderActivity::class.java)
            secondActivityLauncher.launch(intent)
        }
        cancelButton.setOnClickListener {
            alertDialog.dismiss()
        }

        alertDialog.show()
    }

    override fun onClick(view: View) {
        // Skips handling when ClickUtils.isFastDoubleClick flags the tap, with 700 passed as its
        // interval.
        if (ClickUtils.isFastDoubleClick(view, 700)) {
            return
        }
        when (view.id) {
            R.id.iv_back -> finish()
            R.id.tv_action_right -> {
                ActivityManager.getInstance().finishAllButNotClass(HomeActivity::class.java)
                ShopOrderActivity.jump(this)
            }

            // Choosing a tile stores the type and highlights it while keeping both tiles clickable
            // and the create button visible, so the merchant can still switch methods before
            // confirming.
            R.id.ll_alipay -> {
                mPayType = PAY_ALIPAY
                showCreateQrCodeUI(PAY_ALIPAY, true)
            }

            R.id.ll_wxpay -> {
                mPayType = PAY_WXPAY
                showCreateQrCodeUI(PAY_WXPAY, true)
            }

            R.id.btn_create_qrcode -> {
                if (TextUtils.isEmpty(mPayType)) {
                    XToastUtils.toast("请选择支付方式！")
                    return
                }
                showDialog()
            }
        }
    }

    /**
     * Both tiles are locked before the dialog opens so the chosen method cannot change during
     * confirmation. Cancel unlocks them; confirm leaves them locked until payQrCodeSuccess keeps
     * them locked or payQrCodeFailed unlocks them.
     */
    private fun showDialog() {
        llAliPay.isClickable = false
        llWxPay.isClickable = false
        val tip = if (TextUtils.equals(mPayType, PAY_ALIPAY)) {
            "确认使用支付宝支付吗?"
        } else if (TextUtils.equals(mPayType, PAY_WXPAY)) {
            "确认使用微信支付吗?"
        } else {
            ""
        }
        val dialog = PayQrCodeDialog(this)
        dialog.setClickConfirmListener(object : PayQrCodeDialog.OnClickConfirmListener {
            override fun confirmListen() {
                (presenter as ShopOrderDetailPresenter).postPayQrCode(mOrderId, mPayType)
            }

            override fun cancelListen() {
                llAliPay.isClickable = true
                llWxPay.isClickable = true
            }
        })
        dialog.showTip(tip)
        dialog.show()
    }

    override fun shopOrderItemInfoSuccess(info: ProxyShopOrderItem) {
        tvUserName.text = info.userPhone
        tvStoreId.text = info.shopNames
        tvOrderId.text = info.orderNo
        tvCreateTime.text = info.createTime
        tvPayMoney.text = FormatUtils.formatMoney(info.actualPayment)
        tvPayStatus.text = FormatUtils.getShopOrderStatusDesc(info.status)
        if (info.payTime != null) {
            tvPayTime.text = info.payTime
        }
        // An existing QR code is shown only when status is 1, isPayed is 0, orderSource is 1 and
        // both paymentQrCode and paymentMethod are non-empty; the tiles are then locked to the
        // server's method and the scan path is hidden. Every other combination, for example status
        // 1 with isPayed 1, hides the pay-create panel.
        if (null != info.status && info.status == 1) {
            if (null != info.isPayed && info.isPayed == 0) {
                if (null != info.orderSource && info.orderSource == 1) {
                    if (!TextUtils.isEmpty(info.paymentQrCode) && !TextUtils.isEmpty(info.paymentMethod)) {
                        showQrCode(info.paymentQrCode)
                        showCreateQrCodeUI(info.paymentMethod, false)
                        btnQr.visibility = View.GONE
                        ivScan.visibility = View.GONE
                        tvTips.visibility = View.GONE
                        llQrLine.visibility = View.GONE
                    } else {
                        llPayCreate.visibility = View.GONE
                    }
                } else {
                    llPayCreate.visibility = View.GONE
                }
            } else {
                llPayCreate.visibility = View.GONE
            }
        } else {
            llPayCreate.visibility = View.GONE
        }

    }

    override fun shopOrderItemInfoFailed() {

    }

    /**
     * A null or empty item list hides the whole list section instead of showing an empty list.
     */
    override fun shopOrderItemDetailSuccess(data: ProxyShopOrderItemDetailResponse) {
        val dataList = data.data
        if (dataList != null && dataList.isNotEmpty()) {
            llListContainer.visibility = View.VISIBLE
            shopOrderItemAdapter.setDataList(dataList)
        } else {
            llListContainer.visibility = View.GONE
        }
    }

    override fun shopOrderItemDetailFailed() {
        llListContainer.visibility = View.GONE
    }

    override fun shopOrderPayInfoSuccess(info: ProxyShopOrderPayInfo) {
        tvUserName.text = info.userPhone
        tvStoreId.text = info.shopNames
        tvOrderId.text = info.orderNo
        tvCreateTime.text = info.createTime
        tvPayMoney.text = FormatUtils.formatMoney(info.actualPayment)
        tvPayStatus.text = FormatUtils.getShopOrderStatusDesc(info.status)
        if (info.payTime != null) {
            tvPayTime.text = info.payTime
        }
        // paymentType 1 hides only the show-QR button and the tips, which leaves the scan icon as
        // the route. paymentType 2 on an unpaid pending order shows and locks an existing code,
        // or, when there is none, preselects the server's method with the tiles still clickable;
        // otherwise the panel is hidden. Any other paymentType changes none of these views.
        if (null != info.paymentType && info.paymentType == 1) {
            btnQr.visibility = View.GONE
            tvTips.visibility = View.GONE
        } else if (null != info.paymentType && info.paymentType == 2) {
            // isPayed and orderSource are compared directly, so a null value fails the test and
            // falls through to hiding the panel.
            if (null != info.status && info.status == 1 && info.isPayed == 0 && info.orderSource == 1) {
                if (!TextUtils.isEmpty(info.paymentQrCode) && !TextUtils.isEmpty(info.paymentMethod)) {
                    showQrCode(info.paymentQrCode)
                    btnQr.visibility = View.GONE
                    ivScan.visibility = View.GONE
                    tvTips.visibility = View.GONE
                    llQrLine.visibility = View.GONE
                    llPayCreate.visibility = View.VISIBLE
                    showCreateQrCodeUI(info.paymentMethod, false)
                } else {
                    showCreateQrCodeUI(info.paymentMethod, true)
                }
            } else {
                llPayCreate.visibility = View.GONE
            }
        }
        // Items come inside the pay-info response here, unlike detail mode, which fetches them
        // with a separate request.
        val dataList = info.membershipOrdersDetailFrontEndDataVos
        if (dataList != null && dataList.isNotEmpty()) {
            mOrderNo = info.orderNo
            llListContainer.visibility = View.VISIBLE
            shopOrderItemAdapter.setDataList(dataList)
        } else {
            llListContainer.visibility = View.GONE
        }
    }

    override fun shopOrderPayInfoFailed() {
        llListContainer.visibility = View.GONE
    }

    /**
     * Reuses the method picked on the tiles to keep that tile highlighted, lock both tiles and
     * hide the create button before drawing the returned image.
     */
    override fun payQrCodeSuccess(base64QrCode: String) {
        llPayCreate.visibility = View.VISIBLE
        showCreateQrCodeUI(mPayType, false)
        showQrCode(base64QrCode)
    }

    /**
     * Unlocks the tiles so the merchant can pick again and retry; the create button keeps whatever
     * visibility it already had.
     */
    override fun payQrCodeFailed() {
        llPayCreate.visibility = View.VISIBLE
        llAliPay.isClickable = true
        llWxPay.isClickable = true
    }

    /**
     * The order id is sent as a string extra, and the activity finishes so that pressing back from
     * the query screen does not return here.
     */
    override fun merchantScanningCodeSuccess(data: String?) {
        startActivity(
            Intent(this, QueryOrderActivity::class.java)
                .putExtra("payResult", data)
                .putExtra("orderNo", mOrderNo)
                .putExtra("orderId", mOrderId.toString())
        )
        finish()
    }

    /**
     * The scan icon stays visible, so the merchant can scan again after the error text appears.
     */
    override fun merchantScanningCodeFailed() {
        findViewById<TextView>(R.id.tv_error_tips).visibility = View.VISIBLE
        llQrLine.visibility = View.GONE
    }

    private fun showQrCode(base64String: String) {
        try {
            // 剪切掉 "data:image/png;base64," 部分
            val cleanedString = base64String.substring(22)
            // Any exception, such as input shorter than 22 characters or invalid Base64, is caught
            // and logged, and the image is left unchanged. Bytes that decode to no image give a
            // null bitmap, which clears the view.
            val decodedBytes =
                Base64.decode(cleanedString, Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
            ivQrCode.setImageBitmap(bitmap)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Highlights the tile that matches type and paints the other one plain white; a null or
     * unknown type leaves both plain. isClickable applies to both tiles and also controls the
     * create button. Example: ("WECHAT", false) highlights WeChat, locks both tiles and hides the
     * button.
     */
    private fun showCreateQrCodeUI(
        type: String?,
        isClickable: Boolean
    ) {
        if (TextUtils.equals(type, PAY_ALIPAY)) {
            llAliPay.isClickable = isClickable
            llWxPay.isClickable = isClickable
            llAliPay.setBackgroundResource(R.drawable.shape_solid_fff3e2_stroke_d1ae7d_radius_10)
            llWxPay.setBackgroundResource(R.drawable.bg_radius_white_10)
            tvAliPay.setTextColor(Color.parseColor("#D05405"))
            tvWxPay.setTextColor(Color.parseColor("#333333"))
        } else if (TextUtils.equals(type, PAY_WXPAY)) {
            llAliPay.isClickable = isClickable
            llWxPay.isClickable = isClickable
            llAliPay.setBackgroundResource(R.drawable.bg_radius_white_10)
            llWxPay.setBackgroundResource(R.drawable.shape_solid_fff3e2_stroke_d1ae7d_radius_10)
            tvAliPay.setTextColor(Color.parseColor("#333333"))
            tvWxPay.setTextColor(Color.parseColor("#D05405"))
        } else {
            llAliPay.isClickable = isClickable
            llWxPay.isClickable = isClickable
            llAliPay.setBackgroundResource(R.drawable.bg_radius_white_10)
            llWxPay.setBackgroundResource(R.drawable.bg_radius_white_10)
            tvAliPay.setTextColor(Color.parseColor("#333333"))
            tvWxPay.setTextColor(Color.parseColor("#333333"))
        }
        if (isClickable) {
            btnCreateQrCode.visibility = View.VISIBLE
        } else {
            btnCreateQrCode.visibility = View.GONE
        }
    }

    companion object {

        /**
         * These values are sent to the presenter by postPayQrCode and are compared with the
         * server's paymentMethod.
         */
        const val PAY_ALIPAY: String = "ALIPAY"
        const val PAY_WXPAY: String = "WECHAT"
        private const val INTENT_ARG_ORDER_ID = "INTENT_ARG_ORDER_ID"
        private const val INTENT_ARG_PAGE_TYPE = "INTENT_ARG_PAGE_TYPE"

        @JvmStatic
        fun jump(activity: Activity, pageType: Int, orderID: Long) {
            val intent = Intent(activity, ShopOrderDetailActivity::class.java)
            intent.putExtra(INTENT_ARG_PAGE_TYPE, pageType)
            intent.putExtra(INTENT_ARG_ORDER_ID, orderID)
            activity.startActivity(intent)
        }
    }

}
