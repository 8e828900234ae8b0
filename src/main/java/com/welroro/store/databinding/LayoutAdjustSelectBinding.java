/*
 * Gives typed access to the layout_adjust_select layout: a LinearLayout root holding an image and
 * a text view. inflate creates the tree and calls bind, which finds iv_adjust and tv_adjust_name
 * by id. bind reuses the root as llAdjustSelect, so that field and getRoot() are the same view,
 * and it throws when either child is absent.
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

public final class LayoutAdjustSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAdjust;

  /**
   * Holds the same object as the root, so handlers set on it cover the whole row.
   */
  @NonNull
  public final LinearLayout llAdjustSelect;

  @NonNull
  public final TextView tvAdjustName;

  private LayoutAdjustSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAdjust,
      @NonNull LinearLayout llAdjustSelect, @NonNull TextView tvAdjustName) {
    this.rootView = rootView;
    this.ivAdjust = ivAdjust;
    this.llAdjustSelect = llAdjustSelect;
    this.tvAdjustName = tvAdjustName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdjustSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdjustSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_adjust_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdjustSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_adjust;
      ImageView ivAdjust = ViewBindings.findChildViewById(rootView, id);
      if (ivAdjust == null) {
        break missingId;
      }

      // No lookup is done because the root view has this id itself. There is no null check, and a
      // root of the wrong type throws ClassCastException before tv_adjust_name is searched.
      LinearLayout llAdjustSelect = (LinearLayout) rootView;

      id = R.id.tv_adjust_name;
      TextView tvAdjustName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdjustName == null) {
        break missingId;
      }

      // rootView is passed both as the root and as llAdjustSelect.
      return new LayoutAdjustSelectBinding((LinearLayout) rootView, ivAdjust, llAdjustSelect,
          tvAdjustName);
    }
    // id still holds the value set just before the failing lookup, so a missing name view reports
    // com.welroro.store:id/tv_adjust_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
