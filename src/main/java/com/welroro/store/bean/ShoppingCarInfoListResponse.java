/*
 * Fixes the response data to a DataBean holding the cart lines in shoppingCartVOS plus a primitive
 * count and a string totalMoney.
 */
package com.welroro.store.bean;

import java.util.List;

/** Shopping cart content. */
public class ShoppingCarInfoListResponse extends BaseResponse<ShoppingCarInfoListResponse.DataBean> {

    public static class DataBean {

        private List<ShoppingCarGoodsInfo> shoppingCartVOS;
        /**
         * count and totalMoney are stored as given, not derived from shoppingCartVOS.
         */
        private int count;
        private String totalMoney;

        public List<ShoppingCarGoodsInfo> getShoppingCartVOS() {
            return shoppingCartVOS;
        }

        public int getCount() {
            return count;
        }

        public String getTotalMoney() {
            return totalMoney;
        }
    }
}
