/*
 * Gives typed access to the layout_action_scan_and_product_sale layout: a LinearLayout root with
 * two LinearLayout children, ll_sale and ll_scan. inflate creates the tree and passes it to bind.
 * bind checks ll_sale before ll_scan and builds the holder only when both are present. Callers
 * reach the two areas through the fields, for example to attach click handlers.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;

public final class LayoutActionScanAndProductSaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llSale;

  @NonNull
  public final LinearLayout llScan;

  private LayoutActionScanAndProductSaleBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSale, @NonNull LinearLayout llScan) {
    this.rootView = rootView;
    this.llSale = llSale;
    this.llScan = llScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionScanAndProductSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are ignored and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionScanAndProductSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is attached by hand after inflation, so bind receives the layout's own root
    // rather than parent.
    View root = inflater.inflate(R.layout.layout_action_scan_and_product_sale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionScanAndProductSaleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // ll_sale is checked first, so a layout missing both children reports ll_sale.
    missingId: {
      id = R.id.ll_sale;
      LinearLayout llSale = ViewBindings.findChildViewById(rootView, id);
      if (llSale == null) {
        break missingId;
      }

      id = R.id.ll_scan;
      LinearLayout llScan = ViewBindings.findChildViewById(rootView, id);
      if (llScan == null) {
        break missingId;
      }

      // Both children are known to be non-null here, and a root that is not a LinearLayout throws
      // ClassCastException.
      return new LayoutActionScanAndProductSaleBinding((LinearLayout) rootView, llSale, llScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
