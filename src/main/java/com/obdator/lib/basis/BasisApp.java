package com.obdator.lib.basis;

import android.app.Application;

/**
 * Base Application of the app: registers itself with {@link InitUtil}, so that the basis and net
 * utilities reach the application and its main thread without being handed a Context.
 */
public class BasisApp extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        InitUtil.init(this);
    }
}
