/*
 * Holds typed references to the views of the activity_goods_shop_order layout, whose root is a
 * RelativeLayout. Both inflate overloads build the view tree and pass it to bind, and bind can
 * also be called on a root that is already inflated. bind looks up each required child by id and
 * calls the private constructor only when all seven are found. The fields are final and set once,
 * so callers read etSearch, tabLayout, viewPager and the rest without repeated lookups.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.welroro.store.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityGoodsShopOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEditorClear;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to get an instance, and bind has already checked that no
   * argument is null.
   */
  private ActivityGoodsShopOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnSearch, @NonNull EditText etSearch, @NonNull ImageView ivBack,
      @NonNull ImageView ivEditorClear, @NonNull RelativeLayout rlToolBar,
      @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivEditorClear = ivEditorClear;
    this.rlToolBar = rlToolBar;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsShopOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout parameters are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsShopOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true and adds the root by hand below.
    // That way root is always the layout's own root rather than the parent, and bind can cast it.
    // With attachToParent true and a null parent, parent.addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_goods_shop_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsShopOrderBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error.
    int id;
    missingId: {
      id = R.id.btn_search;
      // The generic lookup result is cast to TextView at this assignment, so a view of another
      // class under btn_search throws ClassCastException here instead of yielding null.
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_editor_clear;
      ImageView ivEditorClear = ViewBindings.findChildViewById(rootView, id);
      if (ivEditorClear == null) {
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

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root given to bind must be a RelativeLayout, or this cast throws ClassCastException
      // after all seven lookups have succeeded.
      return new ActivityGoodsShopOrderBinding((RelativeLayout) rootView, btnSearch, etSearch,
          ivBack, ivEditorClear, rlToolBar, tabLayout, viewPager);
    }
    // Reached only through a break. For example, if view_pager is absent, id is R.id.view_pager
    // and the message ends with its full name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
