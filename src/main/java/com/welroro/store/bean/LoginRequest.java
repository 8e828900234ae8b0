/*
 * Holds the four login values, which the constructor fixes and which have no getters or setters.
 */
package com.welroro.store.bean;

/** Login request (password or SMS code). */
public class LoginRequest {

    private String userName;
    private String passWord;
    private String sysType;
    private int appType;

    public LoginRequest(String userName, String passWord, String sysType, int appType) {
        this.userName = userName;
        this.passWord = passWord;
        this.sysType = sysType;
        this.appType = appType;
    }
}
