/*
 * Binds the dialog_order_success layout: a LinearLayout root holding the TextViews card_sount and
 * card_type and a RoundButton, rb_know. The inflate overloads create the view and pass it to bind.
 * bind locates the three children in order and builds the binding once all are present.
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
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class DialogOrderSuccessBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView cardSount;

@NonNull
public final TextView cardType;

@NonNull
public final RoundButton rbKnow;

private DialogOrderSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView cardSount,
    @NonNull TextView cardType, @NonNull RoundButton rbKnow) {
  this.rootView = rootView;
  this.cardSount = cardSount;
  this.cardType = cardType;
  this.rbKnow = rbKnow;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static DialogOrderSuccessBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static DialogOrderSuccessBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Attachment is left to the code below; attachToParent true with a null parent fails at addView.
  View root = inflater.inflate(R.layout.dialog_order_success, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogOrderSuccessBinding bind(@NonNull View rootView) {
  // Breaks out with the id of the first missing view.
  int id;
  missingId: {
    id = R.id.card_sount;
    TextView cardSount = ViewBindings.findChildViewById(rootView, id);
    if (cardSount == null) {
      break missingId;
    }

    id = R.id.card_type;
    TextView cardType = ViewBindings.findChildViewById(rootView, id);
    if (cardType == null) {
      break missingId;
    }

    id = R.id.rb_know;
    // rb_know must be a RoundButton; a view of another class with this id fails the cast.
    RoundButton rbKnow = ViewBindings.findChildViewById(rootView, id);
    if (rbKnow == null) {
      break missingId;
    }

    // The root must be a LinearLayout, or the cast throws ClassCastException.
    return new DialogOrderSuccessBinding((LinearLayout) rootView, cardSount, cardType, rbKnow);
  }
  // The message names the first missing id in lookup order. For example, if card_type is missing,
  // the message ends in that id's resource name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
