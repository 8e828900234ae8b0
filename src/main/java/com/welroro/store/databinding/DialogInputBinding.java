/*
 * Binds the dialog_input layout: a LinearLayout root with the buttons btn_cancel and btn_confirm
 * and an EditText held as tvItemCount. inflate creates the view and hands it to bind. bind finds
 * the three children in order and either returns the binding or throws, naming the first missing
 * id.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;

public final class DialogInputBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final Button btnCancel;

@NonNull
public final Button btnConfirm;

@NonNull
public final EditText tvItemCount;

private DialogInputBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
    @NonNull Button btnConfirm, @NonNull EditText tvItemCount) {
  this.rootView = rootView;
  this.btnCancel = btnCancel;
  this.btnConfirm = btnConfirm;
  this.tvItemCount = tvItemCount;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static DialogInputBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static DialogInputBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflated unattached, so parent only supplies layout params. If attachToParent is true, parent
  // must not be null.
  View root = inflater.inflate(R.layout.dialog_input, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogInputBinding bind(@NonNull View rootView) {
  // Breaks out with the id of the first missing view.
  int id;
  missingId: {
    id = R.id.btn_cancel;
    Button btnCancel = ViewBindings.findChildViewById(rootView, id);
    if (btnCancel == null) {
      break missingId;
    }

    id = R.id.btn_confirm;
    Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
    if (btnConfirm == null) {
      break missingId;
    }

    id = R.id.tv_item_count;
    // The view with id tv_item_count must be an EditText; a plain TextView with this id fails the
    // cast with ClassCastException.
    EditText tvItemCount = ViewBindings.findChildViewById(rootView, id);
    if (tvItemCount == null) {
      break missingId;
    }

    return new DialogInputBinding((LinearLayout) rootView, btnCancel, btnConfirm, tvItemCount);
  }
  // Example: with btn_cancel present and btn_confirm missing, id holds R.id.btn_confirm and the
  // message ends with that id's resource name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
