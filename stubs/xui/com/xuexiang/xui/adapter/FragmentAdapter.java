/*
 * Stand-in for XUI's FragmentAdapter, written from this app's calls: HomeActivity builds
 * new FragmentAdapter<>(getSupportFragmentManager(), fragments) with a Fragment array and sets it
 * on a ViewPager, one page per fragment in array order.
 */
package com.xuexiang.xui.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

public class FragmentAdapter<T extends Fragment> extends FragmentPagerAdapter {

    private final T[] mFragments;

    @SuppressWarnings("deprecation")
    public FragmentAdapter(FragmentManager fm, T[] fragments) {
        super(fm);
        mFragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments[position];
    }

    @Override
    public int getCount() {
        return mFragments.length;
    }
}
