/*
 * Lists sub-accounts and lets the user flip an account's status, with the available actions gated
 * by the logged-in user's permission data. onInitView derives the edit, status and add flags from
 * GlobalData before it builds the adapter. Every onResume starts a fresh load through the
 * presenter. Status taps go to SubCodeListPresenter, which reloads the list on success, so the
 * screen refreshes through getSubCodeListSuccess.
 */
package com.welroro.store.activity.subcode

import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welroro.store.R
import com.welroro.store.activity.home.adapter.SubCodeListAdapter
import com.welroro.store.bean.SubCodeListBean
import com.welroro.store.config.GlobalData
import com.obdator.lib.mvp.activity.BaseMvpActivity

/**
 * 子账号管理列表
 */
class SubCodeListActivity : BaseMvpActivity<SubCodeListPresenter>(), SubCodeListView {

    override fun onInitBindLayoutId(): Int {
        return R.layout.activity_sub_code_list
    }

    override fun createPresenter(): SubCodeListPresenter {
        return SubCodeListPresenter()
    }

    var adapter: SubCodeListAdapter? = null

    var listDTOS: List<SubCodeListBean.DataDTO.ListDTO>? = null

    /**
     * Both flags are read once, when the adapter is created; changing them later has no effect on
     * it.
     */
    var isEdit = false
    var isStatus = false

    override fun onInitView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        val imageView = findViewById<ImageView>(R.id.iv_add)
        imageView.setOnClickListener { startActivity(Intent(this, AddCodeActivity::class.java)) }
        val homeBaseBeans = GlobalData.getInstance().permissionData
        // Only entries with menuId 428 matter. Within them, permission 290 enables editing, 289
        // enables status changes and 291 reveals the add button, which otherwise keeps its layout
        // visibility.
        for (homeBaseBean in homeBaseBeans) {
            if (homeBaseBean.menuId == 428) {
                if (homeBaseBean.menuPermissions.isNotEmpty()) {
                    for (permission in homeBaseBean.menuPermissions) {
                        if (permission.menuPermissionId == 290) {
                            isEdit = true
                        } else if (permission.menuPermissionId == 289) {
                            isStatus = true
                        } else if (permission.menuPermissionId == 291) {
                            imageView.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = SubCodeListAdapter(isEdit, isStatus)
        recyclerView.adapter = adapter
        adapter!!.setOnItemChildClickListener { adapter, view, position ->
            val userStatus = presenter
            // The new status is the opposite of the current one: 0 becomes 1, and any other value
            // becomes 0.
            val sub = if (listDTOS!![position].status == 0) {
                1
            } else {
                0
            }
            userStatus.getUpdateStatus(
                listDTOS?.get(position)?.userId.toString(),
                sub
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Reading this property fires the list request, so returning from the add screen also
        // refreshes the rows.
        presenter.subCodeList
    }

    override fun getSubCodeListSuccess(list: List<SubCodeListBean.DataDTO.ListDTO>) {
        // An empty result is ignored, so the adapter and listDTOS keep whatever rows they held
        // before.
        if (list.isNotEmpty()) {
            listDTOS = list
            adapter?.setList(list)
        }
    }
}
