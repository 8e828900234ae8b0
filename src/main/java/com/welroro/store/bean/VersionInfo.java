/*
 * Response whose data describes the latest app version: versionCode as an int, with
 * merchantVersion, content, downloadUrl and updateType as strings.
 */
package com.welroro.store.bean;

/** Latest app version. */
public class VersionInfo extends BaseResponse<VersionInfo.DataBean> {

    public static class DataBean {

        /**
         * A primitive int, so a missing versionCode reads 0 and compares as older than any real
         * code.
         */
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
