/*
 * Binds the fragment_member_info layout, a LinearLayout root holding one RecyclerView. bind looks
 * up that RecyclerView by ID and throws, naming the ID, if it is absent.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;

/**
 * A view binding class for the layout resource R.layout.fragment_member_info.
 */
public final class FragmentMemberInfoBinding implements ViewBinding {

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  private final LinearLayout rootView;

  private FragmentMemberInfoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMemberInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMemberInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so the inflater returns this layout's root, which bind needs;
    // attaching, when asked, is done with addView.
    View root = inflater.inflate(R.layout.fragment_member_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMemberInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned inside the argument list, before the lookup runs, so the error path
      // still has it if the result is null.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id = R.id.recyclerView);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other type throws ClassCastException.
      return new FragmentMemberInfoBinding((LinearLayout) rootView, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
