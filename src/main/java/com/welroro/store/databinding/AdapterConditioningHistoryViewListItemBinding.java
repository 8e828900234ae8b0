/*
 * Holds typed references to the views of one conditioning-history list row, so an adapter can fill
 * them without repeated lookups. Either inflate overload builds the row from
 * R.layout.adapter_conditioning_history_view_list_item and hands the root to bind. bind looks up
 * eleven child views by ID and passes them, with the root, to the private constructor. All fields
 * are final and set once, so a binding stays tied to the view tree it was bound to. If any
 * looked-up child is absent, bind stops at that child and throws with the resource name of its ID.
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
import com.xuexiang.xui.widget.imageview.RadiusImageView;

public final class AdapterConditioningHistoryViewListItemBinding implements ViewBinding {
  /**
   * Top-level LinearLayout of the row; getRoot returns it, and llListInfo holds the same object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancelCondition;

  @NonNull
  public final TextView condiCode;

  @NonNull
  public final TextView condiDate;

  @NonNull
  public final TextView condiEndtime;

  @NonNull
  public final TextView condiFault;

  /**
   * Unlike the other looked-up children this is a RadiusImageView, so its lookup in bind is typed
   * to that class.
   */
  @NonNull
  public final RadiusImageView condiImgName;

  @NonNull
  public final TextView condiInfo;

  @NonNull
  public final TextView condiName;

  @NonNull
  public final TextView condiStarttime;

  @NonNull
  public final TextView condiState;

  @NonNull
  public final TextView condiTreat;

  /**
   * Not found by ID: bind assigns rootView itself here, so this field and getRoot refer to one
   * view.
   */
  @NonNull
  public final LinearLayout llListInfo;

  /**
   * Private, so instances come only from bind, after every child it looks up has been found.
   */
  private AdapterConditioningHistoryViewListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCancelCondition, @NonNull TextView condiCode,
      @NonNull TextView condiDate, @NonNull TextView condiEndtime, @NonNull TextView condiFault,
      @NonNull RadiusImageView condiImgName, @NonNull TextView condiInfo,
      @NonNull TextView condiName, @NonNull TextView condiStarttime, @NonNull TextView condiState,
      @NonNull TextView condiTreat, @NonNull LinearLayout llListInfo) {
    this.rootView = rootView;
    this.btnCancelCondition = btnCancelCondition;
    this.condiCode = condiCode;
    this.condiDate = condiDate;
    this.condiEndtime = condiEndtime;
    this.condiFault = condiFault;
    this.condiImgName = condiImgName;
    this.condiInfo = condiInfo;
    this.condiName = condiName;
    this.condiStarttime = condiStarttime;
    this.condiState = condiState;
    this.condiTreat = condiTreat;
    this.llListInfo = llListInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterConditioningHistoryViewListItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterConditioningHistoryViewListItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, because attaching here would
    // make inflate return the parent rather than the row root that bind needs; attaching is done
    // by hand below instead.
    View root = inflater.inflate(R.layout.adapter_conditioning_history_view_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterConditioningHistoryViewListItemBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it still names the child that was
    // missing.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and reaching the throw
    // below; lookups run in the order shown, so the first absent child is reported. Example: if
    // btn_cancel_condition and condi_code are found but condi_date is not, id is left at
    // R.id.condi_date and the message names it.
    missingId: {
      id = R.id.btn_cancel_condition;
      // findChildViewById searches the views under rootView for the ID and yields null when none
      // matches.
      TextView btnCancelCondition = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelCondition == null) {
        break missingId;
      }

      id = R.id.condi_code;
      TextView condiCode = ViewBindings.findChildViewById(rootView, id);
      if (condiCode == null) {
        break missingId;
      }

      id = R.id.condi_date;
      TextView condiDate = ViewBindings.findChildViewById(rootView, id);
      if (condiDate == null) {
        break missingId;
      }

      id = R.id.condi_endtime;
      TextView condiEndtime = ViewBindings.findChildViewById(rootView, id);
      if (condiEndtime == null) {
        break missingId;
      }

      id = R.id.condi_fault;
      TextView condiFault = ViewBindings.findChildViewById(rootView, id);
      if (condiFault == null) {
        break missingId;
      }

      id = R.id.condi_img_name;
      RadiusImageView condiImgName = ViewBindings.findChildViewById(rootView, id);
      if (condiImgName == null) {
        break missingId;
      }

      id = R.id.condi_info;
      TextView condiInfo = ViewBindings.findChildViewById(rootView, id);
      if (condiInfo == null) {
        break missingId;
      }

      id = R.id.condi_name;
      TextView condiName = ViewBindings.findChildViewById(rootView, id);
      if (condiName == null) {
        break missingId;
      }

      id = R.id.condi_starttime;
      TextView condiStarttime = ViewBindings.findChildViewById(rootView, id);
      if (condiStarttime == null) {
        break missingId;
      }

      id = R.id.condi_state;
      TextView condiState = ViewBindings.findChildViewById(rootView, id);
      if (condiState == null) {
        break missingId;
      }

      id = R.id.condi_treat;
      TextView condiTreat = ViewBindings.findChildViewById(rootView, id);
      if (condiTreat == null) {
        break missingId;
      }

      // Assumes the layout's root is a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      LinearLayout llListInfo = (LinearLayout) rootView;

      return new AdapterConditioningHistoryViewListItemBinding((LinearLayout) rootView,
          btnCancelCondition, condiCode, condiDate, condiEndtime, condiFault, condiImgName,
          condiInfo, condiName, condiStarttime, condiState, condiTreat, llListInfo);
    }
    // Converts the numeric ID into its full resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
