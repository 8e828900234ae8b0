/*
 * Response whose data is a list of DataBean cards, each with name, validity end, count and card
 * number, all kept as raw strings and read only through getters, so any date or count must be
 * parsed by the caller.
 */
package com.welroro.store.bean;

import java.util.List;

/** Member ordinary card list. */
public class UserCardPuTongResponse extends BaseResponse<List<UserCardPuTongResponse.DataBean>> {

    public static class DataBean {

        private String cardName;
        private String endOfValidityPeriod;
        private String allCount;
        private String cardNumber;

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
