/*
 * Envelope whose data wraps a list of orders, each giving user id, creation time and card package
 * name as strings. Entries are reached with getData().getList(), and either level may be null if
 * nothing populated it.
 */
package com.welroro.store.bean;

import java.util.List;

/** Card order history (paged). */
public class HistoryOrderResponse extends BaseResponse<HistoryOrderResponse.DataBean> {

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String userId;
            private String createTime;
            private String cardPackageName;

            public String getUserId() {
                return userId;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getCardPackageName() {
                return cardPackageName;
            }
        }
    }
}
