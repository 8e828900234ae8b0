package com.welroro.store.bean;

/** Response envelope whose data is a plain string. */
public class ResponseResult extends BaseResponse<String> {

}
