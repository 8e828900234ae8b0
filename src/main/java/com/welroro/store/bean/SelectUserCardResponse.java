/*
 * Fixes the response data to a list of DataBean cards, each exposing name, image, end of validity,
 * number and source through getters only.
 */
package com.welroro.store.bean;

import java.util.List;

/** Member card list for starting conditioning. */
public class SelectUserCardResponse extends BaseResponse<List<SelectUserCardResponse.DataBean>> {

    public static class DataBean {

        private String cardName;
        private String cardImg;
        /**
         * endOfValidityPeriod is a string, and cardSource is a boxed Integer that may be null;
         * neither is parsed or checked here.
         */
        private String endOfValidityPeriod;
        private String cardNumber;
        private Integer cardSource;

        public String getCardName() {
            return cardName;
        }

        public String getCardImg() {
            return cardImg;
        }

        public String getEndOfValidityPeriod() {
            return endOfValidityPeriod;
        }

        public String getCardNumber() {
            return cardNumber;
        }

        public Integer getCardSource() {
            return cardSource;
        }
    }
}
