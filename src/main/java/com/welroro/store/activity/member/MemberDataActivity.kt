/*
 * Shows a paged, searchable member list and lets the user open a member's report, rename the
 * member, or open their notepad list. Paging state is kept in pages and isEnd. Every reload
 * (search, pull-to-refresh, onResume, a finished rename) sets pages to 1, clears the adapter and
 * asks MemberDataPresenter for the first page. Load-more increments pages and appends the result.
 * The presenter answers through getUserMemberPageSuccess, which appends rows and updates isEnd, or
 * through getUserMemberPage, which starts a full reload.
 */
package com.welroro.store.activity.member

import android.content.Intent
import android.text.InputType
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.welroro.store.R
import com.welroro.store.activity.member.adapter.MemberDataAdapter
import com.welroro.store.bean.UserMemberListResponse
import com.obdator.lib.mvp.activity.BaseMvpActivity
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xuexiang.xui.utils.XToastUtils
import com.xuexiang.xui.widget.dialog.materialdialog.DialogAction
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog.SingleButtonCallback

class MemberDataActivity : BaseMvpActivity<MemberDataPresenter>(), MemberDataView {


    override fun onInitBindLayoutId(): Int {
        return R.layout.activity_member_data
    }

    override fun onInitView() {
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { v: View? -> finish() }
        val refreshLayout = findViewById<SmartRefreshLayout>(R.id.refreshLayout)
        val recyclerView = findViewById<RecyclerView>(R.id.recyclerView)
        // Every page request reads this field's text, so it must be assigned before the first
        // request.
        search = findViewById<EditText>(R.id.et_search)
        recyclerView.setLayoutManager(LinearLayoutManager(this))
        recyclerView.setAdapter(adapter)
        // Each child click casts the adapter data to member rows and takes the row at position.
        // ll_detail opens the report with userId, and tv_edit_nickname opens the rename dialog.
        // tv_notepad opens NotePadListActivity with userId, and passes userName as the "name"
        // extra.
        adapter.setOnItemChildClickListener { adapter, view, position ->
            Log.i(
                TAG,
                "onInitView: " + (adapter.data as List<UserMemberListResponse.DataDTO.ListDTO>)[position].userId
            )
            when (view.id) {
                R.id.ll_detail -> {
                    startActivity(
                        Intent(
                            this@MemberDataActivity,
                            MemberReportActivity::class.java
                        ).putExtra(
                            "userId",
                            (adapter.data as List<UserMemberListResponse.DataDTO.ListDTO>)[position].userId
                        )
                    )
                }

                R.id.tv_edit_nickname -> {
                    val userId =
                        (adapter.data as List<UserMemberListResponse.DataDTO.ListDTO>)[position].userId
                    showEditDialog(userId)
                }

                R.id.tv_notepad -> {
                    startActivity(
                        Intent(this@MemberDataActivity, NotePadListActivity::class.java).putExtra(
                            "userId",
                            (adapter.data as List<UserMemberListResponse.DataDTO.ListDTO>)[position].userId
                        ).putExtra(
                            "name",
                            (adapter.data as List<UserMemberListResponse.DataDTO.ListDTO>)[position].userName
                        )
                    )
                }
            }
        }
        refreshLayout.setRefreshHeader(ClassicsHeader(this))
        refreshLayout.setRefreshFooter(ClassicsFooter(this))
        // A search restarts from page 1 with the current keyword. Clearing the list first keeps
        // old rows from mixing with the new results.
        findViewById<TextView>(R.id.tv_search).setOnClickListener { v: View? ->
            pages = 1
            adapter.setList(null)
            presenter.getUserMemberPage(pages, search!!.getText().toString())
        }
        refreshLayout.setOnRefreshListener { refreshLayout1: RefreshLayout ->
            pages = 1
            // finishRefresh(1000) ends the refresh animation after a fixed delay, independent of
            // when the response arrives.
            refreshLayout1.finishRefresh(1000)
            adapter.setList(null)
            presenter.getUserMemberPage(pages, search!!.getText().toString())
        }
        refreshLayout.setOnLoadMoreListener { refreshLayout1: RefreshLayout ->
            if (isEnd) {
                refreshLayout1.finishLoadMoreWithNoMoreData()
                return@setOnLoadMoreListener
            }
            // For example, after a first page of 20 rows, load-more requests page 2, and
            // getUserMemberPageSuccess appends its rows below the first 20.
            pages++
            refreshLayout1.finishLoadMore(500)
            presenter.getUserMemberPage(pages, search!!.getText().toString())
        }
    }

    var search: EditText? = null
    /**
     * The list is reloaded from page 1 each time the screen returns to the foreground, so edits
     * made in other screens show up.
     */
    override fun onResume() {
        super.onResume()
        pages = 1
        adapter.setList(null)
        presenter.getUserMemberPage(pages, search!!.getText().toString())
    }

    var builder: MaterialDialog.Builder? = null
    /**
     * Input is limited to 1 to 12 characters. cancelable(false) stops back presses and outside
     * taps from dismissing the dialog, so it closes through its buttons.
     */
    private fun showEditDialog(userId: String) {
        builder = MaterialDialog.Builder(this)
            .title("修改昵称")
            .content("请输入要修改的昵称")
            .inputType(InputType.TYPE_CLASS_TEXT)
            .inputRange(1, 12)
            .input("请输入要修改的昵称",
                "",
                false,
                MaterialDialog.InputCallback { dialog: MaterialDialog?, input: CharSequence? -> })
            .positiveText("修改")
            .negativeText("取消")
            .onPositive(SingleButtonCallback { dialog: MaterialDialog, which: DialogAction? ->
                val userInput = dialog.inputEditText!!.text.toString()
                if (TextUtils.isEmpty(userInput)) {
                    XToastUtils.toast("请输入昵称")
                    return@SingleButtonCallback
                }
                // When the rename succeeds, the presenter calls getUserMemberPage, which reloads
                // the list so the new name appears.
                presenter.updateNickName(userInput, userId)
                dialog.dismiss()
            })
        builder!!.cancelable(false)
        builder!!.show()
    }

    override fun createPresenter() = MemberDataPresenter()

    var isEnd = false
    private var pages = 1
    val adapter = MemberDataAdapter()
    /**
     * Rows are appended, never replaced, so every reload clears the adapter before asking for page
     * 1. For example, 20 rows leave isEnd false, and 7 rows set it true.
     */
    override fun getUserMemberPageSuccess(
        list: List<UserMemberListResponse.DataDTO.ListDTO>
    ) {
        adapter.addData(list)
        // a page shorter than the page size means there is nothing more to load
        isEnd = list.size < 20
    }

    /**
     * The presenter calls this after a rename; it does the same reset as a search.
     */
    override fun getUserMemberPage() {
        pages = 1
        adapter.setList(null)
        presenter.getUserMemberPage(pages, search!!.getText().toString())
    }
}
