/*
 * Fixes the response data type to the nested DataBean, which exposes the access token and
 * webscoketId through read-only getters.
 */
package com.welroro.store.bean;

/** Login/logout response. */
public class LoginResponse extends BaseResponse<LoginResponse.DataBean> {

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
