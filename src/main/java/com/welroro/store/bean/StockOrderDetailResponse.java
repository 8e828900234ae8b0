package com.welroro.store.bean;

/** Stock order detail. */
public class StockOrderDetailResponse {

    private String code;
    private String msg;
    private StockOrderShop data;
    private boolean success;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public StockOrderShop getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }
}
