/*
 * Code, message and success flag with getters only; it is not wrapped in the common envelope and
 * carries no data.
 */
package com.welroro.store.bean;

/** Cancel pending conditioning response. */
public class DeleteCondiResponse {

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
