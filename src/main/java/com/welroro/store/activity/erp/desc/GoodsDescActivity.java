/*
 * Shows a product detail screen that loads either a single item (goods type 0) or a package (goods
 * type 1) through GoodsDescPresenter and passes the result to the base class's rendering methods.
 * The presenter calls back into the single-detail and package-detail methods. Those methods keep
 * the loaded item, so later taps on the specification row or the add-to-cart button can open the
 * SKU view without another request. Both purchase buttons ask the presenter for the cart, and a
 * usable result opens ShoppingCarActivity. A launch flag decides whether the add-to-cart button is
 * shown.
 */
package com.welroro.store.activity.erp.desc;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.welroro.store.R;
import com.welroro.store.activity.erp.basedesc.BaseGoodsDescActivity;
import com.welroro.store.activity.erp.select.ShoppingCarActivity;
import com.welroro.store.bean.PackageItem;
import com.welroro.store.bean.ShopCarResponse;
import com.welroro.store.bean.SingleItem;

public class GoodsDescActivity extends BaseGoodsDescActivity<GoodsDescPresenter> implements GoodsDescView {

    /**
     * Intent key for the add-to-cart button's visibility. init reads it with a default of true, so
     * a launch through the four-argument jump shows the button.
     */
    protected static final String ARG_SHOW_ADD_CAR = "ARG_SHOW_ADD_CAR";
    /**
     * Last single item delivered by the presenter. It stays null until the detail request
     * succeeds, and showSpecifications checks for that before use.
     */
    private SingleItem mSingleItem;
    /**
     * Last package delivered by the presenter. It is null until the package request succeeds.
     */
    private PackageItem mPackageItem;


    /**
     * Starts the screen without the add-to-cart flag, so the button stays visible.
     */
    public static void jump(Activity activity, int goodsType, long productId, boolean isStore) {
        Intent intent = new Intent(activity, GoodsDescActivity.class);
        intent.putExtra("ARG_GOODS_TYPE", goodsType);
        intent.putExtra("ARG_PRODUCT_ID", productId);
        intent.putExtra("ARG_IS_STORE", isStore);
        activity.startActivity(intent);
    }
    public static void jump(Activity activity, int goodsType, long productId, boolean isStore,boolean showAddCar) {
        Intent intent = new Intent(activity, GoodsDescActivity.class);
        intent.putExtra("ARG_GOODS_TYPE", goodsType);
        intent.putExtra("ARG_PRODUCT_ID", productId);
        intent.putExtra("ARG_IS_STORE", isStore);
        intent.putExtra(ARG_SHOW_ADD_CAR, showAddCar);
        activity.startActivity(intent);
    }
    @Override
    protected GoodsDescPresenter createPresenter() {
        return new GoodsDescPresenter();
    }

    /**
     * Chooses the request from the inherited goods type: 0 loads single detail, 1 loads package
     * detail, and any other value sends no request.
     */
    @Override
    public void init() {
        //判断商品类型
        if (mGoodsType == 0) {
            //请求单品详情
            getPresenter().getGoodsSingleDetail(mProductId);
        } else if (mGoodsType == 1) {
            //请求套餐详情
            getPresenter().getGoodsPackageDetail(mProductId);
        }


        if (getIntent().getBooleanExtra(ARG_SHOW_ADD_CAR, true)) {
            findViewById(R.id.btn_add_shopping_car).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.btn_add_shopping_car).setVisibility(View.GONE);

        }
    }

    /**
     * The specification row and the add-to-cart button open the same SKU view. Both purchase
     * buttons only fetch the cart; the screen changes later, in shoppingCarListSuccess.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.ll_specification_params) {
            //展示规格参数
            showSpecifications();
        } else if (v.getId() == R.id.btn_add_shopping_car) {
            //添加购物车 显示商品规格尺寸
            showSpecifications();
        } else if (v.getId() == R.id.btn_submit_order) {
            //立即购买
            getPresenter().getShoppingCarList();
        } else if (v.getId() == R.id.btn_submit_car_list) {
            //购物车 立即购买
            getPresenter().getShoppingCarList();
        }
    }

    /**
     * Stores the item before rendering so showSpecifications can reuse it.
     */
    @Override
    public void singleDetailGoodsSuccess(SingleItem singleItem) {
        this.mSingleItem = singleItem;
        uiSingleDetailGoodsSuccess(singleItem);
    }

    @Override
    public void singleDetailGoodsFailed() {

    }



    /**
     * The presenter calls this only after finding a non-empty purchase list. The whole cart data
     * is passed to ShoppingCarActivity under the key "info".
     */
    @Override
    public void shoppingCarListSuccess(ShopCarResponse.DataDTO info) {
        startActivity(new Intent(this, ShoppingCarActivity.class).putExtra("info",info));
    }


    @Override
    public void shoppingCarListFailed() {
    }


    /**
     * Stores the package before rendering so showSpecifications can open its SKU view later.
     */
    @Override
    public void packageDetailGoodsSuccess(PackageItem packageItem) {
        this.mPackageItem = packageItem;
        uiPackageDetailGoodsSuccess(packageItem);
    }

    @Override
    public void packageDetailGoodsFailed() {

    }

    /**
     * Does nothing until the detail matching the goods type has loaded, so a tap before the
     * response arrives is ignored. Single items pass only their SKU list, while packages pass the
     * whole item.
     */
    private void showSpecifications() {
        if (mGoodsType == 0) {
            if (mSingleItem != null) {
                uiSingleSkuGoodsSuccess(mSingleItem.getProductSkuVOS());
            }
        } else if (mGoodsType == 1) {
            if (mPackageItem != null) {
                uiPackageSkuGoodsSuccess(mPackageItem);
            }
        }

    }

}
