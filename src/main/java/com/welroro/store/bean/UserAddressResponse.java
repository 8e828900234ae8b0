package com.welroro.store.bean;

/** One delivery address. */
public class UserAddressResponse extends BaseResponse<UserAddressBean> {

}
