/*
 * Supplies the two store tabs, each a new StoreFragment titled from TAB_TITLES: position 0 is the
 * package list and position 1 the single-item list.
 */
package com.welroro.store.activity.erp.store;

import android.content.Context;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.welroro.store.R;

public class StorePagerAdapter extends FragmentPagerAdapter {

    @StringRes
    private static final int[] TAB_TITLES = new int[]{R.string.tab_title_package, R.string.tab_title_single};
    private final Context mContext;


    public StorePagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;

    }

    @Override
    public Fragment getItem(int position) {
        // Position 0 maps to pageType 1 and position 1 to pageType 0, which matches the title
        // order in TAB_TITLES.
        return StoreFragment.newInstance(position == 0? 1:0);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }
}
