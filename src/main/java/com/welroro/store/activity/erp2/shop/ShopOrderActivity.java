/*
 * Hosts a tabbed list of proxy-placed orders, building one fragment per tab title up front and
 * paging them with a ViewPager bound to the TabLayout. The search button hides the keyboard and
 * asks only the selected tab's fragment to reload. Fragments also read the trimmed search text
 * back through getSearchKey whenever they reload on their own. The clear button only empties the
 * field and does not trigger a reload.
 */
package com.welroro.store.activity.erp2.shop;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.welroro.store.R;
import com.obdator.lib.mvp.activity.BaseActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class ShopOrderActivity extends BaseActivity implements View.OnClickListener {
    private EditText etSearch;
    private TabLayout tabs;
    private ShopOrderPagerAdapter pagerAdapter;
    /**
     * Fragments are kept in tab order, because getPageInfo looks one up by the selected tab
     * position.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();

    /**
     * 代客下单
     */
    public static void jump(Activity context) {
        context.startActivity(new Intent(context, ShopOrderActivity.class));
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_goods_shop_order;
    }

    @Override
    protected void onInitView() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_search).setOnClickListener(this);
        findViewById(R.id.iv_editor_clear).setOnClickListener(this);
        etSearch = findViewById(R.id.et_search);
        ViewPager viewPager = findViewById(R.id.view_pager);
        tabs = findViewById(R.id.tabLayout);
        // Index i becomes the fragment's page type, so fragment 0 is the "all" tab, 1 is pending
        // payment, and so on, following TAB_TITLES. The fragment then maps its page type to a
        // server order state.
        for (int i = 0; i < ShopOrderPagerAdapter.TAB_TITLES.length; ++i) {
            mFragmentList.add(ShopOrderFragment.newInstance(i));
        }
        pagerAdapter = new ShopOrderPagerAdapter(this,
                getSupportFragmentManager(),
                mFragmentList);
        viewPager.setAdapter(pagerAdapter);
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.btn_search) {
            // 隐藏软键盘
            hideSoftKeyboard();
            // 拉取数据
            getPageInfo();
        } else if (id == R.id.iv_editor_clear) {
            etSearch.setText("");
        }
    }

    public String getSearchKey() {
        String text = etSearch.getText().toString().trim();
        // Never returns null, because empty or whitespace-only input yields "". As a result,
        // ShopOrderFragment.getPageInfo(key) called from here always restarts at page 1.
        return TextUtils.isEmpty(text) ? "" : text;
    }

    /**
     * 拉取分页查询数据
     */
    private void getPageInfo() {
        int selectedTabPosition = tabs.getSelectedTabPosition();
        Fragment fragment = mFragmentList.get(selectedTabPosition);
        if (fragment instanceof ShopOrderFragment) {
            ShopOrderFragment shopOrderFragment = (ShopOrderFragment) fragment;
            shopOrderFragment.getPageInfo(getSearchKey());
        }
    }

    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (view != null) {
            // The keyboard is hidden only when some view holds focus; otherwise nothing happens.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

}
