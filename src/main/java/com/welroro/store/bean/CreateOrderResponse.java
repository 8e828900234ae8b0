/*
 * Code, message and success flag with getters only; with no setters, the flag reads false until
 * the object is populated.
 */
package com.welroro.store.bean;

/** Member card order creation response. */
public class CreateOrderResponse {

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
