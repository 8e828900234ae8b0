/*
 * Gives typed access to a recharge order layout whose root is a ScrollView, holding back and
 * order-history icons, three LinearLayout rows named for month, next and year cards, two text
 * views and a RoundButton. The inflate overloads create the tree and pass it to bind, which looks
 * up all eight children, aborts on the first absent one, and otherwise constructs the binding.
 * getRoot and the cast in bind are both typed as ScrollView.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

/**
 * 充值订单
 */
public final class ActivityRechargeOrderBinding implements ViewBinding {
  /**
   * Typed as ScrollView, matching the layout root, and returned as such by getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivOrderHistory;

  /**
   * The three card rows share the LinearLayout type, so each is told apart only by its field name
   * and id.
   */
  @NonNull
  public final LinearLayout llMonthCard;

  @NonNull
  public final LinearLayout llNextCard;

  @NonNull
  public final LinearLayout llYearCard;

  @NonNull
  public final TextView orderCode;

  @NonNull
  public final TextView orderName;

  @NonNull
  public final RoundButton rbOrder;

  private ActivityRechargeOrderBinding(@NonNull ScrollView rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivOrderHistory, @NonNull LinearLayout llMonthCard,
      @NonNull LinearLayout llNextCard, @NonNull LinearLayout llYearCard,
      @NonNull TextView orderCode, @NonNull TextView orderName, @NonNull RoundButton rbOrder) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivOrderHistory = ivOrderHistory;
    this.llMonthCard = llMonthCard;
    this.llNextCard = llNextCard;
    this.llYearCard = llYearCard;
    this.orderCode = orderCode;
    this.orderName = orderName;
    this.rbOrder = rbOrder;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargeOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving placement of getRoot to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargeOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_recharge_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargeOrderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // Eight lookups in order; the first null breaks out, so if ll_next_card is absent after
    // ll_month_card succeeds, id holds R.id.ll_next_card and the later four are never searched.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_order_history;
      ImageView ivOrderHistory = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderHistory == null) {
        break missingId;
      }

      id = R.id.ll_month_card;
      LinearLayout llMonthCard = ViewBindings.findChildViewById(rootView, id);
      if (llMonthCard == null) {
        break missingId;
      }

      id = R.id.ll_next_card;
      LinearLayout llNextCard = ViewBindings.findChildViewById(rootView, id);
      if (llNextCard == null) {
        break missingId;
      }

      id = R.id.ll_year_card;
      LinearLayout llYearCard = ViewBindings.findChildViewById(rootView, id);
      if (llYearCard == null) {
        break missingId;
      }

      id = R.id.order_code;
      TextView orderCode = ViewBindings.findChildViewById(rootView, id);
      if (orderCode == null) {
        break missingId;
      }

      id = R.id.order_name;
      TextView orderName = ViewBindings.findChildViewById(rootView, id);
      if (orderName == null) {
        break missingId;
      }

      id = R.id.rb_order;
      RoundButton rbOrder = ViewBindings.findChildViewById(rootView, id);
      if (rbOrder == null) {
        break missingId;
      }

      // Casting to ScrollView throws ClassCastException if bind is given a view with another root
      // type.
      return new ActivityRechargeOrderBinding((ScrollView) rootView, ivBack, ivOrderHistory,
          llMonthCard, llNextCard, llYearCard, orderCode, orderName, rbOrder);
    }
    // The break leaves id at the failing lookup, turned into its resource name here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
