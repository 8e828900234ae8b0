/*
 * Binds the dialog_goods_address_tip layout: its LinearLayout root and three TextViews, tv_cancel,
 * tv_delete_address and tv_tip_message. inflate creates the view and passes it to bind. bind
 * resolves the three children in that order and either returns a binding or throws, naming the
 * first one absent.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;

public final class DialogGoodsAddressTipBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView tvCancel;

@NonNull
public final TextView tvDeleteAddress;

@NonNull
public final TextView tvTipMessage;

private DialogGoodsAddressTipBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
    @NonNull TextView tvDeleteAddress, @NonNull TextView tvTipMessage) {
  this.rootView = rootView;
  this.tvCancel = tvCancel;
  this.tvDeleteAddress = tvDeleteAddress;
  this.tvTipMessage = tvTipMessage;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static DialogGoodsAddressTipBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static DialogGoodsAddressTipBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.dialog_goods_address_tip, parent, false);
  // attachToParent true needs a non-null parent. The view was inflated unattached, so it is added
  // here exactly once.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogGoodsAddressTipBinding bind(@NonNull View rootView) {
  // Breaks out with the id of the first missing view.
  int id;
  missingId: {
    id = R.id.tv_cancel;
    TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
    if (tvCancel == null) {
      break missingId;
    }

    id = R.id.tv_delete_address;
    TextView tvDeleteAddress = ViewBindings.findChildViewById(rootView, id);
    if (tvDeleteAddress == null) {
      break missingId;
    }

    id = R.id.tv_tip_message;
    TextView tvTipMessage = ViewBindings.findChildViewById(rootView, id);
    if (tvTipMessage == null) {
      break missingId;
    }

    // The root is cast to LinearLayout, so binding a view whose root is another type fails with
    // ClassCastException even when all three children exist.
    return new DialogGoodsAddressTipBinding((LinearLayout) rootView, tvCancel, tvDeleteAddress,
        tvTipMessage);
  }
  // Reached only through a break. For example, a layout lacking tv_delete_address yields a message
  // ending in that id's full resource name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
