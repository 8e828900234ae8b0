/*
 * Inflates or wraps the activity_find_password layout, rooted in a ScrollView, and holds typed
 * references to nine children. These are four MaterialEditText inputs, a RoundButton, a
 * SuperButton, a CheckBox, a TextView and an XUIAlphaTextView. Both inflate overloads hand the
 * inflated root to bind, which resolves the children one by one. It constructs the binding only
 * when all nine exist; otherwise it throws a NullPointerException naming the first absent ID.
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

public final class ActivityFindPasswordBinding implements ViewBinding {
  /**
   * Private and returned by getRoot as a ScrollView, the type that bind casts the supplied root
   * to.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final RoundButton btnGetVerifyCode;

  @NonNull
  public final CheckBox cbSelect;

  /**
   * The four MaterialEditText fields share one type, so only their IDs tell them apart when bind
   * fills them.
   */
  @NonNull
  public final MaterialEditText etConfirmPassword;

  @NonNull
  public final MaterialEditText etPassword;

  @NonNull
  public final MaterialEditText etPhoneNumber;

  @NonNull
  public final MaterialEditText etVerifyCode;

  @NonNull
  public final SuperButton tvConfirm;

  @NonNull
  public final TextView tvRegisterBack;

  @NonNull
  public final XUIAlphaTextView tvUserProtocol;

  /**
   * Private; bind is the sole caller and passes the views in this parameter order. Reordering one
   * side without the other would silently swap same-typed fields, since the code would still
   * compile.
   */
  private ActivityFindPasswordBinding(@NonNull ScrollView rootView,
      @NonNull RoundButton btnGetVerifyCode, @NonNull CheckBox cbSelect,
      @NonNull MaterialEditText etConfirmPassword, @NonNull MaterialEditText etPassword,
      @NonNull MaterialEditText etPhoneNumber, @NonNull MaterialEditText etVerifyCode,
      @NonNull SuperButton tvConfirm, @NonNull TextView tvRegisterBack,
      @NonNull XUIAlphaTextView tvUserProtocol) {
    this.rootView = rootView;
    this.btnGetVerifyCode = btnGetVerifyCode;
    this.cbSelect = cbSelect;
    this.etConfirmPassword = etConfirmPassword;
    this.etPassword = etPassword;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerifyCode = etVerifyCode;
    this.tvConfirm = tvConfirm;
    this.tvRegisterBack = tvRegisterBack;
    this.tvUserProtocol = tvUserProtocol;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFindPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns the layout root rather than parent. attachToParent
    // true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_find_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFindPasswordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its ID.
    int id;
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

      id = R.id.tv_confirm;
      SuperButton tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_register_back;
      TextView tvRegisterBack = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterBack == null) {
        break missingId;
      }

      id = R.id.tv_user_protocol;
      XUIAlphaTextView tvUserProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserProtocol == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. The ScrollView cast is the one check not made
      // above, so a layout with a different root type throws ClassCastException here.
      return new ActivityFindPasswordBinding((ScrollView) rootView, btnGetVerifyCode, cbSelect,
          etConfirmPassword, etPassword, etPhoneNumber, etVerifyCode, tvConfirm, tvRegisterBack,
          tvUserProtocol);
    }
    // id holds the last ID assigned before the break. For example, if the first six views exist
    // but tv_confirm does not, tv_confirm is named even if tv_register_back is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
