/*
 * Response whose data exposes a single field, the member's userName, through a getter.
 */
package com.welroro.store.bean;

/** Member detail. */
public class UserMemberDetailResponse extends BaseResponse<UserMemberDetailResponse.DataBean> {

    public static class DataBean {

        private String userName;

        public String getUserName() {
            return userName;
        }
    }
}
