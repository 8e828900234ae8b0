/*
 * Reads the member's UserInfoBean from the fragment arguments and turns its fields into a fixed,
 * ordered list of label/value rows. It then hands the list to a MemberInfoAdapter in a vertical
 * RecyclerView. Nothing is fetched or changed here; the screen only shows what the caller passed
 * in under the "info" key.
 */
package com.welroro.store.activity.member.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welroro.store.R
import com.welroro.store.activity.member.adapter.MemberInfoAdapter
import com.welroro.store.activity.member.adapter.TabData
import com.welroro.store.activity.member.adapter.UserInfoBean
import com.obdator.lib.mvp.fragment.BaseFragment

class MemberInfoFragment : BaseFragment() {

    override fun onInitBindLayoutId(): Int = R.layout.fragment_member_info

    override fun onInitView(view: View, savedInstanceState: Bundle?) {
        val recyclerView: RecyclerView = view.findViewById(R.id.recyclerView)
        // requireArguments throws if no arguments were set. The non-null cast throws if "info" is
        // missing or holds a different type.
        val userInfo = requireArguments().getSerializable("info") as UserInfoBean
        // LinearLayoutManager defaults to a vertical list, so rows stack one under another.
        recyclerView.layoutManager = LinearLayoutManager(activity)

        val infoAdapter = MemberInfoAdapter()
        recyclerView.adapter = infoAdapter
        val list = ArrayList<TabData>()
        // The order of these add calls is the order of the rows on screen. Moving a line moves its
        // row.
        list.add(TabData("微信名称", userInfo.wxName))
        list.add(TabData("最近调理日期", userInfo.lastCondDate))
        // The count, order-total and amount fields are converted with toString; every other field
        // is passed straight through as a String.
        list.add(TabData("累计调理次数", userInfo.condDateCt.toString()))
        list.add(TabData("常用调理方案", userInfo.commonCond))
        list.add(TabData("最近消费日期", userInfo.lastConsume))
        list.add(TabData("预估下次消费日期", userInfo.ygnextConsume))
        list.add(TabData("累计消费订单量", userInfo.consumeCt.toString()))
        list.add(TabData("累计消费金额", userInfo.consumePv.toString()))
        list.add(TabData("首次买男贴日期", userInfo.firstConsumeTieMan))
        list.add(TabData("最近买男贴日期", userInfo.lastConsumeTieMan))
        list.add(TabData("预估下次买男贴日期", userInfo.ygnExtConsumeTieMan))
        list.add(TabData("购买男贴金额", userInfo.consumeTiePvMan))
        list.add(TabData("购买男贴片数量(单品)", userInfo.consumeTieNumMan))
        list.add(TabData("购买男贴盒数(单品)", userInfo.consumeTieCtMan))
        list.add(TabData("首次买女贴日期", userInfo.firstConsumeTieWoman))
        list.add(TabData("最近买女贴日期", userInfo.lastConsumeTieWoman))
        list.add(TabData("预估下次买女贴日期", userInfo.ygnExtConsumeTieWoman))
        list.add(TabData("购买女贴金额", userInfo.consumeTiePvWoman))
        list.add(TabData("购买女贴片数量(单品)", userInfo.consumeTieNumWoman))
        list.add(TabData("购买女贴盒数(单品)", userInfo.consumeTieCtWoman))
        list.add(TabData("购买男贴片数(套餐)", userInfo.consumeTieNumManP))
        list.add(TabData("购买男贴盒数(套餐)", userInfo.consumeTieCtManP))
        list.add(TabData("购买女贴片数(套餐)", userInfo.consumeTieNumWomanP))
        list.add(TabData("购买女贴盒数(套餐)", userInfo.consumeTieCtWomanP))

        // setList swaps the adapter data for this list and refreshes the view.
        infoAdapter.setList(list)
    }

}
