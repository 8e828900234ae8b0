/*
 * Stand-in for XUI's XUI entry class, written from this app's calls: the app's library init calls
 * XUI.init(Application) once, and the XUI stand-ins (XToastUtils, ResUtils) read the application
 * context back through XUI.getContext().
 */
package com.xuexiang.xui;

import android.app.Application;
import android.content.Context;

public final class XUI {

    private static Application sContext;

    private XUI() {
    }

    /**
     * Keeps the application for the utilities that need a context of their own.
     */
    public static void init(Application application) {
        sContext = application;
    }

    /**
     * @return the application passed to {@link #init(Application)}
     * @throws IllegalStateException when init has not been called yet
     */
    public static Context getContext() {
        if (sContext == null) {
            throw new IllegalStateException("XUI.init(Application) has not been called");
        }
        return sContext;
    }
}
