/*
 * Displays the store-owner inventory ranking as a list inside a tip-style screen. The activity
 * creates its StockListPresenter, wires the close and acknowledge buttons, draws the no-tip toggle
 * from GlobalData, then asks the presenter for the stock list. The presenter answers through
 * getStockSuccess, which fills the adapter. Closing, acknowledging and pressing back each clear
 * SPConstants.SHOW_TIPS.
 */
package com.welroro.store.activity.home

import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welroro.store.R
import com.welroro.store.activity.home.adapter.StockListAdapter
import com.welroro.store.bean.DailyStockBean
import com.welroro.store.config.GlobalData
import com.welroro.store.config.SPConstants
import com.welroro.store.utils.setDrawableLeft
import com.obdator.lib.mvp.activity.BaseMvpActivity

class StockListActivity : BaseMvpActivity<StockListPresenter>(), StockListView {

    lateinit var stockListAdapter: StockListAdapter

    override fun createPresenter(): StockListPresenter {
        return StockListPresenter()
    }

    override fun onInitBindLayoutId(): Int {
        return R.layout.activity_stock_list
    }

    override fun onInitView() {
        val activity = this
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            SPConstants.SHOW_TIPS = false
            activity.finish()
        }
        findViewById<Button>(R.id.btn_know).setOnClickListener {
            SPConstants.SHOW_TIPS = false
            activity.finish()
        }
        val tvNoTip = findViewById<TextView>(R.id.tv_no_tip)
        // The icon reflects the stored isKnowTips flag: true shows the unselected icon and false
        // the selected one.
        if (GlobalData.getInstance().isKnowTips) {
            tvNoTip.setDrawableLeft(R.drawable.ic_un_selected)
        } else {
            tvNoTip.setDrawableLeft(R.drawable.ic_selected)
        }
        tvNoTip.setOnClickListener {
            if (!GlobalData.getInstance().isKnowTips) {
                GlobalData.getInstance().isKnowTips = false
                tvNoTip.setDrawableLeft(R.drawable.ic_un_selected)
            } else {
                GlobalData.getInstance().isKnowTips = true
                tvNoTip.setDrawableLeft(R.drawable.ic_selected)
            }
        }
        // The adapter must be assigned before getStockList runs, because getStockSuccess writes
        // into this lateinit field and would throw if it were still unset.
        stockListAdapter = StockListAdapter()
        findViewById<RecyclerView>(R.id.rv_list).apply {
            layoutManager = LinearLayoutManager(baseContext)
            this.adapter = stockListAdapter
        }
        presenter.getStockList()
    }

    override fun getStockSuccess(data: List<DailyStockBean.DataDTO>) {
        stockListAdapter.setList(data)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        SPConstants.SHOW_TIPS = false
    }


}
