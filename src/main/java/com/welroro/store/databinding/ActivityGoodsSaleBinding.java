/*
 * Gives typed access to the four views of the activity_goods_sale layout. The inflate methods
 * build the tree and pass its root to bind. bind finds customer_sale, iv_back, iv_order_history
 * and non_customer_sale below that root in that order, throwing on the first one absent. Only then
 * does it create the binding, with the root cast to LinearLayout.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class ActivityGoodsSaleBinding implements ViewBinding {
  /**
   * Returned by getRoot. It is the root passed to bind, so bind throws ClassCastException if that
   * root is not a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton customerSale;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOrderHistory;

  @NonNull
  public final RoundButton nonCustomerSale;

  /**
   * Private, so instances only come from bind, with all four views already found non-null.
   */
  private ActivityGoodsSaleBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton customerSale, @NonNull ImageView ivBack,
      @NonNull ImageView ivOrderHistory, @NonNull RoundButton nonCustomerSale) {
    this.rootView = rootView;
    this.customerSale = customerSale;
    this.ivBack = ivBack;
    this.ivOrderHistory = ivOrderHistory;
    this.nonCustomerSale = nonCustomerSale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsSaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root, not parent. When
    // attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_goods_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsSaleBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // If customer_sale and iv_back are both missing, the break happens here, so only
      // customer_sale is named in the message.
      id = R.id.customer_sale;
      RoundButton customerSale = ViewBindings.findChildViewById(rootView, id);
      if (customerSale == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_order_history;
      ImageView ivOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderHistory == null) {
        break missingId;
      }

      id = R.id.non_customer_sale;
      RoundButton nonCustomerSale = ViewBindings.findChildViewById(rootView, id);
      if (nonCustomerSale == null) {
        break missingId;
      }

      return new ActivityGoodsSaleBinding((LinearLayout) rootView, customerSale, ivBack,
          ivOrderHistory, nonCustomerSale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
