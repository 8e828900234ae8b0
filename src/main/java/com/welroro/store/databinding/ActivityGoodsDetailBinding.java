/*
 * Gives typed access to the views of the activity_goods_detail layout. Both inflate methods build
 * the tree from that layout and hand its root to bind. bind looks up fifteen required views below
 * that root in a fixed order, and only then calls the private constructor. The result exposes the
 * root through getRoot and each found view through a public field. bind can also wrap a tree
 * inflated elsewhere, provided it has the same ids and view classes.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;
import com.youth.banner.Banner;

public final class ActivityGoodsDetailBinding implements ViewBinding {
  /**
   * Top view of the inflated tree. bind casts the given root to RelativeLayout, so a root of
   * another class throws ClassCastException there.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is the view found under the R.id of the matching name, for example banner
   * from R.id.banner. None is null, because the constructor is reached only after every lookup has
   * succeeded.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btnAddShoppingCar;

  @NonNull
  public final TextView btnSubmitCarList;

  @NonNull
  public final TextView btnSubmitOrder;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivMoreIcon;

  @NonNull
  public final RelativeLayout llSpecificationParams;

  @NonNull
  public final LinearLayout rlBottom;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final TextView tvBannerNum;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvSelect;

  @NonNull
  public final WebView wbWeb;

  /**
   * Private, so bind is the only caller, and it passes only views it has already checked.
   */
  private ActivityGoodsDetailBinding(@NonNull RelativeLayout rootView, @NonNull Banner banner,
      @NonNull TextView btnAddShoppingCar, @NonNull TextView btnSubmitCarList,
      @NonNull TextView btnSubmitOrder, @NonNull FrameLayout flContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivMoreIcon, @NonNull RelativeLayout llSpecificationParams,
      @NonNull LinearLayout rlBottom, @NonNull RelativeLayout rlToolBar,
      @NonNull TextView tvBannerNum, @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
      @NonNull TextView tvSelect, @NonNull WebView wbWeb) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnAddShoppingCar = btnAddShoppingCar;
    this.btnSubmitCarList = btnSubmitCarList;
    this.btnSubmitOrder = btnSubmitOrder;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivMoreIcon = ivMoreIcon;
    this.llSpecificationParams = llSpecificationParams;
    this.rlBottom = rlBottom;
    this.rlToolBar = rlToolBar;
    this.tvBannerNum = tvBannerNum;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvSelect = tvSelect;
    this.wbWeb = wbWeb;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root is attached to nothing and gets no
   * layout params from a container.
   */
  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false returns the layout's own root rather than
    // parent, which is what bind needs. Attaching is then done by hand.
    View root = inflater.inflate(R.layout.activity_goods_detail, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in alphabetical order of id name. With both iv_back and wb_web absent, id
      // stays R.id.iv_back, and that is the name reported.
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_add_shopping_car;
      TextView btnAddShoppingCar = ViewBindings.findChildViewById(rootView, id);
      if (btnAddShoppingCar == null) {
        break missingId;
      }

      id = R.id.btn_submit_car_list;
      TextView btnSubmitCarList = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitCarList == null) {
        break missingId;
      }

      id = R.id.btn_submit_order;
      TextView btnSubmitOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitOrder == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_more_icon;
      ImageView ivMoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMoreIcon == null) {
        break missingId;
      }

      id = R.id.ll_specification_params;
      RelativeLayout llSpecificationParams = ViewBindings.findChildViewById(rootView, id);
      if (llSpecificationParams == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      // The assignment checks the found view's class. A view of another class under rl_bottom
      // throws ClassCastException rather than taking the missing-view path.
      LinearLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_tool_bar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.tv_banner_num;
      TextView tvBannerNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerNum == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.wb_web;
      WebView wbWeb = ViewBindings.findChildViewById(rootView, id);
      if (wbWeb == null) {
        break missingId;
      }

      // The root cast happens only here, after all fifteen lookups have passed.
      return new ActivityGoodsDetailBinding((RelativeLayout) rootView, banner, btnAddShoppingCar,
          btnSubmitCarList, btnSubmitOrder, flContainer, ivBack, ivMoreIcon, llSpecificationParams,
          rlBottom, rlToolBar, tvBannerNum, tvGoodsName, tvGoodsPrice, tvSelect, wbWeb);
    }
    // getResourceName turns the saved id into a name of the form package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
