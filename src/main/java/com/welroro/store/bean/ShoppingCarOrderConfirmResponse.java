package com.welroro.store.bean;

/** Purchase order confirmation. */
public class ShoppingCarOrderConfirmResponse extends BaseResponse<ShoppingCarOrderConfirm> {

}
