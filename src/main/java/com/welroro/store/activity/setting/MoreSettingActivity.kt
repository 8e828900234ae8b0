/*
 * Settings screen that lists account options, shows the shop name and handles logout through an
 * MVP presenter. onInitView fills MoreSettingAdapter with one list of MoreSettingBean rows and
 * registers two callbacks: a row-click callback that starts a screen for each position, and an
 * icon callback that toggles the phone number row between masked and full form. The logout button
 * opens a confirmation dialog whose positive action calls the presenter's loginOut.
 * loginOutSuccess handles a LoginResponse by clearing the stored session and moving to
 * LoginActivity.
 */
package com.welroro.store.activity.setting

import android.content.Intent
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welroro.store.R
import com.welroro.store.activity.erp.address.AddressListActivity
import com.welroro.store.activity.login.LoginActivity
import com.welroro.store.bean.LoginResponse
import com.welroro.store.bean.MoreSettingBean
import com.welroro.store.config.GlobalData
import com.welroro.store.utils.StringUtils
import com.welroro.store.utils.callback.AdapterCallbackKt
import com.welroro.store.utils.callback.AdapterViewCallback
import com.obdator.lib.basis.utils.SpUtil
import com.obdator.lib.mvp.activity.BaseMvpActivity
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog

class MoreSettingActivity : BaseMvpActivity<MoreSettingPresenter>(), MoreSettingView {
    override fun createPresenter(): MoreSettingPresenter {
        return MoreSettingPresenter()
    }

    override fun onInitBindLayoutId(): Int {
        return R.layout.activity_more_setting
    }

    override fun onInitView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        val btnLogOut: Button = findViewById<Button>(R.id.btn_logout)
        btnLogOut.setOnClickListener { exitLoginDialog() }
        findViewById<TextView>(R.id.mine_name).setText(GlobalData.getInstance().shopNames)
        val rvSettingList: RecyclerView = findViewById(R.id.rv_setting_list)
        rvSettingList.setLayoutManager(LinearLayoutManager(this))
        val moreSettingAdapter = MoreSettingAdapter()
        rvSettingList.setAdapter(moreSettingAdapter)
        // The data getter builds a new list on every access, so this local keeps the single
        // instance given to the adapter. The toggle below changes that same list; reading
        // this.data there instead would change a new list the adapter never sees.
        val data = this.data

        moreSettingAdapter.setList(data)
        moreSettingAdapter.setAdapterViewCallback(object : AdapterViewCallback {
            override fun onItemViewClick(pos: Int) {
                // Row 1's content starts in masked form. If it currently equals the full userName
                // it is masked again, otherwise the full number is shown. notifyItemChanged then
                // rebinds the row, so the adapter also swaps the eye icon.
                if (data[pos].content == GlobalData.getInstance().userName) {
                    data[pos].content = StringUtils.desensitizePhoneNumber(
                        GlobalData.getInstance().userName
                    )
                } else {
                    data[pos].content = GlobalData.getInstance().userName

                }

                moreSettingAdapter.notifyItemChanged(pos)
            }
        })
        moreSettingAdapter.setAdapterCallback(object : AdapterCallbackKt {
            override fun onItemClick(pos: Int) {
                // Positions follow the order in the data getter. Position 1, the phone number row,
                // has no branch, so tapping that row outside its icon opens nothing.
                when (pos) {
                    0 -> {
                        startActivity(
                            Intent(
                                this@MoreSettingActivity,
                                EditPwdActivity::class.java
                            )
                        )
                    }

                    2 -> {
                        startActivity(
                            Intent(
                                this@MoreSettingActivity,
                                ContactUsActivity::class.java
                            )
                        )
                    }
                    3 -> {
                        startActivity(
                            Intent(
                                this@MoreSettingActivity,
                                PrivacyAgreementActivity::class.java
                            )
                        )
                    }
                    4 -> {
                        startActivity(
                            Intent(
                                this@MoreSettingActivity,
                                InformationCollectionActivity::class.java
                            )
                        )
                    }
                    5 -> {
                        startActivity(
                            Intent(
                                this@MoreSettingActivity,
                                ThirdPartyActivity::class.java
                            )
                        )
                    }
                    6 -> {
                        startActivity(
                            Intent(
                                this@MoreSettingActivity,
                                AddressListActivity::class.java
                            )
                        )
                    }
                    7 -> {
                        startActivity(
                            Intent(
                                this@MoreSettingActivity,
                                AboutUsActivity::class.java
                            )
                        )
                    }
                    8 -> {
                        startActivity(
                            Intent(
                                this@MoreSettingActivity,
                                AccountSecurityActivity::class.java
                            )
                        )
                    }

                }
            }
        })
    }

    /**
     * Builds nine rows in a fixed order that onItemClick and the adapter both rely on by index.
     * Only row 1 carries content; the others pass an empty string, so the adapter hides their
     * content text.
     */
    private val data: MutableList<MoreSettingBean>
        get() {
            val moreSettingBeans: MutableList<MoreSettingBean> = ArrayList<MoreSettingBean>()
            moreSettingBeans.add(MoreSettingBean("修改密码", ""))
            //注册手机号，脱敏显示
            val userName: String =
                StringUtils.desensitizePhoneNumber(GlobalData.getInstance().userName)
            moreSettingBeans.add(MoreSettingBean("注册手机号", userName))
            moreSettingBeans.add(MoreSettingBean("联系我们", ""))
            moreSettingBeans.add(MoreSettingBean("隐私协议", ""))
            moreSettingBeans.add(MoreSettingBean("个人信息收集清单", ""))
            moreSettingBeans.add(MoreSettingBean("第三方合作个人信息共享", ""))
            moreSettingBeans.add(MoreSettingBean("收货地址", ""))
            moreSettingBeans.add(MoreSettingBean("关于我们", ""))
            moreSettingBeans.add(MoreSettingBean("账户安全", ""))
            return moreSettingBeans
        }
    /**
     * 退出登录
     */
    fun exitLoginDialog() {
        // Only a positive callback is set, so choosing no never reaches the presenter.
        MaterialDialog.Builder(this) //设置对话框内容
            .content(R.string.tip_exit_login) //设置确定文字和颜色
            .positiveText(R.string.lab_yes)
            .positiveColor(this.getColor(R.color.color_2D84FC))
            //设置取消文字和颜色
            .negativeText(R.string.lab_no)
            .negativeColor(this.getColor(R.color.color_2D84FC))
            // 设置确定监听
            .onPositive({ dialog: MaterialDialog?, which: DialogAction? ->
                mPresenter.loginOut()
                dialog?.dismiss()
            })
            .show()
    }

    /**
     * On success the session is cleared before navigation: the stored Authorization value is
     * overwritten with an empty string and the cached user fields in GlobalData are reset before
     * LoginActivity starts. finish then removes this screen from the back stack.
     */
    override fun loginOutSuccess(loginResponse: LoginResponse) {
        if (loginResponse.isSuccess) {
            SpUtil.getInstance().put("Authorization", "")
            GlobalData.getInstance().userName = ""
            GlobalData.getInstance().shopNames = ""
            GlobalData.getInstance().userId = 0L
            GlobalData.getInstance().referralCode = ""
            startActivity(Intent(this, LoginActivity::class.java))
            finish()
        } else {
            // On failure nothing is cleared and the user stays on this screen, with the response's
            // msg shown in a toast.
            XToastUtils.info("退出失败：" + loginResponse.msg)
        }
    }
}
