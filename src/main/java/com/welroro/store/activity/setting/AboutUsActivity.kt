/*
 * Settings screen that shows a fixed version label and a version message, with a back button that
 * closes it; it binds ContactUsPresenter but never calls it.
 */
package com.welroro.store.activity.setting

import android.widget.ImageView
import android.widget.TextView
import com.welroro.store.R
import com.welroro.store.config.GlobalData
import com.obdator.lib.mvp.activity.BaseMvpActivity

class AboutUsActivity :  BaseMvpActivity<ContactUsPresenter>(), ContactUsView{
    override fun createPresenter() = ContactUsPresenter()
    override fun onInitBindLayoutId(): Int = R.layout.activity_about_us
    override fun onInitView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.tv_version_name).text = "0.2.2"
        // The message is read from the GlobalData singleton once, during view setup, so it does
        // not refresh while the screen stays open.
        findViewById<TextView>(R.id.tv_version_content).text = GlobalData.getInstance().getVersionMsg()
    }

    override fun deleteSuccess() {
    }
}
