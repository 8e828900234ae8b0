/*
 * Binds the activity_customer_sale layout: an EditText, a FrameLayout, two ImageViews, a
 * RecyclerView and three TextViews, beneath a RelativeLayout root. Both inflate overloads hand a
 * detached tree to bind. bind looks up the eight ids in a fixed order, then either builds the
 * holder through the private constructor or throws naming the first id it could not find.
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

public final class ActivityCustomerSaleBinding implements ViewBinding {
    /**
     * Kept private and exposed by getRoot typed as RelativeLayout.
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
    public final ImageView ivQr;

    /**
     * Field and id match those in the customer management binding; R.id values are shared across
     * layouts, but here the lookup finds the RecyclerView inside the sale layout's tree.
     */
    @NonNull
    public final RecyclerView rvCustomerManagement;

    @NonNull
    public final TextView tvMemberInfo;

    @NonNull
    public final TextView tvNone;

    @NonNull
    public final TextView tvSelect;

    private ActivityCustomerSaleBinding(@NonNull RelativeLayout rootView, @NonNull EditText etSou,
            @NonNull FrameLayout flContainer, @NonNull ImageView ivBack, @NonNull ImageView ivQr,
            @NonNull RecyclerView rvCustomerManagement, @NonNull TextView tvMemberInfo,
            @NonNull TextView tvNone, @NonNull TextView tvSelect) {
        this.rootView = rootView;
        this.etSou = etSou;
        this.flContainer = flContainer;
        this.ivBack = ivBack;
        this.ivQr = ivQr;
        this.rvCustomerManagement = rvCustomerManagement;
        this.tvMemberInfo = tvMemberInfo;
        this.tvNone = tvNone;
        this.tvSelect = tvSelect;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomerSaleBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and no attaching, so the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomerSaleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attachToRoot false so that the return value is the layout root, not
        // the parent.
        View root = inflater.inflate(R.layout.activity_customer_sale, parent, false);
        if (attachToParent) {
            // Throws NullPointerException when asked to attach to a null parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomerSaleBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.et_sou;
            // Returns null if no descendant of rootView has et_sou; rootView itself is never
            // matched.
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

            // A view under iv_qr whose class is not ImageView fails here with ClassCastException
            // instead of being reported missing.
            id = R.id.iv_qr;
            ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
            if (ivQr == null) {
                break missingId;
            }

            id = R.id.rv_customer_management;
            RecyclerView rvCustomerManagement = ViewBindings.findChildViewById(rootView, id);
            if (rvCustomerManagement == null) {
                break missingId;
            }

            id = R.id.tv_member_info;
            TextView tvMemberInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvMemberInfo == null) {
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

            // Reached only after all eight lookups succeed; the RelativeLayout cast assumes the
            // layout root has that type.
            return new ActivityCustomerSaleBinding((RelativeLayout) rootView, etSou, flContainer,
                    ivBack, ivQr, rvCustomerManagement, tvMemberInfo, tvNone, tvSelect);
        }
        // If tv_none and tv_select are both missing, only tv_none is named, because the block
        // exits at the first failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
