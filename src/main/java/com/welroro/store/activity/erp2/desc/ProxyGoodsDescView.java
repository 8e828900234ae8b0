/*
 * Callback contract the goods-description presenter drives: each request ends in its Success
 * method with the first item or the SKU list, or in its Failed method after a network error.
 */
package com.welroro.store.activity.erp2.desc;

import com.welroro.store.bean.PackageItem;
import com.welroro.store.bean.SingleItem;
import com.welroro.store.bean.SingleItemSkuWrapper;
import com.obdator.lib.mvp.IView;

import java.util.List;

public interface ProxyGoodsDescView extends IView {


    void singleDetailGoodsSuccess(SingleItem singleItem);

    void singleDetailGoodsFailed();

    void packageDetailGoodsSuccess(PackageItem packageItem);

    void packageDetailGoodsFailed();

    void singleSkuGoodsSuccess(List<SingleItemSkuWrapper> skuWrappers);

    void singleSkuGoodsFailed();
}
