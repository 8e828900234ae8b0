/*
 * Holds typed references to the seven required children of activity_goods_store, whose root is a
 * RelativeLayout: three TextViews, an ImageView, a RelativeLayout, a TabLayout and a ViewPager.
 * The inflate overloads build the tree and pass it to bind. bind finds each view by id in a fixed
 * order and calls the private constructor only when all are present. The fields are final, so the
 * views bound here stay the same for the life of the binding.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class ActivityGoodsStoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Bound as a TextView, not a Button, so only TextView and View methods are available through
   * this field.
   */
  @NonNull
  public final TextView btnPurchaseOrder;

  @NonNull
  public final TextView btnSubmitPurchaseOrder;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvVerificationRecord;

  @NonNull
  public final ViewPager viewPager;

  private ActivityGoodsStoreBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnPurchaseOrder, @NonNull TextView btnSubmitPurchaseOrder,
      @NonNull ImageView ivBack, @NonNull RelativeLayout rlToolBar, @NonNull TabLayout tabLayout,
      @NonNull TextView tvVerificationRecord, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnPurchaseOrder = btnPurchaseOrder;
    this.btnSubmitPurchaseOrder = btnSubmitPurchaseOrder;
    this.ivBack = ivBack;
    this.rlToolBar = rlToolBar;
    this.tabLayout = tabLayout;
    this.tvVerificationRecord = tvVerificationRecord;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsStoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the root's layout parameters are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so root is always this layout's RelativeLayout and not the parent, which
    // bind needs for its cast.
    View root = inflater.inflate(R.layout.activity_goods_store, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsStoreBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds that view's id for the error.
    int id;
    missingId: {
      // The lookup result is cast to TextView at assignment, so a view of a different class under
      // this id throws ClassCastException instead of taking the missing-view path.
      id = R.id.btn_purchase_order;
      TextView btnPurchaseOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnPurchaseOrder == null) {
        break missingId;
      }

      id = R.id.btn_submit_purchase_order;
      TextView btnSubmitPurchaseOrder = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitPurchaseOrder == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rl_tool_bar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      // The id is spelled tabLayout as it stands in the layout, so renaming it there breaks this
      // lookup.
      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_verification_record;
      TextView tvVerificationRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationRecord == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed. The root cast requires a RelativeLayout.
      return new ActivityGoodsStoreBinding((RelativeLayout) rootView, btnPurchaseOrder,
          btnSubmitPurchaseOrder, ivBack, rlToolBar, tabLayout, tvVerificationRecord, viewPager);
    }
    // If tv_verification_record is the first absent id, id holds R.id.tv_verification_record and
    // the message names it, even if view_pager is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
