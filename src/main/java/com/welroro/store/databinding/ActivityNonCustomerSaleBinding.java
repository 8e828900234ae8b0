/*
 * Gives typed access to twelve views of the activity_non_customer_sale layout under a
 * RelativeLayout root: TextViews, ImageViews, a FrameLayout, a LinearLayout, a SmartRefreshLayout,
 * two RelativeLayouts and a RecyclerView. inflate builds the tree and passes its root to bind.
 * bind resolves each of the twelve IDs in turn and builds the object only when all are found;
 * otherwise it throws with the first missing name. Every field is final and set once by the
 * private constructor, so a binding never holds a partial set of views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityNonCustomerSaleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This view is typed as TextView despite its btn prefix, so only TextView members are available
   * on it without a cast.
   */
  @NonNull
  public final TextView btnLookSelected;

  @NonNull
  public final TextView btnSelectSearch;

  /**
   * This view is an ImageView, not a Button, so callers use ImageView members such as
   * setImageResource on it.
   */
  @NonNull
  public final ImageView btnSubmitSelected;

  /**
   * Held as a FrameLayout, so callers can add child views or fragments into it directly.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout llBottomBtn;

  /**
   * Held as the third-party SmartRefreshLayout type, so its own refresh members can be called
   * without a cast.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * A RelativeLayout that is bound like any other field; its content and visibility come from the
   * layout and from callers.
   */
  @NonNull
  public final RelativeLayout rlEmpty;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final RecyclerView rvGoodsList;

  @NonNull
  public final TextView tvActionTitle;

  private ActivityNonCustomerSaleBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnLookSelected, @NonNull TextView btnSelectSearch,
      @NonNull ImageView btnSubmitSelected, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivBack, @NonNull ImageView ivQr, @NonNull LinearLayout llBottomBtn,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlEmpty,
      @NonNull RelativeLayout rlToolBar, @NonNull RecyclerView rvGoodsList,
      @NonNull TextView tvActionTitle) {
    this.rootView = rootView;
    this.btnLookSelected = btnLookSelected;
    this.btnSelectSearch = btnSelectSearch;
    this.btnSubmitSelected = btnSubmitSelected;
    this.flContainer = flContainer;
    this.ivBack = ivBack;
    this.ivQr = ivQr;
    this.llBottomBtn = llBottomBtn;
    this.refreshLayout = refreshLayout;
    this.rlEmpty = rlEmpty;
    this.rlToolBar = rlToolBar;
    this.rvGoodsList = rvGoodsList;
    this.tvActionTitle = tvActionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout root; the twelve fields all sit somewhere beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityNonCustomerSaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNonCustomerSaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The call returns the new root because attachToRoot is false; with true it would return the
    // parent, and bind's RelativeLayout cast would apply to the parent instead.
    View root = inflater.inflate(R.layout.activity_non_customer_sale, parent, false);
    if (attachToParent) {
      // Only a true attachToParent reaches this line, so parent must be non-null then.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNonCustomerSaleBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    // The twelve lookups run in alphabetical ID order. If iv_qr and rl_empty are both absent, the
    // block breaks at iv_qr, and only that ID is reported.
    missingId: {
      // Each lookup searches the views below rootView for the ID and returns null if none matches.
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

      id = R.id.tv_action_title;
      TextView tvActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type throws
      // ClassCastException here, even after all twelve lookups succeed.
      return new ActivityNonCustomerSaleBinding((RelativeLayout) rootView, btnLookSelected,
          btnSelectSearch, btnSubmitSelected, flContainer, ivBack, ivQr, llBottomBtn, refreshLayout,
          rlEmpty, rlToolBar, rvGoodsList, tvActionTitle);
    }
    // Turns the integer id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException even though nothing was dereferenced; the message names the
    // one missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
