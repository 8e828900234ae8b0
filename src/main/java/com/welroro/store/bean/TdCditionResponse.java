package com.welroro.store.bean;

/** Today's conditioning counts. */
public class TdCditionResponse {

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

        private int apply;
        private int completed;
        private int todo;

        public int getApply() {
            return apply;
        }

        public int getCompleted() {
            return completed;
        }

        public int getTodo() {
            return todo;
        }
    }
}
