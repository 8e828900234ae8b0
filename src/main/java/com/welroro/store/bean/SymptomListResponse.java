package com.welroro.store.bean;

import java.util.List;

/** Symptom type list for a body position. */
public class SymptomListResponse {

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
        private String symptomTypeName;
        private String symptomTypeIcon;

        public String getId() {
            return id;
        }

        public String getSymptomTypeName() {
            return symptomTypeName;
        }

        public String getSymptomTypeIcon() {
            return symptomTypeIcon;
        }
    }
}
