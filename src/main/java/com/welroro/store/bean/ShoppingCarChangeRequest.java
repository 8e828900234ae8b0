/*
 * Collects the data for a cart change: single-item fields such as skuId, count and spuId, plus a
 * skuCount list of ShoppingCarChangeItem entries for several SKUs at once. The list starts null
 * and is filled either whole through setSkuCount or one entry at a time through addList. All other
 * fields are plain getter and setter pairs with no checks.
 */
package com.welroro.store.bean;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCarChangeRequest {
    /**
     * Null until setSkuCount or addList runs, so getSkuCount can return null on a fresh request.
     */
    private List<ShoppingCarChangeItem> skuCount;
    private long skuId;
    private int count;
    private long shoppiongCartId;
    private long spuId;
    private String oldSkuId;

    private long userId;
    private Object isCheck;
    private Integer isPackage;
    private int productType;

    public int getProductType() {
        return productType;
    }

    public void setProductType(int productType) {
        this.productType = productType;
    }

    public List<ShoppingCarChangeItem> getSkuCount() {
        return skuCount;
    }

    public void setSkuCount(List<ShoppingCarChangeItem> skuCount) {
        this.skuCount = skuCount;
    }

    /**
     * Creates an ArrayList on first use, so calling it on a fresh request works; after setSkuCount
     * it appends to the list passed in, so an unmodifiable list there makes this call throw.
     */
    public void addList(ShoppingCarChangeItem shoppingCarChangeItem) {
        if (skuCount == null) {
            skuCount = new ArrayList<>();
        }
        skuCount.add(shoppingCarChangeItem);
    }

    public long getSkuId() {
        return skuId;
    }

    public void setSkuId(long skuId) {
        this.skuId = skuId;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public long getShoppiongCartId() {
        return shoppiongCartId;
    }

    public void setShoppiongCartId(long shoppiongCartId) {
        this.shoppiongCartId = shoppiongCartId;
    }

    public long getSpuId() {
        return spuId;
    }

    public void setSpuId(long spuId) {
        this.spuId = spuId;
    }

    public String getOldSkuId() {
        return oldSkuId;
    }

    public void setOldSkuId(String oldSkuId) {
        this.oldSkuId = oldSkuId;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public Object getIsCheck() {
        return isCheck;
    }

    public void setIsCheck(Object isCheck) {
        this.isCheck = isCheck;
    }

    public Integer getIsPackage() {
        return isPackage;
    }

    public void setIsPackage(Integer isPackage) {
        this.isPackage = isPackage;
    }
}
