/*
 * Binds a footer row that exposes no child views, only its LinearLayout root. inflate builds the
 * footer from R.layout.adapter_linkage_empty_footer and passes it to bind. bind checks the root
 * for null and then wraps it.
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

public final class AdapterLinkageEmptyFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Takes only the root, because this layout has no child views bound by ID.
   */
  private AdapterLinkageEmptyFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLinkageEmptyFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLinkageEmptyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the footer root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.adapter_linkage_empty_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLinkageEmptyFooterBinding bind(@NonNull View rootView) {
    // Needed because there are no lookups to touch rootView, and casting null does not throw;
    // without it a null root would be wrapped.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new AdapterLinkageEmptyFooterBinding((LinearLayout) rootView);
  }
}
