/*
 * Binds the item_adapter_goods_shop_order_detail layout, whose RelativeLayout root holds the same
 * icon and five item TextView ids as the shop detail row plus a plain View named vLine. inflate
 * creates the tree from the layout and passes it to bind. bind resolves all seven children before
 * building the object, so every public field of a returned binding is set.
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

public final class ItemAdapterGoodsShopOrderDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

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

  /**
   * Held only as View, so only View methods such as visibility are reachable through it without a
   * cast.
   */
  @NonNull
  public final View vLine;

  private ItemAdapterGoodsShopOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivItemIcon, @NonNull TextView tvItemCount, @NonNull TextView tvItemPrice,
      @NonNull TextView tvItemSpecification, @NonNull TextView tvItemTitle,
      @NonNull TextView tvItemTotalPrice, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.tvItemCount = tvItemCount;
    this.tvItemPrice = tvItemPrice;
    this.tvItemSpecification = tvItemSpecification;
    this.tvItemTitle = tvItemTitle;
    this.tvItemTotalPrice = tvItemTotalPrice;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterGoodsShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterGoodsShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root; parent, if given, only supplies
    // layout params, and the addView below attaches when asked, needing a non-null parent.
    View root = inflater.inflate(R.layout.item_adapter_goods_shop_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterGoodsShopOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup so a break leaves id pointing at the missing view. Order
    // is fixed with v_line last: a layout lacking only v_line passes six lookups and then fails
    // naming v_line.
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

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Cast to RelativeLayout: bind throws ClassCastException for a root of another type even
      // when all seven ids are present.
      return new ItemAdapterGoodsShopOrderDetailBinding((RelativeLayout) rootView, ivItemIcon,
          tvItemCount, tvItemPrice, tvItemSpecification, tvItemTitle, tvItemTotalPrice, vLine);
    }
    // Resource name of the failing id, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
