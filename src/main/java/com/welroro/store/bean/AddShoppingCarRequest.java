/*
 * Request bean filled only through setters; the class has no getters, and each value is stored as
 * given.
 */
package com.welroro.store.bean;

/** Add-to-purchase-cart request. */
public class AddShoppingCarRequest {

    /**
     * The four int fields stay 0 when their setter is not called, while productId and productSkuId
     * stay null.
     */
    private int isChecked;
    private int type;
    private String productId;
    private String productSkuId;
    private int isPackage;
    private int count;

    public void setIsChecked(int isChecked) {
        this.isChecked = isChecked;
    }

    public void setType(int type) {
        this.type = type;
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

    public void setCount(int count) {
        this.count = count;
    }
}
