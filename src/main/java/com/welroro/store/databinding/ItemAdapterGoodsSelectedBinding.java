/*
 * Wraps the selected-goods item, rooted in a RelativeLayout, in typed fields for the icon, title,
 * unit, price, price unit, discount price, add and reduce texts, and an editable count field.
 * inflate builds R.layout.item_adapter_goods_selected and hands the root to bind. bind resolves
 * the nine children in order and passes them to the private constructor. If any child is absent, a
 * NullPointerException names the first missing id and no binding is returned.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;

public final class ItemAdapterGoodsSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final TextView tvDiscountPrice;

  @NonNull
  public final TextView tvItemAdd;

  /**
   * Typed as EditText although named like the TextView fields, so callers read and set the count
   * as an EditText.
   */
  @NonNull
  public final EditText tvItemCount;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemPriceUnit;

  @NonNull
  public final TextView tvItemReduce;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvItemUnit;

  private ItemAdapterGoodsSelectedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemIcon, @NonNull TextView tvDiscountPrice, @NonNull TextView tvItemAdd,
      @NonNull EditText tvItemCount, @NonNull TextView tvItemPrice,
      @NonNull TextView tvItemPriceUnit, @NonNull TextView tvItemReduce,
      @NonNull TextView tvItemTitle, @NonNull TextView tvItemUnit) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.tvDiscountPrice = tvDiscountPrice;
    this.tvItemAdd = tvItemAdd;
    this.tvItemCount = tvItemCount;
    this.tvItemPrice = tvItemPrice;
    this.tvItemPriceUnit = tvItemPriceUnit;
    this.tvItemReduce = tvItemReduce;
    this.tvItemTitle = tvItemTitle;
    this.tvItemUnit = tvItemUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterGoodsSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterGoodsSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, with attach forced off. The manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_adapter_goods_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterGoodsSelectedBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block, leaving its id to report.
    int id;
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

      id = R.id.tv_item_add;
      TextView tvItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAdd == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      // findChildViewById returns its result as the requested type, so if tv_item_count exists but
      // is not an EditText, this assignment throws ClassCastException instead of breaking out.
      EditText tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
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

      // Reached only when all nine lookups succeed. The cast of rootView to RelativeLayout throws
      // ClassCastException for any other root type.
      return new ItemAdapterGoodsSelectedBinding((RelativeLayout) rootView, ivItemIcon,
          tvDiscountPrice, tvItemAdd, tvItemCount, tvItemPrice, tvItemPriceUnit, tvItemReduce,
          tvItemTitle, tvItemUnit);
    }
    // id holds the lookup that failed, because each step assigns it before searching; it is turned
    // into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
