/*
 * Carries only orderType, which can be set but has no getter here.
 */
package com.welroro.store.bean;

/** Purchase-cart order confirmation request. */
public class ShoppingCarOrderConfirmRequest {

    private String orderType;

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }
}
