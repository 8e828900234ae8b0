package com.welroro.store.bean;

import java.util.List;

/** Card type list. */
public class CardTypeListResponse {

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

        public String getId() {
            return id;
        }

        public String getCardName() {
            return cardName;
        }
    }
}
