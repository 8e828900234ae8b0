/*
 * Wraps the default_adapter_linkage_secondary_header layout, whose LinearLayout root holds one
 * required TextView, secondary_header. bind does that single lookup directly, without the labeled
 * block used where there are several views, and throws NullPointerException naming the id if it is
 * absent.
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

public final class DefaultAdapterLinkageSecondaryHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView secondaryHeader;

  private DefaultAdapterLinkageSecondaryHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView secondaryHeader) {
    this.rootView = rootView;
    this.secondaryHeader = secondaryHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultAdapterLinkageSecondaryHeaderBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultAdapterLinkageSecondaryHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached so the returned view is the layout root; a requested attach is
    // done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.default_adapter_linkage_secondary_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultAdapterLinkageSecondaryHeaderBinding bind(@NonNull View rootView) {
    int id = R.id.secondary_header;
    TextView secondaryHeader = ViewBindings.findChildViewById(rootView, id);
    if (secondaryHeader == null) {
      // The message is the fixed prefix followed by the package-qualified resource name of
      // secondary_header.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast to LinearLayout; any other root type throws ClassCastException.
    return new DefaultAdapterLinkageSecondaryHeaderBinding((LinearLayout) rootView, secondaryHeader
        );
  }
}
