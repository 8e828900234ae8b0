/*
 * Binds the dialog_bottom_sheet_no_card_adjust layout: a LinearLayout root holding an ImageView,
 * iv_select_card_submit, and a TextView, tv_recharge_order. inflate creates the view unattached,
 * adds it to the parent if asked, and passes it to bind. bind resolves both ids in order and
 * throws, naming the first absent one.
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

public final class DialogBottomSheetNoCardAdjustBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same id as the field in DialogBottomSheetAdjustBinding, but looked up only under this
   * binding's own root, so the two do not clash.
   */
  @NonNull
  public final ImageView ivSelectCardSubmit;

  @NonNull
  public final TextView tvRechargeOrder;

  private DialogBottomSheetNoCardAdjustBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelectCardSubmit, @NonNull TextView tvRechargeOrder) {
    this.rootView = rootView;
    this.ivSelectCardSubmit = ivSelectCardSubmit;
    this.tvRechargeOrder = tvRechargeOrder;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomSheetNoCardAdjustBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomSheetNoCardAdjustBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bottom_sheet_no_card_adjust, parent, false);
    // Attaching needs a non-null parent; the view is added only after inflation returns the layout
    // root.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomSheetNoCardAdjustBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the resource name can be reported.
    int id;
    // With both ids absent, only iv_select_card_submit is reported, since it is checked first.
    missingId: {
      id = R.id.iv_select_card_submit;
      ImageView ivSelectCardSubmit = ViewBindings.findChildViewById(rootView, id);
      if (ivSelectCardSubmit == null) {
        break missingId;
      }

      id = R.id.tv_recharge_order;
      TextView tvRechargeOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeOrder == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogBottomSheetNoCardAdjustBinding((LinearLayout) rootView, ivSelectCardSubmit,
          tvRechargeOrder);
    }
    // id holds whichever lookup failed; its resource name goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
