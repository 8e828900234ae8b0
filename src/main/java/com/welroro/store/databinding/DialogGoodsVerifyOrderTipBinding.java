/*
 * Binds the dialog_goods_verify_order_tip layout: a LinearLayout root with three TextViews,
 * tv_confirm, tv_stock_order and tv_tip_message. inflate builds the view tree and defers to bind.
 * bind finds each child by id and constructs the binding only when none is missing.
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

public final class DialogGoodsVerifyOrderTipBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView tvConfirm;

@NonNull
public final TextView tvStockOrder;

@NonNull
public final TextView tvTipMessage;

private DialogGoodsVerifyOrderTipBinding(@NonNull LinearLayout rootView,
    @NonNull TextView tvConfirm, @NonNull TextView tvStockOrder, @NonNull TextView tvTipMessage) {
  this.rootView = rootView;
  this.tvConfirm = tvConfirm;
  this.tvStockOrder = tvStockOrder;
  this.tvTipMessage = tvTipMessage;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static DialogGoodsVerifyOrderTipBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static DialogGoodsVerifyOrderTipBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.dialog_goods_verify_order_tip, parent, false);
  // Attaching is done here by hand after inflating with attachToRoot false. With attachToParent
  // true, a null parent makes addView throw.
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogGoodsVerifyOrderTipBinding bind(@NonNull View rootView) {
  // Breaks out with the id of the first missing view.
  int id;
  missingId: {
    // tv_confirm is checked first, so if both it and tv_tip_message are absent, the error names
    // tv_confirm.
    id = R.id.tv_confirm;
    TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
    if (tvConfirm == null) {
      break missingId;
    }

    id = R.id.tv_stock_order;
    TextView tvStockOrder = ViewBindings.findChildViewById(rootView, id);
    if (tvStockOrder == null) {
      break missingId;
    }

    id = R.id.tv_tip_message;
    TextView tvTipMessage = ViewBindings.findChildViewById(rootView, id);
    if (tvTipMessage == null) {
      break missingId;
    }

    // The root cast expects a LinearLayout; any other root type throws ClassCastException here.
    return new DialogGoodsVerifyOrderTipBinding((LinearLayout) rootView, tvConfirm, tvStockOrder,
        tvTipMessage);
  }
  // The numeric id is turned into its resource name so the exception message says which view
  // failed, for example the one named tv_stock_order.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
