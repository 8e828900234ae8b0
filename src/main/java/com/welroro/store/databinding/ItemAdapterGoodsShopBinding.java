/*
 * Ties the views of the item_adapter_goods_shop layout to typed fields, so a row can be filled
 * without repeated lookups. Either inflate overload builds the view tree and hands it to bind.
 * bind resolves every required child by id in a fixed order and only then calls the private
 * constructor. The result holds the LinearLayout root, nine TextViews and one nested RecyclerView,
 * all final, so a binding stays tied to the tree it was made from.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;

public final class ItemAdapterGoodsShopBinding implements ViewBinding {
  /**
   * Kept private and typed as LinearLayout; callers reach it through getRoot, which narrows the
   * ViewBinding return type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnQuery;

  @NonNull
  public final TextView btnShopCancel;

  @NonNull
  public final TextView btnShopDetail;

  @NonNull
  public final TextView btnShopPay;

  @NonNull
  public final TextView btnShopRefund;

  /**
   * Nested list inside the row; it shows nothing until an adapter and layout manager are set on
   * it.
   */
  @NonNull
  public final RecyclerView rvShopList;

  @NonNull
  public final TextView tvItemRealMoney;

  @NonNull
  public final TextView tvOrderDetailCopy;

  @NonNull
  public final TextView tvShopOrderId;

  @NonNull
  public final TextView tvShopOrderStatus;

  private ItemAdapterGoodsShopBinding(@NonNull LinearLayout rootView, @NonNull TextView btnQuery,
      @NonNull TextView btnShopCancel, @NonNull TextView btnShopDetail,
      @NonNull TextView btnShopPay, @NonNull TextView btnShopRefund,
      @NonNull RecyclerView rvShopList, @NonNull TextView tvItemRealMoney,
      @NonNull TextView tvOrderDetailCopy, @NonNull TextView tvShopOrderId,
      @NonNull TextView tvShopOrderStatus) {
    this.rootView = rootView;
    this.btnQuery = btnQuery;
    this.btnShopCancel = btnShopCancel;
    this.btnShopDetail = btnShopDetail;
    this.btnShopPay = btnShopPay;
    this.btnShopRefund = btnShopRefund;
    this.rvShopList = rvShopList;
    this.tvItemRealMoney = tvItemRealMoney;
    this.tvOrderDetailCopy = tvOrderDetailCopy;
    this.tvShopOrderId = tvShopOrderId;
    this.tvShopOrderStatus = tvShopOrderStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterGoodsShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterGoodsShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so parent only supplies layout params and the row
    // root, not parent, is what reaches bind; the addView below does the attaching, and parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_adapter_goods_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterGoodsShopBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before every lookup, so after a break it still names the missing view. Checks stop
    // at the first miss: if btn_query is found but btn_shop_cancel is not, the message names
    // btn_shop_cancel and the last eight ids are never looked up.
    missingId: {
      id = R.id.btn_query;
      TextView btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.btn_shop_cancel;
      TextView btnShopCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnShopCancel == null) {
        break missingId;
      }

      id = R.id.btn_shop_detail;
      TextView btnShopDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnShopDetail == null) {
        break missingId;
      }

      id = R.id.btn_shop_pay;
      TextView btnShopPay = ViewBindings.findChildViewById(rootView, id);
      if (btnShopPay == null) {
        break missingId;
      }

      id = R.id.btn_shop_refund;
      TextView btnShopRefund = ViewBindings.findChildViewById(rootView, id);
      if (btnShopRefund == null) {
        break missingId;
      }

      id = R.id.rv_shop_list;
      RecyclerView rvShopList = ViewBindings.findChildViewById(rootView, id);
      if (rvShopList == null) {
        break missingId;
      }

      id = R.id.tv_item_real_money;
      TextView tvItemRealMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvItemRealMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_copy;
      TextView tvOrderDetailCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailCopy == null) {
        break missingId;
      }

      id = R.id.tv_shop_order_id;
      TextView tvShopOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvShopOrderId == null) {
        break missingId;
      }

      id = R.id.tv_shop_order_status;
      TextView tvShopOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvShopOrderStatus == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemAdapterGoodsShopBinding((LinearLayout) rootView, btnQuery, btnShopCancel,
          btnShopDetail, btnShopPay, btnShopRefund, rvShopList, tvItemRealMoney, tvOrderDetailCopy,
          tvShopOrderId, tvShopOrderStatus);
    }
    // getResourceName turns the failing numeric id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
