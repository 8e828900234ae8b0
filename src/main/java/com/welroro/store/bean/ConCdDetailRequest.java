package com.welroro.store.bean;

//获取调理卡详情
public class ConCdDetailRequest {
}
