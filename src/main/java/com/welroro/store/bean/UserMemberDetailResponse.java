package com.welroro.store.bean;

/** Member detail. */
public class UserMemberDetailResponse {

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

        private String userName;

        public String getUserName() {
            return userName;
        }
    }
}
