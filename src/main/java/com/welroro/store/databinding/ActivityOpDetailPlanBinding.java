/*
 * Gives typed access to the views of the activity_op_detail_plan layout: an ImageView, eight
 * TextViews and a TitleBar, under a LinearLayout root. inflate creates that tree and bind fills
 * the ten final fields from it by ID. If any of the ten is missing, bind throws an error naming it
 * instead of returning a binding. ActivityOptimizationPlanBinding looks up the same IDs, except
 * that it lacks op_device and adds a RecyclerView.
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
import com.xuexiang.xui.widget.actionbar.TitleBar;

public final class ActivityOpDetailPlanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivScan;

  /**
   * Like the other op-prefixed fields, this is a plain TextView; its text is set by callers, not
   * here.
   */
  @NonNull
  public final TextView opCode;

  @NonNull
  public final TextView opDevice;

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
   * Held as the third-party TitleBar type, so its own title and action methods can be called
   * without a cast.
   */
  @NonNull
  public final TitleBar tbTitle;

  private ActivityOpDetailPlanBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivScan,
      @NonNull TextView opCode, @NonNull TextView opDevice, @NonNull TextView opName,
      @NonNull TextView opSount, @NonNull TextView opState, @NonNull TextView opSummitTime,
      @NonNull TextView opYouhua, @NonNull TextView opZhengzhuang, @NonNull TitleBar tbTitle) {
    this.rootView = rootView;
    this.ivScan = ivScan;
    this.opCode = opCode;
    this.opDevice = opDevice;
    this.opName = opName;
    this.opSount = opSount;
    this.opState = opState;
    this.opSummitTime = opSummitTime;
    this.opYouhua = opYouhua;
    this.opZhengzhuang = opZhengzhuang;
    this.tbTitle = tbTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // This LinearLayout is the root passed to bind; all ten fields are its descendants.
    return rootView;
  }

  @NonNull
  public static ActivityOpDetailPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOpDetailPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the method returns the layout root itself, which bind must
    // receive; attaching happens just below.
    View root = inflater.inflate(R.layout.activity_op_detail_plan, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, in which case parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOpDetailPlanBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    // The ten IDs are tried in alphabetical order, from iv_scan to tb_title. With op_device and
    // tb_title both missing, only op_device is reported, since the search stops there.
    missingId: {
      // Each lookup returns null when no view below rootView has the ID, which leads to the break.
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

      id = R.id.op_device;
      TextView opDevice = ViewBindings.findChildViewById(rootView, id);
      if (opDevice == null) {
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

      id = R.id.tb_title;
      TitleBar tbTitle = ViewBindings.findChildViewById(rootView, id);
      if (tbTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups are non-null. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new ActivityOpDetailPlanBinding((LinearLayout) rootView, ivScan, opCode, opDevice,
          opName, opSount, opState, opSummitTime, opYouhua, opZhengzhuang, tbTitle);
    }
    // id holds the failed lookup, so the name is the missing view, e.g.
    // "com.welroro.store:id/op_state".
    String missingId = rootView.getResources().getResourceName(id);
    // The exception ends bind at once, so no binding with a missing field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
