/*
 * Fixes the response data to one DataDTO describing a scanned product: package flag, product and
 * sku ids, name, image, prices, count and specifications, all read-only.
 */
package com.welroro.store.bean;

/** Product found by scanning its barcode. */
public class ShopCarBean extends BaseResponse<ShopCarBean.DataDTO> {

    public static class DataDTO {

        /**
         * isPackage is a boxed Integer that may be null, while the ids and productNumber are
         * primitives that hold 0 unless assigned.
         */
        private Integer isPackage;
        private long productId;
        private long productSkuId;
        private String productName;
        private String productImg;
        /**
         * price and marketPrice stay strings, so comparing or summing them needs parsing.
         */
        private String price;
        private String marketPrice;
        private int productNumber;
        private String specifications;

        public Integer getIsPackage() {
            return isPackage;
        }

        public long getProductId() {
            return productId;
        }

        public long getProductSkuId() {
            return productSkuId;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductImg() {
            return productImg;
        }

        public String getPrice() {
            return price;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public int getProductNumber() {
            return productNumber;
        }

        public String getSpecifications() {
            return specifications;
        }
    }
}
