package com.welroro.store.bean;

import java.util.List;

/** Cards of the first card type. */
public class CardListByTypeOneResponse {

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

        private String id;
        private String cardName;
        private String cardDetail;
        private String cardMoney;
        private String cardType;

        public String getId() {
            return id;
        }

        public String getCardName() {
            return cardName;
        }

        public String getCardDetail() {
            return cardDetail;
        }

        public String getCardMoney() {
            return cardMoney;
        }

        public String getCardType() {
            return cardType;
        }
    }
}
