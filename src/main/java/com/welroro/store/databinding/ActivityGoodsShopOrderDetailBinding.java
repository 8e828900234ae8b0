/*
 * Binds the nineteen required child views of the activity_goods_shop_order_detail layout, rooted
 * at a LinearLayout, to final public fields. Both inflate overloads end in bind, which looks up
 * every id in a fixed order. It stops at the first one that is absent and reports it by resource
 * name. Only when all are present does it call the private constructor, so a binding never holds a
 * null view.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityGoodsShopOrderDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnCreateQr is a Button while btnCreateQrcode is a TextView. Each field's type must match the
   * class declared for its id in the layout, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final Button btnCreateQr;

  @NonNull
  public final TextView btnCreateQrcode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final ImageView ivScan;

  @NonNull
  public final LinearLayout llAlipay;

  @NonNull
  public final LinearLayout llPayContainer;

  @NonNull
  public final LinearLayout llPayCreate;

  @NonNull
  public final LinearLayout llQrLine;

  @NonNull
  public final LinearLayout llShopList;

  @NonNull
  public final LinearLayout llWxpay;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final RecyclerView rvShopList;

  @NonNull
  public final TextView tvActionRight;

  @NonNull
  public final TextView tvActionTitle;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvErrorTips;

  /**
   * Bound as a LinearLayout, so code using it gets container methods such as addView rather than
   * TextView methods such as setText.
   */
  @NonNull
  public final LinearLayout tvTips;

  @NonNull
  public final TextView tvWxpay;

  /**
   * Takes the views in the same order bind finds them. bind supplies every argument, so none is
   * null.
   */
  private ActivityGoodsShopOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCreateQr, @NonNull TextView btnCreateQrcode, @NonNull ImageView ivBack,
      @NonNull ImageView ivQrCode, @NonNull ImageView ivScan, @NonNull LinearLayout llAlipay,
      @NonNull LinearLayout llPayContainer, @NonNull LinearLayout llPayCreate,
      @NonNull LinearLayout llQrLine, @NonNull LinearLayout llShopList, @NonNull LinearLayout llWxpay,
      @NonNull RelativeLayout rlToolBar, @NonNull RecyclerView rvShopList,
      @NonNull TextView tvActionRight, @NonNull TextView tvActionTitle, @NonNull TextView tvAlipay,
      @NonNull TextView tvErrorTips, @NonNull LinearLayout tvTips, @NonNull TextView tvWxpay) {
    this.rootView = rootView;
    this.btnCreateQr = btnCreateQr;
    this.btnCreateQrcode = btnCreateQrcode;
    this.ivBack = ivBack;
    this.ivQrCode = ivQrCode;
    this.ivScan = ivScan;
    this.llAlipay = llAlipay;
    this.llPayContainer = llPayContainer;
    this.llPayCreate = llPayCreate;
    this.llQrLine = llQrLine;
    this.llShopList = llShopList;
    this.llWxpay = llWxpay;
    this.rlToolBar = rlToolBar;
    this.rvShopList = rvShopList;
    this.tvActionRight = tvActionRight;
    this.tvActionTitle = tvActionTitle;
    this.tvAlipay = tvAlipay;
    this.tvErrorTips = tvErrorTips;
    this.tvTips = tvTips;
    this.tvWxpay = tvWxpay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller places getRoot() wherever it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsShopOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is this layout's root and not the parent; the
    // optional attach happens by hand just below.
    View root = inflater.inflate(R.layout.activity_goods_shop_order_detail, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must not be null, or this call throws
      // NullPointerException before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsShopOrderDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error.
    int id;
    // The labelled block lets any failed lookup jump past the constructor call to the shared error
    // path with a single break, instead of nesting nineteen if statements.
    missingId: {
      id = R.id.btn_create_qr;
      // The lookup's generic result is cast to Button at this assignment; a view of another class
      // under btn_create_qr throws ClassCastException rather than taking the missing-view path.
      Button btnCreateQr = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateQr == null) {
        break missingId;
      }

      id = R.id.btn_create_qrcode;
      TextView btnCreateQrcode = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateQrcode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.iv_scan;
      ImageView ivScan = ViewBindings.findChildViewById(rootView, id);
      if (ivScan == null) {
        break missingId;
      }

      id = R.id.ll_alipay;
      LinearLayout llAlipay = ViewBindings.findChildViewById(rootView, id);
      if (llAlipay == null) {
        break missingId;
      }

      id = R.id.ll_pay_container;
      LinearLayout llPayContainer = ViewBindings.findChildViewById(rootView, id);
      if (llPayContainer == null) {
        break missingId;
      }

      id = R.id.ll_pay_create;
      LinearLayout llPayCreate = ViewBindings.findChildViewById(rootView, id);
      if (llPayCreate == null) {
        break missingId;
      }

      id = R.id.ll_qr_line;
      LinearLayout llQrLine = ViewBindings.findChildViewById(rootView, id);
      if (llQrLine == null) {
        break missingId;
      }

      id = R.id.ll_shop_list;
      LinearLayout llShopList = ViewBindings.findChildViewById(rootView, id);
      if (llShopList == null) {
        break missingId;
      }

      id = R.id.ll_wxpay;
      LinearLayout llWxpay = ViewBindings.findChildViewById(rootView, id);
      if (llWxpay == null) {
        break missingId;
      }

      id = R.id.rl_tool_bar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.rv_shop_list;
      // RecyclerView is the androidx class, so the layout must declare that class under
      // rv_shop_list for this cast to hold.
      RecyclerView rvShopList = ViewBindings.findChildViewById(rootView, id);
      if (rvShopList == null) {
        break missingId;
      }

      id = R.id.tv_action_right;
      TextView tvActionRight = ViewBindings.findChildViewById(rootView, id);
      if (tvActionRight == null) {
        break missingId;
      }

      id = R.id.tv_action_title;
      TextView tvActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTitle == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_error_tips;
      TextView tvErrorTips = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorTips == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      // Cast to LinearLayout to match the tvTips field, so the layout must declare a LinearLayout
      // or a subclass of it under tv_tips.
      LinearLayout tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_wxpay;
      TextView tvWxpay = ViewBindings.findChildViewById(rootView, id);
      if (tvWxpay == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout for this cast to succeed.
      return new ActivityGoodsShopOrderDetailBinding((LinearLayout) rootView, btnCreateQr,
          btnCreateQrcode, ivBack, ivQrCode, ivScan, llAlipay, llPayContainer, llPayCreate, llQrLine,
          llShopList, llWxpay, rlToolBar, rvShopList, tvActionRight, tvActionTitle, tvAlipay,
          tvErrorTips, tvTips, tvWxpay);
    }
    // If tv_tips is the first absent id, the seventeen lookups before it have succeeded and id
    // equals R.id.tv_tips. The message names tv_tips even if tv_wxpay is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers are never forced at compile time to handle a
    // layout that lacks a view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
