/*
 * A read-only view of one single product with its skus. productSkuVOS is the only field with a
 * setter, so the sku list can be replaced after the product is filled.
 */
package com.welroro.store.bean;

import java.util.List;

/** A single product. */
public class SingleItem {

    private long id;
    private String productName;
    private String productImg;
    private String price;
    private String marketPrice;
    private String productDetail;
    private int productNumber;
    private String specifications;
    private Integer isGive;
    /**
     * productSkuVOS may be null. The setter stores the given list reference without copying, so
     * later changes to that list show through this item.
     */
    private List<SingleItemSku> productSkuVOS;

    public long getId() {
        return id;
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

    public String getProductDetail() {
        return productDetail;
    }

    public int getProductNumber() {
        return productNumber;
    }

    public String getSpecifications() {
        return specifications;
    }

    public Integer getIsGive() {
        return isGive;
    }

    public List<SingleItemSku> getProductSkuVOS() {
        return productSkuVOS;
    }

    public void setProductSkuVOS(List<SingleItemSku> productSkuVOS) {
        this.productSkuVOS = productSkuVOS;
    }
}
