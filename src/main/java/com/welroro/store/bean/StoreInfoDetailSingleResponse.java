package com.welroro.store.bean;

import java.util.List;

/** Skus of a store product. */
public class StoreInfoDetailSingleResponse extends BaseResponse<List<SingleItemSkuWrapper>> {

}
