/*
 * Gives typed access to the item_verification_record layout, whose ConstraintLayout root holds a
 * plain View named line and five text views. inflate builds the view tree and hands it to bind.
 * bind resolves the six children in a fixed order and either returns a holder with every field
 * non-null or throws. The holder keeps no other state, so one instance serves exactly one inflated
 * record row.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;

public final class ItemVerificationRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvUser;

  private ItemVerificationRecordBinding(@NonNull ConstraintLayout rootView, @NonNull View line,
      @NonNull TextView tvCount, @NonNull TextView tvName, @NonNull TextView tvTime,
      @NonNull TextView tvType, @NonNull TextView tvUser) {
    this.rootView = rootView;
    this.line = line;
    this.tvCount = tvCount;
    this.tvName = tvName;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVerificationRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVerificationRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is added to parent only after inflation, so the value passed to bind is always the
    // record's root and never the parent.
    View root = inflater.inflate(R.layout.item_verification_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVerificationRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from line to tv_user, and id is updated before each one. A row missing both
    // tv_time and tv_user therefore reports only tv_time.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_user;
      TextView tvUser = ViewBindings.findChildViewById(rootView, id);
      if (tvUser == null) {
        break missingId;
      }

      // The cast runs only after all six children are found, and it throws ClassCastException if
      // the inflated root is not a ConstraintLayout.
      return new ItemVerificationRecordBinding((ConstraintLayout) rootView, line, tvCount, tvName,
          tvTime, tvType, tvUser);
    }
    // The id is resolved to its package:id/entry name, so a missing tv_time yields "Missing
    // required view with ID: com.welroro.store:id/tv_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
