/*
 * Looks up customer members, either by a typed phone number or by a scanned QR code, and shows the
 * matches in a list. Both paths go through CustomerSalePresenter, which calls back conListSuccess
 * for a phone search or qrSuccess for a scan. Each callback refills the shared arr list, hands it
 * to CustomerSaleAdapter, and switches visibility among tv_member_info, tv_none and the
 * RecyclerView. The adapter can call back postGiveCard or postShowCardPack for a chosen member.
 */
package com.welroro.store.activity.sale.customer_sale

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welroro.store.R
import com.welroro.store.activity.customer.management.CardPackFragment
import com.welroro.store.activity.scan.ScanPayOrderActivity
import com.welroro.store.adapter.sale.CustomerSaleAdapter
import com.welroro.store.bean.CustomerSaleMemberRequest
import com.welroro.store.bean.CustomerSaleMemberResponse
import com.welroro.store.bean.WxQCodeResponse
import com.obdator.lib.mvp.activity.BaseMvpActivity
import com.xuexiang.xui.utils.XToastUtils
import java.util.regex.Pattern

/**
 * 顾客会员
 */
class CustomerSaleActivity : BaseMvpActivity<CustomerSalePresenter>(), CustomerSaleView {

    private var customerSaleAdapter: CustomerSaleAdapter? = null

    var rvCustomerManagement: RecyclerView? = null

    companion object {
        @JvmStatic
        fun jump(activity: Activity) {
            // Starts the screen with no extras or flags, so it always opens with an empty search.
            val intent = Intent(activity, CustomerSaleActivity::class.java)
            activity.startActivity(intent)
        }
    }

    /**
     *顾客会员信息
     */
    private var tv_member_info: TextView? = null

    /**
     * 暂无顾客信息
     */
    private var tv_none: TextView? = null

    override fun onInitBindLayoutId(): Int {
        return R.layout.activity_customer_sale
    }

    /**
     * 输入手机号
     */
    private var etSou: EditText? = null

    /**
     * 搜索button
     */
    private var tv_select: TextView? = null


    override fun onInitView() {
        findViewById<View>(R.id.iv_back).setOnClickListener {
            finish()
        }
        etSou = findViewById(R.id.et_sou)
        tv_select = findViewById(R.id.tv_select)
        tv_member_info = findViewById(R.id.tv_member_info)
        tv_none = findViewById(R.id.tv_none)
        findViewById<View>(R.id.iv_qr).setOnClickListener {

        }
        rvCustomerManagement = findViewById(R.id.rv_customer_management)


        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        rvCustomerManagement?.layoutManager = layoutManager
        customerSaleAdapter = CustomerSaleAdapter(this)
        rvCustomerManagement?.adapter = customerSaleAdapter
        // Input is checked in three steps: not empty, exactly 11 characters, then the verifyPhone
        // pattern. For example, "12345678901" passes the length check but fails the pattern,
        // because its second digit is 2.
        tv_select!!.setOnClickListener {
            if (etSou!!.text.toString() == "" || etSou!!.text.toString() === "") {
                XToastUtils.error("请输入手机号")
                return@setOnClickListener
            }
            if (etSou!!.text.length != 11) {
                XToastUtils.error("请输入正确的手机号")
                return@setOnClickListener
            }
            if (!verifyPhone(etSou!!.text.toString())) {
                XToastUtils.error("请输入正确的手机号")
                return@setOnClickListener
            }
            // Before the request is sent, the old results are cleared and the empty-state text is
            // shown. If the query fails or returns no data, the screen is left in that state.
            arr.clear()
            tv_none?.visibility = View.VISIBLE
            rvCustomerManagement?.visibility = View.GONE
            presenter!!.getUserInfoList(CustomerSaleMemberRequest(etSou!!.text.toString()))

        }

        // Opens the scanner. Its answer comes back through secondActivityLauncher, not through
        // this listener.
        findViewById<ImageView>(R.id.iv_qr).setOnClickListener {
            val intent = Intent(this, ScanPayOrderActivity::class.java)
            secondActivityLauncher.launch(intent)
        }
    }

    /**
     * Registered in a property initializer, so it exists before the activity is started, which the
     * Activity Result API requires. Results other than RESULT_OK are ignored without a message.
     */
    private val secondActivityLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Handle the result here
            val d = result.data?.getStringExtra("result_key")
            // A missing "result_key" extra gives null, and TextUtils.isEmpty treats null the same
            // as "". Either case stops here, so the d!! below cannot fail.
            if (TextUtils.isEmpty(d)) {
                XToastUtils.error("请展示正确的二维码")
                return@registerForActivityResult
            }
            mPresenter!!.wxCodeUserId(d!!)
        }
    }

    /**
     * Only forwards to the presenter. The member list is not refreshed after a card is given.
     */
    fun postGiveCard(userId: Long) {
        presenter!!.postGiveCard(userId)
    }

    /**
     * Opens the member's card pack in fl_container, on the back stack, as the customer list does.
     */
    fun postShowCardPack(userId: Long) {
        val fragment = CardPackFragment()
        fragment.arguments = Bundle().apply { putLong(CardPackFragment.BUNDLE_MEMBER_USER_ID, userId) }
        // commitAllowingStateLoss lets the fragment open even after the activity state has been
        // saved. In that case the transaction may be lost if the activity is recreated.
        supportFragmentManager.beginTransaction().replace(R.id.fl_container, fragment)
            .addToBackStack(null).commitAllowingStateLoss()
    }

    override fun createPresenter(): CustomerSalePresenter {
        return CustomerSalePresenter()
    }

    /**
     * The single backing list shared by the search and scan results. It is passed to the adapter
     * on every update, and each path clears it before filling it.
     */
    private val arr: MutableList<CustomerSaleMemberResponse.DataBean> = arrayListOf()
    override fun conListSuccess(customerSaleMemberResponse: CustomerSaleMemberResponse) {
        // Three outcomes: success with data refills the list; success with null data only hides
        // tv_member_info, leaving the state set on the search click; failure hides it and shows
        // the server message.
        if (customerSaleMemberResponse.isSuccess) {
            // 在这里处理响应数据
            if (customerSaleMemberResponse.data != null) {
                //userId -> 用户ID
                //正常显示，查询
                arr.clear()

                arr.addAll(customerSaleMemberResponse.data)

                customerSaleAdapter!!.setData(arr)
                // A successful response can still hold an empty list. That case is shown the same
                // way as "no member".
                if (arr.isEmpty()) {
                    tv_member_info!!.visibility = View.GONE
                    tv_none?.visibility = View.VISIBLE
                    rvCustomerManagement?.visibility = View.GONE
                } else {
                    tv_member_info!!.visibility = View.VISIBLE
                    tv_none?.visibility = View.GONE
                    rvCustomerManagement?.visibility = View.VISIBLE
                }
            } else {
                //无会员资格(手机号不是会员)
                tv_member_info!!.visibility = View.GONE
            }
        } else {
            // 在这里处理失败的响应
            tv_member_info!!.visibility = View.GONE
            XToastUtils.info("查询客户信息列表（Customer）失败：${customerSaleMemberResponse.msg}")
        }
    }

    /**
     * A scan always resolves to one member, so the list is replaced with a single converted entry.
     * Because arr is never empty after the add, the else branch always runs.
     */
    override fun qrSuccess(data: WxQCodeResponse.DataBean) {
        arr.clear()
        arr.add(copyDataBeanValues(data, CustomerSaleMemberResponse.DataBean()))

        tv_none?.visibility = View.GONE
        rvCustomerManagement?.visibility = View.VISIBLE
        customerSaleAdapter!!.setData(arr)
        if (arr.isEmpty()) {
            tv_member_info!!.visibility = View.GONE
        } else {
            tv_member_info!!.visibility = View.VISIBLE
        }
    }

    /**
     * Converts the QR response bean into the list's bean type, field by field, and fills and
     * returns the target it was given. userId and belongingToStoreId go through toInt(), and
     * streetsAndTownshipsName through toString(). Every other field is assigned as it is.
     */
    fun copyDataBeanValues(
        source: WxQCodeResponse.DataBean,
        target: CustomerSaleMemberResponse.DataBean
    ): CustomerSaleMemberResponse.DataBean {
        //用户ID
        target.userId = source.userId.toInt()
//会员归属门店id
        target.belongingToStoreId = source.belongingToStoreId.toInt()
//微信昵称
        target.weChatName = source.weChatName
//真实姓名
        target.userName = source.userName
//生日
        target.birthday = source.birthday
//性别
        target.gender = source.gender
//头像
        target.pic = source.pic
//会员账号状态
        target.status = source.status
//微信标识
        target.unionId = source.unionId
//账号创建时间
        target.createTime = source.createTime
//数据更新时间
        target.updateTime = source.updateTime
//省code码
        target.provinceCode = source.provinceCode
//省
        target.provinceName = source.provinceName
//市code码
        target.cityCode = source.cityCode
//市
        target.cityName = source.cityName
//区code码
        target.districtCode = source.districtCode
//区
        target.districtName = source.districtName
//街道乡镇code码
        target.streetsAndTownshipsCode = source.streetsAndTownshipsCode
//街道乡镇
        target.streetsAndTownshipsName = source.streetsAndTownshipsName.toString()
//详细地址
        target.detailedAddress = source.detailedAddress
//接入码
        target.accessCode = source.accessCode
//绑定状态
        target.bindStatus = source.bindStatus
//会员归属门店编号
        target.belongingToStoreNumber = source.belongingToStoreNumber
//会员二维码图片
        target.memberQrCode = source.memberQrCode
//会员订单列表
        target.orderList = source.orderList
//体质数量
        target.conditioningCount = source.conditioningCount
        return target
    }

    /**
     * The pattern must match the whole string because matches() is used: a 1, then one digit from
     * 3 to 9, then nine more digits, 11 characters in all. For example, "13812345678" passes.
     */
    fun verifyPhone(phone: String): Boolean {
        val regex = "[1][3456789]\\d{9}"
        val pattern = Pattern.compile(regex)
        val matcher = pattern.matcher(phone)
        return matcher.matches()
    }
}
