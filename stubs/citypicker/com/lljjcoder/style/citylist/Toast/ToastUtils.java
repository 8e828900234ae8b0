/*
 * Stand-in for CityPicker's ToastUtils, written from this app's calls (EditPwdActivity):
 * showShortToast(context, message) shows a short android.widget.Toast.
 */
package com.lljjcoder.style.citylist.Toast;

import android.content.Context;
import android.widget.Toast;

public final class ToastUtils {

    private ToastUtils() {
    }

    public static void showShortToast(Context context, String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
