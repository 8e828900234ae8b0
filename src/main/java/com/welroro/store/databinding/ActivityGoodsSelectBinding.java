/*
 * Gives typed access to the ten views of the activity_goods_select layout, including a TabLayout
 * and a ViewPager. Either inflate method builds the tree from that layout and gives its root to
 * bind; bind can also be called directly on a tree inflated elsewhere. bind checks the ids one by
 * one in alphabetical order and stops at the first that is not found, throwing with its name.
 * Otherwise it casts the root to RelativeLayout and builds the binding.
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

public final class ActivityGoodsSelectBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as RelativeLayout rather than
   * View.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Every public field holds the view found under the id of the same name, such as btnLookSelected
   * from R.id.btn_look_selected. All are non-null once bind returns.
   */
  @NonNull
  public final TextView btnLookSelected;

  @NonNull
  public final TextView btnSelectSearch;

  /**
   * Typed ImageView because bind looks up R.id.btn_submit_selected as one. A view of another class
   * there throws ClassCastException in bind.
   */
  @NonNull
  public final ImageView btnSubmitSelected;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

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
   * Private, so bind is the only source of instances.
   */
  private ActivityGoodsSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnLookSelected, @NonNull TextView btnSelectSearch,
      @NonNull ImageView btnSubmitSelected, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivBack, @NonNull LinearLayout llBottomBtn,
      @NonNull RelativeLayout rlToolBar, @NonNull TabLayout tabLayout,
      @NonNull TextView tvActionTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnLookSelected = btnLookSelected;
    this.btnSelectSearch = btnSelectSearch;
    this.btnSubmitSelected = btnSubmitSelected;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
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
  public static ActivityGoodsSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attachToParent false, so nothing is attached and parent is
    // never touched.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout's root instead of parent. parent is
    // still used for layout params when non-null.
    View root = inflater.inflate(R.layout.activity_goods_select, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, as addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsSelectBinding bind(@NonNull View rootView) {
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

      // With both tabLayout and view_pager missing, the break happens here and the message names
      // tabLayout, not view_pager.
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

      // The root cast happens only after all ten lookups succeed, so a root that is not a
      // RelativeLayout throws ClassCastException here.
      return new ActivityGoodsSelectBinding((RelativeLayout) rootView, btnLookSelected,
          btnSelectSearch, btnSubmitSelected, flContainer, ivBack, llBottomBtn, rlToolBar,
          tabLayout, tvActionTitle, viewPager);
    }
    // Builds the message from the resource name of the last id tried, for example
    // package:id/view_pager when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
