package com.welroro.store.bean;

/** One delivery address. */
public class UserAddressResponse {

    private String code;
    private String msg;
    private UserAddressBean data;
    private boolean success;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public UserAddressBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }
}
