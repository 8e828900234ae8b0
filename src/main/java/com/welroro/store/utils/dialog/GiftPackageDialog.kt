/*
 * Shows a gift-package dialog in which the user picks a quantity from 1 up to the package's
 * product number. The confirm button unlocks after a 3-second countdown and then posts a
 * free-inventory request. setData wires the reduce and add buttons and a text watcher, which all
 * share mCount, and confirm sends mCount. initViews stores the context. On a successful response,
 * freeInventory dismisses the dialog and refreshes the visible StoreFragment found through that
 * context.
 */
package com.welroro.store.utils.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.CountDownTimer
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.welroro.store.R
import com.welroro.store.activity.erp.store.StoreFragment
import com.welroro.store.bean.FreeInventoryRequest
import com.welroro.store.bean.PackageItem
import com.welroro.store.bean.ResponseResult
import com.welroro.store.utils.StringUtils
import com.obdator.lib.net.ApiManager
import com.obdator.lib.net.rx.BaseObserver
import com.obdator.lib.net.rx.RxScheduler
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xui.widget.dialog.materialdialog.CustomMaterialDialog
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog

/**  礼包弹窗
 *
 */
class GiftPackageDialog(context: Context) : CustomMaterialDialog(context) {
    //创建计时器对象
    var timer: CountDownTimer? = null
    /**
     * Assigned in initViews and dereferenced with !! after a successful response, so initViews
     * must run before then.
     */
    var context: Context? = null
    /**
     * This value is kept across setData calls on the same instance, so a repeated call starts from
     * the previous quantity.
     */
    var mCount = 1
    /**
     * Held so that a later setData call can detach the previous watcher instead of stacking a
     * second one.
     */
    private var countWatcher: TextWatcher? = null

    override fun getDialogBuilder(context: Context): MaterialDialog.Builder {
        val builder = MaterialDialog.Builder(context)
        builder.customView(R.layout.dialog_gift_vi, false)
        return builder
    }

    override fun initViews(context: Context) {
        val window = dialog.window
        // A transparent window background leaves only the custom layout's own drawing visible.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        this.context = context

    }

    fun setData(itemData: PackageItem) {
        val num = itemData.productNumber
        findViewById<TextView>(R.id.tv_product_name).setText(itemData.packageName)
        val et_count = findViewById<EditText>(R.id.et_count)
        val inputFilters = arrayOf<InputFilter>(InputFilter.LengthFilter(10))
        // Limits typed input to 10 characters.
        et_count.filters = inputFilters
        findViewById<ImageView>(R.id.iv_reduce).setOnClickListener(View.OnClickListener {
            // Starting from 1, this decrements to 0, and the watcher then resets it to 1, so the
            // effective minimum is 1.
            if (mCount <= num) {
                mCount--
                et_count.setText(mCount.toString() + "")
            }
        })
        findViewById<ImageView>(R.id.iv_add).setOnClickListener(View.OnClickListener {
            // Increments only from 1 upward; if this goes past num, the watcher pulls the value
            // back to productNumber.
            if (mCount < 1) {
            } else {
                mCount++
                et_count.setText(mCount.toString() + "")
            }
        })
        countWatcher?.let { et_count.removeTextChangedListener(it) }
        // The initial text is written before the new watcher is attached, so this write is not
        // clamped.
        et_count.setText(mCount.toString() + "")
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if(s != null){
                    // Empty or non-integer text leaves mCount at its last value.
                    if (s.toString().length > 0 && StringUtils.isInteger(s.toString())) {
                        mCount = s.toString().toInt()
                        // With num = 5, typing 0 becomes 1 and typing 8 becomes 5; the rewrite
                        // re-enters this watcher with an in-range value and stops there.
                        if (mCount <= 0) {
                            mCount = 1
                            et_count.setText(mCount.toString() + "")
                        } else {
                            if (mCount > num) {
                                mCount = itemData.productNumber
                                et_count.setText(mCount.toString() + "")
                            }
                        }
                    }
                }

            }
        }
        countWatcher = watcher
        et_count.addTextChangedListener(watcher)
        val btnSure = findViewById<Button>(R.id.btn_sure)
        // Confirm stays disabled until the countdown's onFinish re-enables it.
        btnSure.isEnabled = false
        // The timer is built once per instance and captures the button from the first setData
        // call, but it restarts on every call.
        if (timer == null) {
            timer = object : CountDownTimer(3000, 1000) {
                override fun onTick(millisUntilFinished: Long) {
                    // The label shows whole seconds rounded up; for example, 2400 ms left displays
                    // 3.
                    btnSure.text = "确定（${millisUntilFinished / 1000 + 1}）"
                }

                override fun onFinish() {
                    btnSure.isEnabled = true
                    btnSure.text = "确定"
                }
            }
        }

        timer?.start()
        btnSure.setOnClickListener {
            val freeInventoryRequest = FreeInventoryRequest()
            freeInventoryRequest.setProductName(itemData.packageName)
            freeInventoryRequest.setProductId(itemData.id.toString())
            freeInventoryRequest.setProductSkuId("")
            freeInventoryRequest.setIsPackage(1)
            // The quantity is read at click time, so it includes any later edits.
            freeInventoryRequest.setQuantity(mCount)
            freeInventory(freeInventoryRequest)
        }
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }


    fun freeInventory(freeInventoryRequest: FreeInventoryRequest) {
        ApiManager.getInstance().getDefault()
            .post("mall4cloud_order/store_owner/common/freeInventoryItems",freeInventoryRequest)
            .compose(RxScheduler.obsParseResp(ResponseResult::class.java))
            .subscribe(object : BaseObserver<ResponseResult>() {
                override fun onNext(data: ResponseResult) {
                   // On success the dialog closes and the store page reloads; otherwise the server
                   // message is shown as a toast.
                   if(data.isSuccess){
                       XToastUtils.success("核销成功")
                       dismiss()
                       // Expects the first visible fragment to be a StoreFragment.
                       val fragment = getVisibleFragment(context!!) as StoreFragment
                       fragment.getPageInfo()
                   }else{
                       XToastUtils.info(data.msg)
                   }

                }

                override fun onError(e: Throwable) {
                    XToastUtils.error(e)
                }
            })
    }


    fun getVisibleFragment(context: Context): Fragment? {
        // Returns null when the context is not an AppCompatActivity or no fragment is visible;
        // otherwise it returns the first visible fragment in the manager's list order.
        val fragmentManager = (context as? AppCompatActivity)?.supportFragmentManager
        val fragments = fragmentManager?.fragments
        if (fragments != null) {
            for (fragment in fragments) {
                if (fragment != null && fragment.isVisible) return fragment
            }
        }
        return null
    }
}
