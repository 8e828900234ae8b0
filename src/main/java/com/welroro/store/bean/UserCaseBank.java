package com.welroro.store.bean;

/** Bank account to remit a purchase order to. */
public class UserCaseBank {

    private String bankNo;
    private String bankName;
    private String bankUserName;

    public String getBankNo() {
        return bankNo;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankUserName() {
        return bankUserName;
    }
}
