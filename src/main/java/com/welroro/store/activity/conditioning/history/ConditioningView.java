/*
 * Callbacks through which ConditionPresenter hands record-list, member-list and cancel results, or
 * a record-list failure, to the history screen.
 */
package com.welroro.store.activity.conditioning.history;

import com.welroro.store.bean.ConCdListResponse;
import com.welroro.store.bean.UserMemberResponse;
import com.obdator.lib.mvp.IView;

public interface ConditioningView extends IView {
    void conListSuccess(ConCdListResponse conCdListResponse);

    void conListFailed();

    void conListArrSuccess(UserMemberResponse userMemberResponse);

    void cancelConditioningSuccess();
}
