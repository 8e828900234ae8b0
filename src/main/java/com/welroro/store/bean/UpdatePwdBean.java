/*
 * A read-only result with code, message and a boxed success flag that may be null, so unboxing it
 * needs a null check.
 */
package com.welroro.store.bean;

/** Password change response. */
public class UpdatePwdBean {

    private String code;
    private String msg;
    private Boolean success;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Boolean getSuccess() {
        return success;
    }
}
