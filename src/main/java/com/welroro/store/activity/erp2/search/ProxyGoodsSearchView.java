/*
 * Callbacks the presenter uses to hand results to the search screen: a success and failure pair
 * each for single-item pages, package pages and single-item SKU lists. onShowLoading and
 * onHideLoading come from IView.
 */
package com.welroro.store.activity.erp2.search;

import com.welroro.store.bean.SingleItemSkuWrapper;
import com.welroro.store.bean.StoreInfoPagePackageResponse;
import com.welroro.store.bean.StoreInfoPageSingleResponse;
import com.obdator.lib.mvp.IView;

import java.util.List;

/**
 * 搜索页面
 */
public interface ProxyGoodsSearchView extends IView {
    void singleStoreInfoPageSuccess(StoreInfoPageSingleResponse response);

    void singleStoreInfoPageFailed();

    void packageStoreInfoPageSuccess(StoreInfoPagePackageResponse response);

    void packageStoreInfoPageFailed();

    void singleSkuGoodsSuccess(List<SingleItemSkuWrapper> skuWrapperList);

    void singleSkuGoodsFailed();
}
