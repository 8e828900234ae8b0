/*
 * Gives typed access to the eleven views of the activity_goods_select_proxy layout. It binds the
 * same ids and view classes as ActivityGoodsSelectBinding, plus an ImageView under R.id.iv_qr.
 * Either inflate method builds the tree and passes its root to bind. bind finds each view below
 * the root in alphabetical order of id name and throws a NullPointerException naming the first one
 * not found. Otherwise it casts the root to RelativeLayout and constructs the binding.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welroro.store.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityGoodsSelectProxyBinding implements ViewBinding {
  /**
   * Top view of the tree, returned unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is the view under the id of matching name, for example ivQr from R.id.iv_qr.
   * Each is non-null in any binding bind returns.
   */
  @NonNull
  public final TextView btnLookSelected;

  @NonNull
  public final TextView btnSelectSearch;

  /**
   * An ImageView, not a TextView like the other btn fields. bind throws ClassCastException if the
   * view under btn_submit_selected is of another class.
   */
  @NonNull
  public final ImageView btnSubmitSelected;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout llBottomBtn;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvActionTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, called only from bind after every lookup has passed.
   */
  private ActivityGoodsSelectProxyBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnLookSelected, @NonNull TextView btnSelectSearch,
      @NonNull ImageView btnSubmitSelected, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivBack, @NonNull ImageView ivQr, @NonNull LinearLayout llBottomBtn,
      @NonNull RelativeLayout rlToolBar, @NonNull TabLayout tabLayout,
      @NonNull TextView tvActionTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnLookSelected = btnLookSelected;
    this.btnSelectSearch = btnSelectSearch;
    this.btnSubmitSelected = btnSubmitSelected;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivQr = ivQr;
    this.llBottomBtn = llBottomBtn;
    this.rlToolBar = rlToolBar;
    this.tabLayout = tabLayout;
    this.tvActionTitle = tvActionTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsSelectProxyBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSelectProxyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent, which is what
    // bind and getRoot must receive.
    View root = inflater.inflate(R.layout.activity_goods_select_proxy, parent, false);
    // When true, parent must not be null, because addView is invoked on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsSelectProxyBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_look_selected;
      TextView btnLookSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnLookSelected == null) {
        break missingId;
      }

      id = R.id.btn_select_search;
      TextView btnSelectSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectSearch == null) {
        break missingId;
      }

      id = R.id.btn_submit_selected;
      ImageView btnSubmitSelected = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitSelected == null) {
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

      // iv_qr sorts between iv_back and ll_bottom_btn. If iv_qr and view_pager are both absent,
      // the message names iv_qr.
      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.ll_bottom_btn;
      LinearLayout llBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBottomBtn == null) {
        break missingId;
      }

      id = R.id.rl_tool_bar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_action_title;
      TextView tvActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all eleven lookups found a view. The RelativeLayout cast of the root is
      // done here.
      return new ActivityGoodsSelectProxyBinding((RelativeLayout) rootView, btnLookSelected,
          btnSelectSearch, btnSubmitSelected, flContainer, ivBack, ivQr, llBottomBtn, rlToolBar,
          tabLayout, tvActionTitle, viewPager);
    }
    // id holds the failed lookup's id, and getResourceName gives its package:id/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
