/*
 * Gathers small UI helpers: a wrapping flexbox layout manager, clipboard copying with a toast,
 * splitting a price string at its decimal point, and mapping a device state code to a colored
 * label.
 */
package com.welroro.store.utils

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.TextView
import com.welroro.store.R
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.xuexiang.xui.utils.XToastUtils
import kotlin.jvm.JvmStatic

object Utils {
    /**
     * Items flow left to right in rows, wrap onto a new line when a row is full, and pack toward
     * the start.
     */
    fun getFlexboxLayoutManager(context: Context?): FlexboxLayoutManager {
        val manager = FlexboxLayoutManager(context)
        manager.flexDirection = FlexDirection.ROW //设置主轴排列方式
        manager.flexWrap = FlexWrap.WRAP //设置是否换行
        manager.justifyContent = JustifyContent.FLEX_START //设置项目在主轴方向上的对齐方式
        return manager
    }

    fun clip(context: Context, text: String?) {
        val clip = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

        val clipData = ClipData.newPlainText("label", text)
        clip.setPrimaryClip(clipData)
        XToastUtils.toast("已复制")
    }


    fun formatPrice(price: String): MutableList<String> {
        // A price without a dot gets ".00" added so the split below always finds one. "12" becomes
        // ["12", ".00"] and "12.5" becomes ["12", ".5"], with the dot staying in the second part.
        val mPrice = if (price.contains('.'))

            price
        else
            "${price}.00"

        val mName = mPrice.indexOf('.')

        return mutableListOf<String>(
            mPrice.substring(0, mName),
            mPrice.substring(mName)
        )

    }

    /**
     * Lets Java callers use Utils.getStateInfo directly instead of going through the INSTANCE
     * field.
     */
    @JvmStatic
    fun getStateInfo(state: String, deviceState : TextView): String {
        // Sets the TextView's color as a side effect and returns the label; codes 3 and 4 and any
        // unmatched code all get the same red color.
        when (state) {
            "1" -> {
                deviceState.setTextColor(deviceState.resources.getColor(R.color.color_8CCA48))
                return "● 正常"
            }
            "2" -> {
                deviceState.setTextColor(deviceState.resources.getColor(R.color.color_C88D30))
                return "● 使用中"
            }
            "3" -> {
                deviceState.setTextColor(deviceState.resources.getColor(R.color.color_BF2C2C))
                return "● 异常"
            }
            "4" -> {
                deviceState.setTextColor(deviceState.resources.getColor(R.color.color_BF2C2C))
                return "● 停用"
            }
            else -> {
                deviceState.setTextColor(deviceState.resources.getColor(R.color.color_BF2C2C))
                return "● 未激活"
            }
        }
    }
}
