/*
 * Envelope whose data is one device with name, serial number, status and end time as strings. It
 * has the fields of a device list entry, minus the id.
 */
package com.welroro.store.bean;

/** Device detail. */
public class ConDeviceDetailResponse extends BaseResponse<ConDeviceDetailResponse.DataBean> {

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
