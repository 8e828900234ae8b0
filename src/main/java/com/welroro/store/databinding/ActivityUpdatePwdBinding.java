/*
 * Inflates or wraps the activity_update_pwd layout and keeps its LinearLayout root together with
 * eight child views as public final fields for the screen's code to use. Both inflate overloads
 * end in bind, which can also be called on a view inflated elsewhere. bind resolves the views one
 * by one in declaration order and throws on the first ID it cannot find, so a half-filled instance
 * is never returned.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;

public final class ActivityUpdatePwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final EditText etInputPwd;

  @NonNull
  public final EditText etInputPwd2;

  @NonNull
  public final EditText etOldPwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSeePwd1;

  @NonNull
  public final ImageView ivSeePwd2;

  @NonNull
  public final RelativeLayout rlToolBar;

  private ActivityUpdatePwdBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull EditText etInputPwd, @NonNull EditText etInputPwd2, @NonNull EditText etOldPwd,
      @NonNull ImageView ivBack, @NonNull ImageView ivSeePwd1, @NonNull ImageView ivSeePwd2,
      @NonNull RelativeLayout rlToolBar) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.etInputPwd = etInputPwd;
    this.etInputPwd2 = etInputPwd2;
    this.etOldPwd = etOldPwd;
    this.ivBack = ivBack;
    this.ivSeePwd1 = ivSeePwd1;
    this.ivSeePwd2 = ivSeePwd2;
    this.rlToolBar = rlToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout parameters from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdatePwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is ignored at inflation and applied by the addView call, so in both cases the
    // inflated root is what gets bound.
    View root = inflater.inflate(R.layout.activity_update_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdatePwdBinding bind(@NonNull View rootView) {
    int id;
    // Only the first missing view is reported: if both et_old_pwd and iv_back were absent, the
    // checks stop at et_old_pwd, which comes first, and the message names that one.
    missingId: {
      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.et_input_pwd;
      EditText etInputPwd = ViewBindings.findChildViewById(rootView, id);
      if (etInputPwd == null) {
        break missingId;
      }

      id = R.id.et_input_pwd2;
      EditText etInputPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (etInputPwd2 == null) {
        break missingId;
      }

      id = R.id.et_old_pwd;
      EditText etOldPwd = ViewBindings.findChildViewById(rootView, id);
      if (etOldPwd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_see_pwd1;
      ImageView ivSeePwd1 = ViewBindings.findChildViewById(rootView, id);
      if (ivSeePwd1 == null) {
        break missingId;
      }

      id = R.id.iv_see_pwd2;
      ImageView ivSeePwd2 = ViewBindings.findChildViewById(rootView, id);
      if (ivSeePwd2 == null) {
        break missingId;
      }

      id = R.id.rl_tool_bar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException even when every child was found.
      return new ActivityUpdatePwdBinding((LinearLayout) rootView, btnLogout, etInputPwd,
          etInputPwd2, etOldPwd, ivBack, ivSeePwd1, ivSeePwd2, rlToolBar);
    }
    // getResourceName turns the numeric ID left by the failed check into its resource name, so the
    // NullPointerException below names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
