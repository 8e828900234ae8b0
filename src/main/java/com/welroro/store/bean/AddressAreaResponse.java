package com.welroro.store.bean;

import java.util.List;

/** Area list. */
public class AddressAreaResponse extends BaseResponse<List<AddressAreaBean>> {

}
