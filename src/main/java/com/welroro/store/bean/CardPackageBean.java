/*
 * Read-only card entry holding name, number, validity end, status and image as strings. With no
 * setters, its values come only from whatever populates the object.
 */
package com.welroro.store.bean;

/** A card in a member card pack. */
public class CardPackageBean {

    private String cardName;
    private String cardNumber;
    private String endOfValidityPeriod;
    private String status;
    private String cardImg;

    public String getCardName() {
        return cardName;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public String getEndOfValidityPeriod() {
        return endOfValidityPeriod;
    }

    public String getStatus() {
        return status;
    }

    public String getCardImg() {
        return cardImg;
    }
}
