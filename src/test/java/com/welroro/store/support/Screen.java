/*
 * Builds a plain text dump of what a user would see: the given activity's class and visible texts,
 * then each dialog that is still showing. waitUntil passes null when it times out, so its failure
 * message lists only the open dialogs. texts and collect walk the view tree depth first, skipping
 * hidden subtrees.
 */
package com.welroro.store.support;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** What a user sees: the front activity and its visible texts, and the texts of open dialogs. */
public final class Screen {

    private Screen() {
    }

    /**
     * A null activity skips the screen section and leaves only the dialogs.
     */
    public static String describe(Activity activity) {
        StringBuilder sb = new StringBuilder();
        if (activity != null) {
            sb.append("Screen: ").append(activity.getClass().getName()).append('\n');
            for (String text : texts(activity.getWindow().getDecorView())) {
                sb.append("  ").append(text).append('\n');
            }
        }
        // The list holds every dialog that was shown, so isShowing filters out the ones already
        // dismissed.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing() && dialog.getWindow() != null) {
                sb.append("Dialog: ").append(dialog.getClass().getName()).append('\n');
                for (String text : texts(dialog.getWindow().getDecorView())) {
                    sb.append("  ").append(text).append('\n');
                }
            }
        }
        return sb.toString();
    }

    /** Texts of the visible TextViews under a view, in layout order; an empty field shows its hint. */
    public static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        collect(root, out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        // An INVISIBLE or GONE view returns before its children, so nothing under it is listed.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            CharSequence text = tv.getText();
            // An empty EditText with hint "Phone" adds "[Phone]"; an empty view that is not an
            // EditText, or has no hint, adds nothing.
            if (text.length() == 0 && tv instanceof EditText && tv.getHint() != null) {
                out.add("[" + tv.getHint() + "]");
            } else if (text.length() > 0) {
                out.add(text.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
