/*
 * Lists single products page by page in a two-column grid and builds a non-member cart that lives
 * in GlobalData's shared shopping car request. Setup replaces that request with an empty one and
 * asks the presenter for page 1. Refresh resets to page 1, and load-more advances the page. When a
 * page comes back with no data or fails, the page number is stepped back again. Tapping a product
 * requests its SKU details, which open in a sliding cart fragment, and a scanned QR code goes to
 * the presenter for an inventory check. setCarOrder adds or increments a scanned item, and the
 * cart and submit buttons move on only when the shared cart holds items.
 */
package com.welroro.store.activity.sale.non_customer_sale

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welroro.store.R
import com.welroro.store.activity.erp2.car.ProxyShoppingCarNewFragment
import com.welroro.store.activity.erp2.cars.ProxyShoppingCarListActivity
import com.welroro.store.activity.erp2.select.ProxyProductPresenter
import com.welroro.store.activity.erp2.select.ProxyProductView
import com.welroro.store.activity.erp2.verify.ProxyVerifyOrderActivity
import com.welroro.store.activity.scan.ScanCarOrderActivity
import com.welroro.store.adapter.sale.NonCustomerProductSingleAdapter
import com.welroro.store.bean.ProxyShoppingCarItem
import com.welroro.store.bean.ProxyShoppingCarRequest
import com.welroro.store.bean.ShopCarBean
import com.welroro.store.bean.SingleItem
import com.welroro.store.bean.SingleItemSku
import com.welroro.store.bean.SingleItemSkuWrapper
import com.welroro.store.bean.StoreInfoPagePackageResponse
import com.welroro.store.bean.StoreInfoPageSingleResponse
import com.welroro.store.config.GlobalData
import com.obdator.lib.mvp.activity.BaseMvpActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xui.utils.XToastUtils

/**
 * @description : 非会员的商品销售页面
 */
class NonCustomerSaleActivity : BaseMvpActivity<ProxyProductPresenter>(), ProxyProductView,
    NonCustomerProductSingleAdapter.OnSingleCarListener {
    private var rlEmpty: View? = null
    private var productAdapter: NonCustomerProductSingleAdapter? = null
    private var mRefreshLayout: SmartRefreshLayout? = null
    private var recycleView: RecyclerView? = null
    /**
     * The page most recently requested. Load-more increments it before asking, and an empty or
     * failed response decrements it, so the next load-more asks for the same page again.
     */
    private var pageNum = 1 //1
    private val pageSize = 15
    override fun onInitView() {
        findViewById<View>(R.id.iv_back).setOnClickListener {
            finish()
        }

        //单品选购
        findViewById<View>(R.id.btn_select_search).setOnClickListener {
            //跳转新的页面进行选购
            NonCustomerGoodsSearchActivity.jump(this, 0)
        }
        //查看已选
        findViewById<View>(R.id.btn_look_selected).setOnClickListener {
            jumpShoppingCarActivity()
        }
        //提交表单
        findViewById<View>(R.id.btn_submit_selected).setOnClickListener {
            jumpSubmitOrderActivity()
        }
        //单品必须要让小购物车置空
        GlobalData.getInstance().setShoppingCarRequest(ProxyShoppingCarRequest())
        mRefreshLayout = findViewById(R.id.refreshLayout)
        recycleView = findViewById(R.id.rv_goods_list)
        rlEmpty = findViewById(R.id.rl_empty)
        pageNum = 1

        recycleView?.setLayoutManager(GridLayoutManager(this, 2))
        productAdapter = NonCustomerProductSingleAdapter(this, ArrayList())
        productAdapter!!.setOnSingleCarListener(this)
        recycleView?.setAdapter(productAdapter)
        findViewById<View>(R.id.iv_qr).setOnClickListener { //需要跳转到扫一扫下
            val intent = Intent(this@NonCustomerSaleActivity, ScanCarOrderActivity::class.java)
            secondActivityLauncher.launch(intent)
        }
        // finishRefresh(1000) ends the spinner after the given delay in milliseconds, independent
        // of when the presenter answers; load-more does the same with 500.
        mRefreshLayout?.setOnRefreshListener { refreshLayout ->
            pageNum = 1
            presenter!!.getSingleProductInfoPage(pageNum, pageSize)
            refreshLayout.finishRefresh(1000)
        }
        mRefreshLayout?.setOnLoadMoreListener { refreshLayout ->
            pageNum++
            presenter!!.getSingleProductInfoPage(pageNum, pageSize)
            refreshLayout.finishLoadMore(500)
        }
        presenter!!.getSingleProductInfoPage(pageNum, pageSize)
    }

    override fun onInitBindLayoutId(): Int {
        return R.layout.activity_non_customer_sale
    }

    override fun createPresenter(): ProxyProductPresenter {
        return ProxyProductPresenter()
    }

    /**
     * Registered as a field initializer so registration happens before the activity starts, as the
     * Activity Result API requires. Only a RESULT_OK return is handled, and a missing or empty
     * "result_key" extra gets an error toast instead of a presenter call.
     */
    private val secondActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) { //处理返回结果
                val data: Intent? = result.data
                val returnData = data?.getStringExtra("result_key")
                if (TextUtils.isEmpty(returnData)) {
                    XToastUtils.error("请展示正确的二维码")
                    return@registerForActivityResult
                }
                mPresenter!!.scanCodeToCheckInventory(returnData)
            }
        }

    override fun packageStoreInfoPageSuccess(response: StoreInfoPagePackageResponse) {}
    override fun packageStoreInfoPageFailed() {}

    /**
     * 单品
     */
    override fun singleStoreInfoPageSuccess(response: StoreInfoPageSingleResponse) {
        // A null data or list is treated as no more pages. For example, at page 3 a load-more asks
        // for 4, and an empty answer puts pageNum back to 3.
        if (response.data == null || response.data.list == null) {
            pageNum--
        } else {
            // The adapter is cleared only on page 1, so a refresh starts from an empty list before
            // the new rows are set.
            if (pageNum == 1) {
                productAdapter!!.clearData()
            }
            val singleItems: List<SingleItem> = response.data.list
            productAdapter!!.setDataList(singleItems)
        }
        // Runs after every success response, so the empty view also appears when an empty response
        // leaves the adapter with no rows.
        rlEmpty!!.visibility = if (productAdapter!!.dataList.isEmpty()) View.VISIBLE else View.GONE
    }

    override fun singleStoreInfoPageFailed() {
        pageNum--
    }

    /**
     * Each wrapper's productSkuNumber is copied onto its SKU's inventory field, so the fragment
     * reads the stock count from the SKU objects themselves.
     */
    override fun singleSkuGoodsSuccess(info: List<SingleItemSkuWrapper>) {
        val list = ArrayList<SingleItemSku>()
        for (s in info) {
            s.productSkuOrderVO.inventory = s.productSkuNumber
            list.add(s.productSkuOrderVO)
        }
        val sourceBuilder: Fragment = ProxyShoppingCarNewFragment(ProxyShoppingCarNewFragment.SHOPPING_CAR_TYPE_GOODS_SINGLE_LIST, list, 0)
        val fragmentManager = supportFragmentManager
        val fragmentTransaction = fragmentManager.beginTransaction()
        //添加自定义动画
        fragmentTransaction.setCustomAnimations(
            R.anim.slide_in_bottom, R.anim.slide_out_bottom
        )
        fragmentTransaction.replace(R.id.fl_container, sourceBuilder)
        // The back stack entry lets the back button pop the fragment. commitAllowingStateLoss
        // commits even after the activity state is saved, accepting that the change may be lost if
        // the state is restored.
        fragmentTransaction.addToBackStack(null)
        fragmentTransaction.commitAllowingStateLoss() //很重要  替换商品
    }

    override fun singleSkuGoodsFailed() {
    }

    /**
     * Packages are refused with a toast. Any other scanned item becomes a cart line with quantity
     * 1, the market price as a string and productNumber as its inventory.
     */
    override fun setCarOrder(responseData: ShopCarBean.DataDTO) {
        if (responseData.isPackage == 1) {
            XToastUtils.toast("非会员无法购买套餐")
            return
        }
        //将商品信息添加到单品购物车中
        val productItem = ProxyShoppingCarItem()
        productItem.isPackage = responseData.isPackage
        productItem.productId = responseData.productId
        productItem.productImg = responseData.productImg
        productItem.productName = responseData.productName
        productItem.productSkuId = responseData.productSkuId
        productItem.productAmount = "" + responseData.marketPrice
        productItem.inventory = responseData.productNumber
        productItem.specifications = responseData.specifications
        productItem.purchaseQuantity = 1
        var items = GlobalData.getInstance()
            .shoppingCarRequest
        var sourceBuilder: ProxyShoppingCarItem? = null
        if (items != null && items.getMemberOrderProductVOList() != null && !items
                .getMemberOrderProductVOList().isEmpty()
        ) {
            // Looks for an existing cart line with the same SKU id and product id, and only when
            // isPackage is exactly 0. If several lines match, the last one wins.
            for (item in items.getMemberOrderProductVOList()) {
                if (productItem.isPackage != null && productItem.isPackage == 0 && item.productSkuId == productItem.productSkuId && item.getProductId() == productItem.productId) {
                    sourceBuilder = item
                }
            }
        }
        if (sourceBuilder == null) {
            // A new line needs an inventory of at least 1, the starting quantity.
            if (productItem.inventory < productItem.purchaseQuantity) {
                XToastUtils.toast("库存不足")
                return
            }
            items!!.addList(productItem)
        } else { 
            //购物车已经存在这个商品 将数量+1
            val mCount = sourceBuilder.getPurchaseQuantity() + 1
            // The quantity after adding one must not exceed stock. For example, quantity 2 with
            // inventory 3 becomes 3, but quantity 3 would need 4, so the toast shows and the cart
            // stays unchanged.
            if (sourceBuilder.getInventory() < mCount) {
                XToastUtils.toast("库存不足")
                return
            }
            sourceBuilder.setPurchaseQuantity(mCount)
            //添加到购物车 这个其实是等于修改到购物车
            items!!.addList(sourceBuilder)
        }
        // The updated request is stored back and the cart list opens, which still goes through the
        // non-empty check below.
        GlobalData.getInstance().setShoppingCarRequest(items)
        jumpShoppingCarActivity()
    }

    /**
     * Asks the presenter for the tapped product's SKU specs, using the item id.
     */
    override fun onSingleCar(itemData: SingleItem) { //查询单品的属性值
        presenter!!.getGoodsSingleDetailSpec(itemData.id)
    }


    /**
     * 跳转到购物车
     */
    private fun jumpShoppingCarActivity() { //看看购物车有没有商品
        // A null request, a null product list and an empty list all get the same empty-cart toast,
        // so navigation happens only when there is at least one line.
        val items = GlobalData.getInstance()
            .shoppingCarRequest
        //只有有商品的时候才能够跳转到购物车页面
        if (items == null || items.getMemberOrderProductVOList() == null || items
                .getMemberOrderProductVOList().isEmpty()
        ) {
            XToastUtils.toast("购物车是空的！")
            return
        }
        val intent = Intent(this, ProxyShoppingCarListActivity::class.java)
        //非会员
        intent.putExtra("saleType", 0)
        startActivity(intent)
    }

    /**
     * 提交表单
     */
    private fun jumpSubmitOrderActivity() { //判断购物车有货没货
        val items = GlobalData.getInstance()
            .shoppingCarRequest
        // This is the same guard as the cart button, so the order verification screen is opened
        // only with a non-empty shared cart.
        if (items == null || items.getMemberOrderProductVOList() == null || items
                .getMemberOrderProductVOList().isEmpty()
        ) {
            XToastUtils.toast("购物车是空的！")
            return
        }
        //跳转验证下单页面 单品的逻辑
        ProxyVerifyOrderActivity.jump(this, 0)
    }

    companion object {
        @JvmStatic
        fun jump(activity: Activity) {
            // Starts the screen with a plain intent and no extras. All of its state comes from
            // setup and the shared cart.
            val intent = Intent(activity, NonCustomerSaleActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
