package com.welroro.store.bean;

/** New conditioning record response; data holds the record id. */
public class ConditioningResponse extends BaseResponse<ConditioningResponse.DataBean> {

    public static class DataBean {

        private String id;

        public String getId() {
            return id;
        }
    }
}
