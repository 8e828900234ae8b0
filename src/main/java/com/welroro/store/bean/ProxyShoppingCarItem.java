/*
 * A mutable cart line for a proxy sale in which every field has a getter and setter. The only
 * field with a non-default initial value is selected. Prices stay as strings, while quantity and
 * inventory are ints.
 */
package com.welroro.store.bean;

/**
 * A line of the proxy-sale cart; selected is local selection state. A new line starts selected:
 * the sheet's "结算" and a scan go on with what was just added, and only selected lines are ordered.
 */
public class ProxyShoppingCarItem {

    /**
     * isPackage is a boxed Integer, so it may be null until set, while productId and productSkuId
     * are primitive longs that default to 0.
     */
    private Integer isPackage;
    private long productId;
    private long productSkuId;
    /**
     * The setters do no range check, so purchaseQuantity can be set above inventory, to zero or
     * below zero; any limit must be applied by the caller.
     */
    private int purchaseQuantity;
    private String productAmount;
    private String productImg;
    private String productName;
    private String specifications;
    private int inventory;
    private boolean selected = true;

    public Integer getIsPackage() {
        return isPackage;
    }

    public void setIsPackage(Integer isPackage) {
        this.isPackage = isPackage;
    }

    public long getProductId() {
        return productId;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public long getProductSkuId() {
        return productSkuId;
    }

    public void setProductSkuId(long productSkuId) {
        this.productSkuId = productSkuId;
    }

    public int getPurchaseQuantity() {
        return purchaseQuantity;
    }

    public void setPurchaseQuantity(int purchaseQuantity) {
        this.purchaseQuantity = purchaseQuantity;
    }

    public String getProductAmount() {
        return productAmount;
    }

    /**
     * productAmount is stored as given, and no setter ties it to purchaseQuantity, so a quantity
     * change leaves the amount untouched.
     */
    public void setProductAmount(String productAmount) {
        this.productAmount = productAmount;
    }

    public String getProductImg() {
        return productImg;
    }

    public void setProductImg(String productImg) {
        this.productImg = productImg;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getSpecifications() {
        return specifications;
    }

    public void setSpecifications(String specifications) {
        this.specifications = specifications;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
