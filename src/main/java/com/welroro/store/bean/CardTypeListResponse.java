/*
 * Envelope whose data is a list of card types, each carrying only an id and a name, both strings
 * exposed through getters.
 */
package com.welroro.store.bean;

import java.util.List;

/** Card type list. */
public class CardTypeListResponse extends BaseResponse<List<CardTypeListResponse.DataBean>> {

    public static class DataBean {

        private String id;
        private String cardName;

        public String getId() {
            return id;
        }

        public String getCardName() {
            return cardName;
        }
    }
}
