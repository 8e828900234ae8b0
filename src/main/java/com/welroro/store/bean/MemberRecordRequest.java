/*
 * A mutable holder for one notepad record. Each of the four string fields has a plain getter and
 * setter with no checks, so any of them may stay null until it is set.
 */
package com.welroro.store.bean;

/** Member notepad record save/update request. */
public class MemberRecordRequest {

    /**
     * No constructor sets values, so a new instance starts with all four fields null.
     */
    private String recordId;
    private String remark;
    private String phoneNum;
    private String userMemberId;

    public String getRecordId() {
        return recordId;
    }

    public void setRecordId(String recordId) {
        this.recordId = recordId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    public String getUserMemberId() {
        return userMemberId;
    }

    public void setUserMemberId(String userMemberId) {
        this.userMemberId = userMemberId;
    }
}
