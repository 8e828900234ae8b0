/*
 * Binds one write-off record per list row, showing the product name, time, a two-way type label,
 * operator and quantity, all read straight from the record with no state kept between rows.
 */
package com.welroro.store.activity.erp.select.adapter

import android.text.TextUtils
import android.widget.TextView
import com.welroro.store.R
import com.welroro.store.bean.InventoryWriteOffRecordsResponse
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class VerificationRecordAdapter : BaseQuickAdapter<InventoryWriteOffRecordsResponse.DataDTO.ListDTO, BaseViewHolder>(R.layout.item_verification_record) {

    override fun convert(holder: BaseViewHolder, item: InventoryWriteOffRecordsResponse.DataDTO.ListDTO) {
        val tvName =  holder.getView<TextView>(R.id.tv_name)
        tvName.text= item.productName
        val tvTime =  holder.getView<TextView>(R.id.tv_time)
        tvTime.text="核销时间 : ${item.createTime}"

        val tvType =  holder.getView<TextView>(R.id.tv_type)
        // Only the value 1 picks the first label; 0, null or any other value falls to the second.
        if (item.isPackage==1){
            tvType.text="套餐"
        }else{
            tvType.text="单品"
        }
        val tvUser =  holder.getView<TextView>(R.id.tv_user)
        // An empty or null operator name shows a fixed placeholder instead of a blank.
        tvUser.text="核  销  人 : ${if (TextUtils.isEmpty(item.createByName)) "暂无" else item.createByName}"
        val tvCount =  holder.getView<TextView>(R.id.tv_count)
        tvCount.text="核销数量 : ${item.numberOfOperations}"

    }
}
