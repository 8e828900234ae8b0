/*
 * Binds the shopping car row layout to typed fields: a SwipeLayout root with three image views,
 * one LinearLayout, eleven text views and the plain view vMask. inflate builds the layout and
 * passes its root to bind, and bind can also be used on an existing view from that layout. bind
 * looks up the sixteen children in order and builds the object only when all are found, so each
 * field is non-null; otherwise it throws, naming the first missing id. The root fills both
 * rootView and swipeLayout.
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

public final class ItemShoppingCarBinding implements ViewBinding {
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

  /**
   * Same object as rootView: getRoot and this field return the one SwipeLayout, so any change made
   * through one is seen through the other.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDiscountPrice;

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
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvPriceYuan;

  /**
   * A plain View, so bind accepts any view type under v_mask.
   */
  @NonNull
  public final View vMask;

  /**
   * Private; its only caller is bind, which passes the root twice, as rootView and as swipeLayout.
   */
  private ItemShoppingCarBinding(@NonNull SwipeLayout rootView, @NonNull ImageView cbSelect,
      @NonNull ImageView ivDelete, @NonNull ImageView ivItemIcon, @NonNull LinearLayout llCount,
      @NonNull SwipeLayout swipeLayout, @NonNull TextView tvDelete,
      @NonNull TextView tvDiscountPrice, @NonNull TextView tvGoodsStatus,
      @NonNull TextView tvItemAdd, @NonNull TextView tvItemCount, @NonNull TextView tvItemReduce,
      @NonNull TextView tvItemTitle, @NonNull TextView tvItemUnit, @NonNull TextView tvPriceJiao,
      @NonNull TextView tvPriceLabel, @NonNull TextView tvPriceYuan, @NonNull View vMask) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.ivDelete = ivDelete;
    this.ivItemIcon = ivItemIcon;
    this.llCount = llCount;
    this.swipeLayout = swipeLayout;
    this.tvDelete = tvDelete;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvGoodsStatus = tvGoodsStatus;
    this.tvItemAdd = tvItemAdd;
    this.tvItemCount = tvItemCount;
    this.tvItemReduce = tvItemReduce;
    this.tvItemTitle = tvItemTitle;
    this.tvItemUnit = tvItemUnit;
    this.tvPriceJiao = tvPriceJiao;
    this.tvPriceLabel = tvPriceLabel;
    this.tvPriceYuan = tvPriceYuan;
    this.vMask = vMask;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShoppingCarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShoppingCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that parent only supplies layout params for the root. Attaching
    // happens in the next step, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_shopping_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShoppingCarBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // If ll_count is missing, cb_select, iv_delete and iv_item_icon are found first. id is then
    // R.id.ll_count, the remaining twelve lookups are skipped, and the message names ll_count.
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

      // No lookup and no null check here: the root is cast, so this step cannot break out of the
      // block. It throws ClassCastException if the root is not a SwipeLayout.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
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

      id = R.id.tv_price_label;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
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

      // Reached only when all sixteen lookups succeed.
      return new ItemShoppingCarBinding((SwipeLayout) rootView, cbSelect, ivDelete, ivItemIcon,
          llCount, swipeLayout, tvDelete, tvDiscountPrice, tvGoodsStatus, tvItemAdd, tvItemCount,
          tvItemReduce, tvItemTitle, tvItemUnit, tvPriceJiao, tvPriceLabel, tvPriceYuan, vMask);
    }
    // getResourceName maps the failed id to its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
