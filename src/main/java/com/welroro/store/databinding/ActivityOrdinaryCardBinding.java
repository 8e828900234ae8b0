/*
 * Wraps the card layout's root LinearLayout and seven child views so callers reach them as typed
 * fields instead of repeated lookups. Control runs from either inflate overload into bind, which
 * finds every required child by id and passes them all to the private constructor; a caller
 * holding an already inflated view calls bind directly. Each field keeps pointing at the same view
 * for the object's lifetime, and getRoot returns the view to set as content or add to a parent.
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

public final class ActivityOrdinaryCardBinding implements ViewBinding {
  /**
   * Kept private so the root is reached only through getRoot, typed as the layout's LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardName;

  @NonNull
  public final FrameLayout flPrice;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCardLevel;

  @NonNull
  public final TextView tvCardEffect;

  @NonNull
  public final TextView tvCardLevel;

  @NonNull
  public final TextView tvCardPrice;

  private ActivityOrdinaryCardBinding(@NonNull LinearLayout rootView, @NonNull TextView cardName,
      @NonNull FrameLayout flPrice, @NonNull ImageView ivBack, @NonNull ImageView ivCardLevel,
      @NonNull TextView tvCardEffect, @NonNull TextView tvCardLevel,
      @NonNull TextView tvCardPrice) {
    this.rootView = rootView;
    this.cardName = cardName;
    this.flPrice = flPrice;
    this.ivBack = ivBack;
    this.ivCardLevel = ivCardLevel;
    this.tvCardEffect = tvCardEffect;
    this.tvCardLevel = tvCardLevel;
    this.tvCardPrice = tvCardPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrdinaryCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is created detached and without layout params
    // taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrdinaryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given so its layout params apply, but attaching is left to the next step; with
    // attachToParent true the parent must be non-null or addView fails.
    View root = inflater.inflate(R.layout.activity_ordinary_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrdinaryCardBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Each lookup runs in order and breaks out on the first null, so when several views are absent
    // only the first is reported; for example, if card_name is found but fl_price is not, id still
    // holds R.id.fl_price at the break.
    missingId: {
      id = R.id.card_name;
      TextView cardName = ViewBindings.findChildViewById(rootView, id);
      if (cardName == null) {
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

      id = R.id.iv_card_level;
      ImageView ivCardLevel = ViewBindings.findChildViewById(rootView, id);
      if (ivCardLevel == null) {
        break missingId;
      }

      id = R.id.tv_card_effect;
      TextView tvCardEffect = ViewBindings.findChildViewById(rootView, id);
      if (tvCardEffect == null) {
        break missingId;
      }

      id = R.id.tv_card_level;
      TextView tvCardLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCardLevel == null) {
        break missingId;
      }

      id = R.id.tv_card_price;
      TextView tvCardPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCardPrice == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of any other type throws
      // ClassCastException here.
      return new ActivityOrdinaryCardBinding((LinearLayout) rootView, cardName, flPrice, ivBack,
          ivCardLevel, tvCardEffect, tvCardLevel, tvCardPrice);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package-qualified name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
