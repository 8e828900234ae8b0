/*
 * Binds the activity_customer_management layout: an EditText, a FrameLayout container, two
 * ImageViews, a SmartRefreshLayout, a RecyclerView and two TextViews, beneath a RelativeLayout
 * root. inflate builds the tree detached and passes it to bind, which resolves all eight ids in a
 * fixed order before calling the private constructor. The first id that cannot be found stops the
 * lookups and is reported in a NullPointerException, so a holder never exists with a missing view.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCustomerManagementBinding implements ViewBinding {
    /**
     * Returned by getRoot typed as RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText etSou;

    @NonNull
    public final FrameLayout flContainer;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final ImageView ivCustomerAdd;

    /**
     * Typed as SmartRefreshLayout from that library; a view of another class under this id fails
     * the lookup's cast.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RecyclerView rvCustomerManagement;

    @NonNull
    public final TextView tvNone;

    @NonNull
    public final TextView tvSelect;

    private ActivityCustomerManagementBinding(@NonNull RelativeLayout rootView,
            @NonNull EditText etSou, @NonNull FrameLayout flContainer, @NonNull ImageView ivBack,
            @NonNull ImageView ivCustomerAdd, @NonNull SmartRefreshLayout refreshLayout,
            @NonNull RecyclerView rvCustomerManagement, @NonNull TextView tvNone,
            @NonNull TextView tvSelect) {
        this.rootView = rootView;
        this.etSou = etSou;
        this.flContainer = flContainer;
        this.ivBack = ivBack;
        this.ivCustomerAdd = ivCustomerAdd;
        this.refreshLayout = refreshLayout;
        this.rvCustomerManagement = rvCustomerManagement;
        this.tvNone = tvNone;
        this.tvSelect = tvSelect;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomerManagementBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no layout params are built for the root and it is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomerManagementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the return value the layout root, even when a parent is supplied for
        // its layout params.
        View root = inflater.inflate(R.layout.activity_customer_management, parent, false);
        if (attachToParent) {
            // Needs a non-null parent; a null one with attachToParent true throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomerManagementBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.et_sou;
            // findChildViewById looks only beneath rootView and gives null when no descendant
            // carries et_sou.
            EditText etSou = ViewBindings.findChildViewById(rootView, id);
            if (etSou == null) {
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

            id = R.id.iv_customer_add;
            ImageView ivCustomerAdd = ViewBindings.findChildViewById(rootView, id);
            if (ivCustomerAdd == null) {
                break missingId;
            }

            // R.id.refreshLayout is an app-wide constant, also looked up by the conditioning
            // history binding; each binding searches only its own inflated tree.
            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rv_customer_management;
            RecyclerView rvCustomerManagement = ViewBindings.findChildViewById(rootView, id);
            if (rvCustomerManagement == null) {
                break missingId;
            }

            id = R.id.tv_none;
            TextView tvNone = ViewBindings.findChildViewById(rootView, id);
            if (tvNone == null) {
                break missingId;
            }

            id = R.id.tv_select;
            TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
            if (tvSelect == null) {
                break missingId;
            }

            // Reached only after the eighth lookup succeeds; throws ClassCastException if the root
            // is not a RelativeLayout.
            return new ActivityCustomerManagementBinding((RelativeLayout) rootView, etSou,
                    flContainer, ivBack, ivCustomerAdd, refreshLayout, rvCustomerManagement, tvNone,
                    tvSelect);
        }
        // With et_sou and fl_container present but iv_back absent, the message names iv_back, and
        // the remaining five ids are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
