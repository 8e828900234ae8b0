/*
 * Holds a mobile number and a type string, both fixed by the constructor with no accessors.
 */
package com.welroro.store.bean;

/** SMS verification code request. */
public class SmsCodeRequest {

    private String mobile;
    private String type;

    public SmsCodeRequest(String mobile, String type) {
        this.mobile = mobile;
        this.type = type;
    }
}
