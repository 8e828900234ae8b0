/*
 * Client picker screen. The trimmed text of the search field is sent to the presenter in pages of
 * 15, and the replies come back through recordClientInfoSuccess or recordClientInfoFailed.
 * Choosing a row forwards its bean to the registered OnClientItemCallback and removes the
 * fragment. pageNum is the shared cursor: the Enter key, the search button, pull-to-refresh and
 * the initial load reset it to 1, load-more increments it, and an empty or failed page rolls it
 * back. searchKey is captured only when page 1 is requested, so later pages keep the query that
 * started the list.
 */
package com.welroro.store.activity.conditioning.records;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.bean.UserMemberResponse;
import com.obdator.lib.mvp.fragment.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class ClientSearchFragment extends BaseMvpFragment<ClientSearchPresenter> implements ClientSearchView, ClientListAdapter.OnClickCallback, View.OnClickListener {

    private static final String ARG_TYPE = "ARG_TYPE";

    private int pageType;

    private EditText etSearch;
    private View btnClear, btnSearch;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView recycleView;
    private View rlEmpty;
    private ClientListAdapter clientListAdapter;
    /**
     * 1-based index of the last page requested.
     */
    private int pageNum = 1;
    private int pageSize = 15;
    /**
     * Query used for every page of the current list. Refreshed only on page-1 requests.
     */
    private String searchKey = "";
    private OnClientItemCallback onClientItemCallback;

    public static ClientSearchFragment newInstance() {
        ClientSearchFragment fragment = new ClientSearchFragment();
        return fragment;
    }


    @Override
    protected ClientSearchPresenter createPresenter() {
        return new ClientSearchPresenter();
    }

    @Override
    protected void onInitView(View view, Bundle savedInstanceState) {
        etSearch = view.findViewById(R.id.et_search);
        etSearch.setOnKeyListener(new View.OnKeyListener() {


            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                        hideSoftKeyboard();
                        pageNum = 1;
                        getPageInfo();

                        break;
                }
                // Returning false leaves the key unconsumed, so the EditText still processes it.
                return false;
            }

        });

        btnClear = view.findViewById(R.id.iv_editor_clear);
        btnSearch = view.findViewById(R.id.btn_search);
        view.findViewById(R.id.iv_back).setOnClickListener(this);
        btnClear.setOnClickListener(this);
        btnSearch.setOnClickListener(this);


        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        recycleView = view.findViewById(R.id.rv_goods_list);
        rlEmpty = view.findViewById(R.id.rl_empty);
        Bundle bundle = getArguments();
        if (bundle != null) {
            pageType = bundle.getInt(ARG_TYPE);
        }

        //初始化adapter
        clientListAdapter = new ClientListAdapter(getActivity());
        clientListAdapter.setOnClickCallback(this);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recycleView.setAdapter(clientListAdapter);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {


            @SuppressLint("NotifyDataSetChanged")
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getPageInfo();
                // Ends the refresh animation after a fixed 1000 ms, not when the response arrives.
                refreshLayout.finishRefresh(1000);

            }
        });

        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                pageNum++;
                getPageInfo();
                // Same as refresh: the spinner stops after 500 ms whatever the network outcome.
                refreshLayout.finishLoadMore(500);
            }
        });
        // The initial load runs after the adapter, the empty view and the listeners exist, because
        // the result callback uses clientListAdapter and rlEmpty.
        pageNum = 1;
        getPageInfo();
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            onCloseFragment();
        } else if (id == R.id.btn_search) {
            hideSoftKeyboard();
            pageNum = 1;
            getPageInfo();
        } else if (id == R.id.iv_editor_clear) {
            // Only empties the field. The current list stays until the next search or refresh.
            etSearch.setText("");
        }
    }

    private void getPageInfo() {
        // Example: a search for "li" requests page 1 with "li". If the field is then edited to
        // "wang" and the user scrolls, page 2 is still requested with "li".
        if (pageNum == 1) {
            searchKey = getSearchKey();
        }
        getPresenter().getClientInfoList(pageNum, pageSize, searchKey);
    }

    @Override
    public void onCallBack(UserMemberResponse.DataBean.ListBean itemBean) {
        if (onClientItemCallback != null) {
            onClientItemCallback.onCallBack(itemBean);
        }
        onCloseFragment();
    }

    @Override
    public void recordClientInfoSuccess(UserMemberResponse dataBean) {
        // A null response, null data, null list and an empty list are all treated as "no rows".
        if (dataBean == null || dataBean.getData() == null || dataBean.getData().getList() == null || dataBean.getData().getList().isEmpty()) {
            if (pageNum == 1) {
                // An empty first page replaces the list with nothing and notifies, so results from
                // an earlier search disappear.
                clientListAdapter.clearData(null);
            } else {
                // An empty later page undoes the increment. Example: page 3 comes back empty, so
                // pageNum returns to 2 and the next load-more asks for page 3 again.
                pageNum--;
            }
        } else {
            List<UserMemberResponse.DataBean.ListBean> list = dataBean.getData().getList();
            if (pageNum == 1) {
                // This clear does not notify. The setDataList call just below does.
                clientListAdapter.clearData();
            }
            clientListAdapter.setDataList(list);
        }
        // Decided from the adapter's content after merging, so an empty load-more page keeps the
        // existing rows visible.
        rlEmpty.setVisibility(clientListAdapter.getDataList().isEmpty() ? View.VISIBLE : View.GONE);

    }

    @Override
    public void recordClientInfoFailed() {
        // Undoes the increment so the failed page is retried. Example: load-more to 4 fails, so
        // pageNum goes back to 3. A failed page 1 leaves pageNum at 0, and the next load-more
        // raises it to 1, which re-reads the search key. The list itself is left as it was.
        pageNum--;
    }

    private void onCloseFragment() {
        hideSoftKeyboard();
        // commitAllowingStateLoss lets the removal go through even after the activity has saved
        // its state, where commit would throw.
        FragmentTransaction ft = requireActivity().getSupportFragmentManager().beginTransaction();
        ft.remove(this);
        requireActivity().getSupportFragmentManager().popBackStack();
        ft.commitAllowingStateLoss();
    }


    public String getSearchKey() {
        String key = etSearch.getText().toString().trim();
        if (TextUtils.isEmpty(key)) {
            key = "";
        }
        return key;

    }

    private void hideSoftKeyboard() {
        // When detached there is no activity to ask for the input service.
        if (getActivity() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getActivity().getCurrentFocus();
        // The window token comes from the focused view, so nothing is hidden when no view has
        // focus.
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void setOnClientItemCallback(OnClientItemCallback onClientItemCallback) {
        this.onClientItemCallback = onClientItemCallback;
    }

    public interface OnClientItemCallback {
        void onCallBack(UserMemberResponse.DataBean.ListBean itemBean);
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.fragment_client_search;
    }
}
