/*
 * Binds the default_adapter_linkage_primary layout to typed fields: one image, two text views, and
 * the root LinearLayout, which is exposed both by getRoot and as layoutGroup. inflate inflates the
 * layout detached, optionally adds it to a parent, and passes it to bind. bind looks up iv_select,
 * tv_group and tv_new_project in that order and throws, naming the first one absent.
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

public final class DefaultAdapterLinkagePrimaryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * layoutGroup is the root view itself, so anything set on it applies to the whole row.
   */
  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvNewProject;

  private DefaultAdapterLinkagePrimaryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelect, @NonNull LinearLayout layoutGroup, @NonNull TextView tvGroup,
      @NonNull TextView tvNewProject) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.layoutGroup = layoutGroup;
    this.tvGroup = tvGroup;
    this.tvNewProject = tvNewProject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DefaultAdapterLinkagePrimaryBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the view is created unattached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DefaultAdapterLinkagePrimaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.default_adapter_linkage_primary, parent, false);
    // A true attachToParent needs a non-null parent; the view is added only after inflation
    // finishes, which keeps root as the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DefaultAdapterLinkagePrimaryBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id so the resource name can be reported.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // Only a cast, with no lookup, so this step cannot take the missing-id path, though a
      // non-LinearLayout root would throw ClassCastException.
      LinearLayout layoutGroup = (LinearLayout) rootView;

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_new_project;
      TextView tvNewProject = ViewBindings.findChildViewById(rootView, id);
      if (tvNewProject == null) {
        break missingId;
      }

      return new DefaultAdapterLinkagePrimaryBinding((LinearLayout) rootView, ivSelect, layoutGroup,
          tvGroup, tvNewProject);
    }
    // id keeps the last value assigned before the break, which is the id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
