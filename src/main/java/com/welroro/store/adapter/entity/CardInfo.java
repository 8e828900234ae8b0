/*
 * Mutable holder for a card's name and effective text plus an int header, filled either through
 * the three-argument constructor or through the setters.
 */
package com.welroro.store.adapter.entity;

public class CardInfo {
    private String cardName;
    private String cardEffective;
    private int header;

    /**
     * The no-argument constructor leaves both strings null and header at zero until the setters
     * assign them.
     */
    public CardInfo() {
    }

    public CardInfo(String cardName, String cardEffective, int header) {
        this.cardName = cardName;
        this.cardEffective = cardEffective;
        this.header = header;
    }

    public String getCardName() {
        return cardName;
    }

    public void setCardName(String cardName) {
        this.cardName = cardName;
    }

    public String getCardEffective() {
        return cardEffective;
    }

    public void setCardEffective(String cardEffective) {
        this.cardEffective = cardEffective;
    }

    public int getHeader() {
        return header;
    }

    public void setHeader(int header) {
        this.header = header;
    }
}
