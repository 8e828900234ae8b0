/*
 * A read-only cart line used by order confirmation. Unlike the other cart beans, it holds the two
 * prices as BigDecimal and every id and count as a primitive.
 */
package com.welroro.store.bean;

import java.math.BigDecimal;

/** A line of the shopping cart used by order confirmation. */
public class ShoppingCarGoodsInfo {

    private long id;
    private long userId;
    private long productId;
    private long productSkuId;
    private int isPackage;
    private int count;
    private String imgUrl;
    private String skuName;
    private String specifications;
    /**
     * skuPriceFee and discountedPrice may be null, since nothing here initialises them. BigDecimal
     * keeps decimal amounts exact; for example, 0.10 multiplied by 3 gives exactly 0.30.
     */
    private BigDecimal skuPriceFee;
    private BigDecimal discountedPrice;

    public long getId() {
        return id;
    }

    public long getUserId() {
        return userId;
    }

    public long getProductId() {
        return productId;
    }

    public long getProductSkuId() {
        return productSkuId;
    }

    public int getIsPackage() {
        return isPackage;
    }

    public int getCount() {
        return count;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSpecifications() {
        return specifications;
    }

    public BigDecimal getSkuPriceFee() {
        return skuPriceFee;
    }

    public BigDecimal getDiscountedPrice() {
        return discountedPrice;
    }
}
