/*
 * Stand-in for XUI's ViewUtils, written from this app's calls: setEnabled(View, boolean), used to
 * switch the sign-in/confirm buttons on and off with the agreement checkbox.
 */
package com.xuexiang.xui.utils;

import android.view.View;

public final class ViewUtils {

    private ViewUtils() {
    }

    public static void setEnabled(View view, boolean enabled) {
        if (view != null) {
            view.setEnabled(enabled);
        }
    }
}
