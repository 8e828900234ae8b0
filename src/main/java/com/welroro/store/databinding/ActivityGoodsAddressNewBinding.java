/*
 * Inflates or wraps the activity_goods_address_new layout and holds typed references to its
 * RelativeLayout root and thirteen children. These are three EditTexts, four ImageViews, four
 * TextViews, a LinearLayout and a RelativeLayout. Both inflate overloads pass the inflated root to
 * bind, which looks up each child in alphabetical ID order and constructs the binding only once
 * all thirteen are found. A missing child stops the sequence and surfaces as a
 * NullPointerException carrying its resource name, so callers never see a partially filled
 * binding.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;

public final class ActivityGoodsAddressNewBinding implements ViewBinding {
  /**
   * Holds the view that bind received, cast to RelativeLayout; getRoot returns it with that
   * narrower type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText etUserAddressDetail;

  @NonNull
  public final EditText etUserName;

  @NonNull
  public final EditText etUserPhone;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivSaveAddress;

  @NonNull
  public final ImageView ivSelected;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final RelativeLayout rlToolBar;

  /**
   * There are four TextView fields and four ImageView fields, so within each type only the IDs
   * distinguish the views.
   */
  @NonNull
  public final TextView tvAiAddressClear;

  @NonNull
  public final TextView tvAiAddressSubmit;

  @NonNull
  public final TextView tvUserAddressPrev;

  @NonNull
  public final TextView tvUserAddressStreet;

  /**
   * Fourteen parameters in field order; bind is the only caller. Because many parameters share a
   * type, a mismatched argument order still compiles and silently crosses views.
   */
  private ActivityGoodsAddressNewBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText etUserAddressDetail, @NonNull EditText etUserName,
      @NonNull EditText etUserPhone, @NonNull ImageView ivBack, @NonNull ImageView ivLocation,
      @NonNull ImageView ivSaveAddress, @NonNull ImageView ivSelected,
      @NonNull LinearLayout llAddress, @NonNull RelativeLayout rlToolBar,
      @NonNull TextView tvAiAddressClear, @NonNull TextView tvAiAddressSubmit,
      @NonNull TextView tvUserAddressPrev, @NonNull TextView tvUserAddressStreet) {
    this.rootView = rootView;
    this.etUserAddressDetail = etUserAddressDetail;
    this.etUserName = etUserName;
    this.etUserPhone = etUserPhone;
    this.ivBack = ivBack;
    this.ivLocation = ivLocation;
    this.ivSaveAddress = ivSaveAddress;
    this.ivSelected = ivSelected;
    this.llAddress = llAddress;
    this.rlToolBar = rlToolBar;
    this.tvAiAddressClear = tvAiAddressClear;
    this.tvAiAddressSubmit = tvAiAddressSubmit;
    this.tvUserAddressPrev = tvUserAddressPrev;
    this.tvUserAddressStreet = tvUserAddressStreet;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsAddressNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the new root is neither attached nor given
    // parent-based layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsAddressNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout root instead of parent. A true attachToParent then
    // attaches via addView, which fails if parent is null.
    View root = inflater.inflate(R.layout.activity_goods_address_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsAddressNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // findChildViewById's generic result is cast to EditText at this assignment. A view of
      // another class with this ID therefore throws ClassCastException instead of being reported
      // as missing.
      id = R.id.et_user_address_detail;
      EditText etUserAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etUserAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_user_name;
      EditText etUserName = ViewBindings.findChildViewById(rootView, id);
      if (etUserName == null) {
        break missingId;
      }

      id = R.id.et_user_phone;
      EditText etUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (etUserPhone == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_save_address;
      ImageView ivSaveAddress = ViewBindings.findChildViewById(rootView, id);
      if (ivSaveAddress == null) {
        break missingId;
      }

      id = R.id.iv_selected;
      ImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.rl_tool_bar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.tv_ai_address_clear;
      TextView tvAiAddressClear = ViewBindings.findChildViewById(rootView, id);
      if (tvAiAddressClear == null) {
        break missingId;
      }

      id = R.id.tv_ai_address_submit;
      TextView tvAiAddressSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvAiAddressSubmit == null) {
        break missingId;
      }

      id = R.id.tv_user_address_prev;
      TextView tvUserAddressPrev = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddressPrev == null) {
        break missingId;
      }

      id = R.id.tv_user_address_street;
      TextView tvUserAddressStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAddressStreet == null) {
        break missingId;
      }

      // All thirteen lookups have passed. The root cast is the last check and throws
      // ClassCastException if the layout's top view is not a RelativeLayout.
      return new ActivityGoodsAddressNewBinding((RelativeLayout) rootView, etUserAddressDetail,
          etUserName, etUserPhone, ivBack, ivLocation, ivSaveAddress, ivSelected, llAddress,
          rlToolBar, tvAiAddressClear, tvAiAddressSubmit, tvUserAddressPrev, tvUserAddressStreet);
    }
    // Only the first missing view is reported. With iv_back and tv_ai_address_clear both absent,
    // the checks stop at iv_back, the earlier of the two in alphabetical order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
