/*
 * Inflates or wraps the adapter_common_grid_item layout, whose XUIAlphaLinearLayout root is also
 * exposed as llContainer, and binds an ImageView and two TextViews inside it. inflate routes the
 * new view into bind, which casts the root first and then resolves the children in order, throwing
 * on the first absent ID.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;
import com.xuexiang.xui.widget.alpha.XUIAlphaLinearLayout;

public final class AdapterCommonGridItemBinding implements ViewBinding {
  @NonNull
  private final XUIAlphaLinearLayout rootView;

  @NonNull
  public final XUIAlphaLinearLayout llContainer;

  @NonNull
  public final ImageView rivItem;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * llContainer and rootView are given the same object by bind, so either reference reaches the
   * root.
   */
  private AdapterCommonGridItemBinding(@NonNull XUIAlphaLinearLayout rootView,
      @NonNull XUIAlphaLinearLayout llContainer, @NonNull ImageView rivItem,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llContainer = llContainer;
    this.rivItem = rivItem;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public XUIAlphaLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterCommonGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterCommonGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the addView below performs the attach, so bind
    // always gets the inflated root rather than parent.
    View root = inflater.inflate(R.layout.adapter_common_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterCommonGridItemBinding bind(@NonNull View rootView) {
    // Done before the labeled block, so a root that is not an XUIAlphaLinearLayout throws
    // ClassCastException before any child is looked up.
    XUIAlphaLinearLayout llContainer = (XUIAlphaLinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.riv_item;
      ImageView rivItem = ViewBindings.findChildViewById(rootView, id);
      if (rivItem == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new AdapterCommonGridItemBinding((XUIAlphaLinearLayout) rootView, llContainer, rivItem,
          tvSubTitle, tvTitle);
    }
    // Reached only through a break, with id naming the first of riv_item, tv_sub_title and
    // tv_title that was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
