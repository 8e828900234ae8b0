/*
 * Shows a single product's details, loaded through the presenter's productInformationAndDetails
 * request, and can open a SignShoppingCarFragment with the item's SKUs and a preselected SKU id.
 * The presenter delivers the item to singleDetailGoodsSuccess, which stores it for later taps on
 * the specification row or the add-to-cart button. Both purchase buttons fetch the cart, and a
 * usable result opens ShoppingCarActivity. The package callbacks have empty bodies, because this
 * screen requests only single-item details.
 */
package com.welroro.store.activity.erp.desc;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.welroro.store.R;
import com.welroro.store.activity.erp.basedesc.BaseGoodsDescActivity;
import com.welroro.store.activity.erp.car.SignShoppingCarFragment;
import com.welroro.store.activity.erp.select.ShoppingCarActivity;
import com.welroro.store.bean.PackageItem;
import com.welroro.store.bean.ShopCarResponse;
import com.welroro.store.bean.SingleItem;

public class SignCarGoodsDescActivity extends BaseGoodsDescActivity<GoodsDescPresenter> implements GoodsDescView {

    protected static final String ARG_SHOW_ADD_CAR = "ARG_SHOW_ADD_CAR";
    private SingleItem mSingleItem;

    /**
     * SKU id to preselect in the fragment. init reads it from the intent and falls back to 0 when
     * the extra is absent.
     */
    Long selectedSuk;

    /**
     * Launches without the add-to-cart flag, so init shows the button by default. selectedSuk
     * travels in the intent for the SKU fragment.
     */
    public static void jump(Activity activity, int goodsType, long productId, boolean isStore, Long selectedSuk) {
        Intent intent = new Intent(activity, SignCarGoodsDescActivity.class);
        intent.putExtra("ARG_GOODS_TYPE", goodsType);
        intent.putExtra("ARG_PRODUCT_ID", productId);
        intent.putExtra("ARG_IS_STORE", isStore);
        intent.putExtra("selectedSuk", selectedSuk);
        activity.startActivity(intent);
    }

    @Override
    protected GoodsDescPresenter createPresenter() {
        return new GoodsDescPresenter();
    }

    @Override
    public void init() {
        // Read before the request is sent, so the value is in place by the time a stored item lets
        // the fragment open.
        selectedSuk = getIntent().getLongExtra("selectedSuk", 0L);
        getPresenter().productInformationAndDetails(mProductId);

        if (getIntent().getBooleanExtra(ARG_SHOW_ADD_CAR, true)) {
            findViewById(R.id.btn_add_shopping_car).setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.btn_add_shopping_car).setVisibility(View.GONE);

        }
    }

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
     * Stores the item before rendering; showSpecifications needs it to open the fragment.
     */
    @Override
    public void singleDetailGoodsSuccess(SingleItem singleItem) {
        this.mSingleItem = singleItem;
        uiSingleDetailGoodsSuccess(singleItem);
    }

    @Override
    public void singleDetailGoodsFailed() {

    }



    @Override
    public void shoppingCarListSuccess(ShopCarResponse.DataDTO info) {
        startActivity(new Intent(this, ShoppingCarActivity.class).putExtra("info",info));
    }


    @Override
    public void shoppingCarListFailed() {
    }


    @Override
    public void packageDetailGoodsSuccess(PackageItem packageItem) {
    }

    @Override
    public void packageDetailGoodsFailed() {

    }

    /**
     * Returns early until the detail has loaded, so taps made before then do nothing.
     */
    private void showSpecifications() {
        if (mSingleItem == null) {
            return;
        }
        // A store launch (mIsStore true) opens the fragment in stock mode; any other launch opens
        // it in goods mode.
        SignShoppingCarFragment frag = new SignShoppingCarFragment(mIsStore ? SignShoppingCarFragment.SHOPPING_CAR_TYPE_STOCK_SINGLE_DETAIL
                : SignShoppingCarFragment.SHOPPING_CAR_TYPE_GOODS_SINGLE_DETAIL,
                mSingleItem.getProductSkuVOS(), selectedSuk);
        frag.setOnBannerRefreshListener(this);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // 动画需在 replace 之前设置才会生效
        transaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
        // replace swaps out whatever fills fl_container, and addToBackStack lets the back key
        // close the fragment and return to the details. commitAllowingStateLoss commits even after
        // state has been saved, but this transaction may then be lost on restore.
        transaction.replace(R.id.fl_container, frag);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }
}
