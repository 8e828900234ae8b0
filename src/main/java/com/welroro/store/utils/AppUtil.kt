/*
 * Holds app-wide actions for logging out, opening the dialer and closing the app's activities.
 */
package com.welroro.store.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.ActivityCompat
import com.welroro.store.activity.login.LoginActivity
import com.welroro.store.config.GlobalData
import com.obdator.lib.basis.utils.SpUtil

object AppUtil {

    /**
     * 退出登录，清空登录信息，跳转到login页面
     */
    fun logout(context: Context) {
        // Overwrites the stored token with an empty string and resets the in-memory user fields
        // before showing login; the current screen is not finished here.
        SpUtil.getInstance().put("Authorization", "")
        GlobalData.getInstance().userName = ""
        GlobalData.getInstance().shopNames = ""
        GlobalData.getInstance().userId = 0L
        GlobalData.getInstance().referralCode = ""
        context.startActivity(Intent(context,LoginActivity::class.java))
    }

    /**
     *调用电话功能
     */

    fun call(context: Context, phoneNumber: String) {
        // ACTION_DIAL only opens the dialer with the number filled in, so it needs no call
        // permission.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        context.startActivity(intent)
    }


    fun exit(activity: Activity){
        ActivityCompat.finishAffinity(activity)
    }

}
