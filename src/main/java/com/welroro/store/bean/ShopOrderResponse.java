package com.welroro.store.bean;

/** Proxy order creation response; data is the new order id. */
public class ShopOrderResponse {

    private String code;
    private String msg;
    private long data;
    private boolean success;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public long getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }
}
