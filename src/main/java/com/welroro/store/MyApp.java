/*
 * Sets up the app at startup: after the base setup it initializes the HTTP layer, then the basic
 * libraries, then installs a crash handler that logs each uncaught exception and passes it on to
 * the handler that was the default before it.
 */
package com.welroro.store;

import android.util.Log;

import com.welroro.store.net.HttpRequest;
import com.welroro.store.utils.sdkinit.XBasicLibInit;
import com.obdator.lib.basis.BasisApp;

public class MyApp extends BasisApp {

    public static boolean isDebug() {
        if (BuildConfig.DEBUG) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        HttpRequest.init();
        initLibs();
        // Installed last, so the earlier default handler is already captured when this handler is
        // built.
        Thread.setDefaultUncaughtExceptionHandler(new GlobalExceptionHandler());
    }

    private void initLibs() {
        XBasicLibInit.init(this);
    }


    public class GlobalExceptionHandler implements Thread.UncaughtExceptionHandler {
        /**
         * Captured when the handler is built, before it becomes the default.
         */
        private final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();

        @Override
        public void uncaughtException(Thread t, Throwable e) {
            // Logs, then hands the crash on to the earlier handler.
            Log.e("崩溃异常", "Exception", e);
            if (previous != null) {
                previous.uncaughtException(t, e);
            }
        }
    }

}
