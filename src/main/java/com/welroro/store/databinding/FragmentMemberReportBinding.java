/*
 * Binds the fragment_member_report layout, whose root is itself a WebView. bind performs no ID
 * lookups, and both the webView field and getRoot return that same object.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welroro.store.R;

/**
 * A view binding class for the layout resource R.layout.fragment_member_report.
 */
public final class FragmentMemberReportBinding implements ViewBinding {

  @NonNull
  private final WebView rootView;

  @NonNull
  public final WebView webView;

  private FragmentMemberReportBinding(@NonNull WebView rootView, @NonNull WebView webView) {
    this.rootView = rootView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public WebView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the WebView root that bind expects.
    View root = inflater.inflate(R.layout.fragment_member_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberReportBinding bind(@NonNull View rootView) {
    // The cast below would let a null through, and with no lookups nothing else here would fail on
    // a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    WebView webView = (WebView) rootView;

    return new FragmentMemberReportBinding((WebView) rootView, webView);
  }
}
