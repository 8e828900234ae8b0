/*
 * Binds a machine list row made of a Button and four device TextViews under a LinearLayout root.
 * inflate builds the row from R.layout.adapter_machine_view_list_item and passes the root to bind.
 * bind looks up btn_start, device_date, device_id, device_name and device_state in that order. It
 * then passes all five, with the root, to the private constructor. The first absent child ends the
 * lookups, and bind throws with the resource name of that child's ID.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;

public final class AdapterMachineViewListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Unlike the other four bound children this is a Button, so its lookup in bind is typed to
   * Button.
   */
  @NonNull
  public final Button btnStart;

  @NonNull
  public final TextView deviceDate;

  @NonNull
  public final TextView deviceId;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView deviceState;

  /**
   * Private, so instances come only from bind, after all five children have been found.
   */
  private AdapterMachineViewListItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnStart,
      @NonNull TextView deviceDate, @NonNull TextView deviceId, @NonNull TextView deviceName,
      @NonNull TextView deviceState) {
    this.rootView = rootView;
    this.btnStart = btnStart;
    this.deviceDate = deviceDate;
    this.deviceId = deviceId;
    this.deviceName = deviceName;
    this.deviceState = deviceState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterMachineViewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterMachineViewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the row root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.adapter_machine_view_list_item, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterMachineViewListItemBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the child that could not be found.
    int id;
    // Each failed lookup breaks out of this block to the throw. Example: if btn_start and
    // device_date are found but device_id is not, id stays at R.id.device_id, and device_name and
    // device_state are never searched.
    missingId: {
      id = R.id.btn_start;
      Button btnStart = ViewBindings.findChildViewById(rootView, id);
      if (btnStart == null) {
        break missingId;
      }

      id = R.id.device_date;
      TextView deviceDate = ViewBindings.findChildViewById(rootView, id);
      if (deviceDate == null) {
        break missingId;
      }

      id = R.id.device_id;
      TextView deviceId = ViewBindings.findChildViewById(rootView, id);
      if (deviceId == null) {
        break missingId;
      }

      id = R.id.device_name;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.device_state;
      TextView deviceState = ViewBindings.findChildViewById(rootView, id);
      if (deviceState == null) {
        break missingId;
      }

      // Assumes the layout root is a LinearLayout; any other root type makes this cast throw
      // ClassCastException.
      return new AdapterMachineViewListItemBinding((LinearLayout) rootView, btnStart, deviceDate,
          deviceId, deviceName, deviceState);
    }
    // Converts the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
