/*
 * Shows the detail page of either a single item (goods type 0) or a package (goods type 1),
 * loading it through MineProxyGoodsDescPresenter in init and receiving results through the
 * ProxyGoodsDescView callbacks. Loaded items are cached in fields so the spec row and add-to-cart
 * button can open ProxyShoppingCarNewFragment without reloading. A single item's SKU list is
 * fetched only the first time the sheet is opened, then stored on the item. Both submit buttons
 * read the cart request from the GlobalData singleton, stop on an empty cart, and pass saleType on
 * to order verification or the cart list.
 */
package com.welroro.store.activity.erp2.desc;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.welroro.store.R;
import com.welroro.store.activity.erp.basedesc.BaseGoodsDescActivity;
import com.welroro.store.activity.erp2.car.ProxyShoppingCarNewFragment;
import com.welroro.store.activity.erp2.cars.ProxyShoppingCarListActivity;
import com.welroro.store.activity.erp2.verify.ProxyVerifyOrderActivity;
import com.welroro.store.bean.PackageItem;
import com.welroro.store.bean.ProxyShoppingCarRequest;
import com.welroro.store.bean.SingleItem;
import com.welroro.store.bean.SingleItemSku;
import com.welroro.store.bean.SingleItemSkuWrapper;
import com.welroro.store.config.GlobalData;
import com.welroro.store.utils.FormatUtils;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MineProxyGoodsDescActivity extends BaseGoodsDescActivity<MineProxyGoodsDescPresenter> implements ProxyGoodsDescView {
    private SingleItem mSingleItem;
    private PackageItem mPackageItem;

    /**
     * Only SALE_TYPE is read back in this class, in init; the other extras are not read here.
     */
    public static void jump(Activity activity, int goodsType, long productId, boolean isStore, int saleType) {
        Intent intent = new Intent(activity, MineProxyGoodsDescActivity.class);
        intent.putExtra("ARG_GOODS_TYPE", goodsType);
        intent.putExtra("ARG_PRODUCT_ID", productId);
        intent.putExtra("ARG_IS_STORE", isStore);
        intent.putExtra("SALE_TYPE", saleType);
        activity.startActivity(intent);
    }

    /**
     * Overwritten in init from the SALE_TYPE extra; a value other than 0 or 1 makes the
     * submit-order button do nothing once the empty-cart check passes.
     */
    private int saleType = 1; // 1是代销 0是零售

    @Override
    protected MineProxyGoodsDescPresenter createPresenter() {
        return new MineProxyGoodsDescPresenter();
    }

    @Override
    public void init() {
        // A missing extra falls back to 1, so the screen defaults to consignment.
        saleType = getIntent().getIntExtra("SALE_TYPE", 1);
        // Any goods type other than 0 or 1 sends no request, so both cached items stay null and
        // the spec buttons do nothing.
        if (mGoodsType == 0) {
            getPresenter().getSingleStoreInfoPage(mProductId);
        } else if (mGoodsType == 1) {
            getPresenter().getPackageStoreInfoPage(mProductId);
        }
    }

    @Override
    public void onClick(View view) {
        int viewId = view.getId();
        if (viewId == R.id.iv_back) {
            finish();
        } else if (viewId == R.id.ll_specification_params) {
            // 打开规格
            showSpecifications();
        } else if (viewId == R.id.btn_add_shopping_car) {
            // 打开购物车
            showSpecifications();
        } else if (viewId == R.id.btn_submit_order) {
            // 购物车提交订单
            ProxyShoppingCarRequest shoppingCarRequest = GlobalData.getInstance().getShoppingCarRequest();
            // The cart comes from the GlobalData singleton, not from this activity; a null
            // request, a null list and an empty list all stop here with a toast.
            if (shoppingCarRequest == null
                    || shoppingCarRequest.getMemberOrderProductVOList() == null
                    || shoppingCarRequest.getMemberOrderProductVOList().isEmpty()) {
                XToastUtils.toast("购物车是空的！");
                return;
            }
            // The sale type is passed straight through as the verify-order argument.
            if (saleType == 1) { // 代销
                ProxyVerifyOrderActivity.jump(MineProxyGoodsDescActivity.this, 1);
            } else if (saleType == 0) { // 零售
                ProxyVerifyOrderActivity.jump(MineProxyGoodsDescActivity.this, 0);
            }
        } else if (viewId == R.id.btn_submit_car_list) {
            // 商品详情-购物车界面-提交到购物车列表
            ProxyShoppingCarRequest shoppingCarRequest = GlobalData.getInstance().getShoppingCarRequest();
            // This is the same empty-cart guard as for submit-order, so the list screen is never
            // opened on an empty cart.
            if (shoppingCarRequest == null
                    || shoppingCarRequest.getMemberOrderProductVOList() == null
                    || shoppingCarRequest.getMemberOrderProductVOList().isEmpty()) {
                XToastUtils.toast("购物车是空的！");
                return;
            }

            // The list screen receives the sale type under the lowercase key saleType, not
            // SALE_TYPE.
            startActivity(new Intent(MineProxyGoodsDescActivity.this, ProxyShoppingCarListActivity.class).putExtra("saleType", saleType));
        }
    }

    @Override
    public void singleDetailGoodsSuccess(SingleItem singleItem) {
        // Cached so that showSpecifications can reopen the sheet and singleSkuGoodsSuccess can
        // store the fetched SKUs on it.
        mSingleItem = singleItem;
        uiSingleDetailGoodsSuccess(singleItem);

        // Runs after the base rendering, so for retail (0) tvGoodsPrice ends up showing the market
        // price, whatever the base set.
        if (saleType == 0) {
            // 零售时显示市场价
            tvGoodsPrice.setText(FormatUtils.formatMoney(singleItem.getMarketPrice()));
        }
    }

    @Override
    public void singleSkuGoodsSuccess(List<SingleItemSkuWrapper> skuWrappers) {
        // Unwraps each wrapper into its SKU and copies the wrapper's product SKU number into the
        // SKU's inventory; for example, a wrapper with number 5 yields a SKU with inventory 5. A
        // null input gives an empty list, which showSpecifications treats as not yet fetched and
        // requests again.
        ArrayList<SingleItemSku> skuList = new ArrayList<SingleItemSku>();
        if (skuWrappers != null) {
            for (SingleItemSkuWrapper wrapper : skuWrappers) {
                SingleItemSku productSkuOrderVO = wrapper.getProductSkuOrderVO();
                productSkuOrderVO.setInventory(wrapper.getProductSkuNumber());
                skuList.add(productSkuOrderVO);
            }
        }
        // save
        mSingleItem.setProductSkuVOS(skuList);

        // The store call above needs mSingleItem to be non-null, which holds because
        // showSpecifications starts this request only after its null check. The sheet then opens
        // at once with the fresh list.
        uiSingleSkuGoodsSuccess(skuList);
    }

    @Override
    public void packageDetailGoodsSuccess(PackageItem packageItem) {
        // Cached because showSpecifications opens the package sheet from this field.
        mPackageItem = packageItem;
        uiPackageDetailGoodsSuccess(mPackageItem);
    }

    /**
     * The presenter has already shown the error toast and hidden the loading indicator before
     * calling this, so nothing more is done.
     */
    @Override
    public void packageDetailGoodsFailed() {

    }

    @Override
    public void singleDetailGoodsFailed() {

    }

    @Override
    public void singleSkuGoodsFailed() {

    }

    /**
     * Builds the cart fragment for single-item SKUs, using the stock type when mIsStore is set,
     * and slides it into fl_container. The back-stack entry lets Back dismiss the sheet, and
     * commitAllowingStateLoss avoids the exception a late network callback would otherwise cause
     * by committing after the state is saved.
     */
    @Override
    public void uiSingleSkuGoodsSuccess(List<SingleItemSku> skuVOS) {
        // 商品规格弹窗
        ProxyShoppingCarNewFragment fragment = new ProxyShoppingCarNewFragment(mIsStore ? ProxyShoppingCarNewFragment.SHOPPING_CAR_TYPE_STOCK_SINGLE_DETAIL
                : ProxyShoppingCarNewFragment.SHOPPING_CAR_TYPE_GOODS_SINGLE_DETAIL, skuVOS);
        fragment.setOnBannerRefreshListener(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
        transaction.replace(R.id.fl_container, fragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Package version of the sheet; with mIsStore set it passes the stock single-detail type
     * constant, otherwise the package-detail type.
     */
    @Override
    public void uiPackageSkuGoodsSuccess(PackageItem packageItem) {
        // 打开购物车
        ProxyShoppingCarNewFragment fragment = new ProxyShoppingCarNewFragment(mIsStore ? ProxyShoppingCarNewFragment.SHOPPING_CAR_TYPE_STOCK_SINGLE_DETAIL
                : ProxyShoppingCarNewFragment.SHOPPING_CAR_TYPE_GOODS_PACKAGE_DETAIL, packageItem);
        fragment.setOnBannerRefreshListener(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
        transaction.replace(R.id.fl_container, fragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Shared by the spec row and the add-to-cart button. Taps made before the detail has loaded
     * return without effect. For single items it reuses cached SKUs, or fetches them and leaves it
     * to singleSkuGoodsSuccess to open the sheet.
     */
    private void showSpecifications() {
        if (mGoodsType == 0) {
            // 单品
            if (mSingleItem == null) {
                return;
            }
            List<SingleItemSku> productSkuVOS = mSingleItem.getProductSkuVOS();
            if (productSkuVOS == null || productSkuVOS.isEmpty()) {
                // 获取单品规格数据
                getPresenter().getGoodsSingleDetailSpec(mProductId);
                return;
            }
            uiSingleSkuGoodsSuccess(mSingleItem.getProductSkuVOS());
        } else if (mGoodsType == 1) {
            // 套餐
            if (mPackageItem == null) {
                return;
            }
            uiPackageSkuGoodsSuccess(mPackageItem);
        }
    }
}
