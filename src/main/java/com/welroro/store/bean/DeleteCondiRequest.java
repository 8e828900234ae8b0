/*
 * Carries one conditioning record id for a delete request. Its only constructor needs that id, so
 * Java supplies no no-argument constructor.
 */
package com.welroro.store.bean;

/**
 * 删除调理
 */
public class DeleteCondiRequest {
    private String conditioningRecordId;

    public DeleteCondiRequest(String conditioningRecordId) {
        this.conditioningRecordId = conditioningRecordId;
    }

    public String getConditioningRecordId() {
        return conditioningRecordId;
    }

    public void setConditioningRecordId(String conditioningRecordId) {
        this.conditioningRecordId = conditioningRecordId;
    }
}
