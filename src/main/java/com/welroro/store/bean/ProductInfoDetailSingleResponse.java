package com.welroro.store.bean;

/** Single product detail. */
public class ProductInfoDetailSingleResponse {

    private String code;
    private String msg;
    private SingleItem data;
    private boolean success;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public SingleItem getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }
}
