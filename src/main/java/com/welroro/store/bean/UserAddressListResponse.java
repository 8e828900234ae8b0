package com.welroro.store.bean;

import java.util.List;

/** Delivery addresses (paged). */
public class UserAddressListResponse {

    private String code;
    private String msg;
    private DataBean data;
    private boolean success;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean {

        private List<UserAddressBean> list;

        public List<UserAddressBean> getList() {
            return list;
        }
    }
}
