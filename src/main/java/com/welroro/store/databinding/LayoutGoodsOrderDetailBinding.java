/*
 * Binds the goods order detail layout: two LinearLayout sections, one ImageView and twelve
 * TextViews, all required. Both inflate overloads funnel into bind. bind walks the fifteen ids in
 * a fixed order, stops at the first one without a matching view and throws a NullPointerException
 * with that id's resource name. Only when every lookup succeeds does it cast the root to
 * LinearLayout and call the private constructor. The instance is then a fixed set of final
 * references that callers read through getRoot and the public fields; it holds nothing else and
 * does nothing on its own.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.welroro.store.R;

public final class LayoutGoodsOrderDetailBinding implements ViewBinding {
  /**
   * Root of the detail layout; bind casts its argument to LinearLayout, so any other root type
   * fails with ClassCastException once all lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Container section with id ll_address; like every other field it is required, so a layout
   * without it cannot be bound.
   */
  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llAddressAdd;

  /**
   * Declared as ImageView, so the lookup result is cast to ImageView when assigned; a view with
   * this id of another type fails with ClassCastException instead of reaching the null check.
   */
  @NonNull
  public final ImageView tvOrderDetailAddressMore;

  @NonNull
  public final TextView tvOrderDetailBankId;

  @NonNull
  public final TextView tvOrderDetailBankMoney;

  @NonNull
  public final TextView tvOrderDetailBankName;

  @NonNull
  public final TextView tvOrderDetailBankUser;

  @NonNull
  public final TextView tvOrderDetailCopy;

  @NonNull
  public final TextView tvOrderDetailCreateTime;

  @NonNull
  public final TextView tvOrderDetailLogisticsId;

  @NonNull
  public final TextView tvOrderDetailOrderId;

  @NonNull
  public final TextView tvOrderDetailOrderStatus;

  @NonNull
  public final TextView tvOrderDetailUserAddress;

  @NonNull
  public final TextView tvOrderDetailUserName;

  @NonNull
  public final TextView tvOrderDetailUserPhone;

  /**
   * Only bind reaches this constructor, and it passes fifteen views it has already checked against
   * null, plus the cast root.
   */
  private LayoutGoodsOrderDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llAddressAdd,
      @NonNull ImageView tvOrderDetailAddressMore, @NonNull TextView tvOrderDetailBankId,
      @NonNull TextView tvOrderDetailBankMoney, @NonNull TextView tvOrderDetailBankName,
      @NonNull TextView tvOrderDetailBankUser, @NonNull TextView tvOrderDetailCopy,
      @NonNull TextView tvOrderDetailCreateTime, @NonNull TextView tvOrderDetailLogisticsId,
      @NonNull TextView tvOrderDetailOrderId, @NonNull TextView tvOrderDetailOrderStatus,
      @NonNull TextView tvOrderDetailUserAddress, @NonNull TextView tvOrderDetailUserName,
      @NonNull TextView tvOrderDetailUserPhone) {
    this.rootView = rootView;
    this.llAddress = llAddress;
    this.llAddressAdd = llAddressAdd;
    this.tvOrderDetailAddressMore = tvOrderDetailAddressMore;
    this.tvOrderDetailBankId = tvOrderDetailBankId;
    this.tvOrderDetailBankMoney = tvOrderDetailBankMoney;
    this.tvOrderDetailBankName = tvOrderDetailBankName;
    this.tvOrderDetailBankUser = tvOrderDetailBankUser;
    this.tvOrderDetailCopy = tvOrderDetailCopy;
    this.tvOrderDetailCreateTime = tvOrderDetailCreateTime;
    this.tvOrderDetailLogisticsId = tvOrderDetailLogisticsId;
    this.tvOrderDetailOrderId = tvOrderDetailOrderId;
    this.tvOrderDetailOrderStatus = tvOrderDetailOrderStatus;
    this.tvOrderDetailUserAddress = tvOrderDetailUserAddress;
    this.tvOrderDetailUserName = tvOrderDetailUserName;
    this.tvOrderDetailUserPhone = tvOrderDetailUserPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGoodsOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root's own layout attributes are not turned into layout
    // params, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGoodsOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView means parent must be non-null
    // whenever attachToParent is true; when it is false, parent may be null and is used only for
    // layout params.
    View root = inflater.inflate(R.layout.layout_goods_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGoodsOrderDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each of the fifteen steps first stores its id, then searches, then breaks on null; the order
    // below decides which id a failure reports, and ids after it are not searched.
    missingId: {
      id = R.id.ll_address;
      // findChildViewById yields null when no view under rootView has this id, which sends control
      // to the error path below the block.
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_address_add;
      LinearLayout llAddressAdd = ViewBindings.findChildViewById(rootView, id);
      if (llAddressAdd == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_address_more;
      // The lookup's result type follows the declared variable type, so this one is treated as an
      // ImageView.
      ImageView tvOrderDetailAddressMore = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailAddressMore == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_bank_id;
      TextView tvOrderDetailBankId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailBankId == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_bank_money;
      TextView tvOrderDetailBankMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailBankMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_bank_name;
      TextView tvOrderDetailBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailBankName == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_bank_user;
      TextView tvOrderDetailBankUser = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailBankUser == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_copy;
      TextView tvOrderDetailCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailCopy == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_create_time;
      TextView tvOrderDetailCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_logistics_id;
      TextView tvOrderDetailLogisticsId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailLogisticsId == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_order_id;
      TextView tvOrderDetailOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_order_status;
      TextView tvOrderDetailOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_user_address;
      TextView tvOrderDetailUserAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailUserAddress == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_user_name;
      TextView tvOrderDetailUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailUserName == null) {
        break missingId;
      }

      id = R.id.tv_order_detail_user_phone;
      TextView tvOrderDetailUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderDetailUserPhone == null) {
        break missingId;
      }

      // Reached only with all fifteen views in hand; the root cast requires the layout's top
      // element to be a LinearLayout.
      return new LayoutGoodsOrderDetailBinding((LinearLayout) rootView, llAddress, llAddressAdd,
          tvOrderDetailAddressMore, tvOrderDetailBankId, tvOrderDetailBankMoney,
          tvOrderDetailBankName, tvOrderDetailBankUser, tvOrderDetailCopy, tvOrderDetailCreateTime,
          tvOrderDetailLogisticsId, tvOrderDetailOrderId, tvOrderDetailOrderStatus,
          tvOrderDetailUserAddress, tvOrderDetailUserName, tvOrderDetailUserPhone);
    }
    // Example: if tv_order_detail_copy is absent, the seven lookups before it succeed, the eighth
    // breaks with id set to R.id.tv_order_detail_copy, and getResourceName turns that into the
    // package:type/entry text appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
