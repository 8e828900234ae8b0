/*
 * Callback contract the logout presenter uses to deliver a successful result.
 */
package com.welroro.store.activity.setting;

import com.welroro.store.bean.LoginResponse;
import com.obdator.lib.mvp.IView;

public interface MoreSettingView extends IView {


    void loginOutSuccess(LoginResponse response);
}
