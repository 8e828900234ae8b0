/*
 * Envelope whose data wraps a list of devices, each giving an id, name, serial number, status and
 * end time as strings through getters.
 */
package com.welroro.store.bean;

import java.util.List;

/** Device list (paged). */
public class ConDeviceListResponse extends BaseResponse<ConDeviceListResponse.DataBean> {

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Matches the detail response's device field for field, with an id added.
         */
        public static class ListBean {

            private String id;
            private String deviceName;
            private String serialNumber;
            private String status;
            /**
             * Raw string; any date comparison needs the caller to parse it first.
             */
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
