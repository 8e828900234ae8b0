/*
 * Shows the detail page of either a single item or a package, chosen by mGoodsType, and lets the
 * user pick specifications and go on to the shared cart or order verification. init asks the
 * presenter for the details, and the presenter answers through the success callbacks, which store
 * the item and hand it to the base class for rendering. The specification panel is a fragment slid
 * into fl_container. A single item's SKU list is fetched on first open and kept on mSingleItem.
 * The cart and order buttons both read the cart request held in GlobalData and stop with a toast
 * when it is empty.
 */
package com.welroro.store.activity.erp2.desc

import android.app.Activity
import android.content.Intent
import android.view.View
import com.welroro.store.R
import com.welroro.store.activity.erp.basedesc.BaseGoodsCustomerDescActivity
import com.welroro.store.activity.erp2.car.ProxyShoppingCarNewFragment
import com.welroro.store.activity.erp2.cars.ProxyShoppingCarListActivity
import com.welroro.store.activity.erp2.verify.ProxyVerifyOrderActivity
import com.welroro.store.bean.PackageItem
import com.welroro.store.bean.SingleItem
import com.welroro.store.bean.SingleItemSku
import com.welroro.store.bean.SingleItemSkuWrapper
import com.welroro.store.config.GlobalData
import com.welroro.store.utils.FormatUtils
import com.xuexiang.xui.utils.XToastUtils

class ProxyGoodsDescNewActivity : BaseGoodsCustomerDescActivity<ProxyGoodsDescPresenter>(), ProxyGoodsDescView {

    /**
     * Set only by packageDetailGoodsSuccess; until then, opening specifications for a package does
     * nothing.
     */
    private var mPackageItem: PackageItem? = null
    /**
     * Set by singleDetailGoodsSuccess; it also receives the flattened SKU list, so later panel
     * openings skip the network.
     */
    private var mSingleItem: SingleItem? = null
    /**
     * Read from the SALE_TYPE extra in init and passed on to the cart list and order verification;
     * 0 also switches the shown price to the market price.
     */
    private var mSaleType = 1

    override fun createPresenter(): ProxyGoodsDescPresenter {
        return ProxyGoodsDescPresenter()
    }

    override fun init() {
        // A missing extra falls back to 1, the same as the field's initial value.
        mSaleType = intent.getIntExtra("SALE_TYPE", 1)
        // Only 0 and 1 start a load; any other goods type leaves the page without details.
        when (mGoodsType) {
            0 -> { //单品
                //获取产品详情
                presenter!!.getSingleStoreInfoPage(mProductId)
            }

            1 -> { //套餐

                //获取套餐详情
                presenter!!.getPackageStoreInfoPage(mProductId)
            }
        }
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.btn_add_shopping_car -> {
                showSpecifications()
            }

            R.id.btn_submit_car_list -> {
                val request = GlobalData.getInstance().shoppingCarRequest
                // A null request, a null product list and an empty list are all treated as an
                // empty cart.
                if (request == null || request.memberOrderProductVOList == null || request.memberOrderProductVOList.isEmpty()) {
                    XToastUtils.toast("购物车是空的！")
                    return
                }
                // 跳转到购物车列表页
                startActivity(
                    Intent(
                        this@ProxyGoodsDescNewActivity,
                        ProxyShoppingCarListActivity::class.java,
                    ).putExtra("saleType", mSaleType),
                )
            }

            R.id.btn_submit_order -> {
                val request = GlobalData.getInstance().shoppingCarRequest
                if (request == null || request.memberOrderProductVOList == null || request.memberOrderProductVOList.isEmpty()) {
                    XToastUtils.toast("购物车是空的！")
                    return
                }
                // Only sale types 1 and 0 open verification; any other value passes the empty
                // check and then does nothing.
                when (mSaleType) {
                    1 -> ProxyVerifyOrderActivity.jump(this, 1)
                    0 -> ProxyVerifyOrderActivity.jump(this, 0)
                }
            }

            R.id.iv_back -> {
                finish()
            }

            R.id.ll_specification_params -> {
                showSpecifications()
            }

        }
    }

    //获取单品详情成功
    override fun singleDetailGoodsSuccess(info: SingleItem) {
        mSingleItem = info
        uiSingleDetailGoodsSuccess(info)
        // Runs after uiSingleDetailGoodsSuccess, so for sale type 0 the market price replaces
        // whatever that call wrote into tvGoodsPrice.
        if (mSaleType == 0) {
            tvGoodsPrice.text = FormatUtils.formatMoney(info.getMarketPrice())
        }

    }

    //获取单品规格成功
    override fun singleSkuGoodsSuccess(info: List<SingleItemSkuWrapper>) {
        //拍平以前的结构
        val skuList = mutableListOf<SingleItemSku>()
        // Each wrapper's SKU takes its stock from the wrapper, e.g. productSkuNumber 5 gives that
        // SKU inventory 5.
        for (wrapper in info) {
            val single = wrapper.productSkuOrderVO
            single.inventory = wrapper.productSkuNumber
            skuList.add(single)
        }
        // Relies on the detail having arrived first; showSpecifications only requests SKUs once
        // mSingleItem is set.
        mSingleItem!!.productSkuVOS = skuList
        uiSingleSkuGoodsSuccess(skuList)
    }

    //获取单品详情失败
    override fun singleDetailGoodsFailed() {
    }

    override fun singleSkuGoodsFailed() {
    }

    /**
     * 展示产品规格参数
     */
    private fun showSpecifications() {
        when (mGoodsType) {
            0 -> {
                // Taps made before the detail has loaded are ignored.
                if (mSingleItem == null) return
                // Fetches only while no SKUs are cached; an empty server result leaves the list
                // empty, so each tap fetches again.
                if (mSingleItem?.productSkuVOS.isNullOrEmpty()) {
                    presenter!!.getGoodsSingleDetailSpec(mProductId) //获取单品规格
                } else {
                    uiSingleSkuGoodsSuccess(mSingleItem!!.productSkuVOS)
                }
            }

            1 -> {
                if (mPackageItem == null) return
                uiPackageSkuGoodsSuccess(mPackageItem!!)
            }
        }
    }

    /**
     * 渲染单品规格
     */
    override fun uiSingleSkuGoodsSuccess(infoList: List<SingleItemSku>) {
        // Built with the single-detail mode and the SKU list; this activity listens for the
        // panel's banner refresh.
        val fragment = ProxyShoppingCarNewFragment(
            ProxyShoppingCarNewFragment.SHOPPING_CAR_TYPE_GOODS_SINGLE_DETAIL,
            infoList
        )
        fragment.setOnBannerRefreshListener(this)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_in_bottom,
            R.anim.slide_out_bottom
        )
        transaction.replace(R.id.fl_container, fragment)
        // The single-item panel is put on the back stack, so Back closes the panel before the
        // screen; so is the package panel.
        transaction.addToBackStack(null)
        // commitAllowingStateLoss lets the panel open even when the result arrives after the
        // activity state is saved, at the cost of the transaction not being restored.
        transaction.commitAllowingStateLoss()
    }

    override fun packageDetailGoodsFailed() {
    }

    //获取套餐详情成功
    override fun packageDetailGoodsSuccess(info: PackageItem) {
        mPackageItem = info
        uiPackageDetailGoodsSuccess(info)

    }

    /**
     * 渲染套餐规格
     */
    override fun uiPackageSkuGoodsSuccess(itemData: PackageItem) {
        val fragment = ProxyShoppingCarNewFragment(
            ProxyShoppingCarNewFragment.SHOPPING_CAR_TYPE_GOODS_PACKAGE_DETAIL, itemData
        )
        fragment.setOnBannerRefreshListener(this)
        val transaction = supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_in_bottom,
            R.anim.slide_out_bottom
        )
        transaction.replace(R.id.fl_container, fragment)
        transaction.addToBackStack(null)
        transaction.commitAllowingStateLoss()
    }

    companion object {
        /**
         * SALE_TYPE is read back in init; the other three extras are not read in this class.
         */
        fun jump(
            activity: Activity,
            type: Int,
            productId: Long,
            isStore: Boolean,
            mSaleType: Int
        ) {
            val intent = Intent(activity, ProxyGoodsDescNewActivity::class.java)
            intent.putExtra("ARG_GOODS_TYPE", type)
            intent.putExtra("ARG_PRODUCT_ID", productId)
            intent.putExtra("ARG_IS_STORE", isStore)
            intent.putExtra("SALE_TYPE", mSaleType)
            activity.startActivity(intent)
        }
    }

}
