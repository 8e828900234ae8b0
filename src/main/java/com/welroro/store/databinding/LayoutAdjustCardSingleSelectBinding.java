/*
 * Gives typed access to the layout_adjust_card_single_select layout: a RelativeLayout root holding
 * two images, a LinearLayout and three text views. inflate creates the tree and hands it to bind.
 * bind resolves all six children in order and builds the holder only when every one is found.
 * Callers then fill in the card's name, number and time text and show or hide its images through
 * these fields.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;

public final class LayoutAdjustCardSingleSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final ImageView ivGive;

  /**
   * Unlike the same-prefix fields in some of the other holders, this one is a child looked up by
   * id, not the root.
   */
  @NonNull
  public final LinearLayout llCardSelect;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCardTime;

  private LayoutAdjustCardSingleSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivCard, @NonNull ImageView ivGive, @NonNull LinearLayout llCardSelect,
      @NonNull TextView tvCardName, @NonNull TextView tvCardNumber, @NonNull TextView tvCardTime) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.ivGive = ivGive;
    this.llCardSelect = llCardSelect;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvCardTime = tvCardTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdjustCardSingleSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdjustCardSingleSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached manually after inflation, so bind always sees the RelativeLayout root
    // itself.
    View root = inflater.inflate(R.layout.layout_adjust_card_single_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdjustCardSingleSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks go from iv_card to tv_card_time, and id is updated before each one, so a break
    // reports the earliest missing child in that order.
    missingId: {
      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      id = R.id.iv_give;
      ImageView ivGive = ViewBindings.findChildViewById(rootView, id);
      if (ivGive == null) {
        break missingId;
      }

      id = R.id.ll_card_select;
      LinearLayout llCardSelect = ViewBindings.findChildViewById(rootView, id);
      if (llCardSelect == null) {
        break missingId;
      }

      id = R.id.tv_card_name;
      TextView tvCardName = ViewBindings.findChildViewById(rootView, id);
      if (tvCardName == null) {
        break missingId;
      }

      id = R.id.tv_card_number;
      TextView tvCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCardNumber == null) {
        break missingId;
      }

      id = R.id.tv_card_time;
      TextView tvCardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTime == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root and runs only after all six lookups have succeeded.
      return new LayoutAdjustCardSingleSelectBinding((RelativeLayout) rootView, ivCard, ivGive,
          llCardSelect, tvCardName, tvCardNumber, tvCardTime);
    }
    // For example, if only tv_card_number is missing, the first four checks pass and the exception
    // reads "Missing required view with ID: com.welroro.store:id/tv_card_number".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
