/*
 * Main screen with a home page and a mine page in a ViewPager kept in step with a bottom
 * navigation bar. onInitView clears the cached shopping-cart request and asks the presenter for
 * user permissions. Only a non-null permission list stores the permissions in GlobalData, creates
 * the fragments and wires the navigation listeners, so the pager stays empty until then. Every
 * resume reconnects the WebSocket, and starts after the first may open the daily stock list.
 */
package com.welroro.store.activity.home;

import android.app.Activity;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.welroro.store.R;
import com.welroro.store.bean.DailyStockBean;
import com.welroro.store.config.GlobalData;
import com.welroro.store.config.SPConstants;
import com.welroro.store.fragment.home.HomeFragment;
import com.welroro.store.fragment.home.bean.HomeBaseBean.HomeBaseBean;
import com.welroro.store.fragment.mine.MineFragment;
import com.welroro.store.net.WebSocketManager;
import com.welroro.store.utils.ClickUtils;
import com.obdator.lib.mvp.activity.BaseMvpActivity;
import com.obdator.lib.mvp.fragment.BaseFragment;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xuexiang.xui.adapter.FragmentAdapter;

import java.util.List;

public class HomeActivity extends BaseMvpActivity<HomePresenter> implements HomeView {

    private ViewPager viewPager;
    private BottomNavigationView bottomNav;

    /**
     * 跳转
     */
    public static void jump(Activity context) {
        context.startActivity(new Intent(context, HomeActivity.class));
    }

    @Override
    protected HomePresenter createPresenter() {
        return new HomePresenter();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Connects on every resume, so returning from another screen reconnects the socket too.
        WebSocketManager.getInstance().connect();
    }

    @Override
    public void onInitView() {

        // Clears any shopping-cart request left in the shared GlobalData before the home screen is
        // built.
        GlobalData.getInstance().setShoppingCarRequest(null);

        viewPager = findViewById(R.id.view_pager);
        bottomNav = findViewById(R.id.bottom_navigation);

        getPresenter().getUserPermissions();
    }

    private void initView() {
        // Set up bottom navigation view
        bottomNav.setOnItemSelectedListener(item -> {
            // Menu ids map to pages 0 and 1, matching the order of the fragment array.
            switch (item.getItemId()) {
                case R.id.nav_home:
                    viewPager.setCurrentItem(0);
                    break;
                case R.id.nav_mine:
                    viewPager.setCurrentItem(1);
                    break;
            }
            return true;
        });

        // Listen to page changes
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The page position is used directly as a menu index, so the menu items must stay
                // in the same order as the fragments.
                bottomNav.getMenu().getItem(position).setChecked(true);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    protected void onStart() {
        super.onStart();

        // SHOW_TIPS is a static flag: if it is false at a start, that start only sets it to true,
        // and later starts fetch the stock list.
        if (SPConstants.SHOW_TIPS) {
            getPresenter().getStockList();
        } else {
            SPConstants.SHOW_TIPS = true;
        }

    }

    @Override
    public void onBackPressed() {
        // Back goes to exitBy2Click instead of closing the activity directly.
        ClickUtils.exitBy2Click();
    }

    @Override
    public void getUserPermissionsSuccess(List<HomeBaseBean.DataDTO> list) {
        // With a null list, no permissions are stored and the pager gets no adapter or listeners.
        if (null == list) {
            return;
        }

        GlobalData.getInstance().setPermissionData(list);

        // Index 0 is home and index 1 is mine, the indices the navigation listener uses.
        BaseFragment[] fragments = new BaseFragment[]{new HomeFragment(), new MineFragment()};

        FragmentAdapter fragmentAdapter = new FragmentAdapter<>(getSupportFragmentManager(), fragments);

        viewPager.setAdapter(fragmentAdapter);

        initView();


    }

    @Override
    public void getStockSuccess(List<DailyStockBean.DataDTO> list) {
        // The stock list opens only for a non-empty list while GlobalData.isKnowTips() returns
        // true.
        if (list != null && list.size() > 0 && GlobalData.getInstance().isKnowTips()) {
            startActivity(new Intent(this, StockListActivity.class));
        }
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_home;
    }
}
