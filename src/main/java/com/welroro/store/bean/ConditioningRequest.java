/*
 * Plain holder of five string identifiers (consumer card, device, symptom type, user and scheme
 * conditioning) sent to start a conditioning plan. Each has a getter and a setter, and nothing is
 * checked, so any of them may be null.
 */
package com.welroro.store.bean;

//开始康复计划
public class ConditioningRequest {

    private String consumerCardId;
    private String deviceId;
    private String symptomType;
    private String userId;
    private String schemeConditioningId;

    public String getConsumerCardId() {
        return consumerCardId;
    }

    public void setConsumerCardId(String consumerCardId) {
        this.consumerCardId = consumerCardId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getSymptomType() {
        return symptomType;
    }

    public void setSymptomType(String symptomType) {
        this.symptomType = symptomType;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSchemeConditioningId() {
        return schemeConditioningId;
    }

    public void setSchemeConditioningId(String schemeConditioningId) {
        this.schemeConditioningId = schemeConditioningId;
    }

    /**
     * Prints every field inside single quotes. A null field shows as 'null', so in logs a missing
     * id and the literal text null look the same. The user and card ids appear in full.
     */
    @Override
    public String toString() {
        return "ConditioningRequest{" +
                "consumerCardId='" + consumerCardId + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", symptomType='" + symptomType + '\'' +
                ", userId='" + userId + '\'' +
                ", schemeConditioningId='" + schemeConditioningId + '\'' +
                '}';
    }
}
