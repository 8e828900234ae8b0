package com.welroro.store.bean;

/** Whether the store owner owns a device. */
public class QueryResponse extends BaseResponse<Boolean> {

}
