package com.welroro.store.bean;

/** Member card type check response. */
public class IsCardResponse {

    private String code;
    private String msg;
    private String data;
    private boolean success;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }
}
