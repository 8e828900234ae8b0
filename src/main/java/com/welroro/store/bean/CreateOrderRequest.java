/*
 * Order-creation request holding user, package flag, card package id, card id and quantity, all as
 * strings. The empty constructor suits setter-based filling or a mapper, and the five-argument one
 * sets every field at once. Nothing is parsed or validated.
 */
package com.welroro.store.bean;

public class CreateOrderRequest {

    private String userId;
    private String isPackage;
    private String cardPackageId;
    private String cardId;
    /**
     * Quantity is text, so a caller must parse it and handle an empty or non-numeric value.
     */
    private String purchaseQuantity;

    public CreateOrderRequest() {
    }

    /**
     * Stores the arguments in declaration order with no checks. Swapping cardPackageId and cardId
     * still compiles, because both are String.
     */
    public CreateOrderRequest(String userId, String isPackage, String cardPackageId, String cardId, String purchaseQuantity) {
        this.userId = userId;
        this.isPackage = isPackage;
        this.cardPackageId = cardPackageId;
        this.cardId = cardId;
        this.purchaseQuantity = purchaseQuantity;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getIsPackage() {
        return isPackage;
    }

    public void setIsPackage(String isPackage) {
        this.isPackage = isPackage;
    }

    public String getCardPackageId() {
        return cardPackageId;
    }

    public void setCardPackageId(String cardPackageId) {
        this.cardPackageId = cardPackageId;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getPurchaseQuantity() {
        return purchaseQuantity;
    }

    public void setPurchaseQuantity(String purchaseQuantity) {
        this.purchaseQuantity = purchaseQuantity;
    }

    @Override
    public String toString() {
        // The label starts with a lowercase c, so it does not match the class name when logs are
        // searched by class name.
        return "createOrderRequest{" +
                "userId='" + userId + '\'' +
                ", isPackage='" + isPackage + '\'' +
                ", cardPackageId='" + cardPackageId + '\'' +
                ", cardId='" + cardId + '\'' +
                ", purchaseQuantity='" + purchaseQuantity + '\'' +
                '}';
    }
}
