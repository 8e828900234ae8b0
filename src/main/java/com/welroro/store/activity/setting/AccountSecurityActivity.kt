/*
 * Account security screen whose only actions are closing itself and opening the account
 * cancellation screen; the ContactUs presenter and the empty deleteSuccess only satisfy the shared
 * base class and view contract.
 */
package com.welroro.store.activity.setting

import android.content.Intent
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.welroro.store.R
import com.obdator.lib.mvp.activity.BaseMvpActivity

class AccountSecurityActivity :  BaseMvpActivity<ContactUsPresenter>(), ContactUsView{
    override fun createPresenter() = ContactUsPresenter()
    override fun onInitBindLayoutId(): Int = R.layout.activity_account_safe
    override fun onInitView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        val cancel_account = findViewById<ConstraintLayout>(R.id.cl_cancel_account)
        // Starts CancelAccountActivity on top of this screen without finishing it, so going back
        // from there returns here.
        cancel_account.setOnClickListener {
            val intent = Intent(this, CancelAccountActivity::class.java)
            this.startActivity(intent)
        }

    }
    override fun deleteSuccess() {
    }
}
