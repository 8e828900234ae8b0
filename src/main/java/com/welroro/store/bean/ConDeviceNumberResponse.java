/*
 * Gson fills the envelope and DataBean by field name; the class only reads them back.
 */
package com.welroro.store.bean;

/** Today's conditioning counts for one device. */
public class ConDeviceNumberResponse extends BaseResponse<ConDeviceNumberResponse.DataBean> {

    public static class DataBean {

        /**
         * Missing keys leave these at 0.
         */
        private int todo;
        private int total;

        public int getTodo() {
            return todo;
        }

        public int getTotal() {
            return total;
        }
    }
}
