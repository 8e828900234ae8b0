package com.welroro.store.bean;

import java.util.List;

/** Shopping cart content. */
public class ShoppingCarInfoListResponse {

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

        private List<ShoppingCarGoodsInfo> shoppingCartVOS;
        private int count;
        private String totalMoney;

        public List<ShoppingCarGoodsInfo> getShoppingCartVOS() {
            return shoppingCartVOS;
        }

        public int getCount() {
            return count;
        }

        public String getTotalMoney() {
            return totalMoney;
        }
    }
}
