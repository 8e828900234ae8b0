/*
 * Renders settings rows as a title, an optional content text and a trailing icon, and passes taps
 * to two callbacks set by the owning activity. Row 1 is special: its icon shows whether the
 * content equals the full GlobalData userName, and its icon taps go to the view callback instead
 * of the row callback.
 */
package com.welroro.store.activity.setting

import android.widget.ImageView
import com.welroro.store.R
import com.welroro.store.bean.MoreSettingBean
import com.welroro.store.config.GlobalData
import com.welroro.store.utils.callback.AdapterCallbackKt
import com.welroro.store.utils.callback.AdapterViewCallback
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class MoreSettingAdapter :
    BaseQuickAdapter<MoreSettingBean, BaseViewHolder>(R.layout.adapter_more_setting) {

   /**
    * Both callbacks are nullable and called with ?., so taps that come before a callback is set
    * are ignored.
    */
   public var adapterCallbackKt: AdapterCallbackKt? = null
   public var adapterViewCallbackKt: AdapterViewCallback? = null

    override fun convert(holder: BaseViewHolder, item: MoreSettingBean) {
        // 根据 content 的长度设置 tv_content 的可见性
        holder.setGone(R.id.tv_content, item.content.isEmpty())
        holder.setText(R.id.tv_content, item.content)
        holder.setText(R.id.tv_title, item.title)
        // Comparing content with the full userName tells the adapter which state the activity left
        // the row in. If they are equal, the number is shown in full and ic_see_pwd is used;
        // otherwise ic_un_see is used.
        if (holder.absoluteAdapterPosition == 1) {
            if (item.content == GlobalData.getInstance().userName) {
                holder.setImageResource(R.id.iv_item, R.drawable.ic_see_pwd)
            } else {
                holder.setImageResource(R.id.iv_item, R.drawable.ic_un_see)
            }
        } else {
            holder.setImageResource(R.id.iv_item, R.drawable.ic_to_right)
        }

        // Positions are read inside the listeners, so they follow the holder's current position
        // rather than the one at bind time.
        holder.itemView.setOnClickListener { adapterCallbackKt?.onItemClick(holder.absoluteAdapterPosition) }
        // Only row 1 forwards icon taps to the view callback. On other rows the icon takes the tap
        // and passes it on as a row click.
        holder.itemView.findViewById<ImageView>(R.id.iv_item).setOnClickListener {
            if (holder.absoluteAdapterPosition == 1) {
                adapterViewCallbackKt?.onItemViewClick(holder.absoluteAdapterPosition)
            } else {
                adapterCallbackKt?.onItemClick(holder.absoluteAdapterPosition)
            }
        }
    }

    public fun setAdapterCallback(adapterCallback: AdapterCallbackKt) {
        this.adapterCallbackKt = adapterCallback
    }
    fun setAdapterViewCallback(adapterViewCallback: AdapterViewCallback) {
        this.adapterViewCallbackKt = adapterViewCallback
    }
}
