package com.welroro.store.bean;

import java.util.List;

/** Store stock alert list. */
public class DailyStockBean {

    private String code;
    private String msg;
    private List<DataDTO> data;
    private boolean success;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataDTO {

        private String productName;
        private String productNumber;
        private int isPackage;

        public String getProductName() {
            return productName;
        }

        public String getProductNumber() {
            return productNumber;
        }

        public int getIsPackage() {
            return isPackage;
        }
    }
}
