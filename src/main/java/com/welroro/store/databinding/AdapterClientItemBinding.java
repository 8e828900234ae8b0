/*
 * Inflates or wraps the adapter_client_item layout, keeping its LinearLayout root, a
 * RadiusImageView from the XUI library and three TextViews as final fields. inflate passes the new
 * view to bind, which looks the four children up in order and throws on the first one missing, so
 * an instance is only ever returned complete.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class AdapterClientItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerNumber;

  @NonNull
  public final TextView tvCustomerStatus;

  private AdapterClientItemBinding(@NonNull LinearLayout rootView,
      @NonNull RadiusImageView ivAvatar, @NonNull TextView tvCustomerName,
      @NonNull TextView tvCustomerNumber, @NonNull TextView tvCustomerStatus) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerNumber = tvCustomerNumber;
    this.tvCustomerStatus = tvCustomerStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterClientItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout parameters and left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterClientItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_client_item, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterClientItemBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check breaks out with id set to the ID it was searching for; a missing
    // tv_customer_number, for example, leaves id equal to R.id.tv_customer_number for the error
    // below.
    missingId: {
      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_customer_number;
      TextView tvCustomerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerNumber == null) {
        break missingId;
      }

      id = R.id.tv_customer_status;
      TextView tvCustomerStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerStatus == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException after
      // all four lookups have passed.
      return new AdapterClientItemBinding((LinearLayout) rootView, ivAvatar, tvCustomerName,
          tvCustomerNumber, tvCustomerStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
