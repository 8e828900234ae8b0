/*
 * Envelope whose data is an object wrapping a list of cards, so callers reach the cards with
 * getData().getList(), and either level may be null.
 */
package com.welroro.store.bean;

import java.util.List;

/** Member card pack (paged). */
public class CardPackageResponse extends BaseResponse<CardPackageResponse.DataBean> {

    public static class DataBean {

        private List<CardPackageBean> list;

        public List<CardPackageBean> getList() {
            return list;
        }
    }
}
