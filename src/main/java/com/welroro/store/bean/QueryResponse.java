package com.welroro.store.bean;

/** Whether the store owner owns a device. */
public class QueryResponse {

    private String code;
    private String msg;
    private Boolean data;
    private boolean success;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Boolean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }
}
