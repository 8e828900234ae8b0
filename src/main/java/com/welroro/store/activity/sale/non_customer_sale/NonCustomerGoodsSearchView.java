/*
 * Callbacks a goods-search view receives from its presenter: a page of single goods, a page of
 * package goods, and a product's SKU wrappers, each paired with a failure callback that carries no
 * details.
 */
package com.welroro.store.activity.sale.non_customer_sale;

import com.welroro.store.bean.SingleItemSkuWrapper;
import com.welroro.store.bean.StoreInfoPagePackageResponse;
import com.welroro.store.bean.StoreInfoPageSingleResponse;
import com.obdator.lib.mvp.IView;

import java.util.List;

/**
 * 无会员销售下的商品搜索界面 View
 */

public interface NonCustomerGoodsSearchView extends IView {

    void singleStoreInfoPageSuccess(StoreInfoPageSingleResponse response);

    void singleStoreInfoPageFailed();


    void packageStoreInfoPageSuccess(StoreInfoPagePackageResponse response);

    void packageStoreInfoPageFailed();


    void singleSkuGoodsSuccess(List<SingleItemSkuWrapper> data);

    void singleSkuGoodsFailed();

}
