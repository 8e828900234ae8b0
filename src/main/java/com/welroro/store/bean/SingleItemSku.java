/*
 * One sku of a single product, read-only except for inventory and itemSelected, which have setters
 * so that stock and selection can change on the object.
 */
package com.welroro.store.bean;

/** One sku of a single product; itemSelected is local selection state. */
public class SingleItemSku {

    private long id;
    private long productId;
    private String skuName;
    private String skuMainImg;
    private String skuImgs;
    private String specifications;
    private String price;
    private String marketPrice;
    /**
     * inventory is a primitive int, and its setter has no range check, so it may be set negative.
     */
    private int inventory;
    private int status;
    /**
     * itemSelected starts false on every new instance, unlike ProxyShoppingCarItem.selected, which
     * starts true.
     */
    private boolean itemSelected;

    public long getId() {
        return id;
    }

    public long getProductId() {
        return productId;
    }

    public String getSkuName() {
        return skuName;
    }

    public String getSkuMainImg() {
        return skuMainImg;
    }

    public String getSkuImgs() {
        return skuImgs;
    }

    public String getSpecifications() {
        return specifications;
    }

    public String getPrice() {
        return price;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public int getInventory() {
        return inventory;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public int getStatus() {
        return status;
    }

    public boolean isItemSelected() {
        return itemSelected;
    }

    public void setItemSelected(boolean itemSelected) {
        this.itemSelected = itemSelected;
    }
}
