package com.welroro.store.net;

/** Bare response envelope read to spot an expired session. */
public class CommonResponse {

    private String code;
    private String msg;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
