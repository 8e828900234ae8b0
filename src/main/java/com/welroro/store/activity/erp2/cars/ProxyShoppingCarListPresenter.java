/*
 * Presenter that extends the raw BasePresenter type, with no view type argument and no members.
 */
package com.welroro.store.activity.erp2.cars;

import com.obdator.lib.mvp.BasePresenter;

public class ProxyShoppingCarListPresenter extends BasePresenter {

}
