/*
 * Binds the dialog_customer_add_success layout, which exposes no child views, so the binding holds
 * only its LinearLayout root. bind does no lookups; it checks rootView against null and casts it.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welroro.store.R;

import java.util.Objects;

public final class DialogCustomerAddSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private DialogCustomerAddSuccessBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerAddSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerAddSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached; a requested attach happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_customer_add_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerAddSuccessBinding bind(@NonNull View rootView) {
    // With no ids to look up, this is the only check: a null root fails here with the message
    // "rootView" instead of at the cast.
    Objects.requireNonNull(rootView, "rootView");

    // A root of any type other than LinearLayout throws ClassCastException.
    return new DialogCustomerAddSuccessBinding((LinearLayout) rootView);
  }
}
