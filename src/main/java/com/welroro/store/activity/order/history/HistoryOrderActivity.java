/*
 * Lists a member's order history in a vertical RecyclerView. On creation and on each
 * pull-to-refresh it asks HistoryOrderPresenter for the list. The presenter calls back
 * historySuccess, which hands the returned list to HistoryOrderAdapter or shows a toast with the
 * server message. The adapter field is set in onInitView before the first request is made, so the
 * callback has an adapter to fill.
 */
package com.welroro.store.activity.order.history;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.adapter.order.HistoryOrderAdapter;
import com.welroro.store.bean.HistoryOrderResponse;
import com.obdator.lib.mvp.activity.BaseMvpActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.List;

public class HistoryOrderActivity extends BaseMvpActivity<HistoryOrderPresenter> implements HistoryOrderView {

    private HistoryOrderAdapter adapter;

    public static void jump(Activity activity) {
        Intent intent = new Intent(activity, HistoryOrderActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected HistoryOrderPresenter createPresenter() {
        return new HistoryOrderPresenter();
    }

    @Override
    protected void onInitView() {
        findViewById(R.id.iv_back).setOnClickListener(backView -> finish());
        RecyclerView recyclerView = findViewById(R.id.rv_history_order);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        adapter = new HistoryOrderAdapter(this);
        recyclerView.setAdapter(adapter);
        final SmartRefreshLayout smartRefreshLayout = findViewById(R.id.refreshLayout);
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));//刷新头部
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));//刷新脚部
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refetches the same first page that the initial load uses.
                mPresenter.getHistoryOrder();
                // The refresh indicator closes after a fixed 1000 ms, whether or not the request
                // has finished.
                refreshLayout.finishRefresh(1000);
            }
        });
        mPresenter.getHistoryOrder();
    }

    @Override
    public void historySuccess(HistoryOrderResponse response) {
        // A failed response leaves the rows already shown in place and only shows the message.
        if (response.isSuccess()) {
            List<HistoryOrderResponse.DataBean.ListBean> listBeans = response.getData().getList();
            adapter.setData(listBeans);
        } else {
            XToastUtils.info("获取历史列表失败：" + response.getMsg());
        }
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_history_order;
    }
}
