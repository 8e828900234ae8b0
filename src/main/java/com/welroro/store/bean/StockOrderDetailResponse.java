package com.welroro.store.bean;

/** Stock order detail. */
public class StockOrderDetailResponse extends BaseResponse<StockOrderShop> {

}
