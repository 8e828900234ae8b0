/*
 * Fixes the response data to a DataBean whose list carries the ProxyShopOrderItem entries of one
 * page.
 */
package com.welroro.store.bean;

import java.util.List;

/** Sales orders (paged). */
public class ProxyShopOrderListResponse extends BaseResponse<ProxyShopOrderListResponse.DataBean> {

    public static class DataBean {

        private List<ProxyShopOrderItem> list;

        public List<ProxyShopOrderItem> getList() {
            return list;
        }
    }
}
