/*
 * Binds the customer sale card item layout to typed fields. It looks up the same ids as
 * LayoutCustomerCardItemBinding except tv_nick_name, against its own layout resource. Inflating
 * goes through bind, which requires all eight child views and the LinearLayout root before calling
 * the private constructor. An absent view ends bind with a NullPointerException that names its
 * resource, so no partly filled instance is ever returned.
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

public final class LayoutCustomerSaleCardItemBinding implements ViewBinding {
  /**
   * Root of the sale card; getRoot returns it, and it is the same object bind was given, cast to
   * LinearLayout.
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

  private LayoutCustomerSaleCardItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnGiveCard, @NonNull TextView btnShowCardPack,
      @NonNull TextView btnStartCondition, @NonNull RadiusImageView ivAvatar,
      @NonNull RoundButton rbCustomerOrder, @NonNull TextView tvCustomerName,
      @NonNull TextView tvCustomerNumber, @NonNull TextView tvCustomerStatus) {
    this.rootView = rootView;
    this.btnGiveCard = btnGiveCard;
    this.btnShowCardPack = btnShowCardPack;
    this.btnStartCondition = btnStartCondition;
    this.ivAvatar = ivAvatar;
    this.rbCustomerOrder = rbCustomerOrder;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerNumber = tvCustomerNumber;
    this.tvCustomerStatus = tvCustomerStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomerSaleCardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent is given, so the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomerSaleCardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps the inflater from attaching; parent only supplies layout params here,
    // and addView below performs the attach, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_customer_sale_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomerSaleCardItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still set
    // to the view that was missing.
    missingId: {
      id = R.id.btn_give_card;
      // Returns null rather than throwing when no view under rootView has this id, which is why
      // each result is tested.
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

      // All eight views were found; the root cast throws ClassCastException if the layout's top
      // element is not a LinearLayout.
      return new LayoutCustomerSaleCardItemBinding((LinearLayout) rootView, btnGiveCard,
          btnShowCardPack, btnStartCondition, ivAvatar, rbCustomerOrder, tvCustomerName,
          tvCustomerNumber, tvCustomerStatus);
    }
    // Example: with tv_customer_status absent, seven lookups succeed, the eighth breaks out, and
    // the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
