/*
 * Inflates or wraps the adapter_card_three_highs_list_item layout and holds its XUIFrameLayout
 * root plus six child views; the root is exposed twice, as getRoot() and as cardView. Both inflate
 * methods delegate to bind, which resolves the children in a fixed order and throws a
 * NullPointerException naming the first ID it cannot find. Because the constructor is private,
 * every instance has all seven public view fields set.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;
import com.xuexiang.xui.widget.layout.XUIFrameLayout;

public final class AdapterCardThreeHighsListItemBinding implements ViewBinding {
  @NonNull
  private final XUIFrameLayout rootView;

  @NonNull
  public final TextView btnTipMessage;

  @NonNull
  public final TextView cardMoney;

  @NonNull
  public final XUIFrameLayout cardView;

  @NonNull
  public final ImageView ivCardLevel;

  @NonNull
  public final TextView tvCardEffect;

  @NonNull
  public final TextView tvCardLevel;

  @NonNull
  public final TextView tvTipMessage;

  /**
   * Parameters are in the same alphabetical order as the fields; cardView and rootView receive the
   * same object from bind.
   */
  private AdapterCardThreeHighsListItemBinding(@NonNull XUIFrameLayout rootView,
      @NonNull TextView btnTipMessage, @NonNull TextView cardMoney,
      @NonNull XUIFrameLayout cardView, @NonNull ImageView ivCardLevel,
      @NonNull TextView tvCardEffect, @NonNull TextView tvCardLevel,
      @NonNull TextView tvTipMessage) {
    this.rootView = rootView;
    this.btnTipMessage = btnTipMessage;
    this.cardMoney = cardMoney;
    this.cardView = cardView;
    this.ivCardLevel = ivCardLevel;
    this.tvCardEffect = tvCardEffect;
    this.tvCardLevel = tvCardLevel;
    this.tvTipMessage = tvTipMessage;
  }

  @Override
  @NonNull
  public XUIFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCardThreeHighsListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCardThreeHighsListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is forced to false during inflation and done by addView instead, so bind always
    // receives the inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.adapter_card_three_highs_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCardThreeHighsListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_tip_message;
      TextView btnTipMessage = ViewBindings.findChildViewById(rootView, id);
      if (btnTipMessage == null) {
        break missingId;
      }

      id = R.id.card_money;
      TextView cardMoney = ViewBindings.findChildViewById(rootView, id);
      if (cardMoney == null) {
        break missingId;
      }

      // cardView is the root cast, not a lookup; placing it between the checks means a
      // non-XUIFrameLayout root fails with ClassCastException only after btn_tip_message and
      // card_money were found.
      XUIFrameLayout cardView = (XUIFrameLayout) rootView;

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

      // This is the last check; if only tv_tip_message is missing, the five earlier lookups
      // succeed and the error names tv_tip_message.
      id = R.id.tv_tip_message;
      TextView tvTipMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvTipMessage == null) {
        break missingId;
      }

      return new AdapterCardThreeHighsListItemBinding((XUIFrameLayout) rootView, btnTipMessage,
          cardMoney, cardView, ivCardLevel, tvCardEffect, tvCardLevel, tvTipMessage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
