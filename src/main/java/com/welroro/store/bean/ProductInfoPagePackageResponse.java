/*
 * Fixes the response data to a DataBean whose list holds the PackageItem entries of one page.
 */
package com.welroro.store.bean;

import java.util.List;

/** Package products (paged). */
public class ProductInfoPagePackageResponse extends BaseResponse<ProductInfoPagePackageResponse.DataBean> {

    public static class DataBean {

        private List<PackageItem> list;

        public List<PackageItem> getList() {
            return list;
        }
    }
}
