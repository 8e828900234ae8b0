/*
 * Response envelope: server code and msg, a success flag, and the typed payload in data, exposed
 * through getters only.
 */
package com.obdator.lib.net.bean;

/** Generic response envelope. */
public class BaseResp<T> {
    private String code;
    private String msg;
    private boolean success;
    private T data;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public T getData() {
        return data;
    }
}
