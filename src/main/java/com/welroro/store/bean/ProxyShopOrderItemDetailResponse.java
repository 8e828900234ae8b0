package com.welroro.store.bean;

import java.util.List;

/** Product lines of a sales order. */
public class ProxyShopOrderItemDetailResponse {

    private String code;
    private String msg;
    private List<ProxyShopOrderItemDetail> data;
    private boolean success;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ProxyShopOrderItemDetail> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }
}
