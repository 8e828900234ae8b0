/*
 * Binds the dialog_privacy_agreement layout: a LinearLayout root with a Button, btn_agree, and two
 * TextViews, btn_no_agree and tv_content. inflate produces the view and delegates to bind. bind
 * finds each child by id in that order and builds the binding only when all three exist.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;

public final class DialogPrivacyAgreementBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final Button btnAgree;

@NonNull
public final TextView btnNoAgree;

@NonNull
public final TextView tvContent;

private DialogPrivacyAgreementBinding(@NonNull LinearLayout rootView, @NonNull Button btnAgree,
    @NonNull TextView btnNoAgree, @NonNull TextView tvContent) {
  this.rootView = rootView;
  this.btnAgree = btnAgree;
  this.btnNoAgree = btnNoAgree;
  this.tvContent = tvContent;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static DialogPrivacyAgreementBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // Inflated with attachToRoot false and attached below only on request. A null parent with
  // attachToParent true fails at addView.
  View root = inflater.inflate(R.layout.dialog_privacy_agreement, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogPrivacyAgreementBinding bind(@NonNull View rootView) {
  // Breaks out with the id of the first missing view.
  int id;
  missingId: {
    id = R.id.btn_agree;
    Button btnAgree = ViewBindings.findChildViewById(rootView, id);
    if (btnAgree == null) {
      break missingId;
    }

    id = R.id.btn_no_agree;
    // btn_no_agree is read as a TextView, so a TextView or any subclass of it, such as Button,
    // satisfies the cast.
    TextView btnNoAgree = ViewBindings.findChildViewById(rootView, id);
    if (btnNoAgree == null) {
      break missingId;
    }

    id = R.id.tv_content;
    TextView tvContent = ViewBindings.findChildViewById(rootView, id);
    if (tvContent == null) {
      break missingId;
    }

    // The root cast requires a LinearLayout; any other root type throws ClassCastException.
    return new DialogPrivacyAgreementBinding((LinearLayout) rootView, btnAgree, btnNoAgree,
        tvContent);
  }
  // Reached only via a break. For example, if tv_content alone is missing, the message ends with
  // that id's resource name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
