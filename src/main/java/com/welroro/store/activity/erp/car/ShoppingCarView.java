/*
 * Callbacks through which ShoppingCarPresenter hands the cart query and add-to-cart results to the
 * screen, with one success and one failure method for each request.
 */
package com.welroro.store.activity.erp.car;

import com.welroro.store.bean.BaseResponse;
import com.welroro.store.bean.ShoppingCarInfoListResponse;
import com.obdator.lib.mvp.IView;

public interface ShoppingCarView extends IView {

    void shoppingCarListSuccess(ShoppingCarInfoListResponse result);

    void shoppingCarListFailed();

    void changeCarCountSuccess(BaseResponse result);

    void changeCarCountFailed();
}
