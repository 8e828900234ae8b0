/*
 * Mutable pair of a user id string and a boxed status, with a getter and a setter for each. The
 * status stays null until it is set.
 */
package com.welroro.store.bean;

/** Sub-account status change request (posted despite its name). */
public class CodeListResponse {

    private String userId;
    private Integer status;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
