/*
 * Performs a replace, add or detach-and-attach transaction and remembers the last fragment it
 * switched to. Each method returns early when the manager is null. If the commit throws,
 * mCurrentFragment keeps its old value. toggle detaches mCurrentFragment, so an add or replace
 * must come first.
 */
package com.obdator.lib.mvp.fragment;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.HashMap;
import java.util.Map;

/**
 * 管理Fragment的添加与切换
 *
 */
public class FragmentHelper {

    /**
     * Set only after a commit call returns; toggle detaches this fragment.
     */
    private BaseFragment mCurrentFragment;

    private Map<String, BaseFragment> cacheFragments = new HashMap<>();


    public void replace(int containerViewId, FragmentManager fm, BaseFragment fragment) {
        if (fm == null) {
            return;
        }
        // CHECKSTYLE:OFF
        FragmentTransaction transaction = fm.beginTransaction();
        // CHECKSTYLE:ON
        transaction.replace(containerViewId, fragment, fragment.getTag());
        try {
            // commitAllowingStateLoss schedules the change and proceeds even after state is saved,
            // so the fragment becomes current here before it is actually shown.
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            return;
        }
        mCurrentFragment = fragment;
    }

    public void add(int containerViewId, FragmentManager fm, BaseFragment fragment) {
        if (fm == null) {
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        // The fragment's own tag is used, which is null for a fragment that has not been added
        // yet.
        transaction.add(containerViewId, fragment, fragment.getTag());
        try {
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            return;
        }
        mCurrentFragment = fragment;
    }

    public void toggle(FragmentManager fm, BaseFragment fragment) {
        if (fm == null) {
            return;
        }
        FragmentTransaction transaction = fm.beginTransaction();
        // Detach destroys the current fragment's view but keeps the instance, and attach rebuilds
        // the target's view. In BaseMvpFragment this runs onDestroyView and then onViewCreated.
        transaction.detach(mCurrentFragment).attach(fragment);
        try {
            transaction.commitAllowingStateLoss();
        } catch (Exception e) {
            return;
        }
        mCurrentFragment = fragment;
    }
}
