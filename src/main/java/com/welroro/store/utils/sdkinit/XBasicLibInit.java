package com.welroro.store.utils.sdkinit;

import android.app.Application;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.XUI;

/**
 * Sets up the UI libraries once, from MyApp.onCreate. Bugly is not set up here: HomeFragment does
 * it once the user is known, and marks that in isHasInitBugly.
 */
public final class XBasicLibInit {

    /**
     * Whether Bugly has been set up in this process (read and set by HomeFragment).
     */
    public static boolean isHasInitBugly = false;

    private XBasicLibInit() {
    }

    public static void init(Application application) {
        // XUI: its toasts and dialogs take their context from here.
        XUI.init(application);
        // Most lists only set refresh and load-more listeners, so every SmartRefreshLayout gets the
        // classic header and footer unless the screen sets its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> new ClassicsHeader(context));
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> new ClassicsFooter(context));
    }
}
