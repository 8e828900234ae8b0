/*
 * Shows one paged list of records filtered by status and device, loaded through RecordsPresenter,
 * which answers through the RecordsView callbacks. pageNum is shared state: refresh and the public
 * getPageInfo reset it to 1, load-more advances it, and an empty or failed response steps it back
 * so the same page is asked for again. The host activity supplies the member filter. Cancelling a
 * row sends a request, and once it succeeds page 1 is reloaded.
 */
package com.welroro.store.activity.conditioning.records;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.bean.ConCdListResponse;
import com.welroro.store.bean.UserMemberResponse;
import com.obdator.lib.mvp.fragment.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.List;

public class RecordsFragment extends BaseMvpFragment<RecordsPresenter> implements RecordsView, ConditioningRecordsAdapter.OnClickCallback {

    private static final String ARG_TYPE = "ARG_TYPE";

    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView recycleView;
    private View rlEmpty;
    private ConditioningRecordsAdapter recordsAdapter;

    /**
     * Tab index from the arguments, 0 to 6; getStatusStr turns it into the status sent to the
     * server.
     */
    private int pageType;
    private int pageNum = 1;
    private int pageSize = 15;

    public static RecordsFragment newInstance(int type, String deviceId) {
        RecordsFragment fragment = new RecordsFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(ARG_TYPE, type);
        bundle.putString("deviceId", deviceId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.fragment_goods_list;
    }

    @Override
    protected void onInitView(View view, Bundle savedInstanceState) {
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        recycleView = view.findViewById(R.id.rv_goods_list);
        rlEmpty = view.findViewById(R.id.rl_empty);

        Bundle bundle = getArguments();
        if (bundle != null) {
            pageType = bundle.getInt(ARG_TYPE);
        }

        recordsAdapter = new ConditioningRecordsAdapter(getActivity());
        recordsAdapter.setOnClickCallback(this);

        recycleView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recycleView.setAdapter(recordsAdapter);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getPageInfo();
                // Caps the spinner at 5 seconds; recordListSuccess ends it sooner when a response
                // arrives.
                refreshLayout.finishRefresh(5000);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                pageNum += 1;
                getPageInfo();
                refreshLayout.finishLoadMore(500);
            }
        });
        pageNum = 1;
        // Runs the refresh listener, so page 1 loads as soon as the view is ready.
        mRefreshLayout.autoRefresh();
    }

    private void getPageInfo() {
        // Stays null when the host is not RecordsActivity; the presenter then sends an empty
        // consumerId.
        String searchKey = null;
        FragmentActivity activity = getActivity();
        if (activity instanceof RecordsActivity) {
            searchKey = ((RecordsActivity) activity).getSearchKey();
        }
        getPresenter().getRecordList(pageNum, pageSize, getStatusStr(pageType), searchKey, getArguments().getString("deviceId"));
    }

    /**
     * Called by the activity when the filter changes; restarts at page 1 with the key passed in.
     */
    public void getPageInfo(String searchKey) {
        pageNum = 1;
        getPresenter().getRecordList(pageNum, pageSize, getStatusStr(pageType), searchKey, getArguments().getString("deviceId"));
    }

    @Override
    protected RecordsPresenter createPresenter() {
        return new RecordsPresenter();
    }

    @Override
    public void recordUserInfoSuccess(UserMemberResponse response) {

    }

    @Override
    public void recordListSuccess(ConCdListResponse response) {
        mRefreshLayout.finishRefresh();
        if (response == null || response.getData() == null || response.getData().getList() == null || response.getData().getList().isEmpty()) {
            // An empty first page clears old rows. On every page the number steps back: an empty
            // page 3 sets pageNum to 2, so the next load-more asks for 3 again, and an empty page
            // 1 leaves it at 0.
            if (pageNum == 1) recordsAdapter.clearData(null);
            pageNum -= 1;
        } else {
            List<ConCdListResponse.DataBean.ItemBean> recordsGoodsInfoList = response.getData().getList();
            // Page 1 replaces the rows already shown; later pages go straight to setDataList.
            if (pageNum == 1 && !recordsAdapter.getDataList().isEmpty()) recordsAdapter.clearData();
            recordsAdapter.setDataList(recordsGoodsInfoList);
        }
        rlEmpty.setVisibility(recordsAdapter.getDataList().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void recordListFailed() {
        // Undoes the load-more advance, so the failed page is tried again next time.
        pageNum -= 1;
    }

    @Override
    public void cancelConditioningSuccess() {
        XToastUtils.success("取消使用成功！");
        pageNum = 1;
        getPageInfo();
    }

    @Override
    public void onCallBack(ConCdListResponse.DataBean.ItemBean bean) {
        // Sends the row's own device id, not the one in this fragment's arguments.
        getPresenter().postCancelConditioning(bean.getId(), bean.getDeviceId(), bean.getConsumerCardId(), bean.getOwnerStatus());
    }

    /**
     * Maps tab index to status: 0 gives "", 1 to 5 give "-1" to "3", 6 gives "4", and any other
     * value gives "".
     */
    private String getStatusStr(int pageType) {
        if (pageType == 0) return "";
        if (pageType == 1) return "-1";
        if (pageType == 2) return "0";
        if (pageType == 3) return "1";
        if (pageType == 4) return "2";
        if (pageType == 5) return "3";
        // 创建调理方案
        if (pageType == 6) return "4";
        return "";
    }
}
