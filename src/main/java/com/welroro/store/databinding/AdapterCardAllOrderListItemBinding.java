/*
 * Inflates or wraps the adapter_card_all_order_list_item layout, whose XUIFrameLayout root is
 * exposed both as getRoot() and as cardView, alongside two RoundButton children. inflate passes
 * the new view to bind, which casts the root first and then looks up both buttons, throwing at the
 * first one missing.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;

public final class AdapterCardAllOrderListItemBinding implements ViewBinding {
  @NonNull
  private final XUIFrameLayout rootView;

  @NonNull
  public final XUIFrameLayout cardView;

  @NonNull
  public final RoundButton rbDeleteOrder;

  @NonNull
  public final RoundButton rbToPay;

  private AdapterCardAllOrderListItemBinding(@NonNull XUIFrameLayout rootView,
      @NonNull XUIFrameLayout cardView, @NonNull RoundButton rbDeleteOrder,
      @NonNull RoundButton rbToPay) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.rbDeleteOrder = rbDeleteOrder;
    this.rbToPay = rbToPay;
  }

  @Override
  @NonNull
  public XUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCardAllOrderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCardAllOrderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while forcing attach to false gives the root the parent's layout
    // parameters without attaching it; attachToParent is honoured by the addView below.
    View root = inflater.inflate(R.layout.adapter_card_all_order_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCardAllOrderListItemBinding bind(@NonNull View rootView) {
    // This cast runs before any ID lookup, so a root of the wrong type fails with
    // ClassCastException rather than the missing-view error.
    XUIFrameLayout cardView = (XUIFrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.rb_delete_order;
      RoundButton rbDeleteOrder = ViewBindings.findChildViewById(rootView, id);
      if (rbDeleteOrder == null) {
        break missingId;
      }

      id = R.id.rb_to_pay;
      RoundButton rbToPay = ViewBindings.findChildViewById(rootView, id);
      if (rbToPay == null) {
        break missingId;
      }

      return new AdapterCardAllOrderListItemBinding((XUIFrameLayout) rootView, cardView,
          rbDeleteOrder, rbToPay);
    }
    // For example, if rb_to_pay is absent, id still holds R.id.rb_to_pay here and the message
    // names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
