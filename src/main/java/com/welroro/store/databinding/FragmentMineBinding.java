/*
 * Binds the fragment_mine layout to typed fields: image and text views, several LinearLayout and
 * FrameLayout rows, a plain View, and the SmartRefreshLayout root. bind looks up fourteen child
 * IDs in a fixed order and stops at the first missing one, throwing an exception that names it.
 * The refreshLayout field is the root itself rather than a looked-up child. inflate builds the
 * tree unattached and then calls bind, so every returned binding has all fields set.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout resource R.layout.fragment_mine.
 */
public final class FragmentMineBinding implements ViewBinding {

  @NonNull
  public final ImageView ivQrCode;

  /**
   * Declared as FrameLayout, so the view with ID ll_accessory_order must be a FrameLayout;
   * llCardOrder has the same requirement.
   */
  @NonNull
  public final FrameLayout llAccessoryOrder;

  @NonNull
  public final LinearLayout llAddSubCode;

  @NonNull
  public final FrameLayout llCardOrder;

  @NonNull
  public final LinearLayout llMemberData;

  @NonNull
  public final LinearLayout llMoreSetting;

  @NonNull
  public final LinearLayout llOrderRecord;

  @NonNull
  public final LinearLayout llRootOrder;

  @NonNull
  public final LinearLayout llVission;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final TextView mineShopName;

  /**
   * Same object as rootView and the value returned by getRoot.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvMineId;

  @NonNull
  public final TextView tvVission;

  /**
   * Typed as plain View, so any view with ID view satisfies the lookup without a cast failure.
   */
  @NonNull
  public final View view;

  @NonNull
  private final SmartRefreshLayout rootView;

  /**
   * Private; bind is the only caller and passes the root twice, as rootView and as refreshLayout.
   */
  private FragmentMineBinding(@NonNull SmartRefreshLayout rootView, @NonNull ImageView ivQrCode,
      @NonNull FrameLayout llAccessoryOrder, @NonNull LinearLayout llAddSubCode,
      @NonNull FrameLayout llCardOrder, @NonNull LinearLayout llMemberData,
      @NonNull LinearLayout llMoreSetting, @NonNull LinearLayout llOrderRecord,
      @NonNull LinearLayout llRootOrder, @NonNull LinearLayout llVission,
      @NonNull TextView mineName, @NonNull TextView mineShopName,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvMineId,
      @NonNull TextView tvVission, @NonNull View view) {
    this.rootView = rootView;
    this.ivQrCode = ivQrCode;
    this.llAccessoryOrder = llAccessoryOrder;
    this.llAddSubCode = llAddSubCode;
    this.llCardOrder = llCardOrder;
    this.llMemberData = llMemberData;
    this.llMoreSetting = llMoreSetting;
    this.llOrderRecord = llOrderRecord;
    this.llRootOrder = llRootOrder;
    this.llVission = llVission;
    this.mineName = mineName;
    this.mineShopName = mineShopName;
    this.refreshLayout = refreshLayout;
    this.tvMineId = tvMineId;
    this.tvVission = tvVission;
    this.view = view;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so bind receives the SmartRefreshLayout root rather than
    // the parent.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    // Needs a non-null parent when true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error message can name the one that failed.
    int id;
    missingId: {
      // Each lookup assigns id inside the argument list, which Java evaluates before the call, so
      // id is current when a null result breaks out.
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id = R.id.iv_qr_code);
      if (ivQrCode == null) {
        break missingId;
      }

      FrameLayout llAccessoryOrder = ViewBindings.findChildViewById(rootView, id = R.id.ll_accessory_order);
      if (llAccessoryOrder == null) {
        break missingId;
      }

      LinearLayout llAddSubCode = ViewBindings.findChildViewById(rootView, id = R.id.ll_add_sub_code);
      if (llAddSubCode == null) {
        break missingId;
      }

      FrameLayout llCardOrder = ViewBindings.findChildViewById(rootView, id = R.id.ll_card_order);
      if (llCardOrder == null) {
        break missingId;
      }

      LinearLayout llMemberData = ViewBindings.findChildViewById(rootView, id = R.id.ll_member_data);
      if (llMemberData == null) {
        break missingId;
      }

      LinearLayout llMoreSetting = ViewBindings.findChildViewById(rootView, id = R.id.ll_more_setting);
      if (llMoreSetting == null) {
        break missingId;
      }

      LinearLayout llOrderRecord = ViewBindings.findChildViewById(rootView, id = R.id.ll_order_record);
      if (llOrderRecord == null) {
        break missingId;
      }

      LinearLayout llRootOrder = ViewBindings.findChildViewById(rootView, id = R.id.ll_root_order);
      if (llRootOrder == null) {
        break missingId;
      }

      LinearLayout llVission = ViewBindings.findChildViewById(rootView, id = R.id.ll_vission);
      if (llVission == null) {
        break missingId;
      }

      TextView mineName = ViewBindings.findChildViewById(rootView, id = R.id.mine_name);
      if (mineName == null) {
        break missingId;
      }

      TextView mineShopName = ViewBindings.findChildViewById(rootView, id = R.id.mine_shop_name);
      if (mineShopName == null) {
        break missingId;
      }

      // This cast sits between lookups and changes no id. If the root is not a SmartRefreshLayout,
      // it throws ClassCastException here, after the first eleven lookups succeed and before
      // tv_mine_id is checked.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      TextView tvMineId = ViewBindings.findChildViewById(rootView, id = R.id.tv_mine_id);
      if (tvMineId == null) {
        break missingId;
      }

      TextView tvVission = ViewBindings.findChildViewById(rootView, id = R.id.tv_vission);
      if (tvVission == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so the view with ID view must be a descendant,
      // not the root itself.
      View view = ViewBindings.findChildViewById(rootView, id = R.id.view);
      if (view == null) {
        break missingId;
      }

      // The root is cast again here and passed as both rootView and refreshLayout.
      return new FragmentMineBinding((SmartRefreshLayout) rootView, ivQrCode, llAccessoryOrder,
          llAddSubCode, llCardOrder, llMemberData, llMoreSetting, llOrderRecord, llRootOrder,
          llVission, mineName, mineShopName, refreshLayout, tvMineId, tvVission, view);
    }
    // For example, if ll_vission is absent, id still holds R.id.ll_vission and the message names
    // that entry; later IDs such as mine_name are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
