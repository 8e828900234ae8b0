/*
 * Lists a member's notes page by page with pull-to-refresh and load-more, and opens
 * EditNotePadActivity to create or edit a note. The page number and end flag are shared by the
 * refresh, load-more and resume handlers and by the presenter callback, which appends each page to
 * the adapter.
 */
package com.welroro.store.activity.member

import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.welroro.store.R
import com.welroro.store.activity.member.adapter.NotePadAdapter
import com.welroro.store.bean.NotePadListResponse
import com.obdator.lib.mvp.activity.BaseMvpActivity
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class NotePadListActivity:BaseMvpActivity<NotePadPresenter>(), NotePadView {
    override fun onInitBindLayoutId(): Int {
        return R.layout.activity_pad_list
    }
    private var pages = 1
    var isEnd=false
    val adapter= NotePadAdapter()
    var userId=""
    override fun onInitView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        val refreshLayout=findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        val recyclerView=findViewById<RecyclerView>(R.id.recyclerView)
        recyclerView.layoutManager=LinearLayoutManager(this)
        recyclerView.adapter=adapter
        userId=intent.getStringExtra("userId")?:""
        // Creating a note passes the member's userId and name. The two click handlers below pass
        // the note's remark instead, and only the child-view click also passes its recordId.
        findViewById<ImageView>(R.id.iv_create).setOnClickListener {
            startActivity(Intent(this,EditNotePadActivity::class.java).putExtra("userId",userId).putExtra("name",intent.getStringExtra("name")))
        }
        adapter.setOnItemChildClickListener { adapter, view, position ->
            startActivity(Intent(this,EditNotePadActivity::class.java).putExtra("content",(adapter.data[position] as NotePadListResponse.DataDTO.ListDTO).remark).putExtra("recordId",(adapter.data[position] as NotePadListResponse.DataDTO.ListDTO).recordId))
        }
        adapter.setOnItemClickListener { adapter, view, position ->
            startActivity(Intent(this,EditNotePadActivity::class.java).putExtra("content",(adapter.data[position] as NotePadListResponse.DataDTO.ListDTO).remark))
        }
        refreshLayout.setRefreshHeader(ClassicsHeader(this))
        refreshLayout.setRefreshFooter(ClassicsFooter(this))
        refreshLayout.setOnRefreshListener { refreshLayout ->
            pages = 1
            // The refresh animation ends after 1000 ms regardless of the request, and clearing the
            // list makes page 1 replace the old items rather than extend them.
            refreshLayout.finishRefresh(1000)
            adapter.setList(null)
            presenter.getNotepadList(pages,userId)
        }
        // Once a short page has arrived, load-more makes no request and shows the no-more-data
        // footer.
        refreshLayout.setOnLoadMoreListener { refreshLayout ->
            if (isEnd) {
                refreshLayout.finishLoadMoreWithNoMoreData()
                return@setOnLoadMoreListener
            }
            pages++
            refreshLayout.finishLoadMore(500)
            presenter.getNotepadList(pages,userId)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on each return, such as from the editor, reloading the list from page 1.
        pages = 1
        adapter.setList(null)
        presenter.getNotepadList(pages,userId)
    }

    override fun createPresenter()= NotePadPresenter()

    override fun getNotepadListSuccess(list: List<NotePadListResponse.DataDTO.ListDTO>) {
        // Pages are appended in arrival order. For example, a 12-item page sets isEnd, so the next
        // load-more stops locally. A full page of 20 leaves it false and costs one more request,
        // whose empty reply then sets it.
        adapter.addData(list)
        // a page shorter than the page size means there is no more data
        isEnd=list.size<20
    }
}
