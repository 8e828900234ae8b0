package com.welroro.store.bean;

import java.util.List;

/** Sub-account list. */
public class SubCodeListBean {

    private String code;
    private String msg;
    private DataDTO data;
    private boolean success;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataDTO getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataDTO {

        private List<ListDTO> list;

        public List<ListDTO> getList() {
            return list;
        }

        public static class ListDTO {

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
