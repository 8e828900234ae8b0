/*
 * Builds home-screen sections by inflating layouts or creating RecyclerViews and appending them to
 * one LinearLayout. Each add method appends a section, so sections appear in the order the methods
 * are called. Calling a method twice without clearView duplicates its section. Menu ids from
 * PermissionConfig decide which entry points appear. The HomeFPresenter passed in receives the
 * pending-list request and the delete requests; their results are not handled here.
 */
package com.welroro.store.fragment.home

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welroro.store.R
import com.welroro.store.activity.machine.management.management.MachineManagementActivity
import com.welroro.store.activity.sale.GoodsSaleActivity
import com.welroro.store.activity.scan.ScanConditioningActivity
import com.welroro.store.adapter.broccoli.HorizontalAdapter
import com.welroro.store.bean.ConCdListRequest
import com.welroro.store.bean.ConCdListResponse
import com.welroro.store.bean.ConDeviceListResponse
import com.welroro.store.bean.DeleteCondiRequest
import com.welroro.store.bean.TdCditionResponse
import com.welroro.store.config.PermissionConfig
import com.welroro.store.fragment.home.adapter.ManagerAdapter
import com.welroro.store.fragment.home.bean.HomeBaseBean.HomeBaseBean

import java.io.Serializable

/**
 * context is cast to Activity in addScanAndSaleView and addPlanTitle, so it must be an Activity
 * when those methods run, or the cast throws ClassCastException.
 */
class AddViewUtil(var context: Context, var rootView: LinearLayout) {

    /**
     * Both entries start hidden, and each becomes visible only when the list contains a menu with
     * the matching id. An empty list therefore leaves both hidden.
     */
    fun addScanAndSaleView(
        homeBaseBeanList: List<HomeBaseBean.DataDTO>,
        waitSure: Boolean,
        presenter: HomeFPresenter
    ) {
        val v = View.inflate(context, R.layout.layout_action_scan_and_product_sale, null)
        rootView.addView(v)
        val llScan = v.findViewById<LinearLayout>(R.id.ll_scan)
        val llSale = v.findViewById<LinearLayout>(R.id.ll_sale)
        llSale.visibility = View.GONE
        llScan.visibility = View.GONE
         for (menuItem in homeBaseBeanList) {
            if (menuItem.menuId == PermissionConfig.HOME_SCAN_CODE_ADJUSTMENT) {
                llScan.visibility = View.VISIBLE
            }
            if (menuItem.menuId == PermissionConfig.HOME_PRODUCT_SALES) {
                llSale.visibility = View.VISIBLE
                // 传递商品出售菜单自身的权限
                llSale.setOnClickListener {
                    val intent = Intent(context, GoodsSaleActivity::class.java)
                    // The listener captures this menu's own permissions. The cast throws when
                    // tapped if the runtime list type does not implement Serializable.
                    val permissions = menuItem.menuPermissions
                    intent.putExtra("flag", permissions as Serializable)
                    context.startActivity(intent)
                }
            }
             // This listener is reassigned on every iteration, and each assignment is identical.
             // It is set even when no scan menu exists, but then the entry stays hidden.
             llScan.setOnClickListener {
                 ScanConditioningActivity.jump(context as Activity, 1001)
             }

        }

        // The pending-list request is sent only when waitSure is true. The response is handled
        // outside this method.
        if (waitSure) {
            presenter.getConConditioningList(ConCdListRequest(1,100,"","4"))
        }
    }

    /**
     * The span count equals the list size, so every menu sits in one row; for example, 4 menus
     * give 4 columns. An empty list gives a span of 0, which GridLayoutManager rejects with an
     * exception.
     */
    fun addCustomManager(homeBaseBeanList: List<HomeBaseBean.DataDTO>) {
        val rv = RecyclerView(context)
        rootView.addView(rv)
        rv.layoutManager =
            GridLayoutManager(context, homeBaseBeanList.size)
        val mAdapter = ManagerAdapter()
        rv.adapter = mAdapter
        mAdapter.setList(homeBaseBeanList)
    }

    /**
     * Shows the three counters from the response as plain numbers, converted with toString.
     */
    fun addShopData(data: TdCditionResponse.DataBean) {
        val v = View.inflate(context, R.layout.layout_shop_data, null)
        rootView.addView(v)
        val tv1 = v.findViewById<TextView>(R.id.tv_data_apply_count)
        val tv2 = v.findViewById<TextView>(R.id.tv_data_adjusted_count)
        val tv3 = v.findViewById<TextView>(R.id.tv_data_unconditioned_count)
        tv1.text = data.apply.toString()
        tv2.text = data.completed.toString()
        tv3.text  = data.todo.toString()
    }


    /**
     * Adds a header and then a separate list as its next sibling in rootView. Clicking the header
     * collapses or expands that list.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun addPlanTitle(
        itemBean: List<ConCdListResponse.DataBean.ItemBean>,
        presenter: HomeFPresenter
    ) {
        val v = View.inflate(context, R.layout.layout_action_plan_title, null)
        rootView.addView(v)
        val tvActionCount = v.findViewById<TextView>(R.id.tv_action_count)
        val ivIc = v.findViewById<ImageView>(R.id.iv_ic)
        // The header count is the number of items passed in; for example, 3 items display "3".
        tvActionCount.text = itemBean.size.toString()

        val rv = RecyclerView(context)
        rootView.addView(rv)
        val layoutManager =
            LinearLayoutManager(context)
        rv.layoutManager = layoutManager

        // it is the item whose removal was requested. Confirming the dialog only sends deleteCondi
        // with that item's id. The local list is not changed here.
        val adapter = HorizontalAdapter(context as Activity, HorizontalAdapter.OnItemRemoveListener {
            com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog.Builder(context)
                .content("是否删除本条数据").positiveText(R.string.lab_yes)
                .positiveColor(context.getColor(R.color.color_2D84FC))
                .negativeText(R.string.lab_no)
                .negativeColor(context.getColor(R.color.color_2D84FC))
                .onPositive(com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog.SingleButtonCallback { _, _ ->

                    presenter.deleteCondi(DeleteCondiRequest(it.id))
                }).show()
        })
        rv.adapter = adapter
        adapter.setData(itemBean)
        adapter.notifyDataSetChanged()

        // The list starts expanded, so the arrow starts at 90°. A collapsed list shows the arrow
        // at 0°.
        ivIc.rotation = 90F
        v.setOnClickListener {
            if (rv.visibility == View.GONE) {
                rv.visibility = View.VISIBLE
                ivIc.rotation = 90F
            } else {
                rv.visibility = View.GONE
                ivIc.rotation = 0F
            }
        }
    }

    /**
     * Shows at most the first three devices, and any further entries are ignored. addMachineShow
     * is forwarded under the "flag" extra to the management screen.
     */
    fun addShopMachine(list: List<ConDeviceListResponse.DataBean.ListBean>, addMachineShow: Boolean) {
        val v = View.inflate(context, R.layout.layout_shop_machine, null)
        rootView.addView(v)
        val llAction = v.findViewById<LinearLayout>(R.id.ll_action)
        llAction.setOnClickListener {
            val intent = Intent(context, MachineManagementActivity::class.java)
            intent.putExtra("flag", addMachineShow)
            context.startActivity(intent)
        }
        val llData = v.findViewById<LinearLayout>(R.id.ll_data)
        val llDataOne = v.findViewById<LinearLayout>(R.id.ll_data_one)
        val llDataTwo = v.findViewById<LinearLayout>(R.id.ll_data_two)
        val llDataThree = v.findViewById<LinearLayout>(R.id.ll_data_three)
        val tvTitle1 = v.findViewById<TextView>(R.id.tv_title1)
        val tvTitle2 = v.findViewById<TextView>(R.id.tv_title2)
        val tvTitle3 = v.findViewById<TextView>(R.id.tv_title3)
        val tvDataCount1 = v.findViewById<TextView>(R.id.tv_data_count1)
        val tvDataCode1 = v.findViewById<TextView>(R.id.tv_data_code1)
        val tvDataCount2 = v.findViewById<TextView>(R.id.tv_data_count2)
        val tvDataCode2 = v.findViewById<TextView>(R.id.tv_data_code2)
        val tvDataCount3 = v.findViewById<TextView>(R.id.tv_data_count3)
        val tvDataCode3 = v.findViewById<TextView>(R.id.tv_data_code3)

        // An empty list hides the whole data area, and the action row stays clickable.
        if (list.isEmpty()) {
            llData.visibility = View.GONE
        } else {
            llData.visibility = View.VISIBLE //设备数据显示
            // Unused slots are set to INVISIBLE rather than GONE, so the filled slots keep their
            // positions; for example, 2 devices leave slot three blank but still taking space.
            if(list.size == 1) {
                llDataOne.visibility = View.VISIBLE
                llDataTwo.visibility = View.INVISIBLE
                llDataThree.visibility = View.INVISIBLE
                tvTitle1.text = getStateInfo(list[0].status)
                tvDataCount1.text = list[0].deviceName
                tvDataCode1.text = list[0].serialNumber
            } else if(list.size == 2) {
                llDataOne.visibility = View.VISIBLE
                llDataTwo.visibility = View.VISIBLE
                llDataThree.visibility = View.INVISIBLE
                tvTitle1.text = getStateInfo(list[0].status)
                tvTitle2.text = getStateInfo(list[1].status)
                tvDataCount1.text = list[0].deviceName
                tvDataCode1.text = list[0].serialNumber
                tvDataCount2.text = list[1].deviceName
                tvDataCode2.text = list[1].serialNumber
            } else {
                llDataOne.visibility = View.VISIBLE
                llDataTwo.visibility = View.VISIBLE
                llDataThree.visibility = View.VISIBLE
                tvTitle1.text = getStateInfo(list[0].status)
                tvTitle2.text = getStateInfo(list[1].status)
                tvTitle3.text = getStateInfo(list[2].status)
                tvDataCount1.text = list[0].deviceName
                tvDataCode1.text = list[0].serialNumber
                tvDataCount2.text = list[1].deviceName
                tvDataCode2.text = list[1].serialNumber
                tvDataCount3.text = list[2].deviceName
                tvDataCode3.text = list[2].serialNumber
            }
        }
    }

    /**
     * Maps status codes "1" to "4" to labels, and any other string falls through to "未激活"; for
     * example, "5" or "" both return "未激活".
     */
    fun getStateInfo(state: String): String {
        when (state) {
            "1" -> return "正常"
            "2" -> return "使用中"
            "3" -> return "异常"
            "4" -> return "停用"
        }
        return "未激活"
    }


    /**
     * Removes every section added by the methods above, along with their listeners, so a rebuild
     * starts from an empty container.
     */
    fun clearView() {
        rootView.removeAllViews()
    }
}
