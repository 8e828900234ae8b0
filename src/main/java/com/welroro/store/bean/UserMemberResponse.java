package com.welroro.store.bean;

import java.util.List;

/** Member list (paged). */
public class UserMemberResponse {

    private String code;
    private String msg;
    private DataBean data;
    private boolean success;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private long userId;
            private String userName;
            private String weChatName;
            private String nickName;
            private String pic;

            public long getUserId() {
                return userId;
            }

            public String getUserName() {
                return userName;
            }

            public String getWeChatName() {
                return weChatName;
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
