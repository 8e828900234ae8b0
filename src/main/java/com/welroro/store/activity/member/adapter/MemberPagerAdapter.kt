/*
 * Supplies the two member pages, basic info and monthly summary, to a ViewPager with fixed tab
 * titles.
 */
package com.welroro.store.activity.member.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

/**
 * With this behavior, only the visible page is moved to the resumed state.
 */
class MemberPagerAdapter(fm: FragmentManager) : FragmentStatePagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    val tabTitles = arrayOf("基本信息", "月度汇总")

    /**
     * The page count comes from tabTitles, so this list needs at least two fragments before the
     * pager asks for items.
     */
    var fragmentList: MutableList<Fragment> = ArrayList()

    override fun getCount(): Int {
        return tabTitles.size
    }

    override fun getItem(position: Int): Fragment {
        return fragmentList[position]
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return tabTitles[position]
    }

}
