/*
 * Binds the item_adapter_goods_shop_detail layout: an icon ImageView and five TextViews under a
 * LinearLayout root. inflate builds the tree and passes it to bind, which must find all six
 * children by id before the constructor runs, so a returned binding never holds a missing view.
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

public final class ItemAdapterGoodsShopDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemSpecification;

  @NonNull
  public final TextView tvItemTitle;

  @NonNull
  public final TextView tvItemTotalPrice;

  private ItemAdapterGoodsShopDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivItemIcon, @NonNull TextView tvItemCount, @NonNull TextView tvItemPrice,
      @NonNull TextView tvItemSpecification, @NonNull TextView tvItemTitle,
      @NonNull TextView tvItemTotalPrice) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.tvItemCount = tvItemCount;
    this.tvItemPrice = tvItemPrice;
    this.tvItemSpecification = tvItemSpecification;
    this.tvItemTitle = tvItemTitle;
    this.tvItemTotalPrice = tvItemTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterGoodsShopDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterGoodsShopDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only shapes layout params and the row
    // root is what reaches bind; addView below attaches it when asked and then needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_adapter_goods_shop_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterGoodsShopDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup so that after a break it holds the missing view's id. Lookups
    // run icon, count, price, specification, title, total price; with tv_item_price absent the
    // message names tv_item_price and the last three are skipped.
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

      id = R.id.tv_item_specification;
      TextView tvItemSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSpecification == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.tv_item_total_price;
      TextView tvItemTotalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTotalPrice == null) {
        break missingId;
      }

      // The LinearLayout cast fails with ClassCastException if bind is given a root of another
      // type.
      return new ItemAdapterGoodsShopDetailBinding((LinearLayout) rootView, ivItemIcon, tvItemCount,
          tvItemPrice, tvItemSpecification, tvItemTitle, tvItemTotalPrice);
    }
    // Turns the numeric id into its resource name so the exception says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
