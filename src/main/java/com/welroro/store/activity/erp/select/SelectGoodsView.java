/*
 * Callbacks through which SelectGoodsPresenter reports the cart lookup back to the goods-selection
 * screen.
 */
package com.welroro.store.activity.erp.select;

import com.welroro.store.bean.ShopCarResponse;
import com.obdator.lib.mvp.IView;

public interface SelectGoodsView extends IView {

    void shoppingCarListSuccess(ShopCarResponse.DataDTO shopCarList, boolean jump2OrderPage);

    void shoppingCarListFailed();

}
