/*
 * Binds the item_adapter_goods_sku layout: a FrameLayout root with an icon, a title TextView and a
 * plain View called vItemBottom. inflate produces the tree and passes it to bind, which looks up
 * the three children in that order and fails on the first one missing.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;

public final class ItemAdapterGoodsSkuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final TextView tvItemTitle;

  /**
   * Typed as View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vItemBottom;

  private ItemAdapterGoodsSkuBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivItemIcon,
      @NonNull TextView tvItemTitle, @NonNull View vItemBottom) {
    this.rootView = rootView;
    this.ivItemIcon = ivItemIcon;
    this.tvItemTitle = tvItemTitle;
    this.vItemBottom = vItemBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterGoodsSkuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the FrameLayout itself; attaching is done by
    // addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_adapter_goods_sku, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterGoodsSkuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it names the missing child; for example,
    // a missing v_item_bottom is reported only after icon and title were found.
    missingId: {
      id = R.id.iv_item_icon;
      ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      id = R.id.v_item_bottom;
      View vItemBottom = ViewBindings.findChildViewById(rootView, id);
      if (vItemBottom == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a FrameLayout.
      return new ItemAdapterGoodsSkuBinding((FrameLayout) rootView, ivItemIcon, tvItemTitle,
          vItemBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
