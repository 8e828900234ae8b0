/*
 * Response whose data wraps one page of members as ListBean entries.
 */
package com.welroro.store.bean;

import java.util.List;

/** Member list (paged). */
public class UserMemberResponse extends BaseResponse<UserMemberResponse.DataBean> {

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            /**
             * A primitive long, so an entry without an id reads 0 rather than null. Beside the
             * fields of UserMemberListResponse.ListDTO, this entry also carries weChatName.
             */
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
