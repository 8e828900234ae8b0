/*
 * Binds the three required children of activity_goods_stock_detail, whose root is a LinearLayout:
 * an ImageView, a RelativeLayout and a RecyclerView. inflate builds the tree and hands it to bind.
 * bind checks iv_back, rl_tool_bar and rv_stock_list in that order and constructs the binding only
 * when all three are found.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;

public final class ActivityGoodsStockDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final RecyclerView rvStockList;

  private ActivityGoodsStockDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlToolBar,
      @NonNull RecyclerView rvStockList) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.rlToolBar = rlToolBar;
    this.rvStockList = rvStockList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here so root is the layout's own LinearLayout; when attachToParent is
    // true, a non-null parent receives it by hand.
    View root = inflater.inflate(R.layout.activity_goods_stock_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsStockDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error.
    int id;
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_tool_bar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      // Checked last, so if both rl_tool_bar and rv_stock_list are absent, the error names
      // rl_tool_bar.
      id = R.id.rv_stock_list;
      RecyclerView rvStockList = ViewBindings.findChildViewById(rootView, id);
      if (rvStockList == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root handed to bind is not a LinearLayout.
      return new ActivityGoodsStockDetailBinding((LinearLayout) rootView, ivBack, rlToolBar,
          rvStockList);
    }
    // The message carries the full resource name of the first absent id, for example the
    // rv_stock_list entry when only the list is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
