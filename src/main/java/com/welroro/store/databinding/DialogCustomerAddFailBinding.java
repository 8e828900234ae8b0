/*
 * Binds the dialog_customer_add_fail layout, whose LinearLayout root contains one required
 * TextView, tv_know. bind checks that single id without a labeled block and throws
 * NullPointerException with the id's resource name if it is not found.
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

public final class DialogCustomerAddFailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvKnow;

  private DialogCustomerAddFailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvKnow) {
    this.rootView = rootView;
    this.tvKnow = tvKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerAddFailBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerAddFailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind casts.
    View root = inflater.inflate(R.layout.dialog_customer_add_fail, parent, false);
    // Requires a non-null parent when true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerAddFailBinding bind(@NonNull View rootView) {
    int id = R.id.tv_know;
    TextView tvKnow = ViewBindings.findChildViewById(rootView, id);
    // The message is the fixed prefix plus the package-qualified name of tv_know.
    if (tvKnow == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    return new DialogCustomerAddFailBinding((LinearLayout) rootView, tvKnow);
  }
}
