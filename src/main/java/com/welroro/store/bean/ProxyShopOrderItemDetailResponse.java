package com.welroro.store.bean;

import java.util.List;

/** Product lines of a sales order. */
public class ProxyShopOrderItemDetailResponse extends BaseResponse<List<ProxyShopOrderItemDetail>> {

}
