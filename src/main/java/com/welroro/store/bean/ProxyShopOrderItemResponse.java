package com.welroro.store.bean;

/** One sales order. */
public class ProxyShopOrderItemResponse {

    private String code;
    private String msg;
    private ProxyShopOrderItem data;
    private boolean success;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ProxyShopOrderItem getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }
}
