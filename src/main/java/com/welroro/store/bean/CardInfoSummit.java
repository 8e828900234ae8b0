/*
 * Mutable row of seven fields set through setters. Every field except type also has a getter, so
 * type can be written but not read back through this class.
 */
package com.welroro.store.bean;

/** Card row shown in the card picker (built locally from the card lists). */
public class CardInfoSummit {

    /**
     * Writable only; there is no matching getter.
     */
    private String type;
    private String name;
    private String name2;
    private String time;
    private String sount;
    private String cardNumber;
    /**
     * Boxed Integer, so it stays null until setCardSource is called, and unboxing it into an int
     * while unset throws a NullPointerException.
     */
    private Integer cardSource;

    public void setType(String type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getSount() {
        return sount;
    }

    public void setSount(String sount) {
        this.sount = sount;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public Integer getCardSource() {
        return cardSource;
    }

    public void setCardSource(Integer cardSource) {
        this.cardSource = cardSource;
    }
}
