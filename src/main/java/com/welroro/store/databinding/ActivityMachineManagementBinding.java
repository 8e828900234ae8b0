/*
 * Gives typed access to the activity_machine_management layout: two image views, a
 * SmartRefreshLayout and a RecyclerView under a LinearLayout root. inflate builds the tree and
 * passes it to bind. bind looks up the four children in order and returns a binding only if all
 * are found, so callers can use every field without null checks.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityMachineManagementBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMachineAdd;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvMachineManagement;

  private ActivityMachineManagementBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivMachineAdd,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvMachineManagement) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivMachineAdd = ivMachineAdd;
    this.refreshLayout = refreshLayout;
    this.rvMachineManagement = rvMachineManagement;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMachineManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMachineManagementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching gives the root parent's layout params while still returning
    // the inflated root. When attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.activity_machine_management, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMachineManagementBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block to the throw. id then names the view that failed;
    // for example, a missing rv_machine_management is reported even though the three earlier
    // lookups succeeded.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_machine_add;
      ImageView ivMachineAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivMachineAdd == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_machine_management;
      RecyclerView rvMachineManagement = ViewBindings.findChildViewById(rootView, id);
      if (rvMachineManagement == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityMachineManagementBinding((LinearLayout) rootView, ivBack, ivMachineAdd,
          refreshLayout, rvMachineManagement);
    }
    // getResourceName converts the failing id into a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
