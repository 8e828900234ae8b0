/*
 * Gives typed access to the single TextView of a drop-down list row. inflate builds the row from
 * R.layout.adapter_drop_down_list_item and passes its root to bind. bind finds the child with ID
 * text and stores it together with the root, cast to LinearLayout. If that child is absent, bind
 * throws with the resource name of its ID.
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

public final class AdapterDropDownListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The one child view looked up, by the ID text, under the LinearLayout root.
   */
  @NonNull
  public final TextView text;

  private AdapterDropDownListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterDropDownListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterDropDownListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the row root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.adapter_drop_down_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterDropDownListItemBinding bind(@NonNull View rootView) {
    int id;
    // Only one lookup happens here; if it fails, id still holds R.id.text and the exception names
    // that ID.
    missingId: {
      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new AdapterDropDownListItemBinding((LinearLayout) rootView, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
