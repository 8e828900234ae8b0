/*
 * Wraps the goods-select item variant in typed fields. Besides the icon, cart image, title, price
 * and unit, it carries tvItemPriceNon, tvItemUnitNon, tvNon and tvUnit. inflate builds
 * R.layout.item_adapter_goods_select_non_customer and passes the root to bind, which looks up all
 * nine children in order and builds the binding through the private constructor. Every one of the
 * nine ids is required; the first absent one aborts with a NullPointerException naming it.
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

public final class ItemAdapterGoodsSelectNonCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final ImageView ivShoppingCar;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemPriceNon;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvItemUnit;

  @NonNull
  public final TextView tvItemUnitNon;

  @NonNull
  public final TextView tvNon;

  @NonNull
  public final TextView tvUnit;

  private ItemAdapterGoodsSelectNonCustomerBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemIcon, @NonNull ImageView ivShoppingCar,
      @NonNull TextView tvItemPrice, @NonNull TextView tvItemPriceNon,
      @NonNull TextView tvItemTitle, @NonNull TextView tvItemUnit, @NonNull TextView tvItemUnitNon,
      @NonNull TextView tvNon, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.ivShoppingCar = ivShoppingCar;
    this.tvItemPrice = tvItemPrice;
    this.tvItemPriceNon = tvItemPriceNon;
    this.tvItemTitle = tvItemTitle;
    this.tvItemUnit = tvItemUnit;
    this.tvItemUnitNon = tvItemUnitNon;
    this.tvNon = tvNon;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterGoodsSelectNonCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the view has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterGoodsSelectNonCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. attachToParent is honoured by the addView call
    // below, which requires a non-null parent in that case.
    View root = inflater.inflate(R.layout.item_adapter_goods_select_non_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterGoodsSelectNonCustomerBinding bind(@NonNull View rootView) {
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

      // Checked right after tv_item_price, so if both price views are missing the error names
      // tv_item_price.
      id = R.id.tv_item_price_non;
      TextView tvItemPriceNon = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPriceNon == null) {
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

      id = R.id.tv_item_unit_non;
      TextView tvItemUnitNon = ViewBindings.findChildViewById(rootView, id);
      if (tvItemUnitNon == null) {
        break missingId;
      }

      // tv_non and tv_unit are checked last. A layout lacking only one of these still fails, after
      // the seven earlier lookups have already succeeded.
      id = R.id.tv_non;
      TextView tvNon = ViewBindings.findChildViewById(rootView, id);
      if (tvNon == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast of rootView throws ClassCastException
      // if the root is not a LinearLayout.
      return new ItemAdapterGoodsSelectNonCustomerBinding((LinearLayout) rootView, ivItemIcon,
          ivShoppingCar, tvItemPrice, tvItemPriceNon, tvItemTitle, tvItemUnit, tvItemUnitNon, tvNon,
          tvUnit);
    }
    // Converts the failed id to its resource name so the exception text identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
