/*
 * Plain request bean for a sub-account, with one private field per value and a getter and setter
 * for each; fields never set stay null.
 */
package com.welroro.store.bean;

/** Sub-account add/edit request (posted despite its name). */
public class AddCodeResponse {

    /**
     * Every field here is a reference type, so an unset value stays null and is distinct from an
     * empty string.
     */
    private String idCard;
    private String password;
    private String userName;
    private String mobileNumberVerificationCode;
    private String storeOwnerId;
    /**
     * Boxed Integer, so a role left unset stays null rather than defaulting to 0 as an int would.
     */
    private Integer roleIds;
    private String userId;

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getMobileNumberVerificationCode() {
        return mobileNumberVerificationCode;
    }

    public void setMobileNumberVerificationCode(String mobileNumberVerificationCode) {
        this.mobileNumberVerificationCode = mobileNumberVerificationCode;
    }

    public String getStoreOwnerId() {
        return storeOwnerId;
    }

    public void setStoreOwnerId(String storeOwnerId) {
        this.storeOwnerId = storeOwnerId;
    }

    public Integer getRoleIds() {
        return roleIds;
    }

    public void setRoleIds(Integer roleIds) {
        this.roleIds = roleIds;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
