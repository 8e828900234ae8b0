/*
 * Serves prebuilt fragments to a ViewPager and labels each page from a string resource array. The
 * page count comes from the title array, so the fragment list must have at least that many
 * entries.
 */
package com.welroro.store.activity.conditioning.records;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.welroro.store.R;

import java.util.List;

public class RecordsPagerAdapter extends FragmentPagerAdapter {

    /**
     * Single title for the one-page layout used by type 6.
     */
    public static final int[] TAB_TITLES2 = new int[]{
            R.string.tab_title_condition_create,
    };
    public static final int[] TAB_TITLES = new int[]{
            R.string.tab_title_record_all,
            R.string.tab_title_canceled,
            R.string.tab_title_apply,
            R.string.tab_title_optimizing,
            R.string.tab_title_conditioning,
            R.string.tab_title_condition_finish,
            R.string.tab_title_condition_create
    };
    private final Context mContext;
    private List<Fragment> mFragmentList;
    /**
     * String resource ids, one per page, which getPageTitle resolves through the stored context.
     */
    private int[] mTabList;

    public RecordsPagerAdapter(Context context, FragmentManager fm, List<Fragment> fragmentList, int[] tabsArr) {
        super(fm);
        mContext = context;
        mFragmentList = fragmentList;
        mTabList = tabsArr;
    }

    @Override
    public Fragment getItem(int position) {
        // getItem is called to instantiate the fragment for the given page.
        return mFragmentList.get(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mContext.getResources().getString(mTabList[position]);
    }

    @Override
    public int getCount() {
        // The count follows the titles, so getItem is asked for positions 0 to length minus 1.
        return mTabList.length;
    }
}
