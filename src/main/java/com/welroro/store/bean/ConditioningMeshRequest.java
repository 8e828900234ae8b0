/*
 * Request holding three id strings, for the scheme conditioning, symptom type and device, each set
 * through its setter. There are no getters, and an id that is never set stays null.
 */
package com.welroro.store.bean;

/** Store-owner conditioning record request. */
public class ConditioningMeshRequest {

    private String schemeConditioningId;
    private String symptomTypeId;
    private String deviceId;

    public void setSchemeConditioningId(String schemeConditioningId) {
        this.schemeConditioningId = schemeConditioningId;
    }

    public void setSymptomTypeId(String symptomTypeId) {
        this.symptomTypeId = symptomTypeId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }
}
