/*
 * Standalone envelope, not a BaseResponse subclass, with code, msg, success and a list of DataDTO
 * menus. Each menu has a menuId, a title and its MenuPermissionsDTO entries, each holding a
 * menuPermissionId.
 */
package com.welroro.store.fragment.home.bean.HomeBaseBean;

import java.io.Serializable;
import java.util.List;

/** Menu permissions of the logged-in account. */
public class HomeBaseBean {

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

        private int menuId;
        private String title;
        private List<MenuPermissionsDTO> menuPermissions;

        public int getMenuId() {
            return menuId;
        }

        public String getTitle() {
            return title;
        }

        public List<MenuPermissionsDTO> getMenuPermissions() {
            return menuPermissions;
        }

        /**
         * Only this innermost type is Serializable, so it alone can be passed as a Serializable
         * extra; HomeBaseBean and DataDTO cannot.
         */
        public static class MenuPermissionsDTO implements Serializable {

            private int menuPermissionId;

            public int getMenuPermissionId() {
                return menuPermissionId;
            }
        }
    }
}
