package com.welroro.store.bean;

import java.util.List;

/** Device list (paged). */
public class ConDeviceListResponse {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {

            private String id;
            private String deviceName;
            private String serialNumber;
            private String status;
            private String endTime;

            public String getId() {
                return id;
            }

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
}
