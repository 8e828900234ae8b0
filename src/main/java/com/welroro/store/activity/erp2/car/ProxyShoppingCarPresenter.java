/*
 * Presenter bound to ProxyShoppingCarView through BasePresenter's generic type parameter.
 */
package com.welroro.store.activity.erp2.car;

import com.obdator.lib.mvp.BasePresenter;

public class ProxyShoppingCarPresenter extends BasePresenter<ProxyShoppingCarView> {
    public void orderConfirm() {
    }
}
