/*
 * Callbacks that ShopOrderPresenter makes after its list, cancel, refund and payment-status
 * requests, each made only while the view is attached.
 */
package com.welroro.store.activity.erp2.shop;

import com.welroro.store.bean.BaseResponse;
import com.welroro.store.bean.ProxyShopOrderListResponse;
import com.obdator.lib.mvp.IView;

public interface ShopOrderView extends IView {

    void shopOrderListSuccess(ProxyShopOrderListResponse respData);

    void shopOrderListFailed();

    void cancelShopOrderSuccess(BaseResponse respData);

    void cancelShopOrderFailed();

    void refundSuccess(BaseResponse respData);

    void refundFailed();
    //查詢
    public void querySuccess(String data);
}
