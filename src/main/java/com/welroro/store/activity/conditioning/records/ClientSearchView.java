/*
 * Callbacks the presenter uses to hand the search screen a page result or a failure.
 */
package com.welroro.store.activity.conditioning.records;

import com.welroro.store.bean.UserMemberResponse;
import com.obdator.lib.mvp.IView;

public interface ClientSearchView extends IView {


    void recordClientInfoSuccess(UserMemberResponse dataBean);

    void recordClientInfoFailed();
}
