/*
 * A read-only product line of a sales order: product name, image, specifications, quantity and two
 * amounts, all exposed only through getters.
 */
package com.welroro.store.bean;

/** A product line of a sales order. */
public class ProxyShopOrderItemDetail {

    private String productName;
    private String productImg;
    private String specifications;
    private int purchaseQuantity;
    /**
     * Both amounts are strings, and the class does not derive totalAmountOfGoods from
     * productAmount and purchaseQuantity.
     */
    private String productAmount;
    private String totalAmountOfGoods;

    public String getProductName() {
        return productName;
    }

    public String getProductImg() {
        return productImg;
    }

    public String getSpecifications() {
        return specifications;
    }

    public int getPurchaseQuantity() {
        return purchaseQuantity;
    }

    public String getProductAmount() {
        return productAmount;
    }

    public String getTotalAmountOfGoods() {
        return totalAmountOfGoods;
    }
}
