/*
 * Binds the activity_customer_add layout: a TitleBar, two MaterialEditText inputs and two
 * RoundButtons from the XUI library, under a LinearLayout root. Both inflate overloads produce a
 * detached tree and pass it to bind. bind finds the five children by id in order, throwing on the
 * first one absent, then hands them to the private constructor. The fields are final, so a holder
 * keeps the same view references for its whole life.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;

public final class ActivityCustomerAddBinding implements ViewBinding {
    /**
     * Reached through getRoot, which returns it typed as LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RoundButton btnGetVerifyCode;

    @NonNull
    public final MaterialEditText etPhoneNumber;

    @NonNull
    public final MaterialEditText etVerifyCode;

    @NonNull
    public final RoundButton rbCustomerAdd;

    @NonNull
    public final TitleBar tbTitle;

    private ActivityCustomerAddBinding(@NonNull LinearLayout rootView,
            @NonNull RoundButton btnGetVerifyCode, @NonNull MaterialEditText etPhoneNumber,
            @NonNull MaterialEditText etVerifyCode, @NonNull RoundButton rbCustomerAdd,
            @NonNull TitleBar tbTitle) {
        this.rootView = rootView;
        this.btnGetVerifyCode = btnGetVerifyCode;
        this.etPhoneNumber = etPhoneNumber;
        this.etVerifyCode = etVerifyCode;
        this.rbCustomerAdd = rbCustomerAdd;
        this.tbTitle = tbTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCustomerAddBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCustomerAddBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that the returned view is the layout root; a given parent
        // only lends layout params.
        View root = inflater.inflate(R.layout.activity_customer_add, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true; otherwise this throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCustomerAddBinding bind(@NonNull View rootView) {
        // Breaks out with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btn_get_verify_code;
            // Each lookup casts its match to the declared type; a view of another class under this
            // id raises ClassCastException rather than being reported as missing.
            RoundButton btnGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (btnGetVerifyCode == null) {
                break missingId;
            }

            id = R.id.et_phone_number;
            MaterialEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
            if (etPhoneNumber == null) {
                break missingId;
            }

            id = R.id.et_verify_code;
            MaterialEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
            if (etVerifyCode == null) {
                break missingId;
            }

            id = R.id.rb_customer_add;
            RoundButton rbCustomerAdd = ViewBindings.findChildViewById(rootView, id);
            if (rbCustomerAdd == null) {
                break missingId;
            }

            id = R.id.tb_title;
            // Checked last, so a missing tb_title is reported only when the four earlier views
            // exist.
            TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
            if (tbTitle == null) {
                break missingId;
            }

            // The LinearLayout cast runs only after all five views were found.
            return new ActivityCustomerAddBinding((LinearLayout) rootView, btnGetVerifyCode,
                    etPhoneNumber, etVerifyCode, rbCustomerAdd, tbTitle);
        }
        // Turns the int id into a resource name such as package:id/et_verify_code for the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
