/*
 * Screen for changing a sub-account's role and password, driven by AddCodePresenter through the
 * AddCodeView callbacks. Loading runs in a fixed chain. onInitView asks for roles, then
 * getRoleListSuccess fills the spinner and asks for the user named by the "userId" extra. Last,
 * getSubUserBeanSuccess preselects that user's role and arms the confirm button. Saving sends the
 * chosen role and the new password, and the success callback closes the screen.
 */
package com.welroro.store.activity.subcode

import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import com.welroro.store.R
import com.welroro.store.bean.AddCodeResponse
import com.welroro.store.bean.RoleListBean
import com.welroro.store.bean.SubUserBean
import com.welroro.store.utils.PasswordValidator
import com.obdator.lib.mvp.activity.BaseMvpActivity
import com.xuexiang.xui.utils.XToastUtils
import org.angmarch.views.NiceSpinner
import org.angmarch.views.OnSpinnerItemSelectedListener
import org.greenrobot.eventbus.EventBus

class EditSubCodeActivity : BaseMvpActivity<AddCodePresenter>(), AddCodeView {

    override fun onInitBindLayoutId(): Int {
        return R.layout.activity_edit_sub_code
    }

    override fun createPresenter(): AddCodePresenter {
        return AddCodePresenter()
    }

    var spinner: NiceSpinner? = null

    var spinnerList: List<RoleListBean.DataDTO>? = null

    /**
     * Role id sent on save; it stays -1 until a role is preselected or picked.
     */
    var roleId = -1

    override fun onInitView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        spinner = findViewById(R.id.n_spinner);
        spinner?.onSpinnerItemSelectedListener = object : OnSpinnerItemSelectedListener {
            override fun onItemSelected(
                parent: NiceSpinner?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Keeps roleId in step with the spinner; spinnerList has the same order as the
                // names attached to it.
                roleId = spinnerList!![position].roleId
            }

        }
        presenter.getRoleList()
    }

    /**
     * Preselects the spinner entry whose roleId equals the user's first role id. It falls back to
     * index 0 when roleIds is empty or nothing matches; for example, roleIds [7] against roles [3,
     * 7, 9] selects index 1. It reads spinnerList, so it must run after getRoleListSuccess.
     */
    fun getEvent(item: SubUserBean.DataDTO) {
        var selectIndex = 0
        spinnerList!!.forEachIndexed { index, dataDTO ->
            if (item.roleIds.isEmpty()) return@forEachIndexed
            if (dataDTO.roleId == item.roleIds[0]) {
                selectIndex = index
            }
        }
        spinner!!.selectedIndex = selectIndex
        roleId = spinnerList!![selectIndex].roleId
        // The save handler is attached only here, so the button does nothing until the user
        // details have arrived.
        findViewById<Button>(R.id.btn_sure).setOnClickListener {
            var pwd = findViewById<EditText>(R.id.et_pwd).text.toString()
            if (TextUtils.isEmpty(pwd)) pwd = "";
            // An invalid password ends the save silently and sends no request.
            if (!PasswordValidator.isValidPassword(pwd)) return@setOnClickListener
            val addCodeResponse = AddCodeResponse()
            addCodeResponse.password = pwd
            addCodeResponse.userName = item.userName
            addCodeResponse.userId = item.userId.toString()
            addCodeResponse.roleIds = roleId
            mPresenter.editSubAccounts(addCodeResponse)
        }
    }

    override fun getRoleListSuccess(data: List<RoleListBean.DataDTO>) {
        if (data.isNullOrEmpty()) {
            XToastUtils.error("角色列表为空")
            return
        }
        val arrayList = ArrayList<String>()
        for (dataDTO in data) {
            arrayList.add(dataDTO.roleName)
        }
        spinner?.attachDataSource(arrayList)
        spinnerList = data
        // User details are requested only after the roles are stored, because getEvent matches
        // against spinnerList; a missing extra sends "0".
        presenter.getSubUser(intent.getIntExtra("userId", 0).toString())
    }

    override fun getAddSubAccountsSuccess() {
        XToastUtils.success("修改成功")
        finish()
    }

    override fun getSubUserBeanSuccess(data: SubUserBean.DataDTO) {
        getEvent(data)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
