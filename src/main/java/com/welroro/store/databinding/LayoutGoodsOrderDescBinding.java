/*
 * Gives typed access to the eight TextViews of the goods order description layout. The inflate
 * overloads produce a root view and pass it to bind. bind resolves each TextView by id in a fixed
 * order, and the private constructor stores them only after all are found. The first id with no
 * matching view is reported through a NullPointerException carrying its resource name.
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

public final class LayoutGoodsOrderDescBinding implements ViewBinding {
  /**
   * Root LinearLayout that holds the description rows, exposed through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvOrderCreateTime;

  @NonNull
  public final TextView tvOrderOrderId;

  @NonNull
  public final TextView tvOrderPayMoney;

  @NonNull
  public final TextView tvOrderPayStatus;

  @NonNull
  public final TextView tvOrderPayTime;

  @NonNull
  public final TextView tvOrderStoreId;

  @NonNull
  public final TextView tvOrderTotalMoney;

  @NonNull
  public final TextView tvOrderUserName;

  /**
   * Private; the fields are filled once here and never reassigned, and bind passes only views it
   * has null-checked.
   */
  private LayoutGoodsOrderDescBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvOrderCreateTime, @NonNull TextView tvOrderOrderId,
      @NonNull TextView tvOrderPayMoney, @NonNull TextView tvOrderPayStatus,
      @NonNull TextView tvOrderPayTime, @NonNull TextView tvOrderStoreId,
      @NonNull TextView tvOrderTotalMoney, @NonNull TextView tvOrderUserName) {
    this.rootView = rootView;
    this.tvOrderCreateTime = tvOrderCreateTime;
    this.tvOrderOrderId = tvOrderOrderId;
    this.tvOrderPayMoney = tvOrderPayMoney;
    this.tvOrderPayStatus = tvOrderPayStatus;
    this.tvOrderPayTime = tvOrderPayTime;
    this.tvOrderStoreId = tvOrderStoreId;
    this.tvOrderTotalMoney = tvOrderTotalMoney;
    this.tvOrderUserName = tvOrderUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsOrderDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsOrderDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used for layout params only; the attach happens through addView, and
    // attachToParent true with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.layout_goods_order_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsOrderDescBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Since id is updated before each search, the break leaves it naming the lookup that failed,
    // and later ids are never searched.
    missingId: {
      id = R.id.tv_order_create_time;
      // A null result means no view under rootView has this id, and bind treats every id as
      // required.
      TextView tvOrderCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_order_id;
      TextView tvOrderOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_money;
      TextView tvOrderPayMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_status;
      TextView tvOrderPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_time;
      TextView tvOrderPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayTime == null) {
        break missingId;
      }

      id = R.id.tv_order_store_id;
      TextView tvOrderStoreId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStoreId == null) {
        break missingId;
      }

      id = R.id.tv_order_total_money;
      TextView tvOrderTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTotalMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_user_name;
      TextView tvOrderUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderUserName == null) {
        break missingId;
      }

      // Reached only after all eight TextViews resolve; the root must be a LinearLayout for the
      // cast to succeed.
      return new LayoutGoodsOrderDescBinding((LinearLayout) rootView, tvOrderCreateTime, tvOrderOrderId,
          tvOrderPayMoney, tvOrderPayStatus, tvOrderPayTime, tvOrderStoreId, tvOrderTotalMoney,
          tvOrderUserName);
    }
    // Example: if tv_order_pay_time is absent, create_time, order_id, pay_money and pay_status
    // resolve, the fifth lookup breaks, and getResourceName gives the name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
