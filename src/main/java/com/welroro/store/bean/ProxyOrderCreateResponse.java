package com.welroro.store.bean;

/** Proxy order confirmation; data echoes the order. */
public class ProxyOrderCreateResponse {

    private String code;
    private String msg;
    private ProxyShoppingCarRequest data;
    private boolean success;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ProxyShoppingCarRequest getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }
}
