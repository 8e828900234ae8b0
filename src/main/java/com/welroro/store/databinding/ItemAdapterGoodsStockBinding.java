/*
 * Binds the item_adapter_goods_stock layout, a LinearLayout root with a nested RecyclerView and
 * seven TextViews. inflate creates the tree and hands it to bind. bind finds all eight children by
 * id before calling the private constructor, so each field of a returned binding refers to a view
 * in that one tree. An existing root can also be passed to bind directly.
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

public final class ItemAdapterGoodsStockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Nested list inside the row; it shows nothing until an adapter and layout manager are set on
   * it.
   */
  @NonNull
  public final RecyclerView rvStock;

  @NonNull
  public final TextView tvOrderDetailCopy;

  @NonNull
  public final TextView tvOrderPayTime;

  @NonNull
  public final TextView tvStockConfirm;

  @NonNull
  public final TextView tvStockOrderId;

  @NonNull
  public final TextView tvStockOrderStatus;

  @NonNull
  public final TextView tvStockShowDetail;

  @NonNull
  public final TextView tvStockTotalMoney;

  private ItemAdapterGoodsStockBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvStock, @NonNull TextView tvOrderDetailCopy,
      @NonNull TextView tvOrderPayTime, @NonNull TextView tvStockConfirm,
      @NonNull TextView tvStockOrderId, @NonNull TextView tvStockOrderStatus,
      @NonNull TextView tvStockShowDetail, @NonNull TextView tvStockTotalMoney) {
    this.rootView = rootView;
    this.rvStock = rvStock;
    this.tvOrderDetailCopy = tvOrderDetailCopy;
    this.tvOrderPayTime = tvOrderPayTime;
    this.tvStockConfirm = tvStockConfirm;
    this.tvStockOrderId = tvStockOrderId;
    this.tvStockOrderStatus = tvStockOrderStatus;
    this.tvStockShowDetail = tvStockShowDetail;
    this.tvStockTotalMoney = tvStockTotalMoney;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterGoodsStockBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent nothing is attached and the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterGoodsStockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the row root as the return value; parent only supplies layout
    // params, and when attachToParent is true addView attaches the root and parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_adapter_goods_stock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterGoodsStockBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that after a break it holds the missing child's id. Lookups
    // start at rv_stock and stop at the first miss: if only tv_order_pay_time is absent, rv_stock
    // and tv_order_detail_copy are found, the message names tv_order_pay_time, and the five after
    // it are not checked.
    missingId: {
      id = R.id.rv_stock;
      RecyclerView rvStock = ViewBindings.findChildViewById(rootView, id);
      if (rvStock == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_copy;
      TextView tvOrderDetailCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailCopy == null) {
        break missingId;
      }

      id = R.id.tv_order_pay_time;
      TextView tvOrderPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPayTime == null) {
        break missingId;
      }

      id = R.id.tv_stock_confirm;
      TextView tvStockConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvStockConfirm == null) {
        break missingId;
      }

      id = R.id.tv_stock_order_id;
      TextView tvStockOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvStockOrderId == null) {
        break missingId;
      }

      id = R.id.tv_stock_order_status;
      TextView tvStockOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStockOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_stock_show_detail;
      TextView tvStockShowDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvStockShowDetail == null) {
        break missingId;
      }

      id = R.id.tv_stock_total_money;
      TextView tvStockTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvStockTotalMoney == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemAdapterGoodsStockBinding((LinearLayout) rootView, rvStock, tvOrderDetailCopy,
          tvOrderPayTime, tvStockConfirm, tvStockOrderId, tvStockOrderStatus, tvStockShowDetail,
          tvStockTotalMoney);
    }
    // Resource name of the failing id, appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
