/*
 * Binds the fragment_goods_list layout: a FrameLayout root plus a refresh layout, an rlEmpty
 * container and a RecyclerView found by ID. inflate builds the tree and calls bind, which throws
 * an exception naming the first ID it cannot find.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * A view binding class for the layout resource R.layout.fragment_goods_list.
 */
public final class FragmentGoodsListBinding implements ViewBinding {

  /**
   * Holds the root FrameLayout itself, the same object that getRoot returns, not a child found by
   * ID.
   */
  @NonNull
  public final FrameLayout constraintLayout;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  private final FrameLayout rootView;

  private FragmentGoodsListBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout constraintLayout, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlEmpty, @NonNull RecyclerView rvGoodsList) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.refreshLayout = refreshLayout;
    this.rlEmpty = rlEmpty;
    this.rvGoodsList = rvGoodsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGoodsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's own root, which bind casts
    // to FrameLayout; the optional parent only supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_goods_list, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGoodsListBinding bind(@NonNull View rootView) {
    // Each id assignment comes before its lookup so the error path below can name the view that
    // was missing.
    int id;
    missingId: {
      // The root needs no lookup and is cast directly, so a root that is not a FrameLayout throws
      // ClassCastException before any ID is checked.
      FrameLayout constraintLayout = (FrameLayout) rootView;

      id = R.id.refreshLayout;
      // Lookups run in the order refreshLayout, rl_empty, rv_goods_list and stop at the first one
      // that returns null.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_empty;
      RelativeLayout rlEmpty = ViewBindings.findChildViewById(rootView, id);
      if (rlEmpty == null) {
        break missingId;
      }

      id = R.id.rv_goods_list;
      RecyclerView rvGoodsList = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsList == null) {
        break missingId;
      }

      return new FragmentGoodsListBinding((FrameLayout) rootView, constraintLayout, refreshLayout,
          rlEmpty, rvGoodsList);
    }
    // getResourceName converts the stored id into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
