/*
 * Callback that OrdinaryCardPresenter uses to deliver the order-creation response to its screen.
 */
package com.welroro.store.activity.order.ordinary;

import com.welroro.store.bean.CreateOrderResponse;
import com.obdator.lib.mvp.IView;

public interface OrdinaryCardView extends IView {
    void ordinaryCardSuccess(CreateOrderResponse response);
}
