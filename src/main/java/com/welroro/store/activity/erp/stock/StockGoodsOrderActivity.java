/*
 * Hosts the stock order list as tabs: a ViewPager filled by StockOrderPagerAdapter, with the
 * TabLayout bound to it so titles and swipes stay in step. The screen holds no order data itself;
 * each tab's fragment loads its own orders.
 */
package com.welroro.store.activity.erp.stock;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.welroro.store.R;
import com.welroro.store.activity.home.HomeActivity;
import com.obdator.lib.basis.ActivityManager;
import com.obdator.lib.mvp.activity.BaseActivity;
import com.google.android.material.tabs.TabLayout;

public class StockGoodsOrderActivity extends BaseActivity implements View.OnClickListener {

    public static void jump(Activity activity, boolean finishAll){
        // When finishAll is set, ActivityManager.finishAllButNotClass runs with HomeActivity
        // before the new screen is started from the caller.
        if(finishAll)
            ActivityManager.getInstance().finishAllButNotClass(HomeActivity.class);
        Intent jumpIntent = new Intent(activity, StockGoodsOrderActivity.class);
        activity.startActivity(jumpIntent);
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_goods_stock_order;
    }

    @Override
    protected void onInitView() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        ViewPager viewPager = findViewById(R.id.view_pager);
        TabLayout tabs = findViewById(R.id.tabLayout);
        StockOrderPagerAdapter pagerAdapter = new StockOrderPagerAdapter(this, getSupportFragmentManager());
        viewPager.setAdapter(pagerAdapter);
        // The adapter is set before binding, so the tabs are built from its page titles at once.
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    public void onClick(View v) {
        int idx = v.getId();
        if(idx == R.id.iv_back){
            finish();
        }
    }
}
