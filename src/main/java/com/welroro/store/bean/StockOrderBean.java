/*
 * A read-only list entry for one stock order: id, number, status, pay time, remitted amount and
 * its StockOrderItemBean lines.
 */
package com.welroro.store.bean;

import java.util.List;

/** A stock (purchase) order in the list. */
public class StockOrderBean {

    private long orderId;
    private String orderNo;
    /**
     * status is a boxed Integer and may be null, and orderItems may also be null, so check both
     * before use.
     */
    private Integer status;
    private String payTime;
    private String remittanceAmount;
    private List<StockOrderItemBean> orderItems;

    public long getOrderId() {
        return orderId;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public Integer getStatus() {
        return status;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getRemittanceAmount() {
        return remittanceAmount;
    }

    public List<StockOrderItemBean> getOrderItems() {
        return orderItems;
    }
}
