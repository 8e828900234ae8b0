/*
 * Binds the order query layout: a root LinearLayout with a toolbar title and back icon, two
 * buttons, and an image and text for the pay result. inflate creates the views and calls bind,
 * which resolves all seven children by id in a fixed order and throws naming the first one absent,
 * so a returned object has every field set. getRoot supplies the view to display.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;

public final class ActivityQueryOrderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Separate from ivBack; both are required, and bind resolves them by different ids, btn_back and
   * iv_back.
   */
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnQuery;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPayResult;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final TextView tvActionTitle;

  @NonNull
  public final TextView tvPayResult;

  private ActivityQueryOrderBinding(@NonNull LinearLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnQuery, @NonNull ImageView ivBack, @NonNull ImageView ivPayResult,
      @NonNull RelativeLayout rlToolBar, @NonNull TextView tvActionTitle,
      @NonNull TextView tvPayResult) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnQuery = btnQuery;
    this.ivBack = ivBack;
    this.ivPayResult = ivPayResult;
    this.rlToolBar = rlToolBar;
    this.tvActionTitle = tvActionTitle;
    this.tvPayResult = tvPayResult;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQueryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQueryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the inflated root itself rather than the
    // parent, which bind needs as its argument.
    View root = inflater.inflate(R.layout.activity_query_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQueryOrderBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id is reassigned before each lookup so, on break, it holds the failing view; an absent
    // tv_action_title, for example, leaves id as R.id.tv_action_title after the first five
    // succeed.
    missingId: {
      id = R.id.btn_back;
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_query;
      Button btnQuery = ViewBindings.findChildViewById(rootView, id);
      if (btnQuery == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pay_result;
      ImageView ivPayResult = ViewBindings.findChildViewById(rootView, id);
      if (ivPayResult == null) {
        break missingId;
      }

      id = R.id.rl_tool_bar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.tv_action_title;
      TextView tvActionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActionTitle == null) {
        break missingId;
      }

      id = R.id.tv_pay_result;
      TextView tvPayResult = ViewBindings.findChildViewById(rootView, id);
      if (tvPayResult == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameters, since btnBack and btnQuery share a
      // type, as do ivBack and ivPayResult and the two TextViews, and a swap among them would
      // still compile.
      return new ActivityQueryOrderBinding((LinearLayout) rootView, btnBack, btnQuery, ivBack,
          ivPayResult, rlToolBar, tvActionTitle, tvPayResult);
    }
    // getResourceName returns the package-qualified name of the id, so the message shows the id's
    // name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
