package com.welroro.store.bean;

import java.util.List;

/** Card order history (paged). */
public class HistoryOrderResponse {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String userId;
            private String createTime;
            private String cardPackageName;

            public String getUserId() {
                return userId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCardPackageName() {
                return cardPackageName;
            }
        }
    }
}
