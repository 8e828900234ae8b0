/*
 * Gives typed access to the activity_machine_add_scan_success layout: two image views and two text
 * views under a LinearLayout root. inflate creates the tree and delegates to bind. bind checks the
 * four children in the order iv_activation, iv_back, tv_code, tv_success, and stops at the first
 * one that is absent. Only when all four are found does it return a binding whose fields are fixed
 * for its lifetime.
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

public final class ActivityMachineAddScanSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivActivation;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvSuccess;

  private ActivityMachineAddScanSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivActivation, @NonNull ImageView ivBack, @NonNull TextView tvCode,
      @NonNull TextView tvSuccess) {
    this.rootView = rootView;
    this.ivActivation = ivActivation;
    this.ivBack = ivBack;
    this.tvCode = tvCode;
    this.tvSuccess = tvSuccess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMachineAddScanSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMachineAddScanSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind receives the layout root; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_machine_add_scan_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMachineAddScanSuccessBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks here, jumping past the return to the throw. For example, if tv_code is
    // missing, id equals R.id.tv_code at the break and the message names it.
    missingId: {
      id = R.id.iv_activation;
      ImageView ivActivation = ViewBindings.findChildViewById(rootView, id);
      if (ivActivation == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_success;
      TextView tvSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccess == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityMachineAddScanSuccessBinding((LinearLayout) rootView, ivActivation, ivBack,
          tvCode, tvSuccess);
    }
    // getResourceName converts the failing numeric id into a readable resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
