/*
 * Callbacks through which VerifyOrderPresenter returns confirm and submit results, alongside
 * inherited IView methods such as onHideLoading.
 */
package com.welroro.store.activity.erp.verify;

import com.welroro.store.bean.ShoppingCarOrderConfirm;
import com.obdator.lib.mvp.IView;

public interface VerifyOrderView extends IView {

    void confirmOrderSuccess(ShoppingCarOrderConfirm data);

    /**
     * Called only from onError, that is, after a request error, not when the server answers with a
     * failure.
     */
    void confirmOrderFailed();

    void submitOrderSuccess();

    void submitOrderFailed();
}
