/*
 * Fixes the response data to a list of DataDTO roles, each a primitive int roleId with its
 * roleName, read through getters only.
 */
package com.welroro.store.bean;

import java.util.List;

/** Sub-account role list. */
public class RoleListBean extends BaseResponse<List<RoleListBean.DataDTO>> {

    public static class DataDTO {

        private int roleId;
        private String roleName;

        public int getRoleId() {
            return roleId;
        }

        public String getRoleName() {
            return roleName;
        }
    }
}
