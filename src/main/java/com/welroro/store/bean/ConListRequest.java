/*
 * Carries two string fields, position and symptomType, with no getters or setters.
 */
package com.welroro.store.bean;

//健康调理计划列表
public class ConListRequest {
    private String position;
    private String symptomType;
}
