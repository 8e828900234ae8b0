package com.welroro.store.bean;

/** Device detail query (the id goes into the path). */
public class ConDeviceDetailRequest {

    private String id;

    public ConDeviceDetailRequest(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
