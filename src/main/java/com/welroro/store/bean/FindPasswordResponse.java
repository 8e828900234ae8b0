/*
 * Same code, message and success shape as the other flat responses, with getters only and no data
 * field.
 */
package com.welroro.store.bean;

/** Forgotten-password reset response. */
public class FindPasswordResponse {

    private String code;
    private String msg;
    private boolean success;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }
}
