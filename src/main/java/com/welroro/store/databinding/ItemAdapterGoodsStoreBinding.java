/*
 * Binds the item_adapter_goods_store layout: a LinearLayout root with a Button, an icon, a nested
 * LinearLayout and three TextViews. inflate builds the view tree and passes it to bind. bind
 * resolves all six children by id in a fixed order and constructs the binding only if none is
 * missing, and it also accepts an existing row root.
 */
package com.welroro.store.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;

public final class ItemAdapterGoodsStoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as Button, so bind throws ClassCastException if the view with id
   * btn_gift_experience_card is of another class.
   */
  @NonNull
  public final Button btnGiftExperienceCard;

  @NonNull
  public final ImageView ivItemIcon;

  /**
   * A LinearLayout container inside the row, separate from the root; bind requires it like every
   * other child.
   */
  @NonNull
  public final LinearLayout llItemSpecification;

  @NonNull
  public final TextView tvItemCount;

  @NonNull
  public final TextView tvItemSpecification;

  @NonNull
  public final TextView tvItemTitle;

  private ItemAdapterGoodsStoreBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnGiftExperienceCard, @NonNull ImageView ivItemIcon,
      @NonNull LinearLayout llItemSpecification, @NonNull TextView tvItemCount,
      @NonNull TextView tvItemSpecification, @NonNull TextView tvItemTitle) {
    this.rootView = rootView;
    this.btnGiftExperienceCard = btnGiftExperienceCard;
    this.ivItemIcon = ivItemIcon;
    this.llItemSpecification = llItemSpecification;
    this.tvItemCount = tvItemCount;
    this.tvItemSpecification = tvItemSpecification;
    this.tvItemTitle = tvItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAdapterGoodsStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAdapterGoodsStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the row root as the result; parent only supplies layout params, and
    // addView attaches when asked, needing a non-null parent.
    View root = inflater.inflate(R.layout.item_adapter_goods_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAdapterGoodsStoreBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is stored before each lookup so the break leaves it on the missing child; with the button
    // present but iv_item_icon absent, the message names iv_item_icon and the four later ids are
    // skipped.
    missingId: {
      id = R.id.btn_gift_experience_card;
      Button btnGiftExperienceCard = ViewBindings.findChildViewById(rootView, id);
      if (btnGiftExperienceCard == null) {
        break missingId;
      }

      id = R.id.iv_item_icon;
      ImageView ivItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivItemIcon == null) {
        break missingId;
      }

      id = R.id.ll_item_specification;
      LinearLayout llItemSpecification = ViewBindings.findChildViewById(rootView, id);
      if (llItemSpecification == null) {
        break missingId;
      }

      id = R.id.tv_item_count;
      TextView tvItemCount = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCount == null) {
        break missingId;
      }

      id = R.id.tv_item_specification;
      TextView tvItemSpecification = ViewBindings.findChildViewById(rootView, id);
      if (tvItemSpecification == null) {
        break missingId;
      }

      id = R.id.tv_item_title;
      TextView tvItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvItemTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ItemAdapterGoodsStoreBinding((LinearLayout) rootView, btnGiftExperienceCard,
          ivItemIcon, llItemSpecification, tvItemCount, tvItemSpecification, tvItemTitle);
    }
    // Resource name of the failing id, used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
