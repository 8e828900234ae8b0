/*
 * Fixes the response data to a DataDTO holding cart totals and purchaseCartList, a list of
 * PurchaseCartListDTO lines. Both nested types implement Serializable, so an instance can go
 * through Java serialization provided every field value is serializable too. Each line is
 * read-only apart from isChecked and count, which have setters.
 */
package com.welroro.store.bean;

import java.io.Serializable;
import java.util.List;

/** Purchase cart of the store owner. */
public class ShopCarResponse extends BaseResponse<ShopCarResponse.DataDTO> {

    /**
     * DataDTO declares no serialVersionUID, so the JVM computes one from the class shape, and
     * adding or changing fields alters it.
     */
    public static class DataDTO implements Serializable {

        /**
         * count, totalCount and totalMoney are separate stored values, and the class does not
         * recompute them when a line's count or isChecked changes.
         */
        private Integer count;
        private Integer totalCount;
        private String totalMoney;
        private List<PurchaseCartListDTO> purchaseCartList;

        public Integer getCount() {
            return count;
        }

        public Integer getTotalCount() {
            return totalCount;
        }

        public String getTotalMoney() {
            return totalMoney;
        }

        public List<PurchaseCartListDTO> getPurchaseCartList() {
            return purchaseCartList;
        }

        public static class PurchaseCartListDTO implements Serializable {

            /**
             * Every numeric field of a line is boxed, so any of them may be null and needs a check
             * before unboxing.
             */
            private Long id;
            private Long productId;
            private Long productSkuId;
            private Integer isPackage;
            private Integer isChecked;
            private Integer count;
            private Integer inventory;
            private Integer status;
            private String skuName;
            private String imgUrl;
            private String specifications;
            private String skuPriceFee;
            private String discountedPrice;

            public Long getId() {
                return id;
            }

            public Long getProductId() {
                return productId;
            }

            public Long getProductSkuId() {
                return productSkuId;
            }

            public Integer getIsPackage() {
                return isPackage;
            }

            public Integer getIsChecked() {
                return isChecked;
            }

            /**
             * isChecked and count are the only mutable line fields, and setting them changes only
             * this object.
             */
            public void setIsChecked(Integer isChecked) {
                this.isChecked = isChecked;
            }

            public Integer getCount() {
                return count;
            }

            public void setCount(Integer count) {
                this.count = count;
            }

            public Integer getInventory() {
                return inventory;
            }

            public Integer getStatus() {
                return status;
            }

            public String getSkuName() {
                return skuName;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getSpecifications() {
                return specifications;
            }

            public String getSkuPriceFee() {
                return skuPriceFee;
            }

            public String getDiscountedPrice() {
                return discountedPrice;
            }
        }
    }
}
