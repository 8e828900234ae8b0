/*
 * Binds the item_adapter_goods_stock_detail layout: a RelativeLayout root with an icon and four
 * TextViews for count, price, title and unit. inflate builds the tree and passes it to bind, which
 * requires all five children and builds the binding only when each is found.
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

public final class ItemAdapterGoodsStockDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvItemUnit;

  private ItemAdapterGoodsStockDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemIcon, @NonNull TextView tvItemCount, @NonNull TextView tvItemPrice,
      @NonNull TextView tvItemTitle, @NonNull TextView tvItemUnit) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.tvItemCount = tvItemCount;
    this.tvItemPrice = tvItemPrice;
    this.tvItemTitle = tvItemTitle;
    this.tvItemUnit = tvItemUnit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterGoodsStockDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached and the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterGoodsStockDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the row root, not parent, reaches bind; addView below attaches it
    // when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_adapter_goods_stock_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterGoodsStockDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup so the break leaves it on the missing child. Order is
    // icon, count, price, title, unit; with tv_item_title missing, three lookups succeed and the
    // message names tv_item_title.
    missingId: {
      id = R.id.iv_item_icon;
      ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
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

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new ItemAdapterGoodsStockDetailBinding((RelativeLayout) rootView, ivItemIcon,
          tvItemCount, tvItemPrice, tvItemTitle, tvItemUnit);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
