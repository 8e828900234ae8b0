/*
 * Shows record lists for one device in tabs, and lets the user narrow them to one member picked in
 * a search fragment. onInitView builds the tab fragments and shares that list with
 * RecordsPagerAdapter. Search, clear and pick actions reload only the fragment on the selected
 * tab, and the fragments read the current key back through getSearchKey.
 */
package com.welroro.store.activity.conditioning.records;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.welroro.store.R;
import com.welroro.store.bean.UserMemberResponse;
import com.obdator.lib.mvp.activity.BaseActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class RecordsActivity extends BaseActivity implements View.OnClickListener, ClientSearchFragment.OnClientItemCallback {

    /**
     * Intent extra key for the page type; onInitView reads it with 0 as the default, so a launch
     * without it shows every tab.
     */
    private static final String INTENT_TYPE = "INTENT_TYPE";

    private RecordsPagerAdapter pagerAdapter;
    private TabLayout tabs;
    /**
     * Fragments in tab order; the same list object goes to the adapter, so index i here is the
     * page at tab i.
     */
    private List<Fragment> mFragmentList = new ArrayList<>();
    private String deviceId = "";


    /**
     * 搜索
     */
    private TextView etSearch;
    /**
     * Member chosen in the search fragment; null means no filter.
     */
    private UserMemberResponse.DataBean.ListBean mCurrentItem;

    public static void jump(Activity context, int type, String deviceId) {
        Intent intent = new Intent(context, RecordsActivity.class);
        intent.putExtra(INTENT_TYPE, type);
        intent.putExtra("deviceId", deviceId);
        context.startActivity(intent);
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_conditioning_records;
    }

    @Override
    protected void onInitView() {
        Intent intent = getIntent();
        int type = intent.getIntExtra(INTENT_TYPE, 0);
        deviceId = intent.getStringExtra("deviceId");
        // Keeps deviceId non-null, so each fragment's arguments always hold a string.
        if (deviceId == null) deviceId = "";
        findViewById(R.id.iv_back).setOnClickListener(this);

        findViewById(R.id.btn_search).setOnClickListener(this);
        findViewById(R.id.iv_editor_clear).setOnClickListener(this);
        etSearch = findViewById(R.id.et_search);
        etSearch.setOnClickListener(this);
        ViewPager viewPager = findViewById(R.id.view_pager);
        tabs = findViewById(R.id.tabLayout);
        // Type 6 gets one tab whose fragment has type 6, so it requests status "4"; any other type
        // gets one fragment per TAB_TITLES entry, with type equal to the tab index 0 to 6.
        if (type == 6) {
            mFragmentList.add(RecordsFragment.newInstance(6, deviceId));
            pagerAdapter = new RecordsPagerAdapter(this, getSupportFragmentManager(), mFragmentList, RecordsPagerAdapter.TAB_TITLES2);
        } else {
            for(int i = 0; i < RecordsPagerAdapter.TAB_TITLES.length; i++){
                mFragmentList.add(RecordsFragment.newInstance(i, deviceId));
            }
            pagerAdapter = new RecordsPagerAdapter(this, getSupportFragmentManager(), mFragmentList, RecordsPagerAdapter.TAB_TITLES);
        }
        viewPager.setAdapter(pagerAdapter);
        viewPager.setOffscreenPageLimit(0);
        tabs.setupWithViewPager(viewPager);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.et_search) {
            showSearch();
        } else if (v.getId() == R.id.btn_search) {
            getPageInfo();
        } else if (v.getId() == R.id.iv_editor_clear) {
            // Clearing also drops the selection, so the reload goes out with an empty key.
            etSearch.setText("");
            mCurrentItem = null;
            getPageInfo();
        }
    }

    @Override
    public void onCallBack(UserMemberResponse.DataBean.ListBean bean) {
        mCurrentItem = bean;
        etSearch.setText(bean.getUserName());
        getPageInfo();
    }

    public String getSearchKey() {
        if (mCurrentItem != null) {
            // Example: user id 1024 becomes "1024".
            return mCurrentItem.getUserId() + "";
        }
        return "";
    }

    public void showSearch() {
        ClientSearchFragment clientSearchFragment = ClientSearchFragment.newInstance();
        clientSearchFragment.setOnClientItemCallback(this);
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // Each call puts a fresh search fragment in fl_container; the back stack entry lets Back
        // remove it, and commitAllowingStateLoss lets the commit run even after the state is
        // saved.
        ft.replace(R.id.fl_container, clientSearchFragment);
        ft.addToBackStack(null);
        ft.commitAllowingStateLoss();
    }

    private void getPageInfo() {
        int tabPosition = tabs.getSelectedTabPosition();
        // The tab position indexes mFragmentList directly, which holds because the list and the
        // title array have the same length.
        Fragment fragment = mFragmentList.get(tabPosition);
        if (fragment instanceof RecordsFragment) {
            ((RecordsFragment) fragment).getPageInfo(getSearchKey());
        }
    }
}
