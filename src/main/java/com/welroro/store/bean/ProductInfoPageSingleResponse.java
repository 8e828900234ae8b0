/*
 * Fixes the response data to a DataBean whose list holds the SingleItem entries of one page.
 */
package com.welroro.store.bean;

import java.util.List;

/** Single products (paged). */
public class ProductInfoPageSingleResponse extends BaseResponse<ProductInfoPageSingleResponse.DataBean> {

    public static class DataBean {

        private List<SingleItem> list;

        public List<SingleItem> getList() {
            return list;
        }
    }
}
