/*
 * Binds the fragment_goods_bottom_car_list layout: a RelativeLayout root with two ImageViews, a
 * RecyclerView, a LinearLayout and two TextViews, each exposed as a final field. inflate creates
 * the tree detached, optionally adds it to a parent, then calls bind. bind resolves the six
 * children one by one. A binding exists only when every child was found, so callers need no null
 * checks on its fields.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;

public final class FragmentGoodsBottomCarListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnListClose;

  @NonNull
  public final ImageView btnSubmitOrder;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as LinearLayout. If the layout declares another view type under rl_sku_bottom, the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlSkuBottom;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsTotalMoney;

  private FragmentGoodsBottomCarListBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnListClose, @NonNull ImageView btnSubmitOrder,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout rlSkuBottom,
      @NonNull TextView tvGoodsCount, @NonNull TextView tvGoodsTotalMoney) {
    this.rootView = rootView;
    this.btnListClose = btnListClose;
    this.btnSubmitOrder = btnSubmitOrder;
    this.recyclerView = recyclerView;
    this.rlSkuBottom = rlSkuBottom;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsTotalMoney = tvGoodsTotalMoney;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsBottomCarListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with false, so the returned root has no parent and no layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsBottomCarListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflater returns the layout's own root. bind depends on
    // that to find the children and cast the root.
    View root = inflater.inflate(R.layout.fragment_goods_bottom_car_list, parent, false);
    if (attachToParent) {
      // Only this path needs parent non-null. With attachToParent true and a null parent, addView
      // throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsBottomCarListBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Lookups follow field order. The first null exits the block with id still set to that view's
    // id, and later lookups are skipped.
    missingId: {
      id = R.id.btn_list_close;
      ImageView btnListClose = ViewBindings.findChildViewById(rootView, id);
      if (btnListClose == null) {
        break missingId;
      }

      id = R.id.btn_submit_order;
      ImageView btnSubmitOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitOrder == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_sku_bottom;
      LinearLayout rlSkuBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlSkuBottom == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_total_money;
      TextView tvGoodsTotalMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsTotalMoney == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if bind is handed a view other than a
      // RelativeLayout.
      return new FragmentGoodsBottomCarListBinding((RelativeLayout) rootView, btnListClose,
          btnSubmitOrder, recyclerView, rlSkuBottom, tvGoodsCount, tvGoodsTotalMoney);
    }
    // Turns the numeric id back into a readable resource name, so the exception names the missing
    // view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
