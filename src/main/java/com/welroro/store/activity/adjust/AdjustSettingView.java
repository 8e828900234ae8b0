/*
 * Callbacks the presenter calls on the screen, one per request, each receiving the parsed response
 * bean. The loading show and hide calls come from IView, and the presenter calls these methods
 * only while isViewAttached() is true.
 */
package com.welroro.store.activity.adjust;

import com.welroro.store.bean.ConditioningResponse;
import com.welroro.store.bean.IsCardResponse;
import com.welroro.store.bean.MultishopListResponse;
import com.welroro.store.bean.SelectUserCardResponse;
import com.welroro.store.bean.SymptomListResponse;
import com.welroro.store.bean.UserCardPuTongResponse;
import com.welroro.store.bean.UserCardTaoCanResponse;
import com.obdator.lib.mvp.IView;

public interface AdjustSettingView extends IView {

    void multishopSuccess(MultishopListResponse bean);

    void symptomListSuccess(SymptomListResponse bean);

    void userCardTaoCanSuccess(UserCardTaoCanResponse bean);

    void userCardPuTongSucecess(UserCardPuTongResponse bean);

    void selectCardSuccess(SelectUserCardResponse bean);

    void isUserCard(IsCardResponse bean);

    void conditionSuccess(ConditioningResponse bean);
}
