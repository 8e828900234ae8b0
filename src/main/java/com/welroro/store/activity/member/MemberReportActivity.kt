/*
 * Shows one member's report as a two-tab pager. Setup wires the back button, finds the pager and
 * tabs, and asks the presenter for data using the userId extra. When the presenter calls back, the
 * member info is flattened into a UserInfoBean and passed to the first tab as its "info" argument,
 * and a report fragment becomes the second tab.
 */
package com.welroro.store.activity.member

import android.os.Bundle
import android.widget.ImageView
import androidx.viewpager.widget.ViewPager
import com.welroro.store.R
import com.welroro.store.activity.member.adapter.MemberPagerAdapter
import com.welroro.store.activity.member.adapter.UserInfoBean
import com.welroro.store.activity.member.fragment.MemberInfoFragment
import com.welroro.store.activity.member.fragment.MemberReportFragment
import com.welroro.store.bean.MemberReportResponse
import com.obdator.lib.mvp.activity.BaseMvpActivity
import com.google.android.material.tabs.TabLayout

class MemberReportActivity:BaseMvpActivity<MemberReportPresenter>(), MemberReportView {
    override fun onInitBindLayoutId(): Int {
        return R.layout.activity_member_report
    }

    override fun onInitView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        // These fields are read with !! in getMemberDataSuccess, so this setup must run before the
        // presenter calls back.
        adapter= MemberPagerAdapter(supportFragmentManager)
        pager=findViewById(R.id.view_pager)
        tabLayout=findViewById(R.id.tabLayout)
        presenter.getMemberData(intent.getStringExtra("userId")?:"")
    }

    override fun createPresenter() = MemberReportPresenter()
    var adapter: MemberPagerAdapter?=null
    var pager: ViewPager?=null
    var tabLayout: TabLayout?=null
    override fun getMemberDataSuccess(memberInfo: MemberReportResponse.DataDTO.MemberInfoDTO) {
        val fragment=MemberInfoFragment()
        val bundle=Bundle()
        bundle.putSerializable("info",getMemberData(memberInfo))
        fragment.arguments=bundle
        // List order sets tab order: position 0 is the info fragment and position 1 the report
        // fragment.
        adapter!!.fragmentList.add(fragment)
        adapter!!.fragmentList.add(MemberReportFragment())
        pager!!.adapter=adapter
        tabLayout!!.setupWithViewPager(pager)
        // Here the count is 2, so neither page is destroyed while the other is shown.
        pager!!.offscreenPageLimit=adapter!!.count
        adapter!!.notifyDataSetChanged()
        pager!!.currentItem=0
    }
    /**
     * Fills the UserInfoBean constructor by position, so any change to the bean's parameters needs
     * the same order here. Null strings become empty, wxName gets a fixed placeholder text and
     * consumeTieCt gets 0, while electronicAccount, condDateCt, consumeCt and consumePv pass
     * through as they are.
     */
    fun getMemberData(memberInfo: MemberReportResponse.DataDTO.MemberInfoDTO):UserInfoBean{
        return UserInfoBean(
            memberInfo.createTime?:"",
            memberInfo.wxName?:"暂无",
            memberInfo.electronicAccount,
            memberInfo.lastCondDate?:"",
            memberInfo.condDateCt,
            memberInfo.commonCond?:"",
            memberInfo.lastConsume?:"",
            memberInfo.ygnextConsume?:"",
            memberInfo.consumeCt,
            memberInfo.consumePv,
            memberInfo.consumeTieCt?:0,
            memberInfo.firstConsumeTieMan?:"",
            memberInfo.lastConsumeTieMan?:"",
            memberInfo.ygnExtConsumeTieMan?:"",
            memberInfo.consumeTiePvMan?:"",
            memberInfo.consumeTieNumMan?:"",
            memberInfo.consumeTieCtMan?:"",
            memberInfo.firstConsumeTieWoman?:"",
            memberInfo.lastConsumeTieWoman?:"",
            memberInfo.ygnExtConsumeTieWoman?:"",
            memberInfo.consumeTiePvWoman?:"",
            memberInfo.consumeTieNumWoman?:"",
            memberInfo.consumeTieCtWoman?:"",
            memberInfo.consumeTieNumManP?:"",
            memberInfo.consumeTieCtManP?:"",
            memberInfo.consumeTieNumWomanP?:"",
            memberInfo.consumeTieCtWomanP?:""
        )
    }

}
