/*
 * Binds each InformationCollection row to two text views: the content as plain text and, when
 * present, the detail text with a blue clickable segment. Tapping that segment opens a screen
 * chosen by the row's adapter position, so the mapping depends on the order in which
 * InformationCollectionActivity builds its list.
 */
package com.welroro.store.activity.setting

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import com.welroro.store.R
import com.welroro.store.activity.erp.address.AddressListActivity
import com.welroro.store.activity.home.IDCardActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class InformationCollectionAdapter :
    BaseQuickAdapter<InformationCollection, BaseViewHolder>(R.layout.item_information_collection) {
    override fun convert(holder: BaseViewHolder, item: InformationCollection) {
        holder.setText(R.id.tv_content, item.content)
        val tvDetail = holder.getView<TextView>(R.id.tv_detail)
        // An empty info string clears the detail view, so no text is left over from a recycled
        // holder, and no span or link is set.
        if (item.info.isEmpty()) {
            tvDetail.setText("")
        } else {
            val spannable = SpannableString(item.info)
            //设置颜色并添加点击事件
            spannable.setSpan(
                ForegroundColorSpan(Color.BLUE),
                5, // 开始下标
                9, // 结束下标
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            spannable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // The position is read at tap time, not at bind time. Row 0 opens
                    // MoreSettingActivity, row 1 AddressListActivity and row 2 IDCardActivity, and
                    // any other row does nothing.
                    val position = holder.absoluteAdapterPosition // 获取当前position
                    when (position) {
                        0 -> {
                            context.startActivity(
                                Intent(
                                    context,
                                    MoreSettingActivity::class.java
                                )
                            )
                        }

                        1 -> {
                            context.startActivity(
                                Intent(
                                    context,
                                    AddressListActivity::class.java
                                )
                            )
                        }

                        2 -> {
                            context.startActivity(
                                Intent(
                                    context,
                                    IDCardActivity::class.java
                                )
                            )
                        }

                        else -> {

                        }
                    }
                }
            },
                5, // 开始下标
                9, // 结束下标
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            tvDetail.setText(spannable)
            // LinkMovementMethod routes touches on the text to the ClickableSpan; without it the
            // span is drawn but never fires.
            tvDetail.movementMethod = LinkMovementMethod.getInstance()
        }

    }
}
