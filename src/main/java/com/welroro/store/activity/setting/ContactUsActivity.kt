/*
 * Contact screen whose phone-number label places a call through AppUtil.call when tapped; it binds
 * ContactUsPresenter but never calls it, and deleteSuccess is empty.
 */
package com.welroro.store.activity.setting

import android.widget.ImageView
import android.widget.TextView
import com.welroro.store.R
import com.welroro.store.utils.AppUtil
import com.obdator.lib.mvp.activity.BaseMvpActivity

class ContactUsActivity : BaseMvpActivity<ContactUsPresenter>(), ContactUsView{
    override fun createPresenter() = ContactUsPresenter()
    override fun onInitBindLayoutId(): Int = R.layout.activity_contact_us
    override fun onInitView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        val tv_phone_num = findViewById<TextView>(R.id.tv_phone_num)
        tv_phone_num.setOnClickListener {
            // The number is read from the label at tap time, so whatever text the label holds at
            // that moment is passed to AppUtil.call.
            AppUtil.call(this, tv_phone_num.text.toString() )
        }
    }

    override fun deleteSuccess() {
    }
}
