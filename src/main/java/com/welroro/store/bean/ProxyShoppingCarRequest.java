/*
 * Builds a proxy shopping-cart order. Source, type and discount flags start with fixed defaults,
 * and the store-owner fields are copied from the GlobalData singleton when the object is created.
 * Order lines go into a ProxyShoppingCarItem list that is created lazily. addList appends a line
 * unless the list already contains an equal one, and getItem finds a line by package flag and id,
 * so a caller can look up an existing line before adding a new one.
 */
package com.welroro.store.bean;

import com.welroro.store.config.GlobalData;

import java.util.ArrayList;
import java.util.List;

public class ProxyShoppingCarRequest {

    /**
     * Boxed defaults of 1 for orderSource and orderType. Because they are Integer, the setters can
     * also store null.
     */
    private Integer orderSource = 1;
    private Integer orderType = 1;
    private long userId;
    private String userPhone;
    /**
     * Read from GlobalData once, at construction. Later changes to the global values do not reach
     * an existing request, so GlobalData should be filled before the request is built.
     */
    private long storeOwnerId = GlobalData.getInstance().getOwnerId();
    private String storeOwnerPhone = GlobalData.getInstance().getUserName();
    private String shopNames = GlobalData.getInstance().getShopNames();
    private String orderAmount;
    private String actualPayment;
    /**
     * String defaults: discount is empty and discountOrnot is "0" until a caller sets them.
     */
    private String discount = "";
    private String discountOrnot = "0";
    /**
     * Stays null until the first addList call or the setter. getItem treats null as an empty cart.
     */
    private List<ProxyShoppingCarItem> memberOrderProductVOList;
    /**
     * Not derived from the list. A caller must set it, and it can disagree with the items if the
     * two are not kept in step.
     */
    private Integer totalNumberOfProducts;


    // isPackage 0 matches by product SKU id, 1 by product id
    public ProxyShoppingCarItem getItem(int isPackage, long id) {
        if (memberOrderProductVOList == null) {
            return null;
        }
        for (ProxyShoppingCarItem item : memberOrderProductVOList) {
            if (item.getIsPackage() == isPackage) {
                if (isPackage == 0) {
                    if (item.getProductSkuId() == id) {
                        return item;
                    }
                } else if (isPackage == 1) {
                    if (item.getProductId() == id) {
                        return item;
                    }
                }
            }
        }
        return null;
    }

    /**
     * The first call creates an ArrayList and adds without checking, since an empty list cannot
     * contain the item. Later calls skip the item when List.contains finds it, which depends on
     * ProxyShoppingCarItem.equals. If equals is not overridden, only the same instance counts as a
     * duplicate, so two separate items for one SKU are both added.
     */
    public void addList(ProxyShoppingCarItem item) {
        if (memberOrderProductVOList == null) {
            memberOrderProductVOList = new ArrayList<>();
            memberOrderProductVOList.add(item);
        } else {
            if (!memberOrderProductVOList.contains(item)) {
                memberOrderProductVOList.add(item);
            }
        }
    }

    public Integer getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(Integer orderSource) {
        this.orderSource = orderSource;
    }

    public Integer getOrderType() {
        return orderType;
    }

    public void setOrderType(Integer orderType) {
        this.orderType = orderType;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserPhone() {
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
    }

    public long getStoreOwnerId() {
        return storeOwnerId;
    }

    public void setStoreOwnerId(long storeOwnerId) {
        this.storeOwnerId = storeOwnerId;
    }

    public String getStoreOwnerPhone() {
        return storeOwnerPhone;
    }

    public void setStoreOwnerPhone(String storeOwnerPhone) {
        this.storeOwnerPhone = storeOwnerPhone;
    }

    public String getShopNames() {
        return shopNames;
    }

    public void setShopNames(String shopNames) {
        this.shopNames = shopNames;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public String getActualPayment() {
        return actualPayment;
    }

    public void setActualPayment(String actualPayment) {
        this.actualPayment = actualPayment;
    }

    public Integer getTotalNumberOfProducts() {
        return totalNumberOfProducts;
    }

    public void setTotalNumberOfProducts(Integer totalNumberOfProducts) {
        this.totalNumberOfProducts = totalNumberOfProducts;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getDiscountOrnot() {
        return discountOrnot;
    }

    public void setDiscountOrnot(String discountOrnot) {
        this.discountOrnot = discountOrnot;
    }

    public List<ProxyShoppingCarItem> getMemberOrderProductVOList() {
        return memberOrderProductVOList;
    }

    public void setMemberOrderProductVOList(List<ProxyShoppingCarItem> memberOrderProductVOList) {
        // Stores the caller's list itself, so later addList calls change that same list object.
        this.memberOrderProductVOList = memberOrderProductVOList;
    }
}
