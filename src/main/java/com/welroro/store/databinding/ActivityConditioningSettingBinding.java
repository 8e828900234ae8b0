/*
 * Binds the activity_conditioning_setting layout, a LinearLayout root holding a back ImageView and
 * a TextView, to final fields. Both inflate overloads end in bind, which checks the two ids in
 * order and throws naming the first one that is absent.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;

public final class ActivityConditioningSettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvErrinfo;

    private ActivityConditioningSettingBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBack, @NonNull TextView tvErrinfo) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.tvErrinfo = tvErrinfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConditioningSettingBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach the result.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConditioningSettingBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated detached so that bind receives the layout root; if attaching is asked
        // for, it happens on the next lines.
        View root = inflater.inflate(R.layout.activity_conditioning_setting, parent, false);
        if (attachToParent) {
            // Fails with NullPointerException if parent is null while attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConditioningSettingBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.iv_back;
            // Searches below rootView only; a null result means the layout has no iv_back
            // descendant.
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_errinfo;
            TextView tvErrinfo = ViewBindings.findChildViewById(rootView, id);
            if (tvErrinfo == null) {
                break missingId;
            }

            // The cast assumes the layout's root is a LinearLayout and throws ClassCastException
            // otherwise.
            return new ActivityConditioningSettingBinding((LinearLayout) rootView, ivBack,
                    tvErrinfo);
        }
        // If both views are absent, only iv_back is named, since the block stops at the first
        // failure.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
