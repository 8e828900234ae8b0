/*
 * Binds the layout_shop_machine layout: one RadiusImageView, five LinearLayout containers, and ten
 * text views made up of an action count plus three numbered code, count and title views each.
 * inflate inflates the layout without attaching it and then calls bind. bind resolves every child
 * by ID in a fixed order and returns a binding only when all sixteen are found; otherwise it
 * throws a NullPointerException naming the first missing ID. The fields are final and set once in
 * the private constructor, so a binding keeps the view objects found at bind time even if the
 * hierarchy changes later.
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

public final class LayoutShopMachineBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that was passed to bind, not a separate wrapper.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAction;

  @NonNull
  public final LinearLayout llData;

  @NonNull
  public final LinearLayout llDataOne;

  @NonNull
  public final LinearLayout llDataThree;

  @NonNull
  public final LinearLayout llDataTwo;

  /**
   * Declared as the XUI RadiusImageView, so the layout must use that class at riv_item, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadiusImageView rivItem;

  @NonNull
  public final TextView tvActionCount;

  @NonNull
  public final TextView tvDataCode1;

  @NonNull
  public final TextView tvDataCode2;

  @NonNull
  public final TextView tvDataCode3;

  @NonNull
  public final TextView tvDataCount1;

  @NonNull
  public final TextView tvDataCount2;

  @NonNull
  public final TextView tvDataCount3;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvTitle2;

  @NonNull
  public final TextView tvTitle3;

  private LayoutShopMachineBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAction,
      @NonNull LinearLayout llData, @NonNull LinearLayout llDataOne,
      @NonNull LinearLayout llDataThree, @NonNull LinearLayout llDataTwo,
      @NonNull RadiusImageView rivItem, @NonNull TextView tvActionCount,
      @NonNull TextView tvDataCode1, @NonNull TextView tvDataCode2, @NonNull TextView tvDataCode3,
      @NonNull TextView tvDataCount1, @NonNull TextView tvDataCount2, @NonNull TextView tvDataCount3,
      @NonNull TextView tvTitle1, @NonNull TextView tvTitle2, @NonNull TextView tvTitle3) {
    this.rootView = rootView;
    this.llAction = llAction;
    this.llData = llData;
    this.llDataOne = llDataOne;
    this.llDataThree = llDataThree;
    this.llDataTwo = llDataTwo;
    this.rivItem = rivItem;
    this.tvActionCount = tvActionCount;
    this.tvDataCode1 = tvDataCode1;
    this.tvDataCode2 = tvDataCode2;
    this.tvDataCode3 = tvDataCode3;
    this.tvDataCount1 = tvDataCount1;
    this.tvDataCount2 = tvDataCount2;
    this.tvDataCount3 = tvDataCount3;
    this.tvTitle1 = tvTitle1;
    this.tvTitle2 = tvTitle2;
    this.tvTitle3 = tvTitle3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShopMachineBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout params are not resolved against any
    // container and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShopMachineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false still lets the inflater build layout params for
    // the root from that parent, yet the call returns the inflated root itself. Attaching is done
    // explicitly below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_shop_machine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutShopMachineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // IDs are checked in alphabetical order, and id is updated before each search. If several
    // views are missing, the exception therefore names the first in that order, e.g. ll_data_three
    // is reported before ll_data_two.
    missingId: {
      id = R.id.ll_action;
      LinearLayout llAction = ViewBindings.findChildViewById(rootView, id);
      if (llAction == null) {
        break missingId;
      }

      // LayoutShopDataBinding also binds ll_data; findChildViewById searches only beneath the root
      // given here, so views of the two layouts are never mixed up.
      id = R.id.ll_data;
      LinearLayout llData = ViewBindings.findChildViewById(rootView, id);
      if (llData == null) {
        break missingId;
      }

      id = R.id.ll_data_one;
      LinearLayout llDataOne = ViewBindings.findChildViewById(rootView, id);
      if (llDataOne == null) {
        break missingId;
      }

      id = R.id.ll_data_three;
      LinearLayout llDataThree = ViewBindings.findChildViewById(rootView, id);
      if (llDataThree == null) {
        break missingId;
      }

      id = R.id.ll_data_two;
      LinearLayout llDataTwo = ViewBindings.findChildViewById(rootView, id);
      if (llDataTwo == null) {
        break missingId;
      }

      // This is the single lookup whose target type is not a plain framework widget; the generic
      // result is cast to RadiusImageView on assignment.
      id = R.id.riv_item;
      RadiusImageView rivItem = ViewBindings.findChildViewById(rootView, id);
      if (rivItem == null) {
        break missingId;
      }

      id = R.id.tv_action_count;
      TextView tvActionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvActionCount == null) {
        break missingId;
      }

      id = R.id.tv_data_code1;
      TextView tvDataCode1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDataCode1 == null) {
        break missingId;
      }

      id = R.id.tv_data_code2;
      TextView tvDataCode2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDataCode2 == null) {
        break missingId;
      }

      id = R.id.tv_data_code3;
      TextView tvDataCode3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDataCode3 == null) {
        break missingId;
      }

      id = R.id.tv_data_count1;
      TextView tvDataCount1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDataCount1 == null) {
        break missingId;
      }

      id = R.id.tv_data_count2;
      TextView tvDataCount2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDataCount2 == null) {
        break missingId;
      }

      id = R.id.tv_data_count3;
      TextView tvDataCount3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDataCount3 == null) {
        break missingId;
      }

      // The three title views come last alphabetically, so a layout missing only titles gets
      // through every other lookup before failing.
      id = R.id.tv_title1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_title2;
      TextView tvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle2 == null) {
        break missingId;
      }

      id = R.id.tv_title3;
      TextView tvTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle3 == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout, matching the type getRoot declares.
      return new LayoutShopMachineBinding((LinearLayout) rootView, llAction, llData, llDataOne,
          llDataThree, llDataTwo, rivItem, tvActionCount, tvDataCode1, tvDataCode2, tvDataCode3,
          tvDataCount1, tvDataCount2, tvDataCount3, tvTitle1, tvTitle2, tvTitle3);
    }
    // This is reached only through a break, with id holding the ID of the failed lookup;
    // getResourceName expands it to the package:id/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
