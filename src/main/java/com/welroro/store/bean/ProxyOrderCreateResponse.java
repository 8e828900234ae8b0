package com.welroro.store.bean;

/** Proxy order confirmation; data echoes the order. */
public class ProxyOrderCreateResponse extends BaseResponse<ProxyShoppingCarRequest> {

}
