/*
 * Builds the product picker's tabs. There are two tabs, packages then singles, unless the product
 * type is 3, in which case only the single-product tab exists.
 */
package com.welroro.store.activity.erp.select;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.welroro.store.R;

public class ProductPagerAdapter extends FragmentPagerAdapter {

    private final Context mContext;
    private final int mProductType;

    @StringRes
    private static final int[] TAB_TITLES = new int[]{R.string.tab_title_package, R.string.tab_title_single};

    private static final int[] TAB_TITLES_LOSS = new int[]{R.string.tab_title_single};

    public ProductPagerAdapter(Context context, FragmentManager fm, int productType) {
        super(fm);
        mContext = context;
        mProductType = productType;
    }

    @Override
    public Fragment getItem(int position) {
        // With type 3 there is a single page, so every position maps to the single list.
        if (mProductType == 3) {
            return ProductFragment.newInstance(0);
        }
        // Position 0 is the package list (pageType 1) and position 1 is the single list (pageType
        // 0), matching the order of TAB_TITLES.
        return ProductFragment.newInstance(position == 0 ? 1 : 0);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getResources().getString(getTabTitles()[position]);
    }

    @Override
    public int getCount() {
        return getTabTitles().length;
    }

    /**
     * getCount and getPageTitle both read this array, so the tab count and titles agree with what
     * getItem returns.
     */
    public int[] getTabTitles() {
        if (mProductType == 3) {
            return TAB_TITLES_LOSS;
        }
        return TAB_TITLES;
    }

}
