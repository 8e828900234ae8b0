/*
 * Wraps the dialog_gift_vi layout, exposing its LinearLayout root and six required child views as
 * typed fields. The inflate overloads build the view and hand it to bind. bind can also take an
 * existing view: it looks up each child by id in a fixed order and constructs the binding only
 * once every one is found.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;

public final class DialogGiftViBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final Button btnSure;

@NonNull
public final EditText etCount;

@NonNull
public final ImageView ivAdd;

@NonNull
public final ImageView ivClose;

@NonNull
public final ImageView ivReduce;

@NonNull
public final TextView tvProductName;

private DialogGiftViBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
    @NonNull EditText etCount, @NonNull ImageView ivAdd, @NonNull ImageView ivClose,
    @NonNull ImageView ivReduce, @NonNull TextView tvProductName) {
  this.rootView = rootView;
  this.btnSure = btnSure;
  this.etCount = etCount;
  this.ivAdd = ivAdd;
  this.ivClose = ivClose;
  this.ivReduce = ivReduce;
  this.tvProductName = tvProductName;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static DialogGiftViBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static DialogGiftViBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Passing parent with attachToRoot false lets the inflater build layout params from the parent
  // without adding the view; attaching happens below. When attachToParent is true, parent must be
  // non-null, since addView is called on it.
  View root = inflater.inflate(R.layout.dialog_gift_vi, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogGiftViBinding bind(@NonNull View rootView) {
  // Breaks out with the id of the first missing view.
  int id;
  missingId: {
    // Each id is stored before its lookup, so a break leaves id on the view that failed. If
    // several are missing, the earliest in this order is the one reported: btn_sure first,
    // tv_product_name last.
    id = R.id.btn_sure;
    Button btnSure = ViewBindings.findChildViewById(rootView, id);
    if (btnSure == null) {
      break missingId;
    }

    id = R.id.et_count;
    EditText etCount = ViewBindings.findChildViewById(rootView, id);
    if (etCount == null) {
      break missingId;
    }

    id = R.id.iv_add;
    ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
    if (ivAdd == null) {
      break missingId;
    }

    id = R.id.iv_close;
    ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
    if (ivClose == null) {
      break missingId;
    }

    id = R.id.iv_reduce;
    ImageView ivReduce = ViewBindings.findChildViewById(rootView, id);
    if (ivReduce == null) {
      break missingId;
    }

    id = R.id.tv_product_name;
    TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
    if (tvProductName == null) {
      break missingId;
    }

    return new DialogGiftViBinding((LinearLayout) rootView, btnSure, etCount, ivAdd, ivClose,
        ivReduce, tvProductName);
  }
  // Example: if btn_sure is found but et_count is not, id is R.id.et_count here and the message
  // ends with that id's full resource name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
