/*
 * Callbacks a presenter uses to report results to the proxy shopping cart screen: one
 * success/failure pair for loading the cart list, another for changing an item's count.
 */
package com.welroro.store.activity.erp2.car;

import com.welroro.store.bean.BaseResponse;
import com.welroro.store.bean.ProxyShopOrderItemResponse;
import com.obdator.lib.mvp.IView;

public interface ProxyShoppingCarView extends IView {
    void shoppingCarListSuccess(ProxyShopOrderItemResponse response);

    void shoppingCarListFailed();

    void changeCarCountSuccess(BaseResponse response);

    void changeCarCountFailed();
}
