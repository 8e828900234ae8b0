/*
 * Callbacks through which ProductPresenter reports to ProductFragment, with one success and one
 * failed method for each of the single page, package page, single detail and package detail
 * requests. Loading show and hide come from IView.
 */
package com.welroro.store.activity.erp.select;

import com.welroro.store.bean.PackageItem;
import com.welroro.store.bean.ProductInfoPagePackageResponse;
import com.welroro.store.bean.ProductInfoPageSingleResponse;
import com.welroro.store.bean.SingleItem;
import com.obdator.lib.mvp.IView;

public interface ProductView extends IView {
    void singleProductInfoPageSuccess(ProductInfoPageSingleResponse response);

    void singleProductInfoPageFailed();

    void packageProductInfoPageSuccess(ProductInfoPagePackageResponse response);

    void packageProductInfoPageFailed();

    void singleDetailGoodsSuccess(SingleItem entity);

    void singleDetailGoodsFailed();

    void packageDetailGoodsSuccess(PackageItem entity);

    void packageDetailGoodsFailed();
}
