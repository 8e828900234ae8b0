/*
 * Holds the views of the dialog_bottom_sheet_card layout: ImageViews iv_minus and iv_plus and
 * TextViews tv_card_price and tv_count, under a LinearLayout root. It is built through inflate,
 * which inflates detached, optionally attaches, and calls bind, or through bind on an existing
 * root. bind fails with the name of the first absent id rather than returning a partly filled
 * binding.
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

public final class DialogBottomSheetCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ivMinus and ivPlus are separate lookups; neither can be null once the binding exists.
   */
  @NonNull
  public final ImageView ivMinus;

  @NonNull
  public final ImageView ivPlus;

  @NonNull
  public final TextView tvCardPrice;

  @NonNull
  public final TextView tvCount;

  private DialogBottomSheetCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMinus,
      @NonNull ImageView ivPlus, @NonNull TextView tvCardPrice, @NonNull TextView tvCount) {
    this.rootView = rootView;
    this.ivMinus = ivMinus;
    this.ivPlus = ivPlus;
    this.tvCardPrice = tvCardPrice;
    this.tvCount = tvCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false here, so root is the LinearLayout from the layout; this is what bind expects to
    // cast.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_card, parent, false);
    // When attaching is requested, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the resource name can be reported.
    int id;
    // Order of checks is iv_minus, iv_plus, tv_card_price, tv_count; for example, with both
    // iv_plus and tv_count missing, the message names iv_plus.
    missingId: {
      id = R.id.iv_minus;
      ImageView ivMinus = ViewBindings.findChildViewById(rootView, id);
      if (ivMinus == null) {
        break missingId;
      }

      id = R.id.iv_plus;
      ImageView ivPlus = ViewBindings.findChildViewById(rootView, id);
      if (ivPlus == null) {
        break missingId;
      }

      id = R.id.tv_card_price;
      TextView tvCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPrice == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new DialogBottomSheetCardBinding((LinearLayout) rootView, ivMinus, ivPlus, tvCardPrice,
          tvCount);
    }
    // Turns the int id left by the failed lookup into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
