/*
 * Callback contract for the order-detail presenter: five request kinds, each with a Success method
 * receiving the parsed result and a Failed method that takes no arguments.
 */
package com.welroro.store.activity.erp2.detail;

import com.welroro.store.bean.ProxyShopOrderItem;
import com.welroro.store.bean.ProxyShopOrderItemDetailResponse;
import com.welroro.store.bean.ProxyShopOrderPayInfo;
import com.obdator.lib.mvp.IView;

public interface ShopOrderDetailView extends IView {


    void shopOrderItemInfoSuccess(ProxyShopOrderItem time);

    void shopOrderItemInfoFailed();

    void shopOrderItemDetailSuccess(ProxyShopOrderItemDetailResponse response);

    void shopOrderItemDetailFailed();

    void shopOrderPayInfoSuccess(ProxyShopOrderPayInfo orderPayInfo);

    void shopOrderPayInfoFailed();

    void payQrCodeSuccess(String qrCode);

    void payQrCodeFailed();

    /**
     * Receives the scan-payment reply data as a plain String.
     */
    void merchantScanningCodeSuccess(String response);

    void merchantScanningCodeFailed();

}
