/*
 * Shows write-off records page by page with pull-to-refresh and load-more, asking
 * VerificationRecordPresenter for pages of 20. The page being requested is kept in loadingPage and
 * copied into pages only when a result arrives, so a failed request leaves pages on the last page
 * actually loaded.
 */
package com.welroro.store.activity.erp.select

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welroro.store.R
import com.welroro.store.activity.erp.select.adapter.VerificationRecordAdapter
import com.welroro.store.bean.InventoryWriteOffRecordsResponse
import com.obdator.lib.mvp.activity.BaseMvpActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 核销记录
 */
class VerificationRecordActivity : BaseMvpActivity<VerificationRecordPresenter>(), VerificationRecordView {
    /**
     * Set from the last result's size: fewer than 20 records marks the final page, e.g. 13 records
     * make the next load-more report no more data without a request.
     */
    var isEnd = false // 本次接口数据，是否在加载最后一页
    var mRefreshLayout: SmartRefreshLayout? = null
    var adapter: VerificationRecordAdapter = VerificationRecordAdapter()
    private var pages = 1
    private var loadingPage = 1
    override fun onInitBindLayoutId(): Int {
        return R.layout.activity_verification_record
    }

    override fun createPresenter(): VerificationRecordPresenter {
        return VerificationRecordPresenter()
    }

    override fun onInitView() {
        // 返回键
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }

        //刷新事件
        mRefreshLayout = findViewById(R.id.refreshLayout)

        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager = LinearLayoutManager(baseContext)
        recyclerView.adapter = adapter


        mRefreshLayout?.setOnRefreshListener {
            pages = 1
            it.finishRefresh(1000)
            // Cleared before asking for page 1, because results are appended with addData.
            adapter.setList(null)
            loadingPage = pages
            presenter.inventoryWriteOffRecords(pages)
        }

        mRefreshLayout?.setOnLoadMoreListener {
            if (isEnd) {
                it.finishLoadMoreWithNoMoreData()
                return@setOnLoadMoreListener
            }

            loadingPage = pages + 1
            it.finishLoadMore(500)
            presenter.inventoryWriteOffRecords(loadingPage)
        }
    }

    override fun onResume() {
        super.onResume()

        // Each return to the screen starts over from page 1; autoRefresh fires the refresh
        // listener, which sends the request.
        pages = 1
        adapter.setList(null)
        mRefreshLayout?.autoRefresh()
    }


    override fun inventoryWriteOffRecordsSuccess(records: List<InventoryWriteOffRecordsResponse.DataDTO.ListDTO>) {

        pages = loadingPage
        adapter.addData(records)
        isEnd = records.size < 20
    }


}
