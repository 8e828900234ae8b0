/*
 * Envelope whose data lists products, each with a name, a number and an int isPackage flag, read
 * through getters only.
 */
package com.welroro.store.bean;

import java.util.List;

/** Store stock alert list. */
public class DailyStockBean extends BaseResponse<List<DailyStockBean.DataDTO>> {

    public static class DataDTO {

        private String productName;
        private String productNumber;
        /**
         * Primitive int, so it reads 0 when absent, and this class does not restrict it to
         * particular values.
         */
        private int isPackage;

        public String getProductName() {
            return productName;
        }

        public String getProductNumber() {
            return productNumber;
        }

        public int getIsPackage() {
            return isPackage;
        }
    }
}
