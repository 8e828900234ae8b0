/*
 * Holds one SKU entry for a cart change: a numeric SKU id, a count, the previous SKU id as a
 * string, and optional check and package values, each kept through a plain getter and setter.
 */
package com.welroro.store.bean;

public class ShoppingCarChangeItem  {
    private long skuId;
    private int count;
    private String oldSkuId;

    private Object isCheck;
    private Integer isPackage;


    public ShoppingCarChangeItem() {
    }

    /**
     * Sets only skuId and count; oldSkuId, isCheck and isPackage stay null until their setters are
     * called.
     */
    public ShoppingCarChangeItem(long skuId, int count) {
        this.skuId = skuId;
        this.count = count;

    }

    public String getOldSkuId() {
        return oldSkuId;
    }

    public void setOldSkuId(String oldSkuId) {
        this.oldSkuId = oldSkuId;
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
