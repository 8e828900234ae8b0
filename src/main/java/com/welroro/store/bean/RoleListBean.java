package com.welroro.store.bean;

import java.util.List;

/** Sub-account role list. */
public class RoleListBean {

    private String code;
    private String msg;
    private List<DataDTO> data;
    private boolean success;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataDTO> getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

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
