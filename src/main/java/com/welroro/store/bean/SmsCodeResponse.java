/*
 * A read-only result with code, message and a primitive success flag that reads false unless
 * assigned.
 */
package com.welroro.store.bean;

/** SMS code (and account cancellation) response. */
public class SmsCodeResponse {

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
