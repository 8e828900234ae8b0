/*
 * Binds the dialog_guide_tips layout, which exposes only its LinearLayout root and no child views.
 * bind therefore does no id lookups: it rejects a null view and casts any other.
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

public final class DialogGuideTipsBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

private DialogGuideTipsBinding(@NonNull LinearLayout rootView) {
  this.rootView = rootView;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static DialogGuideTipsBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static DialogGuideTipsBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  View root = inflater.inflate(R.layout.dialog_guide_tips, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogGuideTipsBinding bind(@NonNull View rootView) {
  // With no children to find, this explicit check is the only null guard; the exception message is
  // just the parameter name.
  if (rootView == null) {
    throw new NullPointerException("rootView");
  }

  // A root of any type other than LinearLayout throws ClassCastException.
  return new DialogGuideTipsBinding((LinearLayout) rootView);
}
}
