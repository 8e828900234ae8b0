/*
 * Four strings fixed in the constructor, with no getters or setters. The class itself does not
 * compare newPassword with confirmPassword.
 */
package com.welroro.store.bean;

/** Forgotten-password reset request. */
public class FindPasswordRequest {

    private String newPassword;
    private String confirmPassword;
    private String mobile;
    private String verifyCode;

    public FindPasswordRequest(String newPassword, String confirmPassword, String mobile, String verifyCode) {
        this.newPassword = newPassword;
        this.confirmPassword = confirmPassword;
        this.mobile = mobile;
        this.verifyCode = verifyCode;
    }
}
