package com.welroro.store.bean;

/** Purchase order confirmation. */
public class ShoppingCarOrderConfirmResponse {

    private String code;
    private String msg;
    private ShoppingCarOrderConfirm data;
    private boolean success;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public ShoppingCarOrderConfirm getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }
}
