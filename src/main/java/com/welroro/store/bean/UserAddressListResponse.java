/*
 * Response whose data holds one list of UserAddressBean; the list has no initializer or setter, so
 * callers must expect null.
 */
package com.welroro.store.bean;

import java.util.List;

/** Delivery addresses (paged). */
public class UserAddressListResponse extends BaseResponse<UserAddressListResponse.DataBean> {

    public static class DataBean {

        private List<UserAddressBean> list;

        public List<UserAddressBean> getList() {
            return list;
        }
    }
}
