/*
 * Supplies the order tabs: a fixed array of title resources sets the tab count and labels. The
 * pages come from the fragment list that the activity builds in the same order. Being a
 * FragmentStatePagerAdapter, it may destroy off-screen pages and keep only their saved state.
 */
package com.welroro.store.activity.erp2.shop;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welroro.store.R;

import java.util.List;

public class ShopOrderPagerAdapter extends FragmentStatePagerAdapter {
    /**
     * Order matters, because each index is passed to ShopOrderFragment.newInstance as the page
     * type, which then picks the server order state.
     */
    public static final int[] TAB_TITLES = new int[]{
            R.string.tab_title_all,    // 全部
            R.string.tab_title_prepare_pay,//待付款
            R.string.tab_title_has_finish, //已完成
            R.string.tab_title_has_cancel, //已取消
            R.string.tab_title_has_refund,   // 退货退款
            R.string.tab_title_has_paying   // 支付中
    };

    private final Context mContext;
    private List<Fragment> mFragmentList;

    public ShopOrderPagerAdapter(Context context, FragmentManager fm, List<Fragment> mFragmentList) {
        super(fm);
        mContext = context;
        this.mFragmentList = mFragmentList;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        // The count comes from the titles, not the fragment list, so the list must hold at least
        // this many fragments or getItem will fail.
        return TAB_TITLES.length;
    }
}
