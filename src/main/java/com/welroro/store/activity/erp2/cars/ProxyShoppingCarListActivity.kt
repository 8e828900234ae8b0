/*
 * Shows and edits the proxy-order shopping cart kept in GlobalData's shoppingCarRequest, with
 * selection, manage-mode deletion, QR-scan adding and submission. onInitView and onNewIntent load
 * the request's product list into the adapter, and refreshData recomputes the count, total and
 * select-all icon whenever the adapter reports a change. A scan result goes to the presenter's
 * scanCodeToCheckInventory, and the presenter answers through setCarOrder, which merges the item
 * into the global request and reloads the adapter. formatData copies the adapter's list back into
 * the global request before submitting and in onStop, so the adapter is the working copy between
 * those points.
 */
package com.welroro.store.activity.erp2.cars

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welroro.store.R
import com.welroro.store.activity.erp2.select.ProxySelectGoodsPresenter
import com.welroro.store.activity.erp2.select.ProxySelectGoodsView
import com.welroro.store.activity.erp2.verify.ProxyVerifyOrderActivity
import com.welroro.store.activity.scan.ScanCarOrderActivity
import com.welroro.store.bean.ProxyShoppingCarItem
import com.welroro.store.bean.ProxyShoppingCarRequest
import com.welroro.store.bean.ShopCarBean
import com.welroro.store.config.GlobalData
import com.welroro.store.utils.Utils
import com.obdator.lib.mvp.activity.BaseMvpActivity
import com.google.android.flexbox.FlexboxLayout
import com.xuexiang.xui.utils.XToastUtils

/**
 * 代客下单购物车列表
 */
class ProxyShoppingCarListActivity : BaseMvpActivity<ProxySelectGoodsPresenter?>(),
    ProxySelectGoodsView {
    // 商品总金额 -- 角分
    var tv_price_jiao: TextView? = null

    // 商品总金额 -- 元
    var tv_price_yuan: TextView? = null

    // 购物车商品数量
    var tv_car_count: TextView? = null

    // 选中商品数量
    var tv_goods_count: TextView? = null

    // 全选按钮
    var iv_all_select: ImageView? = null
    /**
     * Holds the cart rows being edited; its data list is what refreshData totals and what
     * formatData writes back to GlobalData.
     */
    private var goodsListAdapter = ProxyGoodsListAdapterKt()

    // 是否全选
    var isCheckedAll = true
    /**
     * Taken from the "saleType" extra, 1 when absent, and only forwarded to
     * ProxyVerifyOrderActivity.jump on submit.
     */
    private var mSaleType = 1

    /**
     * 扫码结果回调
     */
    private val secondActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {
                val data = result.data
                val scanResult = data?.getStringExtra("result_key")
                // TextUtils.isEmpty is also true for null, so a missing result intent or missing
                // "result_key" extra is rejected too. A non-OK result code is ignored with no
                // message.
                if (TextUtils.isEmpty(scanResult)) {
                    XToastUtils.error("请展示正确的二维码")
                    return@registerForActivityResult
                }
                // 请求库存
                mPresenter!!.scanCodeToCheckInventory(scanResult)
            }
        }

    override fun onInitView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        // Read once here; onNewIntent does not read it again.
        mSaleType = intent.getIntExtra("saleType", 1)
        tv_car_count = findViewById(R.id.tv_car_count)
        tv_goods_count = findViewById(R.id.tv_goods_count)
        tv_price_yuan = findViewById(R.id.tv_price_yuan)
        tv_price_jiao = findViewById(R.id.tv_price_jiao)
        val btnSubmitOrder = findViewById<TextView>(R.id.btn_submit_order)
        val btnDelete = findViewById<TextView>(R.id.btn_delete)
        val llTotalDetail = findViewById<FlexboxLayout>(R.id.ll_total_detail)
        iv_all_select = findViewById(R.id.iv_all_select)
        findViewById<LinearLayout>(R.id.ll_all_select).setOnClickListener {
            // With an empty cart the tap does nothing, so the flag and icon stay as refreshData
            // last set them.
            if (goodsListAdapter.data.isEmpty()) {
                return@setOnClickListener
            }
            // Flips the flag and icon first, then pushes the new state to every row through
            // selectAll.
            if (isCheckedAll) {
                isCheckedAll = false
                iv_all_select?.setImageResource(R.mipmap.ic_un_selected)
            } else {
                isCheckedAll = true
                iv_all_select?.setImageResource(R.mipmap.ic_has_selected)
            }
            goodsListAdapter.selectAll(isCheckedAll)
        }
        //商品列表
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = goodsListAdapter

        //编辑
        val tvCarEdit = findViewById<TextView>(R.id.tv_car_edit)
        tvCarEdit.setOnClickListener {
            // The button's label is the only record of the mode, so both literal strings here and
            // below must match the label set in the layout.
            if (tvCarEdit.text == "管理") {
                //编辑状态
                tvCarEdit.text = "完成"
                btnSubmitOrder.visibility = View.GONE
                btnDelete.visibility = View.VISIBLE
                llTotalDetail.visibility = View.INVISIBLE
            } else {
                //完成状态
                tvCarEdit.text = "管理"
                btnSubmitOrder.visibility = View.VISIBLE
                btnDelete.visibility = View.GONE
                llTotalDetail.visibility = View.VISIBLE
            }
            // Called on every tap in both branches, so the adapter's manage state follows the
            // label change above.
            goodsListAdapter.setIsManager()
        }
        btnSubmitOrder.setOnClickListener {
            // Submission needs at least one selected row; otherwise a toast is shown and nothing
            // is saved.
            val list = goodsListAdapter.selectList
            if (list.isEmpty()) {
                XToastUtils.toast("请选择商品")
                return@setOnClickListener
            }
            //表单准备
            formatData()
            //跳转确认页面
            ProxyVerifyOrderActivity.jump(this, mSaleType)
            finish()
        }
        btnDelete.setOnClickListener {
            //批量删除
            goodsListAdapter.deleteAll()
        }
        //监听商品件数变化
        goodsListAdapter.setAdapterNotifiedListener(object :
            ProxyGoodsListAdapterKt.AdapterNotifiedListener {
            // Recomputes totals and the select-all icon each time the adapter reports a data
            // change.
            override fun adapterDataSetChanged() {
                refreshData()
            }
        })

        //开启二维码扫描
        findViewById<View>(R.id.iv_start_qr).setOnClickListener {
            //跳转扫描界面
            val intent = Intent(this, ScanCarOrderActivity::class.java)
            secondActivityLauncher.launch(intent)
        }

        //第一进入获取数据展示
        val shoppingCarRequest = GlobalData.getInstance().shoppingCarRequest
        // The global request is used without a null check here.
        goodsListAdapter.setList(shoppingCarRequest.memberOrderProductVOList)
        refreshData()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        val shoppingCarRequest = GlobalData.getInstance().shoppingCarRequest
        // Reloads from the global request, which setCarOrder or another screen may have changed
        // meanwhile.
        goodsListAdapter.setList(shoppingCarRequest.memberOrderProductVOList)
        refreshData()
    }

    override fun createPresenter(): ProxySelectGoodsPresenter {
        return ProxySelectGoodsPresenter()
    }

    /**
     * Starts by assuming all rows are selected and clears the flag on the first unselected row or
     * row with an empty price. Example: selected rows "12.5" x 2 and "3" x 1 give priceL 28.0 and
     * count 2.
     */
    private fun refreshData() {
        isCheckedAll = true
        val itemPowers = goodsListAdapter.data
        tv_car_count?.text = "(" + itemPowers.size + ")"
        var priceL = 0.0
        var count = 0
        for (item in itemPowers) {
            // A row with an empty price is left out of both count and total and also keeps
            // select-all off.
            if (TextUtils.isEmpty(item.productAmount) ||
                !item.isSelected
            ) {
                isCheckedAll = false
                continue
            }
            count++
            priceL += item.productAmount.toDouble() * item.purchaseQuantity
        }
        // An empty list never enters the loop, so the flag is cleared explicitly.
        if (itemPowers.isEmpty()) {
            isCheckedAll = false
        }
        tv_goods_count?.text = getString(R.string.str_goods_count, count)
        // A zero total skips Utils.formatPrice and shows "0" with an empty second part.
        if (priceL == 0.0) {
            tv_price_yuan?.text = "0"
            tv_price_jiao?.text = ""
        } else {
            // The Double's string form is split by Utils.formatPrice, whose first two elements go
            // to the two price views.
            val doubleL = priceL.toString()
            val stringPrice = Utils.formatPrice(doubleL)
            tv_price_yuan?.text = stringPrice[0]
            tv_price_jiao?.text = stringPrice[1]
        }
        if (isCheckedAll) {
            iv_all_select?.setImageResource(R.mipmap.ic_has_selected)
        } else {
            iv_all_select?.setImageResource(R.mipmap.ic_un_selected)
        }
    }

    override fun setCarOrder(responseData: ShopCarBean.DataDTO) {
        // Builds a one-unit row from the scan response; the price is kept as a string built from
        // the response price.
        val powerItem = ProxyShoppingCarItem()
        powerItem.isPackage = responseData.isPackage
        powerItem.productId = responseData.productId
        powerItem.productImg = responseData.productImg
        powerItem.productName = responseData.productName
        powerItem.productSkuId = responseData.productSkuId
        powerItem.productAmount = "" + responseData.price
        powerItem.inventory = responseData.productNumber
        powerItem.specifications = responseData.specifications
        powerItem.purchaseQuantity = 1
        val shoppingCarRequest = GlobalData.getInstance().shoppingCarRequest
        var powerItemTmp: ProxyShoppingCarItem? = null

        if (shoppingCarRequest != null && shoppingCarRequest.memberOrderProductVOList != null
            && !shoppingCarRequest.memberOrderProductVOList.isEmpty()
        ) {
            for (item in shoppingCarRequest.memberOrderProductVOList) {
                // Package rows (isPackage 1) match on productId alone; isPackage 0 rows match on
                // both SKU and productId. Any other isPackage value, null included, matches
                // nothing. Later matches overwrite earlier ones, so the last match wins.
                if (powerItem.isPackage != null && powerItem.isPackage == 1) {
                    if (item.productId == powerItem.productId) {
                        powerItemTmp = item
                    }
                }

                if (powerItem.isPackage != null && powerItem.isPackage == 0) {
                    if (item.productSkuId == powerItem.productSkuId && item.productId == powerItem.productId) {
                        powerItemTmp = item
                    }
                }
            }
        }

        if (powerItemTmp == null) {
            // For a new row this rejects only when stock is below 1.
            if (powerItem.inventory < powerItem.purchaseQuantity) {
                XToastUtils.toast("库存不足")
                return
            }
            // Throws if the global request is null.
            shoppingCarRequest!!.addList(powerItem)
        } else {
            // For an existing row the incremented quantity is checked first, e.g. stock 3 with
            // quantity 3 gives 4 > 3, so a toast is shown and the row is left unchanged.
            val purchaseQuantity = powerItemTmp.purchaseQuantity + 1
            if (powerItemTmp.inventory < purchaseQuantity) {
                XToastUtils.toast("库存不足")
                return
            }
            powerItemTmp.purchaseQuantity = purchaseQuantity
            shoppingCarRequest!!.addList(powerItemTmp)
        }

        // Stores the request back, then reloads the adapter from it and recomputes the totals.
        GlobalData.getInstance().shoppingCarRequest = shoppingCarRequest
        goodsListAdapter.setList(shoppingCarRequest.memberOrderProductVOList)
        refreshData()
    }

    override fun onInitBindLayoutId(): Int {
        return R.layout.fragment_goods_car_list_proxy
    }

    override fun onStop() {
        // Saves the adapter's rows to the global request whenever the screen stops, including
        // after submit calls finish.
        super.onStop()
        //页面不可见时保存购物车状态
        formatData()
    }

    private fun formatData() {
        val shoppingCarRequest = GlobalData.getInstance().shoppingCarRequest
        if (shoppingCarRequest == null) return;
        // Assigns the adapter's data list itself, so the global request and the adapter refer to
        // the same list object afterwards.
        shoppingCarRequest.memberOrderProductVOList = goodsListAdapter.data
        GlobalData.getInstance().shoppingCarRequest = shoppingCarRequest
    }
}
