/*
 * A read-only view of one sales order with its product lines. Header values such as order number,
 * status, payment fields and times sit beside membershipOrdersDetailVos, a list of
 * ProxyShopOrderItemDetail lines.
 */
package com.welroro.store.bean;

import java.util.List;

/** A sales order. */
public class ProxyShopOrderItem {

    private long id;
    private String orderNo;
    /**
     * status, isPayed and orderSource are boxed Integers, so each may be null and must be checked
     * before unboxing into an int.
     */
    private Integer status;
    private Integer isPayed;
    private Integer orderSource;
    /**
     * paymentType is a String here, while ProxyShopOrderPayInfo declares the same name as an
     * Integer, so the values cannot pass between the two classes without conversion.
     */
    private String paymentType;
    private String actualPayment;
    private String userPhone;
    private String shopNames;
    private String createTime;
    private String payTime;
    private String paymentQrCode;
    private String paymentMethod;
    private List<ProxyShopOrderItemDetail> membershipOrdersDetailVos;

    public long getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Integer getStatus() {
        return status;
    }

    public Integer getIsPayed() {
        return isPayed;
    }

    public Integer getOrderSource() {
        return orderSource;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public String getActualPayment() {
        return actualPayment;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public String getShopNames() {
        return shopNames;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getPaymentQrCode() {
        return paymentQrCode;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public List<ProxyShopOrderItemDetail> getMembershipOrdersDetailVos() {
        return membershipOrdersDetailVos;
    }
}
