/*
 * Callbacks through which StoreGoodsPresenter returns each page request: one success method and
 * one failure method per goods type, and the success methods carry the parsed response.
 */
package com.welroro.store.activity.erp.store;

import com.welroro.store.bean.StoreInfoPagePackageResponse;
import com.welroro.store.bean.StoreInfoPageSingleResponse;
import com.obdator.lib.mvp.IView;

public interface StoreGoodsView extends IView {


    /**
     * 单品数据请求成功
     * @param response 接口返回的店铺单品数据
     */
    void singleStoreInfoPageSuccess(StoreInfoPageSingleResponse response);

    /**
     * 单品数据请求失败
     */
    void singleStoreInfoPageFailed();

    /**
     * 套餐数据请求成功
     * @param response 接口返回的店铺套餐数据
     */
    void packageStoreInfoPageSuccess(StoreInfoPagePackageResponse response);

    /**
     * 套餐数据请求失败
     */
    void packageStoreInfoPageFailed();
}
