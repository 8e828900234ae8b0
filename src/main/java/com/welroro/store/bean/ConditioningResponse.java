package com.welroro.store.bean;

/** New conditioning record response; data holds the record id. */
public class ConditioningResponse {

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

        private String id;

        public String getId() {
            return id;
        }
    }
}
