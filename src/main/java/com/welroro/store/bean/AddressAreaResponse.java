package com.welroro.store.bean;

import java.util.List;

/** Area list. */
public class AddressAreaResponse {

    private String code;
    private String msg;
    private List<AddressAreaBean> data;
    private boolean success;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<AddressAreaBean> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }
}
