/*
 * Wraps the cart item layout, whose root is a SwipeLayout, in typed fields for its images,
 * quantity controls, title, unit, status, delete texts, two price texts and a mask view. inflate
 * builds the tree from R.layout.item_adapter_goods_cars and passes its root to bind. bind resolves
 * each child by id in a fixed order and hands everything to the private constructor. The swipe
 * container is not looked up as a child: it is the root itself, so swipeLayout and getRoot() refer
 * to the same object. A missing child stops the build with a NullPointerException naming the first
 * absent id.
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
import com.daimajia.swipe.SwipeLayout;

public final class ItemAdapterGoodsCarsBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ImageView cbSelect;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvGoodsStatus;

  @NonNull
  public final TextView tvItemAdd;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemReduce;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvItemUnit;

  @NonNull
  public final TextView tvPriceJiao;

  @NonNull
  public final TextView tvPriceYuan;

  /**
   * Held as a plain View, so only View methods are available on it without a cast, and any widget
   * class carrying the v_mask id satisfies bind.
   */
  @NonNull
  public final View vMask;

  private ItemAdapterGoodsCarsBinding(@NonNull SwipeLayout rootView, @NonNull ImageView cbSelect,
      @NonNull ImageView ivDelete, @NonNull ImageView ivItemIcon, @NonNull LinearLayout llCount,
      @NonNull SwipeLayout swipeLayout, @NonNull TextView tvDelete,
      @NonNull TextView tvGoodsStatus, @NonNull TextView tvItemAdd, @NonNull TextView tvItemCount,
      @NonNull TextView tvItemReduce, @NonNull TextView tvItemTitle, @NonNull TextView tvItemUnit,
      @NonNull TextView tvPriceJiao, @NonNull TextView tvPriceYuan, @NonNull View vMask) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivDelete = ivDelete;
    this.ivItemIcon = ivItemIcon;
    this.llCount = llCount;
    this.swipeLayout = swipeLayout;
    this.tvDelete = tvDelete;
    this.tvGoodsStatus = tvGoodsStatus;
    this.tvItemAdd = tvItemAdd;
    this.tvItemCount = tvItemCount;
    this.tvItemReduce = tvItemReduce;
    this.tvItemTitle = tvItemTitle;
    this.tvItemUnit = tvItemUnit;
    this.tvPriceJiao = tvPriceJiao;
    this.tvPriceYuan = tvPriceYuan;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterGoodsCarsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no container layout params and comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterGoodsCarsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other overloads, parent only supplies layout params here. The view is added by
    // hand below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_adapter_goods_cars, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterGoodsCarsBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block, leaving its id to report.
    int id;
    missingId: {
      id = R.id.cb_select;
      ImageView cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      ImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_item_icon;
      ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      // The root serves as the swipe layout, so this step does no lookup and cannot break out of
      // the block. It fails only with ClassCastException if rootView is another type.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_goods_status;
      TextView tvGoodsStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_add;
      TextView tvItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAdd == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tv_item_reduce;
      TextView tvItemReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReduce == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_unit;
      TextView tvItemUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUnit == null) {
        break missingId;
      }

      id = R.id.tv_price_jiao;
      TextView tvPriceJiao = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceJiao == null) {
        break missingId;
      }

      id = R.id.tv_price_yuan;
      TextView tvPriceYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYuan == null) {
        break missingId;
      }

      id = R.id.v_mask;
      View vMask = ViewBindings.findChildViewById(rootView, id);
      if (vMask == null) {
        break missingId;
      }

      // Reached only once all fourteen child lookups succeed. rootView is cast again, so the
      // constructor receives the same SwipeLayout for both the root and the swipeLayout
      // parameters.
      return new ItemAdapterGoodsCarsBinding((SwipeLayout) rootView, cbSelect, ivDelete, ivItemIcon,
          llCount, swipeLayout, tvDelete, tvGoodsStatus, tvItemAdd, tvItemCount, tvItemReduce,
          tvItemTitle, tvItemUnit, tvPriceJiao, tvPriceYuan, vMask);
    }
    // For example, if tv_item_add is missing, its check breaks out after cb_select through
    // tv_goods_status have succeeded, and the message names tv_item_add, never a later id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
