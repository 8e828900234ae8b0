package com.welroro.store.bean;

/** Member card type check response. */
public class IsCardResponse extends BaseResponse<String> {

}
