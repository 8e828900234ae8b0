/*
 * Gives typed handles to the default_adapter_linkage_secondary_linear layout: a FrameLayout, an
 * ImageView, five TextViews, and the root LinearLayout, which is also exposed as level2Item.
 * Instances come only from bind, either directly or through inflate. bind checks the seven child
 * ids in field order and stops at the first one absent, reporting it by resource name. A
 * successful bind therefore means every public field refers to the root or to a view found under
 * it.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;

public final class DefaultAdapterLinkageSecondaryLinearBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flPrice;

  @NonNull
  public final ImageView ivCardLevel;

  /**
   * level2Item is the root view, assigned by cast in bind, not a separately looked-up child.
   */
  @NonNull
  public final LinearLayout level2Item;

  @NonNull
  public final TextView tvCardEffect;

  @NonNull
  public final TextView tvCardLevel;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardPrice;

  @NonNull
  public final TextView tvCardSellCount;

  private DefaultAdapterLinkageSecondaryLinearBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flPrice, @NonNull ImageView ivCardLevel,
      @NonNull LinearLayout level2Item, @NonNull TextView tvCardEffect,
      @NonNull TextView tvCardLevel, @NonNull TextView tvCardName, @NonNull TextView tvCardPrice,
      @NonNull TextView tvCardSellCount) {
    this.rootView = rootView;
    this.flPrice = flPrice;
    this.ivCardLevel = ivCardLevel;
    this.level2Item = level2Item;
    this.tvCardEffect = tvCardEffect;
    this.tvCardLevel = tvCardLevel;
    this.tvCardName = tvCardName;
    this.tvCardPrice = tvCardPrice;
    this.tvCardSellCount = tvCardSellCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultAdapterLinkageSecondaryLinearBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultAdapterLinkageSecondaryLinearBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag to LayoutInflater is always false, so root is the layout's own top view and
    // not the parent.
    View root = inflater.inflate(R.layout.default_adapter_linkage_secondary_linear, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultAdapterLinkageSecondaryLinearBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the resource name can be reported.
    int id;
    // The order here decides which id is named when several are missing: fl_price, then
    // iv_card_level, then the five text views.
    missingId: {
      id = R.id.fl_price;
      FrameLayout flPrice = ViewBindings.findChildViewById(rootView, id);
      if (flPrice == null) {
        break missingId;
      }

      id = R.id.iv_card_level;
      ImageView ivCardLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivCardLevel == null) {
        break missingId;
      }

      // The cast happens between lookups but does not touch id, so a later failure still reports
      // the right id.
      LinearLayout level2Item = (LinearLayout) rootView;

      id = R.id.tv_card_effect;
      TextView tvCardEffect = ViewBindings.findChildViewById(rootView, id);
      if (tvCardEffect == null) {
        break missingId;
      }

      id = R.id.tv_card_level;
      TextView tvCardLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCardLevel == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_price;
      TextView tvCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPrice == null) {
        break missingId;
      }

      id = R.id.tv_card_sell_count;
      TextView tvCardSellCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCardSellCount == null) {
        break missingId;
      }

      // Reached only when all seven child lookups returned a view.
      return new DefaultAdapterLinkageSecondaryLinearBinding((LinearLayout) rootView, flPrice,
          ivCardLevel, level2Item, tvCardEffect, tvCardLevel, tvCardName, tvCardPrice,
          tvCardSellCount);
    }
    // Converts the failing int id into its package-qualified resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
