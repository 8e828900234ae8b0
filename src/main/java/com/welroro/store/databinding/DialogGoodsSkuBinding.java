/*
 * Binds the dialog_goods_sku layout, whose LinearLayout root holds seven required children of
 * mixed types: TextViews, ImageViews, a nested LinearLayout and a RecyclerView. The inflate
 * overloads produce the view and delegate to bind. bind resolves the children one by one and
 * returns the binding, or throws on the first absent one. Each local is typed to match its field,
 * so the constructor receives already-cast views.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;

public final class DialogGoodsSkuBinding implements ViewBinding {
@NonNull
private final LinearLayout rootView;

@NonNull
public final TextView btnSkuAddShoppingCar;

@NonNull
public final ImageView btnSkuClose;

@NonNull
public final ImageView ivIcon;

@NonNull
public final LinearLayout llSelected;

@NonNull
public final RecyclerView recyclerView;

@NonNull
public final TextView tvPrice;

@NonNull
public final TextView tvSelected;

private DialogGoodsSkuBinding(@NonNull LinearLayout rootView,
    @NonNull TextView btnSkuAddShoppingCar, @NonNull ImageView btnSkuClose,
    @NonNull ImageView ivIcon, @NonNull LinearLayout llSelected,
    @NonNull RecyclerView recyclerView, @NonNull TextView tvPrice, @NonNull TextView tvSelected) {
  this.rootView = rootView;
  this.btnSkuAddShoppingCar = btnSkuAddShoppingCar;
  this.btnSkuClose = btnSkuClose;
  this.ivIcon = ivIcon;
  this.llSelected = llSelected;
  this.recyclerView = recyclerView;
  this.tvPrice = tvPrice;
  this.tvSelected = tvSelected;
}

@Override
@NonNull
public LinearLayout getRoot() {
  return rootView;
}

@NonNull
public static DialogGoodsSkuBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static DialogGoodsSkuBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The view is created unattached and, when attachToParent is true, added to parent here; parent
  // must then be non-null.
  View root = inflater.inflate(R.layout.dialog_goods_sku, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static DialogGoodsSkuBinding bind(@NonNull View rootView) {
  // Breaks out with the id of the first missing view.
  int id;
  missingId: {
    // findChildViewById is generic, so the declared local type sets the cast. A view with this id
    // but a different class fails with ClassCastException rather than being treated as missing.
    id = R.id.btn_sku_add_shopping_car;
    TextView btnSkuAddShoppingCar = ViewBindings.findChildViewById(rootView, id);
    if (btnSkuAddShoppingCar == null) {
      break missingId;
    }

    id = R.id.btn_sku_close;
    ImageView btnSkuClose = ViewBindings.findChildViewById(rootView, id);
    if (btnSkuClose == null) {
      break missingId;
    }

    id = R.id.iv_icon;
    ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
    if (ivIcon == null) {
      break missingId;
    }

    id = R.id.ll_selected;
    LinearLayout llSelected = ViewBindings.findChildViewById(rootView, id);
    if (llSelected == null) {
      break missingId;
    }

    id = R.id.recyclerView;
    RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
    if (recyclerView == null) {
      break missingId;
    }

    id = R.id.tv_price;
    TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
    if (tvPrice == null) {
      break missingId;
    }

    id = R.id.tv_selected;
    TextView tvSelected = ViewBindings.findChildViewById(rootView, id);
    if (tvSelected == null) {
      break missingId;
    }

    // Only reached when all seven lookups succeed. The root is cast to LinearLayout, so a root of
    // another type throws ClassCastException.
    return new DialogGoodsSkuBinding((LinearLayout) rootView, btnSkuAddShoppingCar, btnSkuClose,
        ivIcon, llSelected, recyclerView, tvPrice, tvSelected);
  }
  // Example: if only tv_price is missing, the first five lookups pass, id is R.id.tv_price at the
  // break, and the message ends with that id's resource name.
  String missingId = rootView.getResources().getResourceName(id);
  throw new NullPointerException("Missing required view with ID: ".concat(missingId));
}
}
