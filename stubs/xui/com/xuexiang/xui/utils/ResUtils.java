/*
 * Stand-in for XUI's ResUtils, written from this app's calls: getColor(int) on the application
 * context (XUI.getContext()) and getStringArray(Context, int).
 */
package com.xuexiang.xui.utils;

import android.content.Context;

import androidx.core.content.ContextCompat;

import com.xuexiang.xui.XUI;

public final class ResUtils {

    private ResUtils() {
    }

    public static int getColor(int colorRes) {
        return ContextCompat.getColor(XUI.getContext(), colorRes);
    }

    public static String[] getStringArray(Context context, int arrayRes) {
        return context.getResources().getStringArray(arrayRes);
    }
}
