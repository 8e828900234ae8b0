/*
 * Creates a sub-account for the current store owner. onInitView asks the presenter for the role
 * list, and getRoleListSuccess fills the spinner and sets a default roleId. The code button sends
 * an SMS request for a valid phone number. The confirm button validates every field, packs them
 * into an AddCodeResponse and passes it to addSubAccounts, and getAddSubAccountsSuccess then
 * closes the screen. The role callback, the spinner listener and the submit handler all share
 * roleId and spinnerList.
 */
package com.welroro.store.activity.subcode

import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import com.welroro.store.R
import com.welroro.store.bean.AddCodeResponse
import com.welroro.store.bean.RoleListBean
import com.welroro.store.bean.SubUserBean
import com.welroro.store.config.GlobalData
import com.welroro.store.utils.PasswordValidator
import com.obdator.lib.mvp.activity.BaseMvpActivity
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xui.widget.button.CountDownButton
import org.angmarch.views.NiceSpinner

class AddCodeActivity : BaseMvpActivity<AddCodePresenter>() , AddCodeView{

    var spinner: NiceSpinner? = null
    /**
     * Holds the role DTOs in the same order as the names given to the spinner, so a spinner
     * position indexes straight into this list. It is null until the role list arrives.
     */
    var spinnerList: List<RoleListBean.DataDTO>? = null

    /**
     * -1 means no role is chosen, and submit stops while it stays -1. This is the case when the
     * role request failed or returned an empty list.
     */
    public var roleId = -1//角色id

    override fun onInitBindLayoutId(): Int {
        return R.layout.activity_add_code
    }

    override fun createPresenter(): AddCodePresenter {
        return AddCodePresenter()
    }

    override fun onInitView() {
        val back = findViewById<ImageView>(R.id.iv_back)
        back.setOnClickListener {
            finish()//返回
        }
        val btnGetCode = findViewById<CountDownButton>(R.id.btn_get_code)//获取验证码按钮
        val etPhoneNum = findViewById<EditText>(R.id.et_phone_num)//获取验证码手机号

        spinner = findViewById(R.id.n_spinner)

        presenter.getRoleList()

        spinner?.setOnSpinnerItemSelectedListener { parent: NiceSpinner, view, position, id ->
            roleId = spinnerList!!.get(position).roleId
        }

        btnGetCode.setOnClickListener {
            val phoneNum = etPhoneNum.text.toString()
            // Only emptiness and a length of 11 are checked, so a value such as "1234567890a"
            // passes.
            if (TextUtils.isEmpty(phoneNum) || phoneNum.length != 11){
                XToastUtils.info("请输入正确的手机号码")
                //验证失败，验证码停止倒计时
                btnGetCode.isEnableCountDown = false
                return@setOnClickListener
            }
            btnGetCode.isEnableCountDown = true
            mPresenter.getSmsCode(phoneNum)
        }

        val btnSure = findViewById<Button>(R.id.btn_sure)
        btnSure.setOnClickListener {
            val phoneNum = etPhoneNum.text.toString()//手机号
            val code = findViewById<EditText>(R.id.et_code).text.toString()//验证码
            val password = findViewById<EditText>(R.id.et_pwd).text.toString()//密码
            val idCode = findViewById<EditText>(R.id.et_ID_code).text.toString()//身份证号

            // The checks run in this order and stop at the first failure. For example, a
            // 17-character ID shows the ID message even when every other field is also empty. The
            // ID must be exactly 18 characters, and the code exactly 6.
            if (TextUtils.isEmpty(idCode) || idCode.length != 18){
                XToastUtils.info("请输入身份证号")
                return@setOnClickListener
            }
            if (roleId == -1){
                XToastUtils.info("请选择角色")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(phoneNum) || phoneNum.length != 11){
                XToastUtils.info("请输入正确的手机号码")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(password)){
                XToastUtils.info("请输入密码")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(code) || code.length != 6){
                XToastUtils.info("请输入正确的验证码")
                return@setOnClickListener
            }
            // This handler shows no toast of its own when PasswordValidator rejects the password.
            if (!PasswordValidator.isValidPassword(password)){
                return@setOnClickListener
            }
            val addCodeResponse = AddCodeResponse()
            addCodeResponse.idCard = idCode//身份证号
            addCodeResponse.password = password//密码
            // The phone number is sent as the account's user name.
            addCodeResponse.userName = phoneNum//手机号
            addCodeResponse.mobileNumberVerificationCode = code//验证码
            addCodeResponse.storeOwnerId = GlobalData.getInstance().ownerId.toString()
            addCodeResponse.roleIds = roleId


            mPresenter.addSubAccounts(addCodeResponse)
        }


    }

    override fun getRoleListSuccess(data: List<RoleListBean.DataDTO>) {
        // On an empty list the spinner stays unfilled and roleId keeps its value, which is -1 on
        // the first load. As a result, submit is blocked.
        if (data.isEmpty()){
            XToastUtils.error("角色列表为空")
            return
        }
        val list = ArrayList<String>()
        for (dto in data){
            list.add(dto.roleName)
        }
        spinner?.attachDataSource(list)
        spinner?.setSelectedIndex(0)

        spinnerList = data
        // Defaulting to the first role matches setSelectedIndex(0), so submit works without the
        // user touching the spinner.
        roleId = data.get(0).roleId

    }

    override fun getAddSubAccountsSuccess() {
        XToastUtils.success("添加成功")
        finish()
    }

    override fun getSubUserBeanSuccess(data: SubUserBean.DataDTO) {

    }
}
