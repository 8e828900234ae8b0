/*
 * Wraps the adapter_action_card_view_list_item layout, whose root is itself the only bound view,
 * so no child lookup takes place. inflate feeds the new view into bind, which checks for null and
 * casts.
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

public final class AdapterActionCardViewListItemBinding implements ViewBinding {
  @NonNull
  private final XUIFrameLayout rootView;

  @NonNull
  public final XUIFrameLayout cardView;

  private AdapterActionCardViewListItemBinding(@NonNull XUIFrameLayout rootView,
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
  public static AdapterActionCardViewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterActionCardViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_action_card_view_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterActionCardViewListItemBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so a null root is rejected here with a
    // NullPointerException naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root doubles as cardView; if the layout's top element is not an XUIFrameLayout this cast
    // throws ClassCastException.
    XUIFrameLayout cardView = (XUIFrameLayout) rootView;

    return new AdapterActionCardViewListItemBinding((XUIFrameLayout) rootView, cardView);
  }
}
