/*
 * Binds the dialog_payment_options layout: a LinearLayout root with two Buttons, btn_cancel and
 * btn_sure, and a nested LinearLayout, ll_alipay. The inflate overloads create the view and defer
 * to bind. bind resolves the three children in order and returns the binding, or throws on the
 * first absent one.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;

public final class DialogPaymentOptionsBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final Button btnCancel;

@NonNull
public final Button btnSure;

@NonNull
public final LinearLayout llAlipay;

private DialogPaymentOptionsBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
    @NonNull Button btnSure, @NonNull LinearLayout llAlipay) {
  this.rootView = rootView;
  this.btnCancel = btnCancel;
  this.btnSure = btnSure;
  this.llAlipay = llAlipay;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static DialogPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static DialogPaymentOptionsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The parent only supplies layout params here. When attachToParent is true, parent must be
  // non-null, because addView is then called on it.
  View root = inflater.inflate(R.layout.dialog_payment_options, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogPaymentOptionsBinding bind(@NonNull View rootView) {
  // Breaks out with the id of the first missing view.
  int id;
  missingId: {
    id = R.id.btn_cancel;
    Button btnCancel = ViewBindings.findChildViewById(rootView, id);
    if (btnCancel == null) {
      break missingId;
    }

    id = R.id.btn_sure;
    Button btnSure = ViewBindings.findChildViewById(rootView, id);
    if (btnSure == null) {
      break missingId;
    }

    id = R.id.ll_alipay;
    // ll_alipay is taken as a LinearLayout; another view type with this id causes
    // ClassCastException rather than the missing-view error.
    LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
    if (llAlipay == null) {
      break missingId;
    }

    return new DialogPaymentOptionsBinding((LinearLayout) rootView, btnCancel, btnSure, llAlipay);
  }
  // Example: if btn_sure is missing, id is R.id.btn_sure here and the message ends with that id's
  // resource name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
