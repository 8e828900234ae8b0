/*
 * Binds the views of the fragment_goods_car_list_proxy layout to typed final fields so callers
 * avoid repeated lookups. The inflate overloads build the view tree and hand its root to bind.
 * bind looks up fifteen child views by ID in a fixed order and passes them, with the root, to the
 * private constructor. The first ID that finds no view stops the lookups and raises an exception
 * naming that ID, so a returned binding has every field set. Instances hold only view references
 * and no other state.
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
import com.google.android.flexbox.FlexboxLayout;

/**
 * A view binding class for the layout resource R.layout.fragment_goods_car_list_proxy.
 */
public final class FragmentGoodsCarListProxyBinding implements ViewBinding {

  /**
   * Each public field is set once in the constructor from a lookup in bind, so it refers to a view
   * below the root and never changes for the life of the binding.
   */
  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSubmitOrder;

  @NonNull
  public final ImageView ivAllSelect;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivStartQr;

  @NonNull
  public final LinearLayout llAllSelect;

  /**
   * Declared as FlexboxLayout, so the view with ID ll_total_detail must be a FlexboxLayout or a
   * subclass; any other type fails the cast when bind assigns it.
   */
  @NonNull
  public final FlexboxLayout llTotalDetail;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout rlSkuBottom;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final TextView tvCarCount;

  @NonNull
  public final TextView tvCarEdit;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvPriceJiao;

  @NonNull
  public final TextView tvPriceYuan;

  /**
   * The layout's top-level view, kept private and exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found; the constructor just stores the references.
   */
  private FragmentGoodsCarListProxyBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDelete, @NonNull TextView btnSubmitOrder, @NonNull ImageView ivAllSelect,
      @NonNull ImageView ivBack, @NonNull ImageView ivStartQr, @NonNull LinearLayout llAllSelect,
      @NonNull FlexboxLayout llTotalDetail, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout rlSkuBottom, @NonNull RelativeLayout rlToolBar,
      @NonNull TextView tvCarCount, @NonNull TextView tvCarEdit, @NonNull TextView tvGoodsCount,
      @NonNull TextView tvPriceJiao, @NonNull TextView tvPriceYuan) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnSubmitOrder = btnSubmitOrder;
    this.ivAllSelect = ivAllSelect;
    this.ivBack = ivBack;
    this.ivStartQr = ivStartQr;
    this.llAllSelect = llAllSelect;
    this.llTotalDetail = llTotalDetail;
    this.recyclerView = recyclerView;
    this.rlSkuBottom = rlSkuBottom;
    this.rlToolBar = rlToolBar;
    this.tvCarCount = tvCarCount;
    this.tvCarEdit = tvCarEdit;
    this.tvGoodsCount = tvGoodsCount;
    this.tvPriceJiao = tvPriceJiao;
    this.tvPriceYuan = tvPriceYuan;
  }

  /**
   * Returns the same view that was passed to bind, not one of the looked-up children.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, root layout attributes that depend on a parent are not applied, and the view
   * is not attached anywhere.
   */
  @NonNull
  public static FragmentGoodsCarListProxyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsCarListProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so it returns the layout's own root rather than the
    // parent, and attaching is done by hand below. When a parent is given, it still supplies
    // layout parameters for that root.
    View root = inflater.inflate(R.layout.fragment_goods_car_list_proxy, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsCarListProxyBinding bind(@NonNull View rootView) {
    // id is set before every lookup, so after a break it holds the ID that was not found; the
    // labeled block lets every failure share the one error path below.
    int id;
    missingId: {
      id = R.id.btn_delete;
      // findChildViewById returns null when no view below the root has this ID; its generic result
      // is assigned to TextView, so a view of another type with this ID throws ClassCastException
      // here.
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_submit_order;
      TextView btnSubmitOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitOrder == null) {
        break missingId;
      }

      id = R.id.iv_all_select;
      ImageView ivAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivAllSelect == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_start_qr;
      ImageView ivStartQr = ViewBindings.findChildViewById(rootView, id);
      if (ivStartQr == null) {
        break missingId;
      }

      id = R.id.ll_all_select;
      LinearLayout llAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (llAllSelect == null) {
        break missingId;
      }

      id = R.id.ll_total_detail;
      FlexboxLayout llTotalDetail = ViewBindings.findChildViewById(rootView, id);
      if (llTotalDetail == null) {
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

      id = R.id.rl_tool_bar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.tv_car_count;
      TextView tvCarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCount == null) {
        break missingId;
      }

      id = R.id.tv_car_edit;
      TextView tvCarEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvCarEdit == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_price_jiao;
      TextView tvPriceJiao = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceJiao == null) {
        break missingId;
      }

      id = R.id.tv_price_yuan;
      TextView tvPriceYuan = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceYuan == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast requires the root itself to be a
      // LinearLayout.
      return new FragmentGoodsCarListProxyBinding((LinearLayout) rootView, btnDelete,
          btnSubmitOrder, ivAllSelect, ivBack, ivStartQr, llAllSelect, llTotalDetail, recyclerView,
          rlSkuBottom, rlToolBar, tvCarCount, tvCarEdit, tvGoodsCount, tvPriceJiao, tvPriceYuan);
    }
    // Turns the failing numeric ID into its resource name, e.g. a missing btn_delete gives a
    // message ending in a name of the form package:id/btn_delete.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported, because IDs after it are never looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
