/*
 * Callbacks a presenter uses to show or hide a loading indicator, report errors and reach the
 * hosting activity.
 */
package com.obdator.lib.mvp;

import android.app.Activity;

public interface IView {

    void onShowLoading();

    void onShowLoading(int resId);

    void onShowLoading(String text);

    void onHideLoading();

    void onCommonError(String msg);

    void onCommonError(int code);

    Activity getContextActivity();
}
