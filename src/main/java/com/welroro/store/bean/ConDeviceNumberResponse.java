package com.welroro.store.bean;

/** Today's conditioning counts for one device. */
public class ConDeviceNumberResponse {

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

        private int todo;
        private int total;

        public int getTodo() {
            return todo;
        }

        public int getTotal() {
            return total;
        }
    }
}
