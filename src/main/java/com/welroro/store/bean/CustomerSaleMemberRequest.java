package com.welroro.store.bean;

/** Member lookup by phone for customer sale. */
public class CustomerSaleMemberRequest {

    private String userName;

    public CustomerSaleMemberRequest(String userName) {
        this.userName = userName;
    }

    public String getUserName() {
        return userName;
    }
}
