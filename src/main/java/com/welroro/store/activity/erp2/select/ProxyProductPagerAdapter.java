package com.welroro.store.activity.erp2.select;

import android.content.Context;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.welroro.store.R;

/**
 * A [FragmentPagerAdapter] that returns a fragment corresponding to
 * one of the sections/tabs/pages.
 */
public class ProxyProductPagerAdapter extends FragmentPagerAdapter {

    /**
     * Index 0 is the package tab and index 1 is the single-product tab. getItem must keep the same
     * order.
     */
    @StringRes
    private static final int[] TAB_TITLES = new int[]{R.string.tab_title_package, R.string.tab_title_single};
    private final Context mContext;

    public ProxyProductPagerAdapter(Context context, FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        return ProxyProductFragment.newInstance(position == 0 ? 1 : 0);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        // The tab count comes from the title array, so a new tab needs both a title and a getItem
        // mapping.
        return TAB_TITLES.length;
    }
}
