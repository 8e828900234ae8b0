/*
 * Shows a dialog where the user types a purchase quantity, keeps the quantity between 1 and a
 * stock cap, and reports it on confirm. The text watcher is the only code that updates
 * purchaseQuantity. The confirm button sends whatever value the watcher last accepted to
 * dialogCallBack.
 */
package com.welroro.store.utils.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.widget.Button
import android.widget.EditText
import com.welroro.store.R
import com.welroro.store.utils.callback.AdapterViewCallback
import com.xuexiang.xui.utils.XToastUtils

/**
 * 数字调整加的dialog
 *
 */
class EtDialog(val context: Context) {

    /**
     * This value persists across showInputDialog calls on the same instance, so a reopened dialog
     * starts from the last accepted value.
     */
    var purchaseQuantity = 1 //购买的商品数量，默认1
    var dialogCallBack: AdapterViewCallback? = null
    @SuppressLint("SetTextI18n")
    fun showInputDialog(maxLength: Int) {
        val dialog = Dialog(context)
        var maxLength = maxLength
        // Caps the stock limit at 9999, so a stock of 20000 still clamps input at 9999.
        if (maxLength > 9999) maxLength = 9999
        dialog.setContentView(R.layout.dialog_input)
        val tv_item_count = dialog.findViewById<EditText>(R.id.tv_item_count)
        tv_item_count.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun onTextChanged(p0: CharSequence, i: Int, i1: Int, i2: Int) {
            }

            override fun afterTextChanged(s: Editable) {
                // Empty text and non-numeric text, which is caught below, leave purchaseQuantity
                // unchanged, so confirm sends the last valid value.
                if (!TextUtils.isEmpty(tv_item_count.text)) {
                    val purchaseUnit = tv_item_count.text.toString().trim()
                    try {
                        val newPurchaseQuantity = purchaseUnit.toInt()
                        // This early return also ends the re-entry caused by the setText calls
                        // below once the value matches.
                        if (purchaseQuantity == newPurchaseQuantity) return
                        if (newPurchaseQuantity <= 0) {
                            // purchaseQuantity is not set here; setText re-runs this watcher with
                            // 1, which then stores 1 unless the cap is 1 or lower.
                            tv_item_count.setText("1")
                        } else if (newPurchaseQuantity >= maxLength) {
                            XToastUtils.toast("已达最大库存！")
                            purchaseQuantity = maxLength
                            tv_item_count.setText(maxLength.toString() + "")
                        } else {
                            purchaseQuantity = newPurchaseQuantity
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        })
        dialog.findViewById<Button>(R.id.btn_cancel).setOnClickListener { dialog.dismiss() }
        dialog.findViewById<Button>(R.id.btn_confirm).setOnClickListener {
            // The quantity travels through the pos parameter of onItemViewClick.
            if (dialogCallBack != null) dialogCallBack!!.onItemViewClick(purchaseQuantity)
            dialog.dismiss()
        }
        dialog.show()
    }
}
