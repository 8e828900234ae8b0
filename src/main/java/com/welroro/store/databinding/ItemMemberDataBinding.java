/*
 * Binds the member data row layout to typed fields: a RadiusImageView avatar, a nested
 * LinearLayout and four text views under a LinearLayout root. An instance comes from inflate,
 * which builds the layout and hands its root to bind, or from bind on a view already inflated from
 * that layout. bind resolves the six children in order and constructs the instance only after all
 * are found, so each public field is non-null; otherwise it throws.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class ItemMemberDataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadiusImageView ivAvatar;

  /**
   * Unlike the root, llDetail is a child found by id, so a layout without ll_detail makes bind
   * fail.
   */
  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerNumber;

  @NonNull
  public final TextView tvEditNickname;

  @NonNull
  public final TextView tvNotepad;

  private ItemMemberDataBinding(@NonNull LinearLayout rootView, @NonNull RadiusImageView ivAvatar,
      @NonNull LinearLayout llDetail, @NonNull TextView tvCustomerName,
      @NonNull TextView tvCustomerNumber, @NonNull TextView tvEditNickname,
      @NonNull TextView tvNotepad) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.llDetail = llDetail;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerNumber = tvCustomerNumber;
    this.tvEditNickname = tvEditNickname;
    this.tvNotepad = tvNotepad;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that parent only shapes the layout params. Attaching is done in
    // the next step and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_member_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberDataBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // The lookup result is assigned to RadiusImageView. If the view under iv_avatar is of
      // another type, this fails with ClassCastException rather than the missing-view error.
      RadiusImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_customer_number;
      TextView tvCustomerNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerNumber == null) {
        break missingId;
      }

      id = R.id.tv_edit_nickname;
      TextView tvEditNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvEditNickname == null) {
        break missingId;
      }

      id = R.id.tv_notepad;
      TextView tvNotepad = ViewBindings.findChildViewById(rootView, id);
      if (tvNotepad == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. The cast requires a LinearLayout root.
      return new ItemMemberDataBinding((LinearLayout) rootView, ivAvatar, llDetail, tvCustomerName,
          tvCustomerNumber, tvEditNickname, tvNotepad);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
