package com.welroro.store.adapter.entity;

/**
 * Plain holder for one card row of a package: the card's name and its money as text, plus three
 * further text fields that the present screens pass empty.
 */
public class ActionInfo {
    private String vipName;
    private String vipNumber;
    private String vipTime;
    private String vipStatus;
    private String vipRemark;

    public ActionInfo(String vipName, String vipNumber, String vipTime, String vipStatus, String vipRemark) {
        this.vipName = vipName;
        this.vipNumber = vipNumber;
        this.vipTime = vipTime;
        this.vipStatus = vipStatus;
        this.vipRemark = vipRemark;
    }

    public String getVipName() {
        return vipName;
    }

    public String getVipNumber() {
        return vipNumber;
    }
}
