/*
 * Nests the sub-account list one level down: the response data is a DataDTO whose list holds
 * ListDTO entries with userId, userName and status.
 */
package com.welroro.store.bean;

import java.util.List;

/** Sub-account list. */
public class SubCodeListBean extends BaseResponse<SubCodeListBean.DataDTO> {

    public static class DataDTO {

        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO {

            /**
             * userId and status are primitive ints, so an unset value reads as 0.
             */
            private int userId;
            private String userName;
            private int status;

            public int getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public int getStatus() {
                return status;
            }
        }
    }
}
