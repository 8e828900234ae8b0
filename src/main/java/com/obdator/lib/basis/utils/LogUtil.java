/*
 * Writes to logcat: e and w use a fixed tag, and the *Tag methods use the caller's tag and join
 * their parts into one message.
 */
package com.obdator.lib.basis.utils;

import android.util.Log;

/** Logcat helpers; the tagged ones join their parts, a Throwable with its stack trace. */
public final class LogUtil {
    private static final String TAG = "LogUtil";

    private LogUtil() {
    }

    public static void e(String msg) {
        // String.valueOf turns a null message into "null", since Log would refuse null.
        Log.e(TAG, String.valueOf(msg));
    }

    public static void e(String msg, Throwable t) {
        Log.e(TAG, String.valueOf(msg), t);
    }

    public static void w(String msg) {
        Log.w(TAG, String.valueOf(msg));
    }

    public static void eTag(String tag, Object... parts) {
        Log.e(tag, join(parts));
    }

    public static void wTag(String tag, Object... parts) {
        Log.w(tag, join(parts));
    }

    public static void iTag(String tag, Object... parts) {
        Log.i(tag, join(parts));
    }

    /**
     * Separates parts with single spaces, so ("id", 3, null) gives "id 3 null". A Throwable part
     * becomes its full stack trace.
     */
    private static String join(Object... parts) {
        StringBuilder sb = new StringBuilder();
        for (Object part : parts) {
            if (sb.length() > 0) {
                sb.append(' ');
            }
            sb.append(part instanceof Throwable ? Log.getStackTraceString((Throwable) part) : String.valueOf(part));
        }
        return sb.toString();
    }
}
