/*
 * Holds the data of an order confirmation built from a shopping cart: buyer and shop contact,
 * amount strings, an item count, a delivery type, cash bank details, an address, remittance
 * details and several lists of cart goods and orders. Each field has only a getter and setter, so
 * nothing here computes totals or keeps totalCount in line with the lists.
 */
package com.welroro.store.bean;

import java.util.List;

public class ShoppingCarOrderConfirm {

    private String userName;
    private String shopPhone;

    /**
     * Amounts are kept as strings; convert them before doing arithmetic, since this class performs
     * none.
     */
    private String total;
    private String remittancAmount;
    /**
     * An int that reads 0 when unset and is set on its own, apart from the size of any list here.
     */
    private int totalCount;
    /**
     * An Integer rather than int, so it reads null when no delivery type was set.
     */
    private Integer dvyType;
    private UserCaseBank userCashBankVo;
    /**
     * filterShopItems and shoppingCartVOS share the element type ShoppingCarGoodsInfo but are
     * separate lists; setting one leaves the other unchanged.
     */
    private List<ShoppingCarGoodsInfo> filterShopItems;
    private List<ShoppingCarOrder> shopCartOrders;
    private UserAddressBean orderAddr;
    /**
     * Reads null until setRemittanceInfoOrderVO is called, as do the other object and list fields
     * of this class.
     */
    private ShoppingCarOrderRemittance remittanceInfoOrderVO;
    private String orderType;
    private List<ShoppingCarGoodsInfo> shoppingCartVOS;

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getShopPhone() {
        return shopPhone;
    }

    public void setShopPhone(String shopPhone) {
        this.shopPhone = shopPhone;
    }

    public String getTotal() {
        return total;
    }

    public void setTotal(String total) {
        this.total = total;
    }

    public String getRemittancAmount() {
        return remittancAmount;
    }

    public void setRemittancAmount(String remittancAmount) {
        this.remittancAmount = remittancAmount;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public Integer getDvyType() {
        return dvyType;
    }

    public void setDvyType(Integer dvyType) {
        this.dvyType = dvyType;
    }

    public List<ShoppingCarGoodsInfo> getFilterShopItems() {
        return filterShopItems;
    }

    public void setFilterShopItems(List<ShoppingCarGoodsInfo> filterShopItems) {
        this.filterShopItems = filterShopItems;
    }

    public List<ShoppingCarOrder> getShopCartOrders() {
        return shopCartOrders;
    }

    public void setShopCartOrders(List<ShoppingCarOrder> shopCartOrders) {
        this.shopCartOrders = shopCartOrders;
    }

    public UserAddressBean getOrderAddr() {
        return orderAddr;
    }

    public void setOrderAddr(UserAddressBean orderAddr) {
        this.orderAddr = orderAddr;
    }

    public ShoppingCarOrderRemittance getRemittanceInfoOrderVO() {
        return remittanceInfoOrderVO;
    }

    public void setRemittanceInfoOrderVO(ShoppingCarOrderRemittance remittanceInfoOrderVO) {
        this.remittanceInfoOrderVO = remittanceInfoOrderVO;
    }

    public String getOrderType() {
        return orderType;
    }

    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public List<ShoppingCarGoodsInfo> getShoppingCartVOS() {
        return shoppingCartVOS;
    }

    public void setShoppingCartVOS(List<ShoppingCarGoodsInfo> shoppingCartVOS) {
        this.shoppingCartVOS = shoppingCartVOS;
    }

    public UserCaseBank getUserCashBankVo() {
        return userCashBankVo;
    }

    public void setUserCashBankVo(UserCaseBank userCashBankVo) {
        this.userCashBankVo = userCashBankVo;
    }
}
