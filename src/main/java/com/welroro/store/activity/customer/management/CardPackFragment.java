/*
 * Fragment that lists one member's card packages page by page. It reads the member id from its
 * arguments and loads page 1 on creation. Pull-to-refresh reloads page 1 and load-more asks for
 * the next page, both through the presenter. onShowCardPackSuccess clears the adapter for page 1
 * and appends for later pages. pageNum steps back when a page fails or comes back empty, so the
 * next load-more asks for that page again. The back icon removes the fragment from its host
 * activity.
 */
package com.welroro.store.activity.customer.management;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.bean.CardPackageResponse;
import com.obdator.lib.mvp.fragment.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;

public class CardPackFragment extends BaseMvpFragment<CardPackPresenter> implements CardPackView, View.OnClickListener {

    public static final String BUNDLE_MEMBER_USER_ID = "BUNDLE_MEMBER_USER_ID";

    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView recyclerView;
    private CardPackAdapter packAdapter;
    private View rlEmpty;

    /**
     * 1-based index of the last requested page, shared by refresh, load-more and the result
     * callbacks.
     */
    private int pageNum = 1;
    private int pageSize = 15;
    private View btnClose;

    /**
     * Stays 0 when there are no arguments or the key is absent, and 0 is then sent as the userId.
     */
    private long memberUserId;

    @Override
    protected CardPackPresenter createPresenter() {
        return new CardPackPresenter();
    }

    @Override
    protected void onInitView(View rootView, Bundle savedInstanceState) {
        // 拦截根布局点击，避免穿透到下层
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        Bundle arguments = getArguments();
        if (arguments != null) {
            memberUserId = arguments.getLong(BUNDLE_MEMBER_USER_ID, 0L);
        }
        mRefreshLayout = rootView.findViewById(R.id.refreshLayout);
        recyclerView = rootView.findViewById(R.id.rv_list);
        rlEmpty = rootView.findViewById(R.id.rl_empty);

        btnClose = rootView.findViewById(R.id.iv_back);
        btnClose.setOnClickListener(this);

        if (packAdapter == null) {
            packAdapter = new CardPackAdapter(getActivity(), new ArrayList<>());
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(packAdapter);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getPageInfo();
                // The spinner closes after a fixed 1000 ms delay, not when the response arrives.
                refreshLayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Raised before the request is sent; the callbacks undo it if the page fails or
                // comes back empty.
                pageNum++;
                getPageInfo();
                refreshLayout.finishLoadMore(500);
            }
        });

        pageNum = 1;
        getPageInfo();
    }

    @Override
    public void onClick(View v) {
        int i = v.getId();
        if (i == R.id.iv_back) {
            onCloseFragment();
        }
    }

    private void getPageInfo() {
        getPresenter().postShowCardPack(pageNum, pageSize, memberUserId);
    }

    @Override
    public void onShowCardPackFailed() {
        // Undoes the load-more step. For example, a failed page 3 sets pageNum back to 2, so the
        // next load-more retries page 3. A failed first load leaves 0, so the next load-more asks
        // for page 1.
        pageNum--;
    }

    @Override
    public void onShowCardPackSuccess(CardPackageResponse.DataBean data) {
        if (data != null && data.getList() != null && !data.getList().isEmpty()) {
            // Page 1 replaces the list and later pages append. With pageSize 15, pages 1 and 2
            // give 30 rows.
            if (pageNum == 1) {
                packAdapter.clearData();
            }
            packAdapter.setDataList(data.getList());
        } else {
            // An empty first page clears stale rows and notifies the view, and pageNum then drops
            // from 1 to 0.
            if (pageNum == 1) {
                packAdapter.clearData(null);
            }
            pageNum--;
        }
        // The empty placeholder shows whenever no rows remain after this result.
        rlEmpty.setVisibility(packAdapter.getDataList().isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void onCloseFragment() {
        FragmentTransaction fragmentTransaction = requireActivity().getSupportFragmentManager().beginTransaction();
        fragmentTransaction.remove(this);
        // Allows removal even after the activity state is saved, though the change can be lost if
        // that state is later restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.fragment_card_pack;
    }
}
