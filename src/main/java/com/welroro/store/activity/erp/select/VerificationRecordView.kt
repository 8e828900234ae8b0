/*
 * Callback the write-off record presenter uses to deliver one page of records.
 */
package com.welroro.store.activity.erp.select

import com.welroro.store.bean.InventoryWriteOffRecordsResponse
import com.obdator.lib.mvp.IView

interface VerificationRecordView : IView {

    fun inventoryWriteOffRecordsSuccess(records: List<InventoryWriteOffRecordsResponse.DataDTO.ListDTO>)

}
