/*
 * Gives typed access to the layout_action_plan_title layout: an icon, a LinearLayout labelled
 * ll_action and two text views, all under a FrameLayout root. inflate produces the view tree and
 * calls bind, which resolves the four children in order and fails on the first absent one. Callers
 * use the fields to set the title and count text and to reach the action area.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;

public final class LayoutActionPlanTitleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivIc;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final TextView tvActionCount;

  @NonNull
  public final TextView tvTitle;

  private LayoutActionPlanTitleBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivIc,
      @NonNull LinearLayout llAction, @NonNull TextView tvActionCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivIc = ivIc;
    this.llAction = llAction;
    this.tvActionCount = tvActionCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionPlanTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionPlanTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding the view to parent manually, after inflating detached, keeps bind working on the
    // title's own root.
    View root = inflater.inflate(R.layout.layout_action_plan_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionPlanTitleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before every lookup, so if both ll_action and tv_title are missing, only
    // ll_action is reported.
    missingId: {
      id = R.id.iv_ic;
      ImageView ivIc = ViewBindings.findChildViewById(rootView, id);
      if (ivIc == null) {
        break missingId;
      }

      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      id = R.id.tv_action_count;
      TextView tvActionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvActionCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four children exist at this point, and the cast requires the root to be a FrameLayout.
      return new LayoutActionPlanTitleBinding((FrameLayout) rootView, ivIc, llAction, tvActionCount,
          tvTitle);
    }
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.welroro.store:id/tv_action_count".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
