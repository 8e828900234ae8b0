package com.welroro.store.bean;

/** Latest app version. */
public class VersionInfo {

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

        private int versionCode;
        private String merchantVersion;
        private String content;
        private String downloadUrl;
        private String updateType;

        public int getVersionCode() {
            return versionCode;
        }

        public String getMerchantVersion() {
            return merchantVersion;
        }

        public String getContent() {
            return content;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public String getUpdateType() {
            return updateType;
        }
    }
}
