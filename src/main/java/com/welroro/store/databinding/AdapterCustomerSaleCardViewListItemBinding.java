/*
 * Wraps the customer sale card list row, whose root view is also its only bound view. inflate
 * builds the row from R.layout.adapter_customer_sale_card_view_list_item and passes it to bind.
 * bind casts that root to XUIFrameLayout and stores it as both rootView and cardView.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welroro.store.R;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;

public final class AdapterCustomerSaleCardViewListItemBinding implements ViewBinding {
  @NonNull
  private final XUIFrameLayout rootView;

  /**
   * Holds the same object as rootView; no child is looked up by ID.
   */
  @NonNull
  public final XUIFrameLayout cardView;

  private AdapterCustomerSaleCardViewListItemBinding(@NonNull XUIFrameLayout rootView,
      @NonNull XUIFrameLayout cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public XUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCustomerSaleCardViewListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCustomerSaleCardViewListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the row root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.adapter_customer_sale_card_view_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCustomerSaleCardViewListItemBinding bind(@NonNull View rootView) {
    // Needed because no lookup touches rootView before the cast, and casting null does not throw;
    // without it a null root would be stored in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    XUIFrameLayout cardView = (XUIFrameLayout) rootView;

    return new AdapterCustomerSaleCardViewListItemBinding((XUIFrameLayout) rootView, cardView);
  }
}
