/*
 * Gives typed access to the layout_action_scan_member layout: a LinearLayout root holding a title
 * and a count text view. inflate builds the tree and calls bind, which looks up the two text views
 * by id. bind takes llScan to be the root itself, so that field and getRoot() refer to one view. A
 * missing text view stops binding with an exception naming it.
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

public final class LayoutActionScanMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as the root, so its listeners and visibility apply to the whole layout.
   */
  @NonNull
  public final LinearLayout llScan;

  @NonNull
  public final TextView tvActionCount;

  @NonNull
  public final TextView tvTitle;

  private LayoutActionScanMemberBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llScan, @NonNull TextView tvActionCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llScan = llScan;
    this.tvActionCount = tvActionCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutActionScanMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutActionScanMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_action_scan_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutActionScanMemberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root carries the ll_scan id, so it is used directly, with no lookup or null check. id
      // is not yet set here, but every break below follows an assignment to it, so id always holds
      // a value when the exception code reads it.
      LinearLayout llScan = (LinearLayout) rootView;

      id = R.id.tv_action_count;
      TextView tvActionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvActionCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView is passed as both the root and llScan.
      return new LayoutActionScanMemberBinding((LinearLayout) rootView, llScan, tvActionCount,
          tvTitle);
    }
    // If tv_action_count is present but tv_title is not, id is R.id.tv_title, and the message ends
    // in com.welroro.store:id/tv_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
