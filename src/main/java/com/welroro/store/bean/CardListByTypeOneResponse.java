/*
 * Envelope whose data is a flat list of cards, each giving an id, name, detail, money and card
 * type as strings read through getters only.
 */
package com.welroro.store.bean;

import java.util.List;

/** Cards of the first card type. */
public class CardListByTypeOneResponse extends BaseResponse<List<CardListByTypeOneResponse.DataBean>> {

    /**
     * Unlike the second card type's package entries, these cards hold no nested list and are not
     * Serializable.
     */
    public static class DataBean {

        private String id;
        private String cardName;
        private String cardDetail;
        private String cardMoney;
        private String cardType;

        public String getId() {
            return id;
        }

        public String getCardName() {
            return cardName;
        }

        public String getCardDetail() {
            return cardDetail;
        }

        public String getCardMoney() {
            return cardMoney;
        }

        public String getCardType() {
            return cardType;
        }
    }
}
