/*
 * Response whose data is a list of DataBean entries, each grouping its cards in orderDetailVOS.
 * Every card is an OrderDetailVOSBean with the string fields of UserCardPuTongResponse plus
 * cardPackageName.
 */
package com.welroro.store.bean;

import java.util.List;

/** Member package card list. */
public class UserCardTaoCanResponse extends BaseResponse<List<UserCardTaoCanResponse.DataBean>> {

    public static class DataBean {

        private List<OrderDetailVOSBean> orderDetailVOS;

        public List<OrderDetailVOSBean> getOrderDetailVOS() {
            return orderDetailVOS;
        }

        /**
         * Reaching a card takes two levels, the data list and then each entry's orderDetailVOS,
         * which has no initializer and so can be null.
         */
        public static class OrderDetailVOSBean {

            private String cardPackageName;
            private String cardName;
            private String endOfValidityPeriod;
            private String allCount;
            private String cardNumber;

            public String getCardPackageName() {
                return cardPackageName;
            }

            public String getCardName() {
                return cardName;
            }

            public String getEndOfValidityPeriod() {
                return endOfValidityPeriod;
            }

            public String getAllCount() {
                return allCount;
            }

            public String getCardNumber() {
                return cardNumber;
            }
        }
    }
}
