/*
 * Binds the activity_conditioning_submit_success layout: a back ImageView, a TextView and two XUI
 * RoundButtons under a LinearLayout root. Both inflate overloads create the tree detached and pass
 * it to bind. bind finds each child by id in order, then either builds the holder or throws naming
 * the first id it could not resolve. The constructor is private, so bind is the only way an
 * instance is made.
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
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class ActivityConditioningSubmitSuccessBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView radiusTv;

    @NonNull
    public final RoundButton rbBack;

    @NonNull
    public final RoundButton rbCheckRecord;

    private ActivityConditioningSubmitSuccessBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView ivBack, @NonNull TextView radiusTv, @NonNull RoundButton rbBack,
            @NonNull RoundButton rbCheckRecord) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.radiusTv = radiusTv;
        this.rbBack = rbBack;
        this.rbCheckRecord = rbCheckRecord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityConditioningSubmitSuccessBinding inflate(
            @NonNull LayoutInflater inflater) {
        // Equivalent to inflating with a null parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityConditioningSubmitSuccessBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps inflate returning the layout root; parent, if present, only provides
        // layout params.
        View root = inflater.inflate(R.layout.activity_conditioning_submit_success, parent, false);
        if (attachToParent) {
            // Requires a non-null parent; a null one here throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityConditioningSubmitSuccessBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.radius_tv;
            TextView radiusTv = ViewBindings.findChildViewById(rootView, id);
            if (radiusTv == null) {
                break missingId;
            }

            id = R.id.rb_back;
            // findChildViewById casts its match to the declared type, so a different view class
            // under rb_back raises ClassCastException rather than being reported as missing.
            RoundButton rbBack = ViewBindings.findChildViewById(rootView, id);
            if (rbBack == null) {
                break missingId;
            }

            id = R.id.rb_check_record;
            RoundButton rbCheckRecord = ViewBindings.findChildViewById(rootView, id);
            if (rbCheckRecord == null) {
                break missingId;
            }

            // Built only when all four views were found; the root must be a LinearLayout for this
            // cast.
            return new ActivityConditioningSubmitSuccessBinding((LinearLayout) rootView, ivBack,
                    radiusTv, rbBack, rbCheckRecord);
        }
        // id names the failed lookup: for example rb_back, when the back image and TextView exist
        // but that button does not.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
