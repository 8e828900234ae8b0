/*
 * Binds the dialog_goods_pay_qrcode layout to a LinearLayout root plus three TextViews: tv_cancel,
 * tv_confirm and tv_tip_message. Both inflate overloads end in bind, and bind may also be called
 * on a view inflated elsewhere. Either way every child must be present, or a NullPointerException
 * is thrown.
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

public final class DialogGoodsPayQrcodeBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView tvCancel;

@NonNull
public final TextView tvConfirm;

@NonNull
public final TextView tvTipMessage;

private DialogGoodsPayQrcodeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
    @NonNull TextView tvConfirm, @NonNull TextView tvTipMessage) {
  this.rootView = rootView;
  this.tvCancel = tvCancel;
  this.tvConfirm = tvConfirm;
  this.tvTipMessage = tvTipMessage;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static DialogGoodsPayQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static DialogGoodsPayQrcodeBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflated without attaching, so the parent only supplies layout params. A null parent with
  // attachToParent true fails at addView.
  View root = inflater.inflate(R.layout.dialog_goods_pay_qrcode, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogGoodsPayQrcodeBinding bind(@NonNull View rootView) {
  // Breaks out with the id of the first missing view.
  int id;
  missingId: {
    // Lookups run in a fixed order (tv_cancel, tv_confirm, tv_tip_message), which decides which id
    // is reported if more than one is missing.
    id = R.id.tv_cancel;
    TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
    if (tvCancel == null) {
      break missingId;
    }

    id = R.id.tv_confirm;
    TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
    if (tvConfirm == null) {
      break missingId;
    }

    id = R.id.tv_tip_message;
    TextView tvTipMessage = ViewBindings.findChildViewById(rootView, id);
    if (tvTipMessage == null) {
      break missingId;
    }

    return new DialogGoodsPayQrcodeBinding((LinearLayout) rootView, tvCancel, tvConfirm,
        tvTipMessage);
  }
  // getResourceName turns the numeric id into its package:type/entry name so the message is
  // readable. For example, the message ends in id/tv_confirm when that view is absent.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
