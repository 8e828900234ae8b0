/*
 * Fixes the response data to a DataBean whose list carries the store's SingleItem entries of one
 * page.
 */
package com.welroro.store.bean;

import java.util.List;

/** Single products in store stock (paged). */
public class StoreInfoPageSingleResponse extends BaseResponse<StoreInfoPageSingleResponse.DataBean> {

    public static class DataBean {

        private List<SingleItem> list;

        public List<SingleItem> getList() {
            return list;
        }
    }
}
