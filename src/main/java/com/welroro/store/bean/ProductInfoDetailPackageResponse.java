package com.welroro.store.bean;

/** Package product detail. */
public class ProductInfoDetailPackageResponse {

    private String code;
    private String msg;
    private PackageItem data;
    private boolean success;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public PackageItem getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }
}
