/*
 * Fixes the response data to a DataDTO with a boxed userId, a userName and a list of Integer
 * roleIds, read through getters only. Both userId and roleIds may be null.
 */
package com.welroro.store.bean;

import java.util.List;

/** Sub-account detail. */
public class SubUserBean extends BaseResponse<SubUserBean.DataDTO> {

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
