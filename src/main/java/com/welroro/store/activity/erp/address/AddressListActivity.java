/*
 * Shows the user's saved addresses in a paged list and, when opened in pick mode, returns a chosen
 * address to the caller. The activity asks AddressListPresenter for pages, and the presenter
 * answers through the AddressListView callbacks. pageNum is shared state: the load paths move it
 * forward, and the callbacks move it back after an empty or failed page. In pick mode, row taps
 * are handled by AddressListAdapter, which sets the result and finishes this activity.
 */
package com.welroro.store.activity.erp.address;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.bean.UserAddressBean;
import com.welroro.store.utils.ClickUtils;
import com.obdator.lib.mvp.activity.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 地址列表
 */
public class AddressListActivity extends BaseMvpActivity<AddressListPresenter> implements AddressListView, View.OnClickListener {

    public static final String INTENT_ARG_CLICKABLE = "INTENT_ARG_CLICKABLE";
    public static final String INTENT_ARG_RESULT_ADDRESS = "INTENT_ARG_RESULT_ADDRESS";

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private View rlEmpty;

    private boolean isClickable;

    private AddressListAdapter addressListAdapter;

    /**
     * Next page to request, counting from 1. On page 1 the adapter contents are replaced rather
     * than appended.
     */
    private int pageNum = 1;
    private int pageSize = 15;

    /**
     * Starts this screen with request code 10001. Passing true makes rows selectable, so a tap
     * returns that address to the caller.
     */
    public static void jump(Activity activity, boolean isClickable) {
        Intent intent = new Intent(activity, AddressListActivity.class);
        intent.putExtra(INTENT_ARG_CLICKABLE, isClickable);
        activity.startActivityForResult(intent, 10001);
    }

    @Override
    protected AddressListPresenter createPresenter() {
        return new AddressListPresenter();
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_goods_address_list;
    }

    @Override
    protected void onInitView() {
        // Read before the adapter is built so setClickable gets the caller's choice. It defaults
        // to false when the extra is absent.
        isClickable = getIntent().getBooleanExtra(INTENT_ARG_CLICKABLE, false);

        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.iv_new_address).setOnClickListener(this);

        refreshLayout = findViewById(R.id.refreshLayout);
        recyclerView = findViewById(R.id.rv_address_list);
        rlEmpty = findViewById(R.id.rl_empty);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        addressListAdapter = new AddressListAdapter(this, new ArrayList<>());
        addressListAdapter.setClickable(isClickable);
        recyclerView.setAdapter(addressListAdapter);

        refreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            getPresenter().getAddressList(pageNum, pageSize);
            refreshLayout.finishRefresh(1000);
        });

        // Advances the page first, so addressListSuccess sees pageNum above 1 and appends.
        refreshLayout.setOnLoadMoreListener(refreshLayout -> {
            pageNum++;
            getPresenter().getAddressList(pageNum, pageSize);
            refreshLayout.finishLoadMore(500);
        });
    }

    @Override
    protected void onResume() {
        // Reloads page 1 on each resume, so the list shows addresses added or edited in
        // AddressNewActivity after the user comes back.
        super.onResume();
        pageNum = 1;
        getPresenter().getAddressList(pageNum, pageSize);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.iv_new_address) {
            //防止重复点击
            if (ClickUtils.isFastDoubleClick(v, 500L)) {
                return;
            }
            AddressNewActivity.jump(this);
        }
    }

    @Override
    public void addressListSuccess(List<UserAddressBean> list) {
        if (pageNum == 1) {
            addressListAdapter.clearData(list);
        } else {
            // An empty later page undoes the increment. For example, if page 3 comes back empty,
            // pageNum returns to 2, and the next load-more asks for page 3 again.
            if (list != null && !list.isEmpty()) {
                addressListAdapter.setDataList(list);
            } else {
                pageNum--;
            }
        }
        rlEmpty.setVisibility(addressListAdapter.getDataList().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void addressListFailed() {
        // Undoes the page increment so a retry requests the same page.
        pageNum--;
    }

    @Override
    public void deleteAddressSuccess(long orderAddrId) {
        // Removes only the matching row locally; no reload is requested.
        addressListAdapter.deleteItem(orderAddrId);
    }

    @Override
    public void deleteAddressFailed() {
    }

    @Override
    public void updateAddressSuccess() {
        // Reloads from page 1 so every row shows the default flag as the server now holds it.
        pageNum = 1;
        getPresenter().getAddressList(pageNum, pageSize);
    }
}
