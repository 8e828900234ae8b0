package com.welroro.store.bean;

/** One sales order. */
public class ProxyShopOrderItemResponse extends BaseResponse<ProxyShopOrderItem> {

}
