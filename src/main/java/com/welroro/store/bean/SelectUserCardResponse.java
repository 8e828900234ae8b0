package com.welroro.store.bean;

import java.util.List;

/** Member card list for starting conditioning. */
public class SelectUserCardResponse {

    private String code;
    private String msg;
    private List<DataBean> data;
    private boolean success;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean {

        private String cardName;
        private String cardImg;
        private String endOfValidityPeriod;
        private String cardNumber;
        private Integer cardSource;

        public String getCardName() {
            return cardName;
        }

        public String getCardImg() {
            return cardImg;
        }

        public String getEndOfValidityPeriod() {
            return endOfValidityPeriod;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public Integer getCardSource() {
            return cardSource;
        }
    }
}
