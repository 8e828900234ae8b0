/*
 * Gives typed access to the activity_machine_detail layout, whose root is a FrameLayout. The
 * layout holds a horizontal progress view, two image views, an MPAndroidChart LineChart, two tab
 * controls and seven text views. inflate builds the tree and hands it to bind. bind resolves all
 * thirteen children in a fixed order and constructs the binding only when each is present;
 * otherwise it throws with the name of the first missing id. The fields are final and set once by
 * the private constructor.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;
import com.github.mikephil.charting.charts.LineChart;
import com.xuexiang.xui.widget.progress.HorizontalProgressView;
import com.xuexiang.xui.widget.tabbar.TabControlView;

public final class ActivityMachineDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final HorizontalProgressView hpvEnglish;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCondition;

  @NonNull
  public final LineChart lcAdjustment;

  @NonNull
  public final TabControlView tcvSelect1;

  @NonNull
  public final TabControlView tcvSelect2;

  @NonNull
  public final TextView tvDeviceCode;

  @NonNull
  public final TextView tvDeviceDate;

  @NonNull
  public final TextView tvDeviceName;

  @NonNull
  public final TextView tvDeviceState;

  @NonNull
  public final TextView tvDeviceTodo;

  @NonNull
  public final TextView tvDeviceTotal;

  @NonNull
  public final TextView tvProgress;

  /**
   * Private, so the only way to obtain an instance is bind, which passes views it has already
   * found.
   */
  private ActivityMachineDetailBinding(@NonNull FrameLayout rootView,
      @NonNull HorizontalProgressView hpvEnglish, @NonNull ImageView ivBack,
      @NonNull ImageView ivCondition, @NonNull LineChart lcAdjustment,
      @NonNull TabControlView tcvSelect1, @NonNull TabControlView tcvSelect2,
      @NonNull TextView tvDeviceCode, @NonNull TextView tvDeviceDate,
      @NonNull TextView tvDeviceName, @NonNull TextView tvDeviceState,
      @NonNull TextView tvDeviceTodo, @NonNull TextView tvDeviceTotal,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.hpvEnglish = hpvEnglish;
    this.ivBack = ivBack;
    this.ivCondition = ivCondition;
    this.lcAdjustment = lcAdjustment;
    this.tcvSelect1 = tcvSelect1;
    this.tcvSelect2 = tcvSelect2;
    this.tvDeviceCode = tvDeviceCode;
    this.tvDeviceDate = tvDeviceDate;
    this.tvDeviceName = tvDeviceName;
    this.tvDeviceState = tvDeviceState;
    this.tvDeviceTodo = tvDeviceTodo;
    this.tvDeviceTotal = tvDeviceTotal;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMachineDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMachineDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent but false lets the inflater use parent for layout params while returning the
    // inflated root for bind. Attaching is then done explicitly, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_machine_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMachineDetailBinding bind(@NonNull View rootView) {
    // id is reassigned before every lookup, so when a lookup fails it still identifies that view
    // for the error message.
    int id;
    // Any null lookup breaks out of this labeled block, skipping the constructor and reaching the
    // throw after it.
    missingId: {
      id = R.id.hpv_english;
      // Lookup order sets which id is reported when several are missing. For example, if
      // lc_adjustment and tv_progress are both absent, the message names lc_adjustment, because it
      // is checked earlier.
      HorizontalProgressView hpvEnglish = ViewBindings.findChildViewById(rootView, id);
      if (hpvEnglish == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_condition;
      ImageView ivCondition = ViewBindings.findChildViewById(rootView, id);
      if (ivCondition == null) {
        break missingId;
      }

      id = R.id.lc_adjustment;
      LineChart lcAdjustment = ViewBindings.findChildViewById(rootView, id);
      if (lcAdjustment == null) {
        break missingId;
      }

      // tcv_select_1 and tcv_select_2 are looked up separately and both are required; each must be
      // a distinct view under rootView.
      id = R.id.tcv_select_1;
      TabControlView tcvSelect1 = ViewBindings.findChildViewById(rootView, id);
      if (tcvSelect1 == null) {
        break missingId;
      }

      id = R.id.tcv_select_2;
      TabControlView tcvSelect2 = ViewBindings.findChildViewById(rootView, id);
      if (tcvSelect2 == null) {
        break missingId;
      }

      id = R.id.tv_device_code;
      TextView tvDeviceCode = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceCode == null) {
        break missingId;
      }

      id = R.id.tv_device_date;
      TextView tvDeviceDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceDate == null) {
        break missingId;
      }

      id = R.id.tv_device_name;
      TextView tvDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceName == null) {
        break missingId;
      }

      id = R.id.tv_device_state;
      TextView tvDeviceState = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceState == null) {
        break missingId;
      }

      id = R.id.tv_device_todo;
      TextView tvDeviceTodo = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTodo == null) {
        break missingId;
      }

      id = R.id.tv_device_total;
      TextView tvDeviceTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDeviceTotal == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a FrameLayout.
      return new ActivityMachineDetailBinding((FrameLayout) rootView, hpvEnglish, ivBack,
          ivCondition, lcAdjustment, tcvSelect1, tcvSelect2, tvDeviceCode, tvDeviceDate,
          tvDeviceName, tvDeviceState, tvDeviceTodo, tvDeviceTotal, tvProgress);
    }
    // getResourceName turns the numeric id of the failed lookup into its package:type/entry form
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
