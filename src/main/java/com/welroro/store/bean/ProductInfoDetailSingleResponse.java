package com.welroro.store.bean;

/** Single product detail. */
public class ProductInfoDetailSingleResponse extends BaseResponse<SingleItem> {

}
