package com.welroro.store.bean;

import java.util.List;

/** Member data list (paged). */
public class UserMemberListResponse {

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

            private String userId;
            private String userName;
            private String nickName;
            private String pic;

            public String getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public String getNickName() {
                return nickName;
            }

            public String getPic() {
                return pic;
            }
        }
    }
}
