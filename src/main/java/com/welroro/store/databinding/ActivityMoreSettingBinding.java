/*
 * Gives typed access to the views of the activity_more_setting layout: a Button, a back ImageView,
 * a TextView, a RelativeLayout toolbar and a RecyclerView, all under a LinearLayout root. Both
 * inflate overloads create that tree and hand its root to bind. bind looks up all five IDs in
 * order and stops at the first one not found, so a binding object exists only when every field can
 * be filled. The constructor is private and assigns each final field once.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;

public final class ActivityMoreSettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TextView mineName;

  @NonNull
  public final RelativeLayout rlToolBar;

  @NonNull
  public final RecyclerView rvSettingList;

  private ActivityMoreSettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogout,
      @NonNull ImageView ivBack, @NonNull TextView mineName, @NonNull RelativeLayout rlToolBar,
      @NonNull RecyclerView rvSettingList) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.ivBack = ivBack;
    this.mineName = mineName;
    this.rlToolBar = rlToolBar;
    this.rvSettingList = rvSettingList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // The returned LinearLayout is the root that bind was given, not a copy of it; the five fields
    // all lie beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attach, which suits a whole activity screen that is set as content
    // later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the call return the layout root rather than the
    // parent, which keeps the later cast in bind valid even when a parent is given.
    View root = inflater.inflate(R.layout.activity_more_setting, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this line throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreSettingBinding bind(@NonNull View rootView) {
    // Each required child is looked up in order; the first missing one is reported by its ID.
    int id;
    // Lookups go in alphabetical ID order, from btn_logout to rv_setting_list. With mine_name and
    // rv_setting_list both missing, the search ends at mine_name, and only that ID reaches the
    // message.
    missingId: {
      id = R.id.btn_logout;
      Button btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mine_name;
      TextView mineName = ViewBindings.findChildViewById(rootView, id);
      if (mineName == null) {
        break missingId;
      }

      id = R.id.rl_tool_bar;
      RelativeLayout rlToolBar = ViewBindings.findChildViewById(rootView, id);
      if (rlToolBar == null) {
        break missingId;
      }

      id = R.id.rv_setting_list;
      RecyclerView rvSettingList = ViewBindings.findChildViewById(rootView, id);
      if (rvSettingList == null) {
        break missingId;
      }

      // The constructor runs only after all five lookups have returned non-null, so no field is
      // ever null.
      return new ActivityMoreSettingBinding((LinearLayout) rootView, btnLogout, ivBack, mineName,
          rlToolBar, rvSettingList);
    }
    // id holds the failed lookup here, so getResourceName yields the missing view's full name.
    String missingId = rootView.getResources().getResourceName(id);
    // The error surfaces at bind time, so a layout missing one of these views fails at once rather
    // than on later use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
