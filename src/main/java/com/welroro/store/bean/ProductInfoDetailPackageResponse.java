package com.welroro.store.bean;

/** Package product detail. */
public class ProductInfoDetailPackageResponse extends BaseResponse<PackageItem> {

}
