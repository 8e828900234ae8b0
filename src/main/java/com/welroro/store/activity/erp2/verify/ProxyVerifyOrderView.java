/*
 * Callbacks from ProxyVerifyOrderPresenter: the priced order after confirm, the new order id after
 * submit, and their failures.
 */
package com.welroro.store.activity.erp2.verify;

import com.welroro.store.bean.ProxyShoppingCarRequest;
import com.obdator.lib.mvp.IView;

public interface ProxyVerifyOrderView extends IView {

    void createOrderSuccess(ProxyShoppingCarRequest data);

    void createOrderFailed();

    void submitOrderSuccess(long data);

    void submitOrderFailed();
}
