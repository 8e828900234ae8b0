/*
 * Callbacks that ProxyProductPresenter sends to ProxyProductFragment. Paging results and SKU
 * lookups each come as a success and failure pair, and setCarOrder delivers the cart data found by
 * a barcode scan.
 */
package com.welroro.store.activity.erp2.select;

import com.welroro.store.bean.ShopCarBean;
import com.welroro.store.bean.SingleItemSkuWrapper;
import com.welroro.store.bean.StoreInfoPagePackageResponse;
import com.welroro.store.bean.StoreInfoPageSingleResponse;
import com.obdator.lib.mvp.IView;

import java.util.List;

public interface ProxyProductView extends IView {
    void packageStoreInfoPageSuccess(StoreInfoPagePackageResponse response);

    void packageStoreInfoPageFailed();

    void singleStoreInfoPageSuccess(StoreInfoPageSingleResponse response);

    void singleStoreInfoPageFailed();

    void setCarOrder(ShopCarBean.DataDTO response);

    void singleSkuGoodsSuccess(List<SingleItemSkuWrapper> data);

    void singleSkuGoodsFailed();
}
