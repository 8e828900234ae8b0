/*
 * Binds the dialog_bottom_sheet_adjust layout, whose root is a RelativeLayout, to fields for an
 * ImageView, a RecyclerView and a plain View. inflate produces the detached tree, optionally adds
 * it to a parent, and hands it to bind. bind resolves iv_select_card_submit, recycler_view_3 and
 * v_line in that order and throws on the first missing one. Unlike the LinearLayout-rooted
 * bindings, no field here aliases the root.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;

public final class DialogBottomSheetAdjustBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelectCardSubmit;

  @NonNull
  public final RecyclerView recyclerView3;

  /**
   * Typed as plain View, so any view class under v_line satisfies the lookup.
   */
  @NonNull
  public final View vLine;

  private DialogBottomSheetAdjustBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelectCardSubmit, @NonNull RecyclerView recyclerView3,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.ivSelectCardSubmit = ivSelectCardSubmit;
    this.recyclerView3 = recyclerView3;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the result is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the RelativeLayout root; attaching happens
    // afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_adjust, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetAdjustBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the resource name can be reported.
    int id;
    // If several ids are absent, the first in this order (iv_select_card_submit, recycler_view_3,
    // v_line) is the one reported.
    missingId: {
      id = R.id.iv_select_card_submit;
      ImageView ivSelectCardSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCardSubmit == null) {
        break missingId;
      }

      id = R.id.recycler_view_3;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogBottomSheetAdjustBinding((RelativeLayout) rootView, ivSelectCardSubmit,
          recyclerView3, vLine);
    }
    // id holds the id of the failed lookup when control arrives here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
