/*
 * Callbacks the presenter uses to hand the SMS-code and password-reset responses back to the
 * screen.
 */
package com.welroro.store.activity.find;

import com.welroro.store.bean.FindPasswordResponse;
import com.welroro.store.bean.SmsCodeResponse;
import com.obdator.lib.mvp.IView;

public interface FindPasswordView extends IView {
    void smsCodeSuccess(SmsCodeResponse response);

    void updatePassword(FindPasswordResponse response);
}
