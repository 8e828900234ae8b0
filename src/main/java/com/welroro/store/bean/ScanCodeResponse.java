package com.welroro.store.bean;

/** Device activation code response. */
public class ScanCodeResponse {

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
