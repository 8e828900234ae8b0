/*
 * Holds direct references to the four views of the layout_shop_data layout so callers can fill
 * them without repeated lookups. A binding comes either from inflate, which inflates the layout
 * and then delegates to bind, or from bind on a view that is already inflated. bind looks up each
 * required child by ID and fails at once, naming the missing resource, if any one is absent.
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

public final class LayoutShopDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final TextView tvDataAdjustedCount;

  @NonNull
  public final TextView tvDataApplyCount;

  @NonNull
  public final TextView tvDataUnconditionedCount;

  private LayoutShopDataBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llData,
      @NonNull TextView tvDataAdjustedCount, @NonNull TextView tvDataApplyCount,
      @NonNull TextView tvDataUnconditionedCount) {
    this.rootView = rootView;
    this.llData = llData;
    this.tvDataAdjustedCount = tvDataAdjustedCount;
    this.tvDataApplyCount = tvDataApplyCount;
    this.tvDataUnconditionedCount = tvDataUnconditionedCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than the parent, which is what bind needs. Attaching is then done by hand, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_shop_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopDataBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its ID in id before searching, so a break out of this block leaves id
    // holding the first view that was not found.
    missingId: {
      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.tv_data_adjusted_count;
      TextView tvDataAdjustedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDataAdjustedCount == null) {
        break missingId;
      }

      id = R.id.tv_data_apply_count;
      TextView tvDataApplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDataApplyCount == null) {
        break missingId;
      }

      id = R.id.tv_data_unconditioned_count;
      TextView tvDataUnconditionedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvDataUnconditionedCount == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutShopDataBinding((LinearLayout) rootView, llData, tvDataAdjustedCount,
          tvDataApplyCount, tvDataUnconditionedCount);
    }
    // getResourceName gives the full package:id/entry form, e.g.
    // com.welroro.store:id/tv_data_apply_count when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
