package com.welroro.store.bean;

/** Payment view of a sales order. */
public class ProxyShopOrderPayInfoResponse extends BaseResponse<ProxyShopOrderPayInfo> {

}
