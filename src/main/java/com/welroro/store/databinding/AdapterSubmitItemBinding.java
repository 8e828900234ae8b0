/*
 * Holds typed references to the views of the adapter_submit_item layout, so callers can reach them
 * without repeated lookups. Callers get an instance from inflate, which inflates the layout and
 * passes its root to bind, or by calling bind on a root they already have. bind looks up each
 * required child by id and throws if any one is absent, so a constructed instance has every field
 * set. The root LinearLayout is also exposed as llSubSelect, so that field and getRoot return the
 * same object.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;

/**
 * Instances come only from bind, because the constructor is private; a binding that exists has
 * already passed every lookup.
 */
public final class AdapterSubmitItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * adType1 to adType4 match the ids ad_type1 to ad_type4 that bind resolves under the root.
   */
  @NonNull
  public final ImageView adType1;

  @NonNull
  public final ImageView adType2;

  @NonNull
  public final ImageView adType3;

  @NonNull
  public final ImageView adType4;

  /**
   * This is the root view itself, not a child; bind sets it by casting rootView.
   */
  @NonNull
  public final LinearLayout llSubSelect;

  @NonNull
  public final TextView subName;

  @NonNull
  public final TextView subType;

  @NonNull
  public final TextView subType2;

  @NonNull
  public final TextView subType3;

  @NonNull
  public final TextView subType4;

  private AdapterSubmitItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView adType1,
      @NonNull ImageView adType2, @NonNull ImageView adType3, @NonNull ImageView adType4,
      @NonNull LinearLayout llSubSelect, @NonNull TextView subName, @NonNull TextView subType,
      @NonNull TextView subType2, @NonNull TextView subType3, @NonNull TextView subType4) {
    this.rootView = rootView;
    this.adType1 = adType1;
    this.adType2 = adType2;
    this.adType3 = adType3;
    this.adType4 = adType4;
    this.llSubSelect = llSubSelect;
    this.subName = subName;
    this.subType = subType;
    this.subType2 = subType2;
    this.subType3 = subType3;
    this.subType4 = subType4;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSubmitItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated without a parent's layout params and
    // is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSubmitItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false and added by hand below, so the returned
    // view is the layout's own root. With true, LayoutInflater would return the parent, and bind
    // would search the wrong tree.
    View root = inflater.inflate(R.layout.adapter_submit_item, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSubmitItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the resource name can be reported.
    int id;
    // Lookups run in a fixed order, so the error names only the first missing id. For example, if
    // ad_type2 and sub_name were both absent, only ad_type2 is reported.
    missingId: {
      id = R.id.ad_type1;
      ImageView adType1 = ViewBindings.findChildViewById(rootView, id);
      if (adType1 == null) {
        break missingId;
      }

      id = R.id.ad_type2;
      ImageView adType2 = ViewBindings.findChildViewById(rootView, id);
      if (adType2 == null) {
        break missingId;
      }

      id = R.id.ad_type3;
      ImageView adType3 = ViewBindings.findChildViewById(rootView, id);
      if (adType3 == null) {
        break missingId;
      }

      id = R.id.ad_type4;
      ImageView adType4 = ViewBindings.findChildViewById(rootView, id);
      if (adType4 == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails here with ClassCastException, not with the
      // missing-view error below.
      LinearLayout llSubSelect = (LinearLayout) rootView;

      id = R.id.sub_name;
      TextView subName = ViewBindings.findChildViewById(rootView, id);
      if (subName == null) {
        break missingId;
      }

      id = R.id.sub_type;
      TextView subType = ViewBindings.findChildViewById(rootView, id);
      if (subType == null) {
        break missingId;
      }

      id = R.id.sub_type2;
      TextView subType2 = ViewBindings.findChildViewById(rootView, id);
      if (subType2 == null) {
        break missingId;
      }

      id = R.id.sub_type3;
      TextView subType3 = ViewBindings.findChildViewById(rootView, id);
      if (subType3 == null) {
        break missingId;
      }

      id = R.id.sub_type4;
      TextView subType4 = ViewBindings.findChildViewById(rootView, id);
      if (subType4 == null) {
        break missingId;
      }

      // Reached only when all nine child lookups succeeded.
      return new AdapterSubmitItemBinding((LinearLayout) rootView, adType1, adType2, adType3,
          adType4, llSubSelect, subName, subType, subType2, subType3, subType4);
    }
    // id still holds the id whose lookup failed; getResourceName turns that int into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
