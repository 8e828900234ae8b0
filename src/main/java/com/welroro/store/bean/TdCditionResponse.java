/*
 * Gson parses the body into this envelope, filling the three counts by field name; the getters
 * only return them.
 */
package com.welroro.store.bean;

/** Today's conditioning counts. */
public class TdCditionResponse extends BaseResponse<TdCditionResponse.DataBean> {

    public static class DataBean {

        /**
         * Absent keys stay 0.
         */
        private int apply;
        private int completed;
        private int todo;

        public int getApply() {
            return apply;
        }

        public int getCompleted() {
            return completed;
        }

        public int getTodo() {
            return todo;
        }
    }
}
