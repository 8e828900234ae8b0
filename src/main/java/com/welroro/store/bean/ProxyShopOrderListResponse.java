package com.welroro.store.bean;

import java.util.List;

/** Sales orders (paged). */
public class ProxyShopOrderListResponse {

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

        private List<ProxyShopOrderItem> list;

        public List<ProxyShopOrderItem> getList() {
            return list;
        }
    }
}
