/*
 * Gives typed access to the layout_action_plan_list layout: a FrameLayout root holding one
 * RecyclerView. inflate creates the view and passes it to bind, which requires rv_programme_list
 * to exist before it builds the holder. Setting the adapter and layout manager is left to the
 * caller, through the rvProgrammeList field.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;

public final class LayoutActionPlanListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvProgrammeList;

  private LayoutActionPlanListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvProgrammeList) {
    this.rootView = rootView;
    this.rvProgrammeList = rvProgrammeList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionPlanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionPlanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps root pointing at the
    // FrameLayout, which bind casts.
    View root = inflater.inflate(R.layout.layout_action_plan_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionPlanListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // There is only one lookup, so if anything breaks out of this block, id is
    // R.id.rv_programme_list.
    missingId: {
      id = R.id.rv_programme_list;
      RecyclerView rvProgrammeList = ViewBindings.findChildViewById(rootView, id);
      if (rvProgrammeList == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here, after the
      // list was found.
      return new LayoutActionPlanListBinding((FrameLayout) rootView, rvProgrammeList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
