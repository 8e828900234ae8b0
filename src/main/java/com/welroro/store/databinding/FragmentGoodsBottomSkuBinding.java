/*
 * Binds the fragment_goods_bottom_sku layout, exposing nineteen child views under a RelativeLayout
 * root. They are seven TextViews, two ImageViews, five LinearLayouts, a FlowTagLayout, a
 * RecyclerView, a nested RelativeLayout, a ScrollView and one EditText. Callers create it through
 * inflate, which builds the tree detached and optionally attaches it, or through bind on an
 * existing root. bind resolves the nineteen ids in a fixed order and returns only when all were
 * found. Every public field is therefore non-null and, being final, fixed for the object's
 * lifetime.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;
import com.xuexiang.xui.widget.flowlayout.FlowTagLayout;

public final class FragmentGoodsBottomSkuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSkuAddShoppingCar;

  @NonNull
  public final TextView btnSkuAddShoppingCarConfirm;

  @NonNull
  public final ImageView btnSkuClose;

  @NonNull
  public final TextView btnSkuSubmitOrder;

  /**
   * A type from the imported xui widget package. bind assigns the found view to this type, so
   * flow_tag must be declared as that widget or the assignment throws ClassCastException.
   */
  @NonNull
  public final FlowTagLayout flowTag;

  @NonNull
  public final ImageView ivItemIcon;

  @NonNull
  public final LinearLayout llSelected;

  @NonNull
  public final LinearLayout llSku;

  @NonNull
  public final LinearLayout llSpecificationParams;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlCalculation;

  @NonNull
  public final LinearLayout rlSkuBottom;

  @NonNull
  public final LinearLayout rlSkuBottom2;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvItemAdd;

  /**
   * An EditText rather than a plain TextView, so its getText() returns an Editable that can be
   * changed in place.
   */
  @NonNull
  public final EditText tvItemCount;

  @NonNull
  public final TextView tvItemPrice;

  @NonNull
  public final TextView tvItemReduce;

  @NonNull
  public final TextView tvItemSelected;

  /**
   * Private. The only caller is bind, which passes the cast root and nineteen views it has already
   * checked non-null.
   */
  private FragmentGoodsBottomSkuBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSkuAddShoppingCar, @NonNull TextView btnSkuAddShoppingCarConfirm,
      @NonNull ImageView btnSkuClose, @NonNull TextView btnSkuSubmitOrder,
      @NonNull FlowTagLayout flowTag, @NonNull ImageView ivItemIcon, @NonNull LinearLayout llSelected,
      @NonNull LinearLayout llSku, @NonNull LinearLayout llSpecificationParams,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlCalculation,
      @NonNull LinearLayout rlSkuBottom, @NonNull LinearLayout rlSkuBottom2,
      @NonNull ScrollView scrollView, @NonNull TextView tvItemAdd, @NonNull EditText tvItemCount,
      @NonNull TextView tvItemPrice, @NonNull TextView tvItemReduce,
      @NonNull TextView tvItemSelected) {
    this.rootView = rootView;
    this.btnSkuAddShoppingCar = btnSkuAddShoppingCar;
    this.btnSkuAddShoppingCarConfirm = btnSkuAddShoppingCarConfirm;
    this.btnSkuClose = btnSkuClose;
    this.btnSkuSubmitOrder = btnSkuSubmitOrder;
    this.flowTag = flowTag;
    this.ivItemIcon = ivItemIcon;
    this.llSelected = llSelected;
    this.llSku = llSku;
    this.llSpecificationParams = llSpecificationParams;
    this.recyclerView = recyclerView;
    this.rlCalculation = rlCalculation;
    this.rlSkuBottom = rlSkuBottom;
    this.rlSkuBottom2 = rlSkuBottom2;
    this.scrollView = scrollView;
    this.tvItemAdd = tvItemAdd;
    this.tvItemCount = tvItemCount;
    this.tvItemPrice = tvItemPrice;
    this.tvItemReduce = tvItemReduce;
    this.tvItemSelected = tvItemSelected;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsBottomSkuBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with false, so the root is neither attached nor given layout parameters
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsBottomSkuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's own root rather than parent. bind needs that root
    // both to search for children and to cast to RelativeLayout.
    View root = inflater.inflate(R.layout.fragment_goods_bottom_sku, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null. The view is added using the layout
      // parameters the inflater derived from that parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsBottomSkuBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // The nineteen lookups run in field order and stop at the first miss, so each call reports at
    // most one missing id. If both flow_tag and tv_item_price are absent, only flow_tag appears in
    // the message.
    missingId: {
      id = R.id.btn_sku_add_shopping_car;
      TextView btnSkuAddShoppingCar = ViewBindings.findChildViewById(rootView, id);
      if (btnSkuAddShoppingCar == null) {
        break missingId;
      }

      id = R.id.btn_sku_add_shopping_car_confirm;
      TextView btnSkuAddShoppingCarConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnSkuAddShoppingCarConfirm == null) {
        break missingId;
      }

      id = R.id.btn_sku_close;
      ImageView btnSkuClose = ViewBindings.findChildViewById(rootView, id);
      if (btnSkuClose == null) {
        break missingId;
      }

      id = R.id.btn_sku_submit_order;
      TextView btnSkuSubmitOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnSkuSubmitOrder == null) {
        break missingId;
      }

      id = R.id.flow_tag;
      FlowTagLayout flowTag = ViewBindings.findChildViewById(rootView, id);
      if (flowTag == null) {
        break missingId;
      }

      id = R.id.iv_item_icon;
      ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.ll_selected;
      LinearLayout llSelected = ViewBindings.findChildViewById(rootView, id);
      if (llSelected == null) {
        break missingId;
      }

      id = R.id.ll_sku;
      LinearLayout llSku = ViewBindings.findChildViewById(rootView, id);
      if (llSku == null) {
        break missingId;
      }

      id = R.id.ll_specification_params;
      LinearLayout llSpecificationParams = ViewBindings.findChildViewById(rootView, id);
      if (llSpecificationParams == null) {
        break missingId;
      }

      // The same id name is used by recyclerView in the car-list binding. The search covers only
      // views below this rootView, so only a view inside this layout can match.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.rl_calculation;
      RelativeLayout rlCalculation = ViewBindings.findChildViewById(rootView, id);
      if (rlCalculation == null) {
        break missingId;
      }

      id = R.id.rl_sku_bottom;
      LinearLayout rlSkuBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlSkuBottom == null) {
        break missingId;
      }

      // Resolved and checked separately from rl_sku_bottom, so either one missing stops the bind
      // with its own id.
      id = R.id.rl_sku_bottom2;
      LinearLayout rlSkuBottom2 = ViewBindings.findChildViewById(rootView, id);
      if (rlSkuBottom2 == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_item_add;
      TextView tvItemAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvItemAdd == null) {
        break missingId;
      }

      // Assigned as an EditText. If the layout declares a different view type under tv_item_count,
      // the assignment throws ClassCastException instead of breaking out to the missing-id report.
      id = R.id.tv_item_count;
      EditText tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tv_item_price;
      TextView tvItemPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvItemPrice == null) {
        break missingId;
      }

      id = R.id.tv_item_reduce;
      TextView tvItemReduce = ViewBindings.findChildViewById(rootView, id);
      if (tvItemReduce == null) {
        break missingId;
      }

      id = R.id.tv_item_selected;
      TextView tvItemSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSelected == null) {
        break missingId;
      }

      // All nineteen locals are non-null here. The root cast throws ClassCastException if bind is
      // given a view that is not a RelativeLayout.
      return new FragmentGoodsBottomSkuBinding((RelativeLayout) rootView, btnSkuAddShoppingCar,
          btnSkuAddShoppingCarConfirm, btnSkuClose, btnSkuSubmitOrder, flowTag, ivItemIcon,
          llSelected, llSku, llSpecificationParams, recyclerView, rlCalculation, rlSkuBottom,
          rlSkuBottom2, scrollView, tvItemAdd, tvItemCount, tvItemPrice, tvItemReduce,
          tvItemSelected);
    }
    // getResourceName turns the id into package:type/entry form for the message. It throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
