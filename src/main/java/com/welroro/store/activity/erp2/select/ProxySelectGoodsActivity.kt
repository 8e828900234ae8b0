/*
 * Lets staff pick goods for a member's proxy order, keeping one shared cart request in the
 * GlobalData singleton that is tied to a member's user id and phone. onStart reuses or replaces
 * that cart for the member passed in the launch intent. onInitView wires the product tabs (a
 * ViewPager with ProxyProductPagerAdapter) and the buttons for search, cart list, order submit and
 * QR scanning. A scanned code goes to the presenter's scanCodeToCheckInventory. setCarOrder, the
 * view callback that takes scanned product data, merges that product into the shared cart and then
 * opens the cart list.
 */
package com.welroro.store.activity.erp2.select

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.viewpager.widget.ViewPager
import com.welroro.store.R
import com.welroro.store.activity.erp2.cars.ProxyShoppingCarListActivity
import com.welroro.store.activity.erp2.search.ProxyGoodsSearchActivity
import com.welroro.store.activity.erp2.verify.ProxyVerifyOrderActivity
import com.welroro.store.activity.scan.ScanCarOrderActivity
import com.welroro.store.bean.ProxyShoppingCarItem
import com.welroro.store.bean.ProxyShoppingCarRequest
import com.welroro.store.bean.ShopCarBean
import com.welroro.store.config.GlobalData
import com.obdator.lib.mvp.activity.BaseMvpActivity
import com.google.android.material.tabs.TabLayout
import com.xuexiang.xui.utils.XToastUtils

class ProxySelectGoodsActivity : BaseMvpActivity<ProxySelectGoodsPresenter>(), ProxySelectGoodsView, View.OnClickListener {

    companion object {
        private val INTENT_ARG_MEMBER_USER_ID = "INTENT_ARG_MEMBER_USER_ID"
        private val INTENT_ARG_MEMBER_USER_PHONE = "INTENT_ARG_MEMBER_USER_PHONE"

        /**
         * @param activity
         * @param memberUserId
         * @param memberUserPhone     使用到的时候，使用非空判断
         */
        @JvmStatic
        fun jump(activity: Activity, memberUserId: Long, memberUserPhone: String?) {
            activity.startActivity(Intent(activity, ProxySelectGoodsActivity::class.java).apply {
                putExtra(INTENT_ARG_MEMBER_USER_ID, memberUserId)
                putExtra(INTENT_ARG_MEMBER_USER_PHONE, memberUserPhone)
            })
        }
    }


    /**
     * Runs on every start, so returning from the search, cart or verify screens keeps the cart
     * when the member is unchanged. A missing user id extra reads as 0.
     */
    override fun onStart() {
        super.onStart()
        val myIntent = intent
        val phone = myIntent.getStringExtra(INTENT_ARG_MEMBER_USER_PHONE)
        val userId = myIntent.getLongExtra(INTENT_ARG_MEMBER_USER_ID, 0)
        //全局缓存购物车中对象不为空，则直接从全局缓存中获取；否则创建新的购物车
        var memberRequest = GlobalData.getInstance().shoppingCarRequest
        if (null == memberRequest) {
            memberRequest = ProxyShoppingCarRequest()
        } else {
            // Example: the cached cart holds userId 5 and the intent carries userId 6, so a fresh
            // empty request replaces it. TextUtils.equals treats two null phones as equal, so a
            // null phone on both sides keeps the cart.
            if (memberRequest.userId != userId || !TextUtils.equals(memberRequest.userPhone, phone)) {
                memberRequest = ProxyShoppingCarRequest()
            }
        }
        // Set even on a reused request. A new request gets the member's identity before it is
        // stored globally.
        memberRequest.userId = userId
        memberRequest.userPhone = phone
        GlobalData.getInstance().shoppingCarRequest = memberRequest
    }

    override fun onInitView() {
        findViewById<View>(R.id.iv_back).setOnClickListener(this)
        findViewById<View>(R.id.btn_select_search).setOnClickListener(this)
        findViewById<View>(R.id.btn_look_selected).setOnClickListener(this)
        findViewById<View>(R.id.btn_submit_selected).setOnClickListener(this)
        findViewById<View>(R.id.iv_qr).setOnClickListener {
            //扫码结账
            val myIntent = Intent(this, ScanCarOrderActivity::class.java)
            secondActivityLauncher.launch(myIntent)
        }
        var viewPager: ViewPager = findViewById(R.id.view_pager)
        tabs = findViewById(R.id.tabLayout)
        var productViewPagerAdapter: ProxyProductPagerAdapter = ProxyProductPagerAdapter(this, supportFragmentManager)
        viewPager.adapter = productViewPagerAdapter
        tabs?.setupWithViewPager(viewPager)
    }

    override fun createPresenter(): ProxySelectGoodsPresenter {
        return ProxySelectGoodsPresenter()
    }

    override fun onInitBindLayoutId(): Int {
        return R.layout.activity_goods_select_proxy
    }

    /**
     * Registered in a property initializer so registration happens during construction, before the
     * activity is started, as the Activity Result API requires. A non-OK result, such as a
     * cancelled scan, is ignored.
     */
    private var secondActivityLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    //获取返回数据
                    val intent = result.data
                    val code = intent?.getStringExtra("result_key")
                    if (TextUtils.isEmpty(code)) {
                        XToastUtils.error("请展示正确的二维码")
                        return@registerForActivityResult
                    }
                    // The scanned string comes back under the "result_key" extra. An empty or
                    // absent code stops at the toast above.
                    mPresenter!!.scanCodeToCheckInventory(code)
                }
            }

    private var tabs: TabLayout? = null
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> finish()
            R.id.btn_select_search -> {
                //跳转到搜索界面
                var productIndex = tabs!!.selectedTabPosition
                // Maps the selected tab to the search screen's argument: tab 0 passes 1, and any
                // other tab passes 0.
                ProxyGoodsSearchActivity.jump(this, if (productIndex == 0) 1 else 0)
            }
            R.id.btn_look_selected -> {
                jumpShoppingCarActivity()
            }
            R.id.btn_submit_selected -> {
                jumpSubmitOrderActivity()
            }
        }
    }

    /**
     * Opens the cart list with saleType 1, but only when the shared request exists and has at
     * least one product. Otherwise it shows an empty-cart toast.
     */
    private fun jumpShoppingCarActivity() {
        /** 获取当前的商品列表  */
        val memberRequest = GlobalData.getInstance().shoppingCarRequest
        if (null == memberRequest || memberRequest.memberOrderProductVOList == null ||
                memberRequest.memberOrderProductVOList.isEmpty()) {
            XToastUtils.toast("购物车是空的！")
            return
        }
        var intent: Intent? = Intent(this, ProxyShoppingCarListActivity::class.java).apply {
            putExtra("saleType", 1)
        }
        startActivity(intent)
    }

    /**
     * Same empty-cart guard as jumpShoppingCarActivity, then opens order verification with
     * argument 1.
     */
    private fun jumpSubmitOrderActivity() {
        /** 获取当前的商品列表  */
        val memberRequest = GlobalData.getInstance().shoppingCarRequest
        if (null == memberRequest ||
                memberRequest.memberOrderProductVOList == null ||
                memberRequest.memberOrderProductVOList.isEmpty()) {
            XToastUtils.toast("购物车是空的！")
            return
        }
        ProxyVerifyOrderActivity.jump(this, 1)
    }

    /**
     * Builds a cart line with quantity 1 from the scanned data, then looks for a matching line
     * already in the cart. Package items (isPackage 1) match on productId alone. Non-package items
     * (isPackage 0) need both productId and productSkuId to match. A null isPackage matches
     * nothing. With several matches, the last one wins because the loop does not stop early.
     */
    override fun setCarOrder(responseData: ShopCarBean.DataDTO) {
        var item = ProxyShoppingCarItem()
        item.isPackage = responseData.isPackage
        item.productId = responseData.productId
        item.productImg = responseData.productImg
        item.productName = responseData.productName
        item.productSkuId = responseData.productSkuId
        // Converts the price to the string form the cart item stores.
        item.productAmount = "" + responseData.price
        item.inventory = responseData.productNumber
        item.specifications = responseData.specifications
        item.purchaseQuantity = 1
        val memberRequest = GlobalData.getInstance().shoppingCarRequest
        var isNeed: ProxyShoppingCarItem? = null
        if (null != memberRequest && memberRequest.memberOrderProductVOList != null &&
                memberRequest.memberOrderProductVOList.isNotEmpty()) {
            for (it in memberRequest.memberOrderProductVOList) {
                if (item.isPackage != null && item.isPackage == 1 && it.productId == item.productId) {
                    isNeed = it;
                }
                if (item.isPackage != null && item.isPackage == 0
                        && it.productSkuId == item.productSkuId && it.productId == item.productId) {
                    isNeed = it
                }
            }
        }
        if (isNeed == null) {
            // For a new line, inventory 0 is below quantity 1, so the item is refused.
            if (item.inventory < item.purchaseQuantity) { //库存不足
                XToastUtils.toast("库存不足")
                return
            }
            memberRequest!!.addList(item)
        } else {
            // Example: an existing line with quantity 2 and inventory 3 gives counts 3, which is
            // allowed. The next scan gives 4, which is greater than 3 and is refused.
            val counts: Int = isNeed.purchaseQuantity + 1
            if (isNeed.inventory < counts) { //库存不足
                XToastUtils.toast("库存不足")
                return
            }
            isNeed.purchaseQuantity = counts
            memberRequest!!.addList(isNeed)
        }
        GlobalData.getInstance().shoppingCarRequest = memberRequest
        // After a successful add, opens the cart list, which rechecks that the cart is not empty.
        jumpShoppingCarActivity()
    }
}
