/*
 * Binds the fragment_client_search layout, whose FrameLayout root holds a TextView, an EditText,
 * two ImageViews, a SmartRefreshLayout, two RelativeLayout containers and a RecyclerView. Either
 * inflate overload creates the tree and passes it to bind. bind looks up the children in a fixed
 * order and throws on the first one missing. The root is exposed twice, through getRoot and
 * through the constraintLayout field, and both point at the same FrameLayout.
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

public final class FragmentClientSearchBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnSearch;

  /**
   * Holds the same object as rootView. bind takes it from the root instead of looking up a child
   * id, so it can never be reported missing.
   */
  @NonNull
  public final FrameLayout constraintLayout;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivEditorClear;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final RecyclerView rvGoodsList;

  private FragmentClientSearchBinding(@NonNull FrameLayout rootView, @NonNull TextView btnSearch,
      @NonNull FrameLayout constraintLayout, @NonNull EditText etSearch,
      @NonNull ImageView ivBack, @NonNull ImageView ivEditorClear,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlEmpty,
      @NonNull RelativeLayout rlToolBar, @NonNull RecyclerView rvGoodsList) {
    this.rootView = rootView;
    this.btnSearch = btnSearch;
    this.constraintLayout = constraintLayout;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.ivEditorClear = ivEditorClear;
    this.refreshLayout = refreshLayout;
    this.rlEmpty = rlEmpty;
    this.rlToolBar = rlToolBar;
    this.rvGoodsList = rvGoodsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClientSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with false, so the attach step in the other overload is always skipped
    // on this path.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClientSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value as the inflated root, which bind must search and cast;
    // attaching to parent is done afterwards.
    View root = inflater.inflate(R.layout.fragment_client_search, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClientSearchBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_search;
      TextView btnSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnSearch == null) {
        break missingId;
      }

      // The cast happens after the btn_search check. If the root is not a FrameLayout, it throws
      // ClassCastException at this point rather than reporting a missing id.
      FrameLayout constraintLayout = (FrameLayout) rootView;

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

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rl_tool_bar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.rv_goods_list;
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      // rootView and constraintLayout are passed as the same FrameLayout reference, so getRoot()
      // == constraintLayout holds for every instance.
      return new FragmentClientSearchBinding((FrameLayout) rootView, btnSearch, constraintLayout,
          etSearch, ivBack, ivEditorClear, refreshLayout, rlEmpty, rlToolBar, rvGoodsList);
    }
    // If iv_editor_clear is absent, for example, id still holds R.id.iv_editor_clear. The message
    // then ends with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
