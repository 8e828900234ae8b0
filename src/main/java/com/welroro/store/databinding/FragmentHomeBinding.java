/*
 * Binds the fragment_home layout, whose root is a SmartRefreshLayout, to typed fields for two text
 * views, a LinearLayout and a Banner. bind looks up four child IDs in order, then reuses the root
 * as the refreshLayout field, so refreshLayout and getRoot return the same object. A missing ID
 * raises an exception that names it.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * A view binding class for the layout resource R.layout.fragment_home.
 */
public final class FragmentHomeBinding implements ViewBinding {

  @NonNull
  public final TextView homeName;

  /**
   * Declared as TextView, so the view with ID iv_scan must be a TextView for bind to succeed.
   */
  @NonNull
  public final TextView ivScan;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final Banner mainBanner;

  /**
   * Same instance as rootView; set by casting the root rather than by a lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  private final SmartRefreshLayout rootView;

  private FragmentHomeBinding(@NonNull SmartRefreshLayout rootView, @NonNull TextView homeName,
      @NonNull TextView ivScan, @NonNull LinearLayout llRootView, @NonNull Banner mainBanner,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.homeName = homeName;
    this.ivScan = ivScan;
    this.llRootView = llRootView;
    this.mainBanner = mainBanner;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here; attaching happens below so that bind
    // receives the layout root instead of the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, which becomes the name in the error message if that
    // lookup fails.
    int id;
    missingId: {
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

      id = R.id.ll_rootView;
      LinearLayout llRootView = ViewBindings.findChildViewById(rootView, id);
      if (llRootView == null) {
        break missingId;
      }

      id = R.id.main_banner;
      Banner mainBanner = ViewBindings.findChildViewById(rootView, id);
      if (mainBanner == null) {
        break missingId;
      }

      // Comes after the lookups, so when the root is not a SmartRefreshLayout, a missing child
      // still reports its ID first; otherwise this cast throws ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      return new FragmentHomeBinding((SmartRefreshLayout) rootView, homeName, ivScan, llRootView,
          mainBanner, refreshLayout);
    }
    // Only reached through a break, with id still holding the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
