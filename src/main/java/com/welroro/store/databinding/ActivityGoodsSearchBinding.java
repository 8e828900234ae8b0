/*
 * Gives typed access to the eight views of the activity_goods_search layout, among them an
 * EditText, a RecyclerView and a SmartRefreshLayout. Each inflate method builds the tree from that
 * layout and passes its root to bind. bind looks up every view by id below the root and fails with
 * a NullPointerException naming the first id not found. Only after all eight are found is the root
 * cast to RelativeLayout and the binding constructed, so a returned binding never holds a null
 * field.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGoodsSearchBinding implements ViewBinding {
  /**
   * The inflated tree's top view, handed back unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnSearch;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEditorClear;

  /**
   * Found under R.id.refreshLayout. It is looked up after iv_editor_clear and before rl_empty,
   * following the alphabetical order of id names.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RecyclerView rvSearch;

  /**
   * Private. bind is its only caller and passes views already checked for null.
   */
  private ActivityGoodsSearchBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnSearch,
      @NonNull EditText etSearch, @NonNull FrameLayout flContainer, @NonNull ImageView ivBack,
      @NonNull ImageView ivEditorClear, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlEmpty, @NonNull RecyclerView rvSearch) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.etSearch = etSearch;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivEditorClear = ivEditorClear;
    this.refreshLayout = refreshLayout;
    this.rlEmpty = rlEmpty;
    this.rvSearch = rvSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, leaving the caller to place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater use it for layout params, while attachToRoot false keeps
    // the return value the layout root that bind expects.
    View root = inflater.inflate(R.layout.activity_goods_search, parent, false);
    // With attachToParent true, a null parent fails here in addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsSearchBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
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

      id = R.id.iv_editor_clear;
      ImageView ivEditorClear = ViewBindings.findChildViewById(rootView, id);
      if (ivEditorClear == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // A view under refreshLayout that is not a SmartRefreshLayout throws ClassCastException on
      // this assignment instead of taking the missing-view path.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rv_search;
      RecyclerView rvSearch = ViewBindings.findChildViewById(rootView, id);
      if (rvSearch == null) {
        break missingId;
      }

      return new ActivityGoodsSearchBinding((RelativeLayout) rootView, btnSearch, etSearch,
          flContainer, ivBack, ivEditorClear, refreshLayout, rlEmpty, rvSearch);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
