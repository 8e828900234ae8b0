/*
 * Shows the user's ID card number from the GlobalData singleton, masked through
 * StringUtils.maskIdCard. When no number is stored, a fixed no-information text appears instead,
 * and the back icon closes the activity.
 */
package com.welroro.store.activity.home

import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.welroro.store.R
import com.welroro.store.config.GlobalData
import com.welroro.store.utils.StringUtils

class IDCardActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_id_card)
        val activity = this
        val idCard = GlobalData.getInstance().idCard
        idCard?.let {
            findViewById<TextView>(R.id.tv_id_card).text = StringUtils.maskIdCard(it)
        } ?: kotlin.run {
            findViewById<TextView>(R.id.tv_id_card).text = "暂无身份证信息"
        }
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            activity.finish()
        }

    }
}
