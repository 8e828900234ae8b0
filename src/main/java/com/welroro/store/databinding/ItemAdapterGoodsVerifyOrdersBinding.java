/*
 * Binds the views of the goods-verify-orders row layout to typed fields, so callers reach them
 * without repeated lookups. An instance comes from inflate, which builds the layout and hands its
 * root to bind, or from calling bind on a view that already holds that layout. bind finds all nine
 * child views in a fixed order and only then builds the object, so every public field is non-null
 * once an instance exists. If the layout lacks one of the ids, bind throws instead of returning.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;

public final class ItemAdapterGoodsVerifyOrdersBinding implements ViewBinding {
  /**
   * Root of the layout, returned by getRoot. bind casts the view it receives to RelativeLayout, so
   * the layout's top element has to be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemCountUnit;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemPriceUnit;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvItemUnit;

  @NonNull
  public final View vLine;

  /**
   * Private, so instances come only from bind, after every view has been found.
   */
  private ItemAdapterGoodsVerifyOrdersBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemIcon, @NonNull TextView tvDiscountPrice,
      @NonNull TextView tvItemCount, @NonNull TextView tvItemCountUnit,
      @NonNull TextView tvItemPrice, @NonNull TextView tvItemPriceUnit,
      @NonNull TextView tvItemTitle, @NonNull TextView tvItemUnit, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvItemCount = tvItemCount;
    this.tvItemCountUnit = tvItemCountUnit;
    this.tvItemPrice = tvItemPrice;
    this.tvItemPriceUnit = tvItemPriceUnit;
    this.tvItemTitle = tvItemTitle;
    this.tvItemUnit = tvItemUnit;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterGoodsVerifyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterGoodsVerifyOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for that parent
    // while leaving the attach to the next step. Because of that step, attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_adapter_goods_verify_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterGoodsVerifyOrdersBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed. For
    // example, if only tv_item_count is absent, the icon and discount price are found first, id
    // equals R.id.tv_item_count, and the six later lookups never run.
    missingId: {
      id = R.id.iv_item_icon;
      ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_discount_price;
      TextView tvDiscountPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tv_item_count_unit;
      TextView tvItemCountUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCountUnit == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_price_unit;
      TextView tvItemPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPriceUnit == null) {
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

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RelativeLayout.
      return new ItemAdapterGoodsVerifyOrdersBinding((RelativeLayout) rootView, ivItemIcon,
          tvDiscountPrice, tvItemCount, tvItemCountUnit, tvItemPrice, tvItemPriceUnit, tvItemTitle,
          tvItemUnit, vLine);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
