/*
 * Binds one stock list row: four TextViews for goods count, name, type and position under a
 * ShadowLayout root. inflate builds the row from R.layout.adapter_stock_list and passes the root
 * to bind. bind looks up tv_goods_count, tv_goods_name, tv_goods_type and tv_position in that
 * order, then passes them with the root to the private constructor. If any child is missing, bind
 * throws with the resource name of the first absent ID.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;
import com.lihang.ShadowLayout;

public final class AdapterStockListBinding implements ViewBinding {
  /**
   * The root here is a ShadowLayout, so getRoot and the cast in bind use that type.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvGoodsType;

  @NonNull
  public final TextView tvPosition;

  /**
   * Private, so instances come only from bind, after all four children have been found.
   */
  private AdapterStockListBinding(@NonNull ShadowLayout rootView, @NonNull TextView tvGoodsCount,
      @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsType, @NonNull TextView tvPosition) {
    this.rootView = rootView;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsName = tvGoodsName;
    this.tvGoodsType = tvGoodsType;
    this.tvPosition = tvPosition;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterStockListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the row is neither attached nor given layout params from
    // a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterStockListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false so the returned view is the row root rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.adapter_stock_list, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterStockListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the child that could not be found.
    int id;
    // Each failed lookup breaks out to the throw. Example: if tv_goods_count and tv_goods_name are
    // found but tv_goods_type is not, id stays at R.id.tv_goods_type and tv_position is never
    // searched.
    missingId: {
      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_goods_type;
      TextView tvGoodsType = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsType == null) {
        break missingId;
      }

      id = R.id.tv_position;
      TextView tvPosition = ViewBindings.findChildViewById(rootView, id);
      if (tvPosition == null) {
        break missingId;
      }

      // Assumes the layout root is a ShadowLayout; any other root type makes this cast throw
      // ClassCastException.
      return new AdapterStockListBinding((ShadowLayout) rootView, tvGoodsCount, tvGoodsName,
          tvGoodsType, tvPosition);
    }
    // Converts the numeric ID into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
