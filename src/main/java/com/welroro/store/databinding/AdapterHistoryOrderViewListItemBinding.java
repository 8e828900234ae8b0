/*
 * Gives typed access to the one SuperTextView in an order-history list row. inflate builds the row
 * from R.layout.adapter_history_order_view_list_item and passes the root to bind. bind finds the
 * child with ID stv_order_history and stores it together with the root, cast to LinearLayout. If
 * that child is missing, bind throws with the resource name of the ID.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;
import com.xuexiang.xui.widget.textview.supertextview.SuperTextView;

public final class AdapterHistoryOrderViewListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as SuperTextView, so the lookup in bind returns this class with no explicit cast.
   */
  @NonNull
  public final SuperTextView stvOrderHistory;

  private AdapterHistoryOrderViewListItemBinding(@NonNull LinearLayout rootView,
      @NonNull SuperTextView stvOrderHistory) {
    this.rootView = rootView;
    this.stvOrderHistory = stvOrderHistory;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterHistoryOrderViewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHistoryOrderViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the row root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.adapter_history_order_view_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterHistoryOrderViewListItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out to the throw with id still set to R.id.stv_order_history, so the
    // message names that view.
    missingId: {
      id = R.id.stv_order_history;
      SuperTextView stvOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (stvOrderHistory == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new AdapterHistoryOrderViewListItemBinding((LinearLayout) rootView, stvOrderHistory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
