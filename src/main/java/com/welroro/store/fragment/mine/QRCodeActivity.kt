/*
 * Shows a QR code for a link built from the current referral code, with a back button that closes
 * the screen. The base class takes the layout from onInitBindLayoutId and calls onInitView to wire
 * up the views.
 */
package com.welroro.store.fragment.mine

import android.graphics.Bitmap
import android.widget.ImageView
import com.welroro.store.R
import com.welroro.store.config.GlobalData
import com.obdator.lib.mvp.activity.BaseActivity
import com.king.zxing.util.CodeUtils

class QRCodeActivity:BaseActivity() {
    override fun onInitView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        val url ="https://shop.example/mall4cloud/?id=${GlobalData.getInstance().referralCode}"
        (findViewById<ImageView>(R.id.iv_qr)).setImageBitmap(generateQRCode(url))
    }
    /**
     * Returns null when encoding throws, which leaves the image view empty.
     */
    private fun generateQRCode(text: String): Bitmap? {
        var mBitmap: Bitmap? = null
        try {
            mBitmap = CodeUtils.createQRCode(text, 240, null)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return mBitmap
    }
    override fun onInitBindLayoutId(): Int {
        return R.layout.activity_qr_code
    }
}
