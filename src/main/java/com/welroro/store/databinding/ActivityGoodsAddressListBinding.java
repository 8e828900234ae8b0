/*
 * Inflates or wraps the activity_goods_address_list layout and holds typed references to its
 * RelativeLayout root and six children. These include a SmartRefreshLayout, a RecyclerView and two
 * ImageViews. Inflation always goes through bind, which builds the binding only when every child
 * is found. Otherwise it throws a NullPointerException naming the first missing ID in its lookup
 * order.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGoodsAddressListBinding implements ViewBinding {
  /**
   * Same RelativeLayout type as rlEmpty and rlToolBar, but held privately and reachable only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNewAddress;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final RecyclerView rvAddressList;

  /**
   * Private; bind supplies the views. Because rlEmpty and rlToolBar share a type, swapping them in
   * a call would still compile.
   */
  private ActivityGoodsAddressListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivBack, @NonNull ImageView ivNewAddress,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlEmpty,
      @NonNull RelativeLayout rlToolBar, @NonNull RecyclerView rvAddressList) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivNewAddress = ivNewAddress;
    this.refreshLayout = refreshLayout;
    this.rlEmpty = rlEmpty;
    this.rlToolBar = rlToolBar;
    this.rvAddressList = rvAddressList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsAddressListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsAddressListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false, so the returned view is the layout root that bind
    // expects. A requested attach is then done with addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_goods_address_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsAddressListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_new_address;
      ImageView ivNewAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivNewAddress == null) {
        break missingId;
      }

      // This ID is camelCase, so a failure here reports a resource name ending in
      // id/refreshLayout.
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rl_tool_bar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.rv_address_list;
      RecyclerView rvAddressList = ViewBindings.findChildViewById(rootView, id);
      if (rvAddressList == null) {
        break missingId;
      }

      // Built only after all six lookups succeed; the RelativeLayout cast of the root is unchecked
      // until here.
      return new ActivityGoodsAddressListBinding((RelativeLayout) rootView, ivBack, ivNewAddress,
          refreshLayout, rlEmpty, rlToolBar, rvAddressList);
    }
    // break leaves id at the failing lookup, so the message names that view's resource via
    // getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
