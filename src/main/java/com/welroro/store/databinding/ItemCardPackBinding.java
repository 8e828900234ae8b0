/*
 * Binds the card pack row layout to typed fields: a LinearLayout root holding an image and four
 * text views. inflate builds the layout and passes its root to bind, and bind can also be called
 * on a view already inflated from that layout. bind looks up the child views in order and builds
 * the object only when all are present; otherwise it throws. The root itself fills two fields,
 * rootView and llCardSelect.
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

public final class ItemCardPackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCard;

  @NonNull
  public final LinearLayout llCardSelect;

  @NonNull
  public final TextView tvCardName;

  @NonNull
  public final TextView tvCardNumber;

  @NonNull
  public final TextView tvCardStatus;

  @NonNull
  public final TextView tvCardTime;

  private ItemCardPackBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCard,
      @NonNull LinearLayout llCardSelect, @NonNull TextView tvCardName,
      @NonNull TextView tvCardNumber, @NonNull TextView tvCardStatus,
      @NonNull TextView tvCardTime) {
    this.rootView = rootView;
    this.ivCard = ivCard;
    this.llCardSelect = llCardSelect;
    this.tvCardName = tvCardName;
    this.tvCardNumber = tvCardNumber;
    this.tvCardStatus = tvCardStatus;
    this.tvCardTime = tvCardTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardPackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardPackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the parent only supplies layout params. The attach, when
    // requested, happens in the following step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_card_pack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardPackBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // When a view is missing, id still holds that view's id as the block is left. For example, a
    // layout without tv_card_status stops after iv_card, tv_card_name and tv_card_number, and the
    // message names tv_card_status.
    missingId: {
      id = R.id.iv_card;
      ImageView ivCard = ViewBindings.findChildViewById(rootView, id);
      if (ivCard == null) {
        break missingId;
      }

      // llCardSelect gets no lookup and no null check because it is the root cast to LinearLayout.
      // It and rootView are therefore the same object, and a listener set on one applies to the
      // other.
      LinearLayout llCardSelect = (LinearLayout) rootView;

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

      id = R.id.tv_card_status;
      TextView tvCardStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCardStatus == null) {
        break missingId;
      }

      id = R.id.tv_card_time;
      TextView tvCardTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTime == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, otherwise
      // ClassCastException is thrown.
      return new ItemCardPackBinding((LinearLayout) rootView, ivCard, llCardSelect, tvCardName,
          tvCardNumber, tvCardStatus, tvCardTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
