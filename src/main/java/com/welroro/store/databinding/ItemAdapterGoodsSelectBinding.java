/*
 * Wraps the goods-select list item, a LinearLayout holding an icon, a cart image and title, price
 * and unit texts, in typed fields. inflate builds R.layout.item_adapter_goods_select and delegates
 * to bind, which finds the five children by id in order and constructs the binding. bind alone can
 * wrap a view that was already inflated. A missing child raises a NullPointerException naming the
 * first absent id.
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

public final class ItemAdapterGoodsSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final ImageView ivShoppingCar;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvItemUnit;

  private ItemAdapterGoodsSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemIcon, @NonNull ImageView ivShoppingCar,
      @NonNull TextView tvItemPrice, @NonNull TextView tvItemTitle, @NonNull TextView tvItemUnit) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.ivShoppingCar = ivShoppingCar;
    this.tvItemPrice = tvItemPrice;
    this.tvItemTitle = tvItemTitle;
    this.tvItemUnit = tvItemUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterGoodsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root keeps no container layout params and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the inflater does not add the view. The manual addView below
    // does that, and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_adapter_goods_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterGoodsSelectBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block, leaving its id to report.
    int id;
    missingId: {
      id = R.id.iv_item_icon;
      ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.iv_shopping_car;
      ImageView ivShoppingCar = ViewBindings.findChildViewById(rootView, id);
      if (ivShoppingCar == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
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

      // Reached only when all five lookups succeed. The cast requires the layout root to be a
      // LinearLayout, otherwise it throws ClassCastException.
      return new ItemAdapterGoodsSelectBinding((LinearLayout) rootView, ivItemIcon, ivShoppingCar,
          tvItemPrice, tvItemTitle, tvItemUnit);
    }
    // id still holds the value from the last lookup attempted, which is the one that failed, and
    // it is resolved to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
