/*
 * Shows a shopping cart received through the "info" intent extra and lets the user select all
 * items, switch into a manage mode for deleting, and go on to order verification.
 * ShoppingCarAdapter holds the items and the current selection; pull-to-refresh reloads through
 * the presenter, and the result comes back to shoppingCarListSuccess, the same method that renders
 * the intent data. isCheckedAll is shared by that method, the select-all toggle and the delete
 * button.
 */
package com.welroro.store.activity.erp.select

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welroro.store.R
import com.welroro.store.activity.erp.car.NewShoppingCarPresenter
import com.welroro.store.activity.erp.car.NewShoppingCarView
import com.welroro.store.activity.erp.select.adapter.ShoppingCarAdapter
import com.welroro.store.activity.erp.verify.VerifyOrderActivity
import com.welroro.store.bean.ShopCarResponse
import com.welroro.store.utils.Utils
import com.obdator.lib.mvp.activity.BaseMvpActivity
import com.google.android.flexbox.FlexboxLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.xuexiang.xui.utils.XToastUtils

class ShoppingCarActivity : BaseMvpActivity<NewShoppingCarPresenter>(), NewShoppingCarView {

    var isCheckedAll: Boolean = false
    var tv_car_count: TextView? = null
    var tv_goods_count: TextView? = null
    var tv_price_yuan: TextView? = null
    var tv_price_jiao: TextView? = null
    var btn_submit_order: TextView? = null
    var btn_delete: TextView? = null
    var ll_total_detail: FlexboxLayout? = null
    var iv_all_select: ImageView? = null

    val shoppingCarAdapter = ShoppingCarAdapter()

    override fun onInitBindLayoutId(): Int {
        return R.layout.activity_shopping_car
    }

    override fun createPresenter(): NewShoppingCarPresenter {
        return NewShoppingCarPresenter()
    }

    override fun onInitView() {
        // 返回键
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        tv_car_count = findViewById(R.id.tv_car_count)
        tv_goods_count = findViewById(R.id.tv_goods_count)
        tv_price_yuan = findViewById(R.id.tv_price_yuan)
        tv_price_jiao = findViewById(R.id.tv_price_jiao)
        btn_submit_order = findViewById(R.id.btn_submit_order)
        btn_delete = findViewById(R.id.btn_delete)

        ll_total_detail = findViewById(R.id.ll_total_detail)
        iv_all_select = findViewById(R.id.iv_all_select)

        // Ignored on an empty list so the icon can't show checked with nothing to select;
        // otherwise flips the flag and icon and pushes the new state to the adapter.
        findViewById<LinearLayout>(R.id.ll_all_select).setOnClickListener {
            if (shoppingCarAdapter.data.isEmpty()) {
                return@setOnClickListener
            }
            if (isCheckedAll) {
                isCheckedAll = false
                iv_all_select?.setImageResource(R.mipmap.ic_un_selected)
            } else {
                isCheckedAll = true
                iv_all_select?.setImageResource(R.mipmap.ic_has_selected)
            }

            shoppingCarAdapter.selectAll(isCheckedAll)
        }

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(this)
        shoppingCarAdapter.newShoppingCarPresenter = presenter
        recyclerView.adapter = shoppingCarAdapter

        // 管理、完成事件
        val tv_car_edit = findViewById<TextView>(R.id.tv_car_edit)
        tv_car_edit.setOnClickListener {
            // The label text itself stores the mode: "管理" means normal mode, so a tap enters
            // manage mode, hiding the order button and totals and showing delete; "完成" switches
            // back. The adapter is told on every tap.
            if (tv_car_edit.text == "管理") {
                tv_car_edit.text = "完成"
                btn_submit_order?.visibility = View.GONE
                btn_delete?.visibility = View.VISIBLE
                ll_total_detail?.visibility = View.INVISIBLE
            } else {
                tv_car_edit.text = "管理"
                btn_submit_order?.visibility = View.VISIBLE
                btn_delete?.visibility = View.GONE
                ll_total_detail?.visibility = View.VISIBLE
            }
            shoppingCarAdapter.setIsManager()
        }


        btn_submit_order?.setOnClickListener {
            // An order needs at least one entry in the adapter's selectList; the cart screen
            // finishes once VerifyOrderActivity is started.
            if (shoppingCarAdapter.selectList.isEmpty()) {
                XToastUtils.toast("请选择商品")
                return@setOnClickListener
            }
            // 确认核销
            startActivity(Intent(this, VerifyOrderActivity::class.java))
            finish()

        }

        // 删除事件
        btn_delete?.setOnClickListener {
            // Hands the adapter the current select-all flag with the delete request.
            shoppingCarAdapter.deleteAll(isCheckedAll)
        }

        //刷新事件
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        refreshLayout.setOnRefreshListener {
            // The reload result arrives later through shoppingCarListSuccess; the refresh
            // animation is closed after 1000 ms whether or not it has come.
            presenter.getShoppingCarList()
            it.finishRefresh(1000)
        }


        //添加商品显示
        val data = intent.getSerializableExtra("info") as ShopCarResponse.DataDTO
        shoppingCarListSuccess(data)


    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)

        //添加商品显示
        val data = intent?.getSerializableExtra("info") as ShopCarResponse.DataDTO
        shoppingCarListSuccess(data)

    }


    override fun shoppingCarListSuccess(data: ShopCarResponse.DataDTO) {
        // Starts false so an empty purchaseCartList leaves select-all unchecked, since the loop
        // below never runs.
        isCheckedAll = false

        tv_car_count!!.text = "(${data.count})"
        tv_goods_count!!.text = getString(R.string.str_goods_count, data.totalCount.toLong())
        // An empty or "0" total shows "0" with a blank second part and skips Utils.formatPrice;
        // otherwise the first two elements of its result fill the two price views.
        if (TextUtils.isEmpty(data.totalMoney) || data.totalMoney == "0") {
            tv_price_yuan!!.text = "0"
            tv_price_jiao!!.text = ""
        } else {
            val price = Utils.formatPrice(data.totalMoney)
            tv_price_yuan!!.text = price[0]
            tv_price_jiao!!.text = price[1]
        }
        // Cleared before the new list goes in, so selections from an earlier render are not
        // carried over.
        shoppingCarAdapter.selectList.clear()
        shoppingCarAdapter.setList(data.purchaseCartList)
        // Stops at the first item with isChecked 0; e.g. values 1, 0 set the flag true at the
        // first item, then false at the second.
        for (item in shoppingCarAdapter.data) {
            if (item.isChecked == 0) {
                isCheckedAll = false
                break
            }
            isCheckedAll = true
        }
        if (isCheckedAll) {
            iv_all_select!!.setImageResource(R.mipmap.ic_has_selected)
        } else {
            iv_all_select!!.setImageResource(R.mipmap.ic_un_selected)
        }
    }

    /**
     * Only the flag is reset; the list, counts and totals keep what was last shown.
     */
    override fun shoppingCarListEmpty() {
        isCheckedAll = false
    }


}
