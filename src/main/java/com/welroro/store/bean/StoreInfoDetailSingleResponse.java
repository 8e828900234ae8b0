package com.welroro.store.bean;

import java.util.List;

/** Skus of a store product. */
public class StoreInfoDetailSingleResponse {

    private String code;
    private String msg;
    private List<SingleItemSkuWrapper> data;
    private boolean success;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<SingleItemSkuWrapper> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }
}
