package com.welroro.store.bean;

/** Device detail. */
public class ConDeviceDetailResponse {

    private String code;
    private String msg;
    private DataBean data;
    private boolean success;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public boolean isSuccess() {
        return success;
    }

    public static class DataBean {

        private String deviceName;
        private String serialNumber;
        private String status;
        private String endTime;

        public String getDeviceName() {
            return deviceName;
        }

        public String getSerialNumber() {
            return serialNumber;
        }

        public String getStatus() {
            return status;
        }

        public String getEndTime() {
            return endTime;
        }
    }
}
