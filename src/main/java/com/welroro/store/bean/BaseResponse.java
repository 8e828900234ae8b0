package com.welroro.store.bean;

/** Common response envelope; data type depends on the endpoint. */
public class BaseResponse<T> {

    private String code;
    private String msg;
    private T data;
    private boolean success;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }
}
