/*
 * Gives typed access to the item_sub_code_list layout: a ConstraintLayout root holding two buttons
 * and two text views, exposed as public final fields. Either inflate overload leads into bind, or
 * a caller can pass an already inflated row straight to bind. bind finds each child by id once and
 * stops at the first one that is absent, so callers read the fields instead of searching the view
 * tree again.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;

public final class ItemSubCodeListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnEdit;

  @NonNull
  public final Button btnSetStatus;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserStatus;

  private ItemSubCodeListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnEdit,
      @NonNull Button btnSetStatus, @NonNull TextView tvUserName, @NonNull TextView tvUserStatus) {
    this.rootView = rootView;
    this.btnEdit = btnEdit;
    this.btnSetStatus = btnSetStatus;
    this.tvUserName = tvUserName;
    this.tvUserStatus = tvUserStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubCodeListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not turned into LayoutParams, and the
    // row stays unattached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubCodeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding the view afterwards keeps root equal to the
    // layout's own top view, which is what bind needs; with attach set to true, LayoutInflater
    // would return the parent instead.
    View root = inflater.inflate(R.layout.item_sub_code_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubCodeListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first view not found.
    // If btn_set_status is absent, for example, the search stops there and tv_user_name is never
    // looked up.
    missingId: {
      id = R.id.btn_edit;
      Button btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.btn_set_status;
      Button btnSetStatus = ViewBindings.findChildViewById(rootView, id);
      if (btnSetStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_user_status;
      TextView tvUserStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUserStatus == null) {
        break missingId;
      }

      return new ItemSubCodeListBinding((ConstraintLayout) rootView, btnEdit, btnSetStatus,
          tvUserName, tvUserStatus);
    }
    // The id is turned into its full resource name for the message, e.g. "Missing required view
    // with ID: com.welroro.store:id/btn_set_status".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
