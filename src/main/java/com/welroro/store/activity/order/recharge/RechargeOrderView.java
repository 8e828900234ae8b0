/*
 * Callback the recharge presenter uses to hand the member detail reply to its screen.
 */
package com.welroro.store.activity.order.recharge;

import com.welroro.store.bean.UserMemberDetailResponse;
import com.obdator.lib.mvp.IView;

public interface RechargeOrderView extends IView {



    void rechOrderSuccess(UserMemberDetailResponse detailResponse);

}
