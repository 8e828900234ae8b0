package com.welroro.store.bean;

/** Payment view of a sales order. */
public class ProxyShopOrderPayInfoResponse {

    private String code;
    private String msg;
    private ProxyShopOrderPayInfo data;
    private boolean success;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ProxyShopOrderPayInfo getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }
}
