/*
 * Wraps the goods-address list item layout in typed fields. inflate builds the view tree from
 * R.layout.item_adapter_goods_address and passes its root to bind. bind looks up each required
 * child by id and hands them all to the private constructor, and it can also be called directly on
 * a view inflated elsewhere. Once built, the binding keeps fixed references, and getRoot returns
 * the LinearLayout the caller places in a list or parent. If any of the nine child ids is absent,
 * no binding is made and a NullPointerException names the first missing id.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;

public final class ItemAdapterGoodsAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cbSelect;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final TextView tvDefault;

  @NonNull
  public final TextView tvGoodsAddress;

  @NonNull
  public final TextView tvGoodsAddressDelete;

  @NonNull
  public final TextView tvGoodsAddressEdit;

  @NonNull
  public final TextView tvGoodsUserName;

  @NonNull
  public final TextView tvGoodsUserPhone;

  @NonNull
  public final TextView tvSetDefault;

  private ItemAdapterGoodsAddressBinding(@NonNull LinearLayout rootView, @NonNull ImageView cbSelect,
      @NonNull LinearLayout llSelect, @NonNull TextView tvDefault, @NonNull TextView tvGoodsAddress,
      @NonNull TextView tvGoodsAddressDelete, @NonNull TextView tvGoodsAddressEdit,
      @NonNull TextView tvGoodsUserName, @NonNull TextView tvGoodsUserPhone,
      @NonNull TextView tvSetDefault) {
    this.rootView = rootView;
    this.cbSelect = cbSelect;
    this.llSelect = llSelect;
    this.tvDefault = tvDefault;
    this.tvGoodsAddress = tvGoodsAddress;
    this.tvGoodsAddressDelete = tvGoodsAddressDelete;
    this.tvGoodsAddressEdit = tvGoodsAddressEdit;
    this.tvGoodsUserName = tvGoodsUserName;
    this.tvGoodsUserPhone = tvGoodsUserPhone;
    this.tvSetDefault = tvSetDefault;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterGoodsAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterGoodsAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach forced to false lets the inflater take layout params from parent
    // without adding the view. The view is attached by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_adapter_goods_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterGoodsAddressBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block, leaving its id to report.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several children are missing the error reports the
      // earliest one; for example, cb_select is reported before ll_select.
      id = R.id.cb_select;
      ImageView cbSelect = ViewBindings.findChildViewById(rootView, id);
      if (cbSelect == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.tv_default;
      TextView tvDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvDefault == null) {
        break missingId;
      }

      id = R.id.tv_goods_address;
      TextView tvGoodsAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsAddress == null) {
        break missingId;
      }

      id = R.id.tv_goods_address_delete;
      TextView tvGoodsAddressDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsAddressDelete == null) {
        break missingId;
      }

      id = R.id.tv_goods_address_edit;
      TextView tvGoodsAddressEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsAddressEdit == null) {
        break missingId;
      }

      id = R.id.tv_goods_user_name;
      TextView tvGoodsUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsUserName == null) {
        break missingId;
      }

      id = R.id.tv_goods_user_phone;
      TextView tvGoodsUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_set_default;
      TextView tvSetDefault = ViewBindings.findChildViewById(rootView, id);
      if (tvSetDefault == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null. The cast throws ClassCastException
      // if rootView is not a LinearLayout.
      return new ItemAdapterGoodsAddressBinding((LinearLayout) rootView, cbSelect, llSelect,
          tvDefault, tvGoodsAddress, tvGoodsAddressDelete, tvGoodsAddressEdit, tvGoodsUserName,
          tvGoodsUserPhone, tvSetDefault);
    }
    // getResourceName turns the numeric id into its full resource name, so the message gives a
    // name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
