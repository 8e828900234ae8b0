/*
 * View callbacks the cart presenter uses to report cart loads and quantity changes to the panel.
 */
package com.welroro.store.activity.erp.cars;

import com.welroro.store.bean.BaseResponse;
import com.welroro.store.bean.ShoppingCarInfoListResponse;
import com.obdator.lib.mvp.IView;

public interface ShoppingCarListView extends IView {
    void shoppingCarListSuccess(ShoppingCarInfoListResponse request, boolean goSubmit);

    void shoppingCarListFailed();

    void changeCarCountSuccess(BaseResponse request);

    void changeCarCountFailed();
}
