/*
 * Callbacks that LoginPresenter makes to the login screen after network replies.
 */
package com.welroro.store.activity.login;

import com.welroro.store.bean.SmsCodeResponse;
import com.obdator.lib.mvp.IView;

public interface LoginView extends IView {
    void loginSuccess();
    void smsCodeSuccess(SmsCodeResponse response);
}
