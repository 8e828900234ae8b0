/*
 * Holds typed references to the views of the activity_login layout, so callers read them as fields
 * instead of looking each one up. A caller either inflates the layout through inflate, which hands
 * the new tree to bind, or passes an existing tree straight to bind. bind resolves all thirteen
 * child views by id in a fixed order. It builds the instance only when every one is found;
 * otherwise it throws, naming the first id that is missing. Every field is final and set once in
 * the private constructor.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.tabbar.EasyIndicator;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Top view of the layout. bind fills it by casting the view it was given, so getRoot returns
   * exactly the view passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundButton btnGetVerifyCode;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final MaterialEditText etPassword;

  @NonNull
  public final MaterialEditText etPhoneNumber;

  @NonNull
  public final MaterialEditText etUsername;

  @NonNull
  public final MaterialEditText etVerifyCode;

  @NonNull
  public final LinearLayout llCodeLogin;

  @NonNull
  public final LinearLayout llPwdLogin;

  @NonNull
  public final EasyIndicator loginIndicator;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final SuperButton tvSignIn;

  @NonNull
  public final XUIAlphaTextView tvToRegister;

  @NonNull
  public final XUIAlphaTextView tvUserProtocol;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is a
   * view found under rootView.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull RoundButton btnGetVerifyCode, @NonNull CheckBox cbSelect,
      @NonNull MaterialEditText etPassword, @NonNull MaterialEditText etPhoneNumber,
      @NonNull MaterialEditText etUsername, @NonNull MaterialEditText etVerifyCode,
      @NonNull LinearLayout llCodeLogin, @NonNull LinearLayout llPwdLogin,
      @NonNull EasyIndicator loginIndicator, @NonNull TextView tvForgetPwd,
      @NonNull SuperButton tvSignIn, @NonNull XUIAlphaTextView tvToRegister,
      @NonNull XUIAlphaTextView tvUserProtocol) {
    this.rootView = rootView;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.cbSelect = cbSelect;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.etUsername = etUsername;
    this.etVerifyCode = etVerifyCode;
    this.llCodeLogin = llCodeLogin;
    this.llPwdLogin = llPwdLogin;
    this.loginIndicator = loginIndicator;
    this.tvForgetPwd = tvForgetPwd;
    this.tvSignIn = tvSignIn;
    this.tvToRegister = tvToRegister;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached until the
    // caller adds it, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from parent but still return
    // the inflated root rather than parent, which is the view bind needs. Attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found.
    int id;
    // A null lookup breaks out of this labeled block, skipping the constructor and falling through
    // to the throw. Reaching the return means all thirteen views exist.
    missingId: {
      id = R.id.btn_get_verify_code;
      // The order of these lookups decides which id is reported when several are absent. For
      // example, if both et_password and tv_sign_in are missing, the message names et_password.
      RoundButton btnGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.et_password;
      MaterialEditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      MaterialEditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_username;
      MaterialEditText etUsername = ViewBindings.findChildViewById(rootView, id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      MaterialEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.ll_code_login;
      LinearLayout llCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (llCodeLogin == null) {
        break missingId;
      }

      id = R.id.ll_pwd_login;
      LinearLayout llPwdLogin = ViewBindings.findChildViewById(rootView, id);
      if (llPwdLogin == null) {
        break missingId;
      }

      id = R.id.login_indicator;
      EasyIndicator loginIndicator = ViewBindings.findChildViewById(rootView, id);
      if (loginIndicator == null) {
        break missingId;
      }

      id = R.id.tv_forget_pwd;
      TextView tvForgetPwd = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPwd == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      SuperButton tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_to_register;
      XUIAlphaTextView tvToRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvToRegister == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      XUIAlphaTextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's top view is not a LinearLayout.
      return new ActivityLoginBinding((LinearLayout) rootView, btnGetVerifyCode, cbSelect,
          etPassword, etPhoneNumber, etUsername, etVerifyCode, llCodeLogin, llPwdLogin,
          loginIndicator, tvForgetPwd, tvSignIn, tvToRegister, tvUserProtocol);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
