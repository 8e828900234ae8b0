/*
 * Fixes the response data to a DataBean whose list carries the store's PackageItem entries of one
 * page.
 */
package com.welroro.store.bean;

import java.util.List;

/** Package products in store stock (paged). */
public class StoreInfoPagePackageResponse extends BaseResponse<StoreInfoPagePackageResponse.DataBean> {

    public static class DataBean {

        private List<PackageItem> list;

        public List<PackageItem> getList() {
            return list;
        }
    }
}
