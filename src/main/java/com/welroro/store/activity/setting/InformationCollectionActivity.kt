/*
 * Shows a fixed, read-only list of the personal data the app collects, grouped into four numbered
 * entries. onInitView wires the back button, attaches InformationCollectionAdapter to a vertical
 * RecyclerView and hands it the list built by getData. The adapter then turns each entry's second
 * text into a tappable link.
 */
package com.welroro.store.activity.setting

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welroro.store.R
import com.obdator.lib.mvp.activity.BaseActivity

class InformationCollectionActivity : BaseActivity() {

    override fun onInitBindLayoutId(): Int {
        return R.layout.activity_information_collection
    }

    override fun onInitView() {

        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        val recyclerView: RecyclerView =
            findViewById(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        val adapter = InformationCollectionAdapter()
        recyclerView.adapter = adapter
        var list = getData()
        adapter.setList(list)
    }

    /**
     * Entries are added in a fixed order, and the adapter maps rows 0, 1 and 2 to screens by
     * position, so inserting or reordering entries here changes where each link leads.
     */
    private fun getData(): MutableList<InformationCollection> {

        var list = mutableListOf<InformationCollection>()

        list.add(
            InformationCollection(
                "1、用户基础信息\n" +
                        "1)账号登录&注册时，我们将收集您以下信息:\n" +
                        "2)手机号\n" +
                        "3)登录密码(仅在选择密码登录时收集)",
                "收集详情:查看详情"
            )
        )
        list.add(
            InformationCollection(
                "2、下单及使用订单管理功能时，我们将收集您以下信息:\n" +
                        "1)订单相关信息:收件人姓名，收货地址，和联系电话号码\n" +
                        "2)在用户添加和管理地址时，我们将收集您以下信息用于交易履约:\n" +
                        "3)收货地址信息",
                "收集详情:查看详情"
            )
        )
        list.add(
            InformationCollection(
                "3、创建子账号时，我们将收集您以下信息:\n" +
                        "1)身份证号\n" +
                        "2)手机号\n" +
                        "3)登录密码(仅在选择密码登录时收集)",
                "收集详情:查看详情"
            )
        )
        // The payment entry passes an empty detail text, so the adapter renders no link for it.
        list.add(
            InformationCollection(
                "4、在用户使用第三方账号支付时，我们将收集您以下信息用于交易履约:\n" +
                        "1)第三方支付信息",
                ""
            )
        )
        return list
    }
}
