/*
 * Fixes the response data type to a list of DataBean entries, each pairing a string id with a
 * positionName through read-only getters.
 */
package com.welroro.store.bean;

import java.util.List;

/** Body position list. */
public class MultishopListResponse extends BaseResponse<List<MultishopListResponse.DataBean>> {

    public static class DataBean {

        private String id;
        private String positionName;

        public String getId() {
            return id;
        }

        public String getPositionName() {
            return positionName;
        }
    }
}
