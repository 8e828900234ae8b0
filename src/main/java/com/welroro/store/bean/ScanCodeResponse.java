package com.welroro.store.bean;

/** Device activation code response. */
public class ScanCodeResponse extends BaseResponse<String> {

}
