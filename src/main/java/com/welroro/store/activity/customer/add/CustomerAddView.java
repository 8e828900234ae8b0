/*
 * Callbacks through which the add-member presenter hands parsed SMS and add-user replies back to
 * the screen.
 */
package com.welroro.store.activity.customer.add;

import com.welroro.store.bean.AddUserResponse;
import com.welroro.store.bean.SmsCodeResponse;
import com.obdator.lib.mvp.IView;

public interface CustomerAddView extends IView {

    void smsCodeSuccess(SmsCodeResponse response);

    void addUserSuccess(AddUserResponse response);
}
