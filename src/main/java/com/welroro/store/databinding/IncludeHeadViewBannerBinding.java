/*
 * Binds the include_head_view_banner layout, a LinearLayout root with two TextViews and a Banner
 * found by ID. It uses the same IDs home_name, iv_scan and main_banner as the fragment_home
 * binding. bind checks them in that order and throws an exception naming the first one it cannot
 * find.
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
import com.youth.banner.Banner;

/**
 * A view binding class for the layout resource R.layout.include_head_view_banner.
 */
public final class IncludeHeadViewBannerBinding implements ViewBinding {

  @NonNull
  public final TextView homeName;

  /**
   * Declared as TextView, so the view with ID iv_scan must be a TextView, matching its type in the
   * home binding.
   */
  @NonNull
  public final TextView ivScan;

  @NonNull
  public final Banner mainBanner;

  @NonNull
  private final LinearLayout rootView;

  private IncludeHeadViewBannerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView homeName, @NonNull TextView ivScan, @NonNull Banner mainBanner) {
    this.rootView = rootView;
    this.homeName = homeName;
    this.ivScan = ivScan;
    this.mainBanner = mainBanner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeHeadViewBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeHeadViewBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Unattached inflation returns the layout's LinearLayout root for bind; addView attaches it
    // only on request.
    View root = inflater.inflate(R.layout.include_head_view_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeHeadViewBannerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Setting id before each lookup lets the shared error path below report which view was
      // missing.
      id = R.id.home_name;
      TextView homeName = ViewBindings.findChildViewById(rootView, id);
      if (homeName == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      TextView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.main_banner;
      Banner mainBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainBanner == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type throws ClassCastException at this
      // cast.
      return new IncludeHeadViewBannerBinding((LinearLayout) rootView, homeName, ivScan,
          mainBanner);
    }
    // Resolves the missing numeric id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
