/*
 * Declares the callbacks GoodsDescPresenter uses to report detail and cart results. The success
 * methods carry the parsed data, and the failure methods carry nothing.
 */
package com.welroro.store.activity.erp.desc;

import com.welroro.store.bean.PackageItem;
import com.welroro.store.bean.ShopCarResponse;
import com.welroro.store.bean.SingleItem;
import com.obdator.lib.mvp.IView;

public interface GoodsDescView extends IView {

    void singleDetailGoodsSuccess(SingleItem singleItem);

    void singleDetailGoodsFailed();

    void packageDetailGoodsSuccess(PackageItem packageItem);

    void packageDetailGoodsFailed();

    void shoppingCarListSuccess(ShopCarResponse.DataDTO info);

    void shoppingCarListFailed();
}
