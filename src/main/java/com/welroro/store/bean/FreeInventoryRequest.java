/*
 * Request naming one product by name, product id and SKU id, with an int package flag and an int
 * quantity, all set through setters and none readable back.
 */
package com.welroro.store.bean;

/** Gift write-off of stock items. */
public class FreeInventoryRequest {

    private String productName;
    private String productId;
    private String productSkuId;
    private int isPackage;
    /**
     * Primitive int, so an unset quantity is 0, and no range check is made here.
     */
    private int quantity;

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductSkuId(String productSkuId) {
        this.productSkuId = productSkuId;
    }

    public void setIsPackage(int isPackage) {
        this.isPackage = isPackage;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }
}
