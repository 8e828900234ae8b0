/*
 * Binds the registration layout, a ScrollView root holding phone number, verify code, password and
 * confirm password fields, a button beside the verify code, a checkbox, a user protocol text view,
 * a sign-in button and a back text. inflate creates the tree and calls bind, which finds all nine
 * children by id in a fixed order, stops at the first one absent and reports it by name, and
 * otherwise hands them to the private constructor. Fields are public and final, so callers read
 * the same views for the binding's lifetime.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaTextView;
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;
import com.xuexiang.xui.widget.edittext.materialedittext.MaterialEditText;
import com.xuexiang.xui.widget.textview.supertextview.SuperButton;

public final class ActivityRegisterBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, typed as ScrollView to match the cast in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RoundButton btnGetVerifyCode;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final MaterialEditText etConfirmPassword;

  @NonNull
  public final MaterialEditText etPassword;

  @NonNull
  public final MaterialEditText etPhoneNumber;

  @NonNull
  public final MaterialEditText etVerifyCode;

  @NonNull
  public final TextView tvRegisterBack;

  /**
   * Named with tv but typed SuperButton; a view found under tv_sign_in that is of another class
   * fails with ClassCastException at the assignment in bind, not with the missing-view message.
   */
  @NonNull
  public final SuperButton tvSignIn;

  @NonNull
  public final XUIAlphaTextView tvUserProtocol;

  private ActivityRegisterBinding(@NonNull ScrollView rootView,
      @NonNull RoundButton btnGetVerifyCode, @NonNull CheckBox cbSelect,
      @NonNull MaterialEditText etConfirmPassword, @NonNull MaterialEditText etPassword,
      @NonNull MaterialEditText etPhoneNumber, @NonNull MaterialEditText etVerifyCode,
      @NonNull TextView tvRegisterBack, @NonNull SuperButton tvSignIn,
      @NonNull XUIAlphaTextView tvUserProtocol) {
    this.rootView = rootView;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.cbSelect = cbSelect;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerifyCode = etVerifyCode;
    this.tvRegisterBack = tvRegisterBack;
    this.tvSignIn = tvSignIn;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater so bind gets the root itself; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the exception.
    int id;
    // id is set before each of the nine lookups, so the break leaves it naming the first absent
    // view; a missing et_password after three successes, for example, leaves R.id.et_password.
    missingId: {
      id = R.id.btn_get_verify_code;
      RoundButton btnGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.cb_select;
      CheckBox cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.et_confirm_password;
      MaterialEditText etConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (etConfirmPassword == null) {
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

      id = R.id.et_verify_code;
      MaterialEditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_register_back;
      TextView tvRegisterBack = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterBack == null) {
        break missingId;
      }

      id = R.id.tv_sign_in;
      SuperButton tvSignIn = ViewBindings.findChildViewById(rootView, id);
      if (tvSignIn == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      XUIAlphaTextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // Argument order matches the constructor, which matters because the four MaterialEditText
      // values would compile in any order.
      return new ActivityRegisterBinding((ScrollView) rootView, btnGetVerifyCode, cbSelect,
          etConfirmPassword, etPassword, etPhoneNumber, etVerifyCode, tvRegisterBack, tvSignIn,
          tvUserProtocol);
    }
    // Only reachable by break, so id here refers to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
