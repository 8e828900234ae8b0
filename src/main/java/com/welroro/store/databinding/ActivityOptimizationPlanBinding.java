/*
 * Gives typed access to the views of the activity_optimization_plan layout: an ImageView, seven
 * TextViews, a RecyclerView and a TitleBar, under a LinearLayout root. inflate builds the tree and
 * hands its root to bind, which looks up all ten IDs in order. bind returns a binding only when
 * every lookup succeeds; otherwise it throws with the first missing ID. The op-prefixed IDs match
 * those in ActivityOpDetailPlanBinding, except that op_device is not looked up here, so a layout
 * without that view still binds.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class ActivityOptimizationPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScan;

  /**
   * This is a plain TextView, like the other op-prefixed fields; nothing here sets its text.
   */
  @NonNull
  public final TextView opCode;

  @NonNull
  public final TextView opName;

  @NonNull
  public final TextView opSount;

  @NonNull
  public final TextView opState;

  @NonNull
  public final TextView opSummitTime;

  @NonNull
  public final TextView opYouhua;

  @NonNull
  public final TextView opZhengzhuang;

  /**
   * This is the only list view in this binding; its adapter and layout manager are left to
   * callers.
   */
  @NonNull
  public final RecyclerView rvOptimizationSelect;

  /**
   * Held as the third-party TitleBar type, so its methods can be called without a cast.
   */
  @NonNull
  public final TitleBar tbTitle;

  private ActivityOptimizationPlanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivScan,
      @NonNull TextView opCode, @NonNull TextView opName, @NonNull TextView opSount,
      @NonNull TextView opState, @NonNull TextView opSummitTime, @NonNull TextView opYouhua,
      @NonNull TextView opZhengzhuang, @NonNull RecyclerView rvOptimizationSelect,
      @NonNull TitleBar tbTitle) {
    this.rootView = rootView;
    this.ivScan = ivScan;
    this.opCode = opCode;
    this.opName = opName;
    this.opSount = opSount;
    this.opState = opState;
    this.opSummitTime = opSummitTime;
    this.opYouhua = opYouhua;
    this.opZhengzhuang = opZhengzhuang;
    this.rvOptimizationSelect = rvOptimizationSelect;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root; all ten fields sit beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityOptimizationPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOptimizationPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot makes the call return the new root and not the parent, which
    // keeps bind's cast and lookups on the right view.
    View root = inflater.inflate(R.layout.activity_optimization_plan, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOptimizationPlanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    // Lookups run in alphabetical ID order. If op_sount and rv_optimization_select are both
    // absent, the block breaks at op_sount, and only that ID is named.
    missingId: {
      // A null result means no view below rootView has this ID.
      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.op_code;
      TextView opCode = ViewBindings.findChildViewById(rootView, id);
      if (opCode == null) {
        break missingId;
      }

      id = R.id.op_name;
      TextView opName = ViewBindings.findChildViewById(rootView, id);
      if (opName == null) {
        break missingId;
      }

      id = R.id.op_sount;
      TextView opSount = ViewBindings.findChildViewById(rootView, id);
      if (opSount == null) {
        break missingId;
      }

      id = R.id.op_state;
      TextView opState = ViewBindings.findChildViewById(rootView, id);
      if (opState == null) {
        break missingId;
      }

      id = R.id.op_summit_time;
      TextView opSummitTime = ViewBindings.findChildViewById(rootView, id);
      if (opSummitTime == null) {
        break missingId;
      }

      id = R.id.op_youhua;
      TextView opYouhua = ViewBindings.findChildViewById(rootView, id);
      if (opYouhua == null) {
        break missingId;
      }

      id = R.id.op_zhengzhuang;
      TextView opZhengzhuang = ViewBindings.findChildViewById(rootView, id);
      if (opZhengzhuang == null) {
        break missingId;
      }

      id = R.id.rv_optimization_select;
      RecyclerView rvOptimizationSelect = ViewBindings.findChildViewById(rootView, id);
      if (rvOptimizationSelect == null) {
        break missingId;
      }

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      // The constructor is reached only after all ten checks pass. The cast fails with
      // ClassCastException if the root is not a LinearLayout.
      return new ActivityOptimizationPlanBinding((LinearLayout) rootView, ivScan, opCode, opName,
          opSount, opState, opSummitTime, opYouhua, opZhengzhuang, rvOptimizationSelect, tbTitle);
    }
    // Resolves the failed ID to a readable name such as "com.welroro.store:id/op_code".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown at bind time, so a layout lacking a required view fails at once rather than when a
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
