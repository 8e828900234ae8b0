/*
 * Wraps the inflated activity_conditioning_history layout in a holder with typed references to a
 * drop-down menu, a back image, a SmartRefreshLayout and a RecyclerView, all under a LinearLayout
 * root. Both inflate overloads end in bind. bind looks up each required child by id in a fixed
 * order, then either builds the holder or throws naming the first id it could not find. Every
 * field is set once in the private constructor, so each returned instance has all four views.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;
import com.welroro.store.widge.CDropDownMenu;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityConditioningHistoryBinding implements ViewBinding {
    /**
     * Private and reached only through getRoot, whose override narrows the return type from View
     * to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CDropDownMenu ddmContent;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvConditioningHistory;

    private ActivityConditioningHistoryBinding(@NonNull LinearLayout rootView,
            @NonNull CDropDownMenu ddmContent, @NonNull ImageView ivBack,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvConditioningHistory) {
        this.rootView = rootView;
        this.ddmContent = ddmContent;
        this.ivBack = ivBack;
        this.refreshLayout = refreshLayout;
        this.rvConditioningHistory = rvConditioningHistory;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConditioningHistoryBinding inflate(
            @NonNull LayoutInflater inflater) {
        // With no parent, no container layout params are built for the root, and it is attached
        // nowhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConditioningHistoryBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false even when attaching, because true would make inflate return the
        // parent instead of the layout root; a non-null parent still supplies the root's layout
        // params.
        View root = inflater.inflate(R.layout.activity_conditioning_history, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConditioningHistoryBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.ddm_content;
            // findChildViewById searches only the descendants of rootView, never rootView itself,
            // and returns null when none carries the id.
            CDropDownMenu ddmContent = ViewBindings.findChildViewById(rootView, id);
            if (ddmContent == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_conditioning_history;
            RecyclerView rvConditioningHistory = ViewBindings.findChildViewById(rootView, id);
            if (rvConditioningHistory == null) {
                break missingId;
            }

            // Reached only when all four lookups succeed; the cast throws ClassCastException if
            // rootView is not a LinearLayout.
            return new ActivityConditioningHistoryBinding((LinearLayout) rootView, ddmContent,
                    ivBack, refreshLayout, rvConditioningHistory);
        }
        // id still holds the failed lookup. With ddm_content present but iv_back absent, the
        // message ends with a name of the form package:id/iv_back, and the later ids are never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
