/*
 * Carries a user name and a verification code as strings, each assigned only through its setter;
 * there are no getters.
 */
package com.welroro.store.bean;

/** Add-member request. */
public class AddUserRequest {

    private String userName;
    private String verifyCode;

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setVerifyCode(String verifyCode) {
        this.verifyCode = verifyCode;
    }
}
