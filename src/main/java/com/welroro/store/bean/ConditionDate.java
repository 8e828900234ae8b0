/*
 * Mutable, string-only record for one conditioning entry: id, state, plan name and code, symptom,
 * course, treatment, notes, start and end times, and a portrait value. Every field is a String
 * with a plain getter and setter, so nothing is parsed, validated or defaulted. Any field stays
 * null until it is set. Times and the course value are not checked against any format.
 */
package com.welroro.store.bean;

/**
 * 健康调理记录VO
 */
public class ConditionDate {
    /**
     * Start-time counterpart to condiEndTime, kept as raw text. Comparing two such times as
     * strings orders them correctly only if both use the same fixed-width format.
     */
    private String condiStartTime;

    public String getCondiStartTime() {
        return condiStartTime;
    }

    public void setCondiStartTime(String condiStartTime) {
        this.condiStartTime = condiStartTime;
    }

    /**
     * 调理记录id
     */
    private String id;

    /**
     * 健康调理状态
     */
    private String condiState;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getCondiState() {
        return condiState;
    }

    public void setCondiState(String condiState) {
        this.condiState = condiState;
    }

    /**
     * 计划名称
     */
    private String condiName;
    /**
     * 计划编号
     */
    private String condiCode;


    /**
     * 症状
     */
    private String condiFault;

    /**
     * 调理疗程
     */
    private String condiDate;

    /**
     * Treatment value, stored as given, with no link to condiDate or any other field checked here.
     */
    private String condiTreat;

    /**
     * 备注
     */
    private String condiInfo;

    /**
     * 截止时间
     */
    private String condiEndTime;

    /**
     * Stored as a plain string like the other fields; nothing here loads or checks what it refers
     * to.
     */
    private String consumerPortrait;


    public String getCondiName() {
        return condiName;
    }

    public void setCondiName(String condiName) {
        this.condiName = condiName;
    }

    public String getCondiCode() {
        return condiCode;
    }

    public void setCondiCode(String condiCode) {
        this.condiCode = condiCode;
    }

    public String getCondiFault() {
        return condiFault;
    }

    public void setCondiFault(String condiFault) {
        this.condiFault = condiFault;
    }

    public String getCondiDate() {
        return condiDate;
    }

    public void setCondiDate(String condiDate) {
        this.condiDate = condiDate;
    }

    public String getCondiTreat() {
        return condiTreat;
    }

    public void setCondiTreat(String condiTreat) {
        this.condiTreat = condiTreat;
    }

    public String getCondiInfo() {
        return condiInfo;
    }

    public void setCondiInfo(String condiInfo) {
        this.condiInfo = condiInfo;
    }

    public String getCondiEndTime() {
        return condiEndTime;
    }

    public void setCondiEndTime(String condiEndTime) {
        this.condiEndTime = condiEndTime;
    }

    public String getConsumerPortrait() {
        return consumerPortrait;
    }

    public void setConsumerPortrait(String consumerPortrait) {
        this.consumerPortrait = consumerPortrait;
    }
}
