package com.welroro.store.utils;

import android.os.SystemClock;
import android.view.View;

import com.obdator.lib.basis.ActivityManager;
import com.xuexiang.xui.utils.XToastUtils;

/**
 * Click helpers: dropping a repeated tap on the same view, and "press Back twice to exit".
 */
public class ClickUtils {

    /**
     * Window of exitBy2Click: a second Back within it exits.
     */
    private static final long EXIT_INTERVAL = 2000L;

    private static int sLastClickViewId;
    private static long sLastClickTime;
    private static long sLastBackTime;

    /**
     * True when this tap lands on the same view as the last accepted tap and within intervalMs of
     * it, so the caller should ignore it. Only accepted taps restart the window.
     */
    public static boolean isFastDoubleClick(View view, long intervalMs) {
        long now = SystemClock.uptimeMillis();
        int viewId = view.getId();
        if (viewId == sLastClickViewId && now - sLastClickTime < intervalMs) {
            return true;
        }
        sLastClickViewId = viewId;
        sLastClickTime = now;
        return false;
    }

    /**
     * The first Back asks for a second one; a second Back within two seconds closes the app.
     */
    public static void exitBy2Click() {
        long now = SystemClock.uptimeMillis();
        if (sLastBackTime == 0 || now - sLastBackTime > EXIT_INTERVAL) {
            sLastBackTime = now;
            XToastUtils.toast("再按一次退出程序");
            return;
        }
        sLastBackTime = 0;
        // No live activity has the class null, so this finishes every activity BaseActivity has
        // registered, which closes the app's whole stack.
        ActivityManager.getInstance().finishAllButNotClass(null);
    }
}
