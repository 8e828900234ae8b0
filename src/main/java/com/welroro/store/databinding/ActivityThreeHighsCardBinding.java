/*
 * Inflates or wraps the activity_three_highs_card layout and holds its root plus six child views
 * as final fields, so screen code reads them directly instead of searching the view tree each
 * time. Both inflate methods end in bind, which is also the entry point when the view already
 * exists. bind looks the views up in a fixed order and stops at the first absent one, so an
 * instance exists only when every view was found. The root is cast to LinearLayout, so the
 * layout's top element must be one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;

public final class ActivityThreeHighsCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardSount;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final FrameLayout flPrice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvThreeHighs;

  @NonNull
  public final TextView tvCardPrice;

  /**
   * Private so that instances come only from bind, after every lookup has succeeded.
   */
  private ActivityThreeHighsCardBinding(@NonNull LinearLayout rootView,
      @NonNull TextView cardSount, @NonNull TextView cardType, @NonNull FrameLayout flPrice,
      @NonNull ImageView ivBack, @NonNull RecyclerView rvThreeHighs,
      @NonNull TextView tvCardPrice) {
    this.rootView = rootView;
    this.cardSount = cardSount;
    this.cardType = cardType;
    this.flPrice = flPrice;
    this.ivBack = ivBack;
    this.rvThreeHighs = rvThreeHighs;
    this.tvCardPrice = tvCardPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThreeHighsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThreeHighsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets parent supply layout parameters;
    // attaching, when asked for, is done by the addView below.
    View root = inflater.inflate(R.layout.activity_three_highs_card, parent, false);
    if (attachToParent) {
      // parent may be null only when attachToParent is false; with true and a null parent this
      // call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThreeHighsCardBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block with id still holding that view's ID,
    // which the code after the block turns into the error message.
    missingId: {
      id = R.id.card_sount;
      TextView cardSount = ViewBindings.findChildViewById(rootView, id);
      if (cardSount == null) {
        break missingId;
      }

      id = R.id.card_type;
      TextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.fl_price;
      FrameLayout flPrice = ViewBindings.findChildViewById(rootView, id);
      if (flPrice == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_three_highs;
      RecyclerView rvThreeHighs = ViewBindings.findChildViewById(rootView, id);
      if (rvThreeHighs == null) {
        break missingId;
      }

      id = R.id.tv_card_price;
      TextView tvCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPrice == null) {
        break missingId;
      }

      return new ActivityThreeHighsCardBinding((LinearLayout) rootView, cardSount, cardType,
          flPrice, ivBack, rvThreeHighs, tvCardPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
