package com.welroro.store.bean;

/** Login/logout response. */
public class LoginResponse {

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

        private String accessToken;
        private String webscoketId;

        public String getAccessToken() {
            return accessToken;
        }

        public String getWebscoketId() {
            return webscoketId;
        }
    }
}
