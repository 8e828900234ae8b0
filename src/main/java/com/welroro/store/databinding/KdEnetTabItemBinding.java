/*
 * Gives typed access to the kd_enet_tab_item layout: a LinearLayout root and its single
 * tab_item_textview child. inflate creates the view and passes it to bind, which checks that the
 * text view exists and wraps both views in the holder.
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

public final class KdEnetTabItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tabItemTextview;

  private KdEnetTabItemBinding(@NonNull LinearLayout rootView, @NonNull TextView tabItemTextview) {
    this.rootView = rootView;
    this.tabItemTextview = tabItemTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static KdEnetTabItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_ attributes unapplied and the tab detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KdEnetTabItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.kd_enet_tab_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KdEnetTabItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.tab_item_textview;
      TextView tabItemTextview = ViewBindings.findChildViewById(rootView, id);
      if (tabItemTextview == null) {
        break missingId;
      }

      // This is reached only if the one lookup succeeded. The root must be a LinearLayout, or the
      // cast throws ClassCastException.
      return new KdEnetTabItemBinding((LinearLayout) rootView, tabItemTextview);
    }
    // id still holds R.id.tab_item_textview here, since that is the only lookup that can fail.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
