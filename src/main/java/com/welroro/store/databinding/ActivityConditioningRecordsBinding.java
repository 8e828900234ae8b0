/*
 * Holds typed references to the eight required children of the activity_conditioning_records
 * layout, among them a TabLayout, a ViewPager, a FrameLayout and a RelativeLayout toolbar, beneath
 * a RelativeLayout root. inflate creates the view tree and hands it to bind. bind resolves each
 * child by id in declaration order, then either builds the holder through the private constructor
 * or throws on the first id it cannot find. Once constructed, every public field is final and
 * non-null.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welroro.store.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityConditioningRecordsBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, typed as RelativeLayout so callers can use it without a cast.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView btnSearch;

    /**
     * Typed as TextView, so only TextView methods are available on it without a cast.
     */
    @NonNull
    public final TextView etSearch;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivEditorClear;

    /**
     * Found by id among the root's descendants, so it is a separate view from rootView even though
     * both are RelativeLayouts.
     */
    @NonNull
    public final RelativeLayout rlToolBar;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    private ActivityConditioningRecordsBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView btnSearch, @NonNull TextView etSearch,
            @NonNull FrameLayout flContainer, @NonNull ImageView ivBack,
            @NonNull ImageView ivEditorClear, @NonNull RelativeLayout rlToolBar,
            @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.btnSearch = btnSearch;
        this.etSearch = etSearch;
        this.flContainer = flContainer;
        this.ivBack = ivBack;
        this.ivEditorClear = ivEditorClear;
        this.rlToolBar = rlToolBar;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConditioningRecordsBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates without a parent: the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConditioningRecordsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates detached even when attaching, so inflate returns the layout's own root; parent,
        // when given, only supplies the layout params.
        View root = inflater.inflate(R.layout.activity_conditioning_records, parent, false);
        if (attachToParent) {
            // parent must be non-null on this path, or addView throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConditioningRecordsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btn_search;
            // The lookups run in this fixed order, which decides which id is reported when several
            // views are missing. With btn_search and view_pager both absent, only btn_search is
            // named.
            ImageView btnSearch = ViewBindings.findChildViewById(rootView, id);
            if (btnSearch == null) {
                break missingId;
            }

            id = R.id.et_search;
            TextView etSearch = ViewBindings.findChildViewById(rootView, id);
            if (etSearch == null) {
                break missingId;
            }

            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.iv_editor_clear;
            ImageView ivEditorClear = ViewBindings.findChildViewById(rootView, id);
            if (ivEditorClear == null) {
                break missingId;
            }

            id = R.id.rl_tool_bar;
            RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
            if (rlToolBar == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after all eight lookups return non-null; a root that is not a
            // RelativeLayout fails this cast with ClassCastException.
            return new ActivityConditioningRecordsBinding((RelativeLayout) rootView, btnSearch,
                    etSearch, flContainer, ivBack, ivEditorClear, rlToolBar, tabLayout, viewPager);
        }
        // getResourceName turns the stored int id into a readable name of the form
        // package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
