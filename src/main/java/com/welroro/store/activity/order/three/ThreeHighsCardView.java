/*
 * Callback through which the presenter hands the activity each parsed order response.
 */
package com.welroro.store.activity.order.three;

import com.welroro.store.bean.CreateOrderResponse;
import com.obdator.lib.mvp.IView;

public interface ThreeHighsCardView extends IView {
    void ordinaryCardSuccess(CreateOrderResponse response);
}
