/*
 * Stand-in for XUI's XToastUtils, written from this app's calls: toast/info/success/warning/error
 * with a CharSequence (often a nullable Kotlin String), and error(Throwable) from Kotlin onError
 * handlers. Each shows an android.widget.Toast on the application context from XUI.getContext().
 */
package com.xuexiang.xui.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.xuexiang.xui.XUI;

public final class XToastUtils {

    private XToastUtils() {
    }

    public static void toast(CharSequence message) {
        show(message);
    }

    public static void info(CharSequence message) {
        show(message);
    }

    public static void success(CharSequence message) {
        show(message);
    }

    public static void warning(CharSequence message) {
        show(message);
    }

    public static void error(CharSequence message) {
        show(message);
    }

    /**
     * Shows the throwable's message, or the throwable itself when it has none.
     */
    public static void error(Throwable throwable) {
        String message = throwable == null ? null : throwable.getMessage();
        if (message == null && throwable != null) {
            message = throwable.toString();
        }
        show(message);
    }

    private static void show(final CharSequence message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(XUI.getContext(), message, Toast.LENGTH_SHORT).show();
        } else {
            // A toast needs a looper thread; calls from worker threads are moved to the main one.
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(XUI.getContext(), message, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }
}
