/*
 * Envelope whose data is a list of packages, each with an id, name, money and status, plus a
 * nested list of cards that each carry a name and money. Money values are strings, so callers must
 * parse them before any arithmetic.
 */
package com.welroro.store.bean;

import java.io.Serializable;
import java.util.List;

/** Card packages of the second card type. */
public class CardListByTypeIdResponse extends BaseResponse<List<CardListByTypeIdResponse.DataBean>> {

    /**
     * This class and its nested card class both implement Serializable, so a package and its cards
     * can be written with Java serialization as long as the list held in cardInfoVOList is itself
     * serializable.
     */
    public static class DataBean implements Serializable {

        private String id;
        private String packageName;
        private String packageMoney;
        private String status;
        /**
         * Has no setter, so it stays null unless populated; check it before iterating.
         */
        private List<CardInfoVOListBean> cardInfoVOList;

        public String getId() {
            return id;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getPackageMoney() {
            return packageMoney;
        }

        public String getStatus() {
            return status;
        }

        public List<CardInfoVOListBean> getCardInfoVOList() {
            return cardInfoVOList;
        }

        public static class CardInfoVOListBean implements Serializable {

            private String cardName;
            private String cardMoney;

            public String getCardName() {
                return cardName;
            }

            public String getCardMoney() {
                return cardMoney;
            }
        }
    }
}
