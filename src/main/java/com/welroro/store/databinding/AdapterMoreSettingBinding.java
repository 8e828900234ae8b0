/*
 * Binds one row of a settings list: an icon ImageView and two TextViews under a ConstraintLayout
 * root. inflate builds the row from R.layout.adapter_more_setting and passes the root to bind.
 * bind looks up iv_item, tv_content and tv_title in that order. It then hands them, with the root,
 * to the private constructor. The first missing child stops the lookups, and bind throws with the
 * resource name of its ID.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;

public final class AdapterMoreSettingBinding implements ViewBinding {
  /**
   * The root here is a ConstraintLayout, so getRoot and the cast in bind use that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound by the ID iv_item; it is the only child bound as an ImageView.
   */
  @NonNull
  public final ImageView ivItem;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private AdapterMoreSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivItem,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivItem = ivItem;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMoreSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMoreSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the row root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.adapter_more_setting, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMoreSettingBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out to the throw with id still set to the missing view's ID.
    // Example: if iv_item is found but tv_content is not, the message names tv_content and
    // tv_title is never searched.
    missingId: {
      id = R.id.iv_item;
      ImageView ivItem = ViewBindings.findChildViewById(rootView, id);
      if (ivItem == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Assumes the layout root is a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException.
      return new AdapterMoreSettingBinding((ConstraintLayout) rootView, ivItem, tvContent, tvTitle);
    }
    // Converts the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
