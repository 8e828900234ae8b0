/*
 * A read-only detail of one stock order: header values, the bank details in userCashBankVo, the
 * delivery address in orderAddr and the product lines in orderItems.
 */
package com.welroro.store.bean;

import java.util.List;

/** Stock (purchase) order detail. */
public class StockOrderShop {

    private String orderNo;
    private String createTime;
    private Integer status;
    private String expressNo;
    /**
     * The amount field here is remittancAmount, read by getRemittancAmount, while StockOrderBean
     * names its amount remittanceAmount, so the two are read through different getters.
     */
    private String remittancAmount;
    private UserCaseBank userCashBankVo;
    private UserAddressBean orderAddr;
    private List<StockOrderItemBean> orderItems;

    public String getOrderNo() {
        return orderNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public Integer getStatus() {
        return status;
    }

    public String getExpressNo() {
        return expressNo;
    }

    public String getRemittancAmount() {
        return remittancAmount;
    }

    public UserCaseBank getUserCashBankVo() {
        return userCashBankVo;
    }

    public UserAddressBean getOrderAddr() {
        return orderAddr;
    }

    public List<StockOrderItemBean> getOrderItems() {
        return orderItems;
    }
}
