package com.welroro.store.bean;

import java.util.List;

/** Home banner images. */
public class IndexImgResponse {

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

        private String imgUrl;

        public String getImgUrl() {
            return imgUrl;
        }
    }
}
