/*
 * One tab of the stock order list: a paged, pull-to-refresh list of orders filtered by a status
 * derived from the tab position. Refresh resets pageNum to 1 and load-more raises it before asking
 * StockOrderPresenter for a page. Results come back through stockOrderListSuccess, which fills
 * baseList, or through stockOrderListFailed, which steps pageNum back. Confirming receipt on a row
 * goes through a dialog and, once the server accepts it, refreshes this tab.
 */
package com.welroro.store.activity.erp.stock;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.activity.erp.stock.adapter.StockGoodsOrderAdapter1;
import com.welroro.store.bean.BaseResponse;
import com.welroro.store.bean.StockOrderBean;
import com.welroro.store.bean.StockOrderListResponse;
import com.obdator.lib.mvp.fragment.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class StockOrderFragment extends BaseMvpFragment<StockOrderPresenter> implements StockOrderView, StockGoodsOrderAdapter1.OnStockOrderListener {

    private static final String ARG_TYPE = "ARG_TYPE";

    /**
     * The tab position is kept in the arguments Bundle, which the framework restores when it
     * recreates the fragment.
     */
    public static StockOrderFragment newInstance(int type) {
        StockOrderFragment fragment = new StockOrderFragment();

        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);

        return fragment;
    }

    private int pageNum = 1;
    private int pageSize = 15;
    /**
     * Holds every row loaded so far across pages, and the adapter is always handed this same list.
     */
    private List baseList = new ArrayList<>();

    private int pageType;
    private RecyclerView recycleView;
    private View rlEmpty;
    private StockGoodsOrderAdapter1 stockOrderAdapter;
    private SmartRefreshLayout mRefreshLayout;

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.fragment_goods_list;
    }

    @Override
    protected void onInitView(View view, @Nullable Bundle savedInstanceState) {
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        recycleView = view.findViewById(R.id.rv_goods_list);
        rlEmpty = view.findViewById(R.id.rl_empty);
        // In a state pager the fragment object can outlive its view, so paging starts over each
        // time the view is rebuilt.
        pageNum = 1;

        Bundle args = getArguments();
        if(args != null){
            // Without arguments pageType stays 0, which loads all orders unfiltered.
            pageType = args.getInt(ARG_TYPE);
        }

        recycleView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        stockOrderAdapter = new StockGoodsOrderAdapter1();
        recycleView.setAdapter(stockOrderAdapter);
        stockOrderAdapter.setOnStockOrderListener(this);

        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                pageNum = 1;
                getPageInfo();
                // The spinner closes after a fixed 1000 ms, not when the response arrives.
                refreshLayout.finishRefresh(1000);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The page number moves forward before the request, and a failure steps it back in
                // stockOrderListFailed, so the next load-more asks for the same page again.
                pageNum += 1;
                getPageInfo();
                refreshLayout.finishLoadMore(500);
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each onStart fires onRefresh through autoRefresh, so coming back to this tab reloads
        // page 1.
        mRefreshLayout.autoRefresh();
    }

    /**
     * 将标签页位置转换为订单状态，0 表示不按状态筛选
     */
    private void getPageInfo(){
        // Positions 0 to 3 pass through unchanged and position 4 becomes status 5, while any other
        // position keeps 0.
        int status = 0;
        switch(pageType){
            case 0:
                status = 0;
                break;
            case 1:
                status = 1;
                break;
            case 2:
                status = 2;
                break;
            case 3:
                status = 3;
                break;
            case 4:
                status = 5;
                break;
        }
        getPresenter().getStockOrderList(pageNum, pageSize, status);
    }

    @Override
    protected StockOrderPresenter createPresenter() {
        return new StockOrderPresenter();
    }

    @Override
    public void stockOrderListSuccess(StockOrderListResponse response) {
        // A missing or empty result on page 1 still clears the list, so a refreshed tab with no
        // orders shows the empty view. On later pages the rows already shown stay.
        if(response == null || response.getData() == null || response.getData().getList() == null || response.getData().getList().isEmpty()){
            if(pageNum == 1){
                baseList.clear();
            }
            stockOrderAdapter.setList(baseList);
        }else{
            if(pageNum == 1){
                baseList.clear();
            }
            dealOrderList(response.getData().getList());
        }
        rlEmpty.setVisibility(baseList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    private void dealOrderList(List<StockOrderBean> list) {
        baseList.addAll(list);
        stockOrderAdapter.setList(baseList);
    }

    @Override
    public void stockOrderListFailed() {
        // Example: load-more raises pageNum from 2 to 3, the request fails, and pageNum goes back
        // to 2.
        pageNum -= 1;
    }

    @Override
    public void onConfirmOrderReceipt(long orderId) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setMessage("确认收货吗？")
                .setCancelable(false)
                .setPositiveButton("确认", (dialog, id) -> {
                    dialog.cancel();
                    getPresenter().confirmOrderReceipt(orderId);
                })
                .setNegativeButton("取消", (dialog, id) -> {
                    dialog.cancel();
                });
        //创建alertDialog对象
        AlertDialog alertDialog = builder.create();
        //对话框显示
        alertDialog.show();
        //设置按钮字体颜色
        alertDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(Color.BLUE);
        // getButton returns the buttons only after show() has created them, which is why the
        // colours are set after show.
        alertDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(Color.BLUE);
    }

    @Override
    public void confirmOrderReceiptFailed() {

    }

    @Override
    public void confirmOrderReceiptSuccess(BaseResponse response) {
        // Reloads page 1 with this tab's own status, so the list matches the server after the
        // confirmation.
        mRefreshLayout.autoRefresh();
    }
}
