/*
 * Callbacks the shop presenter uses to deliver each parsed reply to its screen.
 */
package com.welroro.store.activity.order.shop;

import com.welroro.store.bean.CardListByTypeIdResponse;
import com.welroro.store.bean.CardListByTypeOneResponse;
import com.welroro.store.bean.CardTypeListResponse;
import com.welroro.store.bean.UserMemberDetailResponse;
import com.obdator.lib.mvp.IView;

public interface ShoppingView  extends IView {

    void cardTypeList(CardTypeListResponse typeListResponse);
    /**
     * Cards of the first type, appended right after the first header.
     */
    void selectCardListByTypeOneId(CardListByTypeOneResponse oneResponse);

    void rechOrderSuccess(UserMemberDetailResponse detailResponse);


    /**
     * Cards of the second type, the last reply in the chain.
     */
    void selectCardListByTypeId(CardListByTypeIdResponse idResponse);
}
