/*
 * Wraps the dialog_summit_success layout so callers reach its LinearLayout root and three child
 * views through typed fields instead of repeated id lookups. Both inflate overloads build the view
 * tree and hand it to bind. bind resolves every child once and fails fast if one is absent. The
 * finished object only holds these references.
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
import com.xuexiang.xui.widget.button.roundbutton.RoundButton;

public final class DialogSummitSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView cardSount;

  @NonNull
  public final TextView cardType;

  @NonNull
  public final RoundButton rbKnow;

  /**
   * Private, so instances come only from bind, after each child has been checked non-null.
   */
  private DialogSummitSuccessBinding(@NonNull LinearLayout rootView, @NonNull TextView cardSount,
      @NonNull TextView cardType, @NonNull RoundButton rbKnow) {
    this.rootView = rootView;
    this.cardSount = cardSount;
    this.cardType = cardType;
    this.rbKnow = rbKnow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSummitSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSummitSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which bind
    // needs both to search and to cast.
    View root = inflater.inflate(R.layout.dialog_summit_success, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must be non-null on that path.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSummitSuccessBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.card_sount;
      TextView cardSount = ViewBindings.findChildViewById(rootView, id);
      if (cardSount == null) {
        break missingId;
      }

      id = R.id.card_type;
      TextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.rb_know;
      RoundButton rbKnow = ViewBindings.findChildViewById(rootView, id);
      if (rbKnow == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a view that is not a LinearLayout.
      return new DialogSummitSuccessBinding((LinearLayout) rootView, cardSount, cardType, rbKnow);
    }
    // id still holds the value set just before the failing lookup; a missing rb_know, for example,
    // is reported by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
