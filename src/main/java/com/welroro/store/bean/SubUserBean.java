package com.welroro.store.bean;

import java.util.List;

/** Sub-account detail. */
public class SubUserBean {

    private String code;
    private String msg;
    private DataDTO data;
    private boolean success;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataDTO {

        private Long userId;
        private String userName;
        private List<Integer> roleIds;

        public Long getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public List<Integer> getRoleIds() {
            return roleIds;
        }
    }
}
