/*
 * Callbacks through which GoodsSearchPresenter delivers results, with one success and one failed
 * method for each of its four requests. The presenter also calls loading show and hide on the
 * view; these are not declared here, so they come from IView.
 */
package com.welroro.store.activity.erp.search;

import com.welroro.store.bean.PackageItem;
import com.welroro.store.bean.ProductInfoPagePackageResponse;
import com.welroro.store.bean.ProductInfoPageSingleResponse;
import com.welroro.store.bean.SingleItem;
import com.obdator.lib.mvp.IView;

public interface GoodsSearchView extends IView {

    void singleProductInfoPageSuccess(ProductInfoPageSingleResponse response);

    void singleProductInfoPageFailed();

    void packageProductInfoPageSuccess(ProductInfoPagePackageResponse response);

    void packageProductInfoPageFailed();

    void singleDetailGoodsSuccess(SingleItem entity);

    void singleDetailGoodsFailed();

    void packageDetailGoodsSuccess(PackageItem entity);

    void packageDetailGoodsFailed();
}
