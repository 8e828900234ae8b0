/*
 * Fixes the response data to a DataBean whose list carries the StockOrderBean entries of one page.
 */
package com.welroro.store.bean;

import java.util.List;

/** Stock orders (paged). */
public class StockOrderListResponse extends BaseResponse<StockOrderListResponse.DataBean> {

    public static class DataBean {

        private List<StockOrderBean> list;

        public List<StockOrderBean> getList() {
            return list;
        }
    }
}
