/*
 * Inflates or wraps the activity_edit_sub_code layout and holds typed references to its root
 * LinearLayout and five children, one of them a NiceSpinner. Both inflate overloads delegate to
 * bind, which constructs the binding only after resolving every child. As a result, the public
 * fields are never null on a returned instance.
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

import org.angmarch.views.NiceSpinner;

public final class ActivityEditSubCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final EditText etPwd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final NiceSpinner nSpinner;

  @NonNull
  public final RelativeLayout rlToolBar;

  /**
   * Private; bind is the only caller, and it passes views it has already checked.
   */
  private ActivityEditSubCodeBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull EditText etPwd, @NonNull ImageView ivBack, @NonNull NiceSpinner nSpinner,
      @NonNull RelativeLayout rlToolBar) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.etPwd = etPwd;
    this.ivBack = ivBack;
    this.nSpinner = nSpinner;
    this.rlToolBar = rlToolBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEditSubCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditSubCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so root is the layout's own top view. addView then
    // attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_edit_sub_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEditSubCodeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_pwd;
      EditText etPwd = ViewBindings.findChildViewById(rootView, id);
      if (etPwd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The generic result is assigned to NiceSpinner, so a view with this ID but of another class
      // throws ClassCastException here instead of returning null.
      id = R.id.n_spinner;
      NiceSpinner nSpinner = ViewBindings.findChildViewById(rootView, id);
      if (nSpinner == null) {
        break missingId;
      }

      id = R.id.rl_tool_bar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      // The root cast is unchecked before this point, so a layout whose top view is not a
      // LinearLayout fails only after all five lookups pass.
      return new ActivityEditSubCodeBinding((LinearLayout) rootView, btnSure, etPwd, ivBack,
          nSpinner, rlToolBar);
    }
    // Lookups run in alphabetical ID order, so when both btn_sure and et_pwd are missing, only
    // btn_sure is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
