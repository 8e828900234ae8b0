package com.obdator.lib.basis;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

/**
 * Holds the running Application, set by {@link BasisApp#onCreate()}, and a Handler on the main
 * thread for work that must leave a background thread.
 */
public final class InitUtil {
    private static Application sApp;
    private static Handler sMainHandler;

    private InitUtil() {
    }

    static void init(Application app) {
        sApp = app;
        sMainHandler = new Handler(Looper.getMainLooper());
    }

    public static Application getApp() {
        return sApp;
    }

    public static Handler getMainHandler() {
        return sMainHandler;
    }
}
