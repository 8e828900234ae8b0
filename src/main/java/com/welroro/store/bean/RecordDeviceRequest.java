package com.welroro.store.bean;

/** Adds a device to a conditioning record (type 1 device id, 2 scanned code). */
public class RecordDeviceRequest {

    private String conditioningRecordId;
    private String deviceId;
    private int type;

    public RecordDeviceRequest(String conditioningRecordId, String deviceId, int type) {
        this.conditioningRecordId = conditioningRecordId;
        this.deviceId = deviceId;
        this.type = type;
    }
}
