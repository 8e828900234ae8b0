/*
 * Screen for choosing goods: it reads the product type from GlobalData once, uses it for the title
 * and the tabbed product pager, and sends its buttons through SelectGoodsPresenter. Both the
 * view-cart button and the submit button load the cart first. The presenter calls back
 * shoppingCarListSuccess only when the cart has items, and the boolean it passes back decides
 * whether order verification or the cart screen opens next.
 */
package com.welroro.store.activity.erp.select;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.welroro.store.R;
import com.welroro.store.activity.erp.search.GoodsSearchActivity;
import com.welroro.store.activity.erp.verify.VerifyOrderActivity;
import com.welroro.store.bean.ShopCarResponse;
import com.welroro.store.config.GlobalData;
import com.obdator.lib.mvp.activity.BaseMvpActivity;
import com.google.android.material.tabs.TabLayout;

public class SelectGoodsActivity extends BaseMvpActivity<SelectGoodsPresenter> implements SelectGoodsView, View.OnClickListener {

    /**
     * Cached in onInitView and read again in onClick, so the search button follows the type this
     * screen was built with even if GlobalData changes later.
     */
    private int productType;

    private TabLayout tabs;

    public static void jump(Activity activity){
        Intent jumpIntent = new Intent(activity, SelectGoodsActivity.class);
        activity.startActivity(jumpIntent);
    }

    @Override
    protected SelectGoodsPresenter createPresenter() {
        return new SelectGoodsPresenter();
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_goods_select;
    }

    @Override
    protected void onInitView() {
        TextView tvTitle = findViewById(R.id.tv_action_title);
        productType = GlobalData.getInstance().getProductType();
        // Product type 3 gets the consumables-purchase title, and every other type gets the
        // generic select-goods title.
        tvTitle.setText(productType == 3 ? "损耗品采购" : "选择商品");
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_select_search).setOnClickListener(this);
        findViewById(R.id.btn_look_selected).setOnClickListener(this);
        findViewById(R.id.btn_submit_selected).setOnClickListener(this);

        ViewPager viewPager = findViewById(R.id.view_pager);
        tabs = findViewById(R.id.tabLayout);
        ProductPagerAdapter pagerAdapter = new ProductPagerAdapter(this, getSupportFragmentManager(), productType);
        viewPager.setAdapter(pagerAdapter);
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    public void onClick(View v) {
        int idx = v.getId();
        if(idx == R.id.iv_back){
            finish();
        }else if(idx == R.id.btn_select_search){
            if(productType == 3){
                GoodsSearchActivity.jump(this, 0);
            }else{
                // The search type passed on is 1 from the first tab and 0 from any other tab,
                // while product type 3 searches with 0 whatever tab is selected.
                int tabIdx = tabs.getSelectedTabPosition();
                GoodsSearchActivity.jump(this, tabIdx == 0 ? 1 : 0);
            }
        }else if(idx == R.id.btn_look_selected){
            // false leads to the cart screen and true to order verification, as decided in
            // shoppingCarListSuccess.
            getPresenter().getShoppingCarList(false);
        }else if(idx == R.id.btn_submit_selected){
            getPresenter().getShoppingCarList(true);
        }
    }

    @Override
    public void shoppingCarListSuccess(ShopCarResponse.DataDTO dataDTO, boolean jump2Order) {
        if(jump2Order){
            VerifyOrderActivity.jump(SelectGoodsActivity.this);
        }else{
            // 跳转到购物车
            Intent intent = new Intent(this, ShoppingCarActivity.class);
            // The cart data travels as an Intent extra, so DataDTO has to be Serializable or
            // Parcelable for putExtra to accept it.
            intent.putExtra("info", dataDTO);
            startActivity(intent);
        }
    }

    @Override
    public void shoppingCarListFailed() {

    }
}
