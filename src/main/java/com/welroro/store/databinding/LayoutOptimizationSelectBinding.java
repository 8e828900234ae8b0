/*
 * Binds the optimization select layout, whose top LinearLayout doubles as the llOptimizationSelect
 * field. bind first casts the given view to LinearLayout, then requires four child views by id and
 * passes them to the private constructor. A missing child ends bind with a NullPointerException
 * naming the first absent id.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class LayoutOptimizationSelectBinding implements ViewBinding {
  /**
   * Same object as llOptimizationSelect; both come from the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child lookup: bind sets it to the root itself, so it always equals getRoot.
   */
  @NonNull
  public final LinearLayout llOptimizationSelect;

  @NonNull
  public final RadiusImageView rivItem;

  @NonNull
  public final TextView tvMachineName;

  @NonNull
  public final TextView tvMachineNo;

  @NonNull
  public final TextView tvTitle1;

  /**
   * Private; bind is the single caller and passes views it has already found.
   */
  private LayoutOptimizationSelectBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llOptimizationSelect, @NonNull RadiusImageView rivItem,
      @NonNull TextView tvMachineName, @NonNull TextView tvMachineNo, @NonNull TextView tvTitle1) {
    this.rootView = rootView;
    this.llOptimizationSelect = llOptimizationSelect;
    this.rivItem = rivItem;
    this.tvMachineName = tvMachineName;
    this.tvMachineNo = tvMachineNo;
    this.tvTitle1 = tvTitle1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOptimizationSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOptimizationSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; addView does the attaching, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_optimization_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOptimizationSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    LinearLayout llOptimizationSelect = (LinearLayout) rootView;

    // This cast runs before any lookup, so a root that is not a LinearLayout fails with
    // ClassCastException even if children are missing.
    int id;
    // id is assigned before each search, so on a break it names the view that was not found, and
    // later ids are skipped.
    missingId: {
      id = R.id.riv_item;
      RadiusImageView rivItem = ViewBindings.findChildViewById(rootView, id);
      if (rivItem == null) {
        break missingId;
      }

      id = R.id.tv_machine_name;
      TextView tvMachineName = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineName == null) {
        break missingId;
      }

      id = R.id.tv_machine_no;
      TextView tvMachineNo = ViewBindings.findChildViewById(rootView, id);
      if (tvMachineNo == null) {
        break missingId;
      }

      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      // The root is cast a second time here; both constructor arguments refer to the same view.
      return new LayoutOptimizationSelectBinding((LinearLayout) rootView, llOptimizationSelect,
          rivItem, tvMachineName, tvMachineNo, tvTitle1);
    }
    // Example: if tv_machine_no is absent, riv_item and tv_machine_name resolve, the third lookup
    // breaks, and the exception text ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
