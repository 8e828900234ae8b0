/*
 * Supplies the stock order tabs: one StockOrderFragment per entry of TAB_TITLES, each created with
 * its page position, which the fragment maps to an order status.
 */
package com.welroro.store.activity.erp.stock;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.welroro.store.R;

public class StockOrderPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Order matters here: a title's index is the position passed to
     * StockOrderFragment.newInstance, so reordering or inserting entries changes which status each
     * tab requests.
     */
    @StringRes
    private static final int[] TAB_TITLES = new int[]{
            R.string.tab_title_all,
            R.string.tab_title_prepare_checking,
            R.string.tab_title_prepare_delivery,
            R.string.tab_title_has_delivery,
            R.string.tab_title_has_finish
    };
    private final Context mContext;


    public StockOrderPagerAdapter(Context context, @NonNull FragmentManager fm) {
        super(fm);
        mContext = context;
    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        return StockOrderFragment.newInstance(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // The title is read from resources on each call, and a position outside 0 to length minus
        // 1 makes the array access throw.
        return mContext.getResources().getString(TAB_TITLES[position]);
    }

    @Override
    public int getCount() {
        return TAB_TITLES.length;
    }
}
