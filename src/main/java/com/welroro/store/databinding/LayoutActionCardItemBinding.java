/*
 * Gives typed access to the layout_action_card_item layout: an avatar image, two RoundButton
 * controls, four text views and the LinearLayout root. inflate creates the tree and calls bind,
 * which finds the six children by id. bind reuses the root itself as llConDetail instead of
 * searching for it. Any child that is absent stops binding with an exception naming it.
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
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class LayoutActionCardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  /**
   * Holds the same object as getRoot(), so changing its visibility or padding changes the whole
   * card.
   */
  @NonNull
  public final LinearLayout llConDetail;

  @NonNull
  public final RoundButton rbPlanCancel;

  @NonNull
  public final RoundButton rbPlanConfirm;

  @NonNull
  public final TextView tvProgramme;

  @NonNull
  public final TextView tvSymptom;

  @NonNull
  public final TextView tvVipName;

  @NonNull
  public final TextView tvVipNumber;

  private LayoutActionCardItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar,
      @NonNull LinearLayout llConDetail, @NonNull RoundButton rbPlanCancel,
      @NonNull RoundButton rbPlanConfirm, @NonNull TextView tvProgramme,
      @NonNull TextView tvSymptom, @NonNull TextView tvVipName, @NonNull TextView tvVipNumber) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llConDetail = llConDetail;
    this.rbPlanCancel = rbPlanCancel;
    this.rbPlanConfirm = rbPlanConfirm;
    this.tvProgramme = tvProgramme;
    this.tvSymptom = tvSymptom;
    this.tvVipName = tvVipName;
    this.tvVipNumber = tvVipNumber;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflating with attach set to false, so bind always receives
    // the card's own root.
    View root = inflater.inflate(R.layout.layout_action_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionCardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go in field order, and id is set before each one, so a break reports the first child
    // missing from the layout.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // No lookup is done here because the root view itself carries this id. There is no null
      // check and id is left unchanged, and the cast throws ClassCastException when the root is
      // not a LinearLayout.
      LinearLayout llConDetail = (LinearLayout) rootView;

      id = R.id.rb_plan_cancel;
      RoundButton rbPlanCancel = ViewBindings.findChildViewById(rootView, id);
      if (rbPlanCancel == null) {
        break missingId;
      }

      id = R.id.rb_plan_confirm;
      RoundButton rbPlanConfirm = ViewBindings.findChildViewById(rootView, id);
      if (rbPlanConfirm == null) {
        break missingId;
      }

      id = R.id.tv_programme;
      TextView tvProgramme = ViewBindings.findChildViewById(rootView, id);
      if (tvProgramme == null) {
        break missingId;
      }

      id = R.id.tv_symptom;
      TextView tvSymptom = ViewBindings.findChildViewById(rootView, id);
      if (tvSymptom == null) {
        break missingId;
      }

      id = R.id.tv_vip_name;
      TextView tvVipName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipName == null) {
        break missingId;
      }

      id = R.id.tv_vip_number;
      TextView tvVipNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvVipNumber == null) {
        break missingId;
      }

      // rootView appears twice, once as the root and once as llConDetail, so both fields refer to
      // the same LinearLayout.
      return new LayoutActionCardItemBinding((LinearLayout) rootView, ivAvatar, llConDetail,
          rbPlanCancel, rbPlanConfirm, tvProgramme, tvSymptom, tvVipName, tvVipNumber);
    }
    // For example, a card without tv_symptom gets past the first five checks and then fails with
    // "Missing required view with ID: com.welroro.store:id/tv_symptom".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
