/*
 * Holds a code, a message and a success flag behind getters only, with no setters and no data
 * field, so the flag reads false until something populates the object.
 */
package com.welroro.store.bean;

/** Add-member response. */
public class AddUserResponse {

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
