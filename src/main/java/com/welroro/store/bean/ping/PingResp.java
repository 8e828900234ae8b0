/*
 * Holds DEVICE_NAME, USER_ID and MESSAGE_TYPE as plain strings with matching getters and setters.
 * The two constants are the MESSAGE_TYPE values for the start and end of conditioning.
 */
package com.welroro.store.bean.ping;

public class PingResp {
    private String DEVICE_NAME;
    private String USER_ID;
    private String MESSAGE_TYPE;

    /**
     * Compare getMESSAGE_TYPE() to these with equals(), because Java compares strings by content
     * only that way.
     */
    public static final String TYPE_END_CONDITIONING = "end_conditioning";
    public static final String TYPE_START_CONDITIONING = "start_conditioning";

    public String getDEVICE_NAME() {
        return DEVICE_NAME;
    }

    public void setDEVICE_NAME(String DEVICE_NAME) {
        this.DEVICE_NAME = DEVICE_NAME;
    }

    public String getUSER_ID() {
        return USER_ID;
    }

    public void setUSER_ID(String USER_ID) {
        this.USER_ID = USER_ID;
    }

    public String getMESSAGE_TYPE() {
        return MESSAGE_TYPE;
    }

    public void setMESSAGE_TYPE(String MESSAGE_TYPE) {
        this.MESSAGE_TYPE = MESSAGE_TYPE;
    }
}
