/*
 * Binds the activity_contact_us layout, whose LinearLayout root holds a back ImageView, a
 * RelativeLayout toolbar and a TextView, to final fields. Both inflate methods feed bind, which
 * resolves the three ids in order and throws naming the first missing one.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;

public final class ActivityContactUsBinding implements ViewBinding {
    /**
     * Kept private; getRoot returns it as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final RelativeLayout rlToolBar;

    @NonNull
    public final TextView tvPhoneNum;

    private ActivityContactUsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
            @NonNull RelativeLayout rlToolBar, @NonNull TextView tvPhoneNum) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.rlToolBar = rlToolBar;
        this.tvPhoneNum = tvPhoneNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so the root is neither given container layout params nor
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that inflate returns the layout root rather than the parent.
        View root = inflater.inflate(R.layout.activity_contact_us, parent, false);
        if (attachToParent) {
            // A null parent with attachToParent true throws NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityContactUsBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.rl_tool_bar;
            // Must be a descendant of the root; the LinearLayout root itself is never matched.
            RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
            if (rlToolBar == null) {
                break missingId;
            }

            id = R.id.tv_phone_num;
            TextView tvPhoneNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPhoneNum == null) {
                break missingId;
            }

            // All three lookups succeeded; the cast requires the root to be a LinearLayout.
            return new ActivityContactUsBinding((LinearLayout) rootView, ivBack, rlToolBar,
                    tvPhoneNum);
        }
        // With iv_back and rl_tool_bar present but tv_phone_num absent, this names tv_phone_num.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
