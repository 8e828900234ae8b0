/*
 * Response whose data wraps one page of members as ListDTO entries with id, user name, nickname
 * and pic. Here userId is a String, unlike the long in UserMemberResponse.ListBean, so ids from
 * the two lists need converting before they can be compared.
 */
package com.welroro.store.bean;

import java.util.List;

/** Member data list (paged). */
public class UserMemberListResponse extends BaseResponse<UserMemberListResponse.DataDTO> {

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
