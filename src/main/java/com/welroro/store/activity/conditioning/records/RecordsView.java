/*
 * Callbacks RecordsPresenter uses to hand list results, list failures and a completed cancel back
 * to the screen.
 */
package com.welroro.store.activity.conditioning.records;

import com.welroro.store.bean.ConCdListResponse;
import com.welroro.store.bean.UserMemberResponse;
import com.obdator.lib.mvp.IView;

public interface RecordsView extends IView {

    void recordUserInfoSuccess(UserMemberResponse response);

    void recordListSuccess(ConCdListResponse response);

    void recordListFailed();

    void cancelConditioningSuccess();

}
