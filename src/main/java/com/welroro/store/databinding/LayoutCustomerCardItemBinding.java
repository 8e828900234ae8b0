/*
 * Holds typed references to the views of the customer card item layout, so callers reach them
 * without repeated lookups. Either inflate overload inflates the layout and hands the root to
 * bind. bind finds each of nine required child views by id and passes them, with the root, to the
 * private constructor. A missing child stops the lookup with a NullPointerException naming the
 * first absent id, so an instance exists only when every view was found. Apart from these final
 * view references, which callers read through getRoot and the public fields, the object keeps no
 * state.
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
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class LayoutCustomerCardItemBinding implements ViewBinding {
  /**
   * Top LinearLayout of the inflated card and the value getRoot returns; bind casts the view it
   * receives to this type, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnGiveCard;

  @NonNull
  public final TextView btnShowCardPack;

  @NonNull
  public final TextView btnStartCondition;

  @NonNull
  public final RadiusImageView ivAvatar;

  @NonNull
  public final RoundButton rbCustomerOrder;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerNumber;

  @NonNull
  public final TextView tvCustomerStatus;

  @NonNull
  public final TextView tvNickName;

  /**
   * Private, so bind is the only way to create an instance, and by then every argument has been
   * checked against null.
   */
  private LayoutCustomerCardItemBinding(@NonNull LinearLayout rootView, @NonNull TextView btnGiveCard,
      @NonNull TextView btnShowCardPack, @NonNull TextView btnStartCondition,
      @NonNull RadiusImageView ivAvatar, @NonNull RoundButton rbCustomerOrder,
      @NonNull TextView tvCustomerName, @NonNull TextView tvCustomerNumber,
      @NonNull TextView tvCustomerStatus, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.btnGiveCard = btnGiveCard;
    this.btnShowCardPack = btnShowCardPack;
    this.btnStartCondition = btnStartCondition;
    this.ivAvatar = ivAvatar;
    this.rbCustomerOrder = rbCustomerOrder;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerNumber = tvCustomerNumber;
    this.tvCustomerStatus = tvCustomerStatus;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout attributes on the root element are not turned into layout
    // params and the root is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent,
    // while attaching is left to the explicit addView below; when attachToParent is true, parent
    // must not be null.
    View root = inflater.inflate(R.layout.layout_customer_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerCardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id in id before searching, so when a break leaves this block, id still
    // holds the id that was not found; views are checked in this order and the search stops at the
    // first absent one.
    missingId: {
      id = R.id.btn_give_card;
      // findChildViewById searches the views under rootView and yields null when none carries this
      // id.
      TextView btnGiveCard = ViewBindings.findChildViewById(rootView, id);
      if (btnGiveCard == null) {
        break missingId;
      }

      id = R.id.btn_show_card_pack;
      TextView btnShowCardPack = ViewBindings.findChildViewById(rootView, id);
      if (btnShowCardPack == null) {
        break missingId;
      }

      id = R.id.btn_start_condition;
      TextView btnStartCondition = ViewBindings.findChildViewById(rootView, id);
      if (btnStartCondition == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rb_customer_order;
      RoundButton rbCustomerOrder = ViewBindings.findChildViewById(rootView, id);
      if (rbCustomerOrder == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_customer_number;
      TextView tvCustomerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerNumber == null) {
        break missingId;
      }

      id = R.id.tv_customer_status;
      TextView tvCustomerStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerStatus == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; the cast requires the layout's top
      // element to be a LinearLayout.
      return new LayoutCustomerCardItemBinding((LinearLayout) rootView, btnGiveCard,
          btnShowCardPack, btnStartCondition, ivAvatar, rbCustomerOrder, tvCustomerName,
          tvCustomerNumber, tvCustomerStatus, tvNickName);
    }
    // Example: if iv_avatar is absent, the first three lookups succeed and id is R.id.iv_avatar at
    // the break; getResourceName then turns it into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
