/*
 * Shows one tab's pages of proxy orders, filtered by an order state derived from the tab's page
 * type. Pull-down refreshes the list and pull-up loads the next page. pageNum is the shared
 * cursor: refresh, search, cancel and refund success reset it to 1, load-more increments it, and a
 * failed load decrements it. The list callback either replaces or appends rows depending on
 * pageNum. Setup builds the adapter with action buttons enabled by the user's menu permissions and
 * then loads the first page. Adapter actions go to the presenter, and the payment-status result is
 * shown in a dialog that rebuilds the list when dismissed.
 */
package com.welroro.store.activity.erp2.shop;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.activity.erp2.shop.adapter.ShopOrderAdapter1;
import com.welroro.store.bean.BaseResponse;
import com.welroro.store.bean.ProxyShopOrderItem;
import com.welroro.store.bean.ProxyShopOrderListResponse;
import com.welroro.store.config.GlobalData;
import com.welroro.store.config.PaymentStatus;
import com.welroro.store.fragment.home.bean.HomeBaseBean.HomeBaseBean;
import com.obdator.lib.mvp.fragment.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

public class ShopOrderFragment extends BaseMvpFragment<ShopOrderPresenter> implements ShopOrderView, ShopOrderAdapter1.OnShopOrderListener {
    private static final String ARG_TYPE = "ARG_TYPE";
    private View rlEmpty;
    private RecyclerView recycleView;
    private ShopOrderAdapter1 shopOrderAdapter1;
    private SmartRefreshLayout mRefreshLayout;
    /**
     * 1-based page index sent to the server; a response for page 1 replaces the list, and any
     * higher page appends to it.
     */
    private int pageNum = 1;
    private int pageSize = 15;
    /**
     * Tab index taken from the arguments; getPageInfo translates it into the server's order state.
     */
    private int pageType;
    /**
     * Permission flags that getUserPermissionsSuccess only ever sets to true; they are read when
     * the adapter is built.
     */
    Boolean showCancel = false;
    Boolean showDetail = false;
    Boolean showPay = false;
    Boolean showRefund = false;
    public static ShopOrderFragment newInstance(int pageType) {
        ShopOrderFragment fragment = new ShopOrderFragment();
        Bundle bundle = new Bundle();
        // The page type goes into the arguments rather than a field, so it is restored when the
        // fragment is recreated.
        bundle.putInt(ARG_TYPE, pageType);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.fragment_goods_list;
    }

    @Override
    protected void onInitView(View root, Bundle savedInstanceState) {
        mRefreshLayout = root.findViewById(R.id.refreshLayout);
        recycleView = root.findViewById(R.id.rv_goods_list);
        rlEmpty = root.findViewById(R.id.rl_empty);
        // 首次拉取第一页
        pageNum = 1;
        // 初始化列表
        Bundle args = getArguments();
        // Without arguments, pageType keeps its default of 0, the "all" tab.
        if (args != null) {
            pageType = args.getInt(ARG_TYPE);
        }
        // Must run after the view lookups above, because it attaches the adapter to recycleView
        // and immediately loads the first page.
        getUserPermissionsSuccess();

        // 下拉刷新
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            getPageInfo();
            // The refresh animation ends after a fixed delay, not when the data arrives.
            refreshLayout.finishRefresh(1000);
        });
        // 上拉加载更多
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The counter is advanced before the request; shopOrderListFailed rolls it back if
                // the request fails.
                pageNum++;
                getPageInfo();
                refreshLayout.finishLoadMore(500);
            }
        });

    }

    // 获取列表
    private void getPageInfo() {
        // q stays null when the fragment is hosted outside ShopOrderActivity, and the presenter
        // then receives a null key.
        String q = null;
        FragmentActivity activity = getActivity();
        if (activity instanceof ShopOrderActivity) {
            q = ((ShopOrderActivity) activity).getSearchKey();
        }
        int orderState = 0;
        // Tab-to-state mapping: 0→0, 1→1, 2→5, 3→6, 4→8, 5→4, and 6 or any other value→0. For
        // example, the "paying" tab at index 5 requests state 4.
        switch (pageType) {
            case 1:
                orderState = 1;
                break;
            case 2:
                orderState = 5;
                break;
            case 3:
                orderState = 6;
                break;
            case 4:
                orderState = 8;
                break;
            case 0:
            default:
                orderState = 0;
                break;
            case 5:
                orderState = 4;
                break;
            case 6:
                orderState = 0;
                break;
        }
        getPresenter().getShopOrderList(pageNum, pageSize, orderState, q);
    }

    @Override
    public void onStart() {
        super.onStart();
        // autoRefresh fires the refresh listener, so the list is reloaded from page 1 every time
        // the fragment starts.
        mRefreshLayout.autoRefresh();
    }

    public void getPageInfo(String key) {
        // A non-null key restarts from page 1, while a null key keeps the current page. The key
        // itself is not used here; getPageInfo reads the search text from the activity again.
        if (key != null) {
            pageNum = 1;
        }
        getPageInfo();
    }

    @Override
    protected ShopOrderPresenter createPresenter() {
        return new ShopOrderPresenter();
    }


    @Override
    public void shopOrderListSuccess(ProxyShopOrderListResponse response) {
        // A non-empty page replaces the list on page 1 or appends to it on later pages. An empty
        // or missing result clears the list only on page 1; on later pages the rows are left as
        // they are.
        if (response != null && response.getData() != null && response.getData().getList() != null && !response.getData().getList().isEmpty()) {
            List<ProxyShopOrderItem> pageList = response.getData().getList();
            if (pageNum == 1) {
                shopOrderAdapter1.setList(pageList);
            } else {
                shopOrderAdapter1.addData(pageList);
            }
        } else if (pageNum == 1) {
            shopOrderAdapter1.setList(new ArrayList<>());
        }
        // The empty placeholder follows the adapter's contents after every response, not just the
        // last page received.
        rlEmpty.setVisibility(shopOrderAdapter1.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void shopOrderListFailed() {
        // Steps the counter back so the next load-more asks for the same page again.
        pageNum--;
    }

    @Override
    public void cancelShopOrderSuccess(BaseResponse response) {
        // Reloads from the first page so the cancelled order's new state is shown.
        pageNum = 1;
        getPageInfo();
    }

    @Override
    public void cancelShopOrderFailed() {

    }

    @Override
    public void refundSuccess(BaseResponse response) {
        // Reloads from the first page so the refunded order's new state is shown.
        pageNum = 1;
        getPageInfo();
    }

    @Override
    public void refundFailed() {

    }


    /**
     * Looks for menu 425 in the global permission data and sets one flag for each of the
     * permission ids 281 to 284. It then builds a fresh adapter with those flags, registers this
     * fragment as its listener, and loads the current page. The method runs again after the
     * payment-status dialog closes, which rebuilds the whole list.
     */
    public void getUserPermissionsSuccess() {
        List<HomeBaseBean.DataDTO> permissionData = GlobalData.getInstance().getPermissionData();
        for (HomeBaseBean.DataDTO permissionDatum : permissionData) {
            if (permissionDatum.getMenuId() == 425 && permissionDatum.getMenuPermissions() != null && !permissionDatum.getMenuPermissions().isEmpty()) {
                for (int i = 0; i < permissionDatum.getMenuPermissions().size(); i++) {
                    // 281 取消订单权限
                    // 282 订单详情权限
                    // 283 支付权限
                    // 284 退货权限
                    int menuPermissionId = permissionDatum.getMenuPermissions().get(i).getMenuPermissionId();
                    switch (menuPermissionId) {
                        case 281:
                            showCancel = true;
                            break;
                        case 282:
                            showDetail = true;
                            break;
                        case 283:
                            showPay = true;
                            break;
                        case 284:
                            showRefund = true;
                            break;
                        default:
                            break;
                    }
                }
            }
        }
        // A new adapter on each call drops any rows loaded earlier, and the getPageInfo call below
        // refills it.
        shopOrderAdapter1 = new ShopOrderAdapter1(showCancel, showDetail, showPay, showRefund);
        recycleView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        recycleView.setAdapter(shopOrderAdapter1);
        shopOrderAdapter1.setOnShopOrderListener(this);
        // 首次加载数据拉取
        getPageInfo();
    }

    @Override
    public void querySuccess(String orderStatus) {
        String defaultMsg = "支付失败";
        if (!TextUtils.isEmpty(orderStatus)) {
            // The code is compared against each PaymentStatus value in turn. An unmatched code
            // gives an empty message, while a null or empty status keeps the default "payment
            // failed" text.
            int orderStatusInt = Integer.parseInt(orderStatus);
            if (orderStatusInt == PaymentStatus.SUCCESS.getCode()) {
                defaultMsg = "支付成功";
            } else if (orderStatusInt == PaymentStatus.PENDING.getCode()) {
                defaultMsg = "支付中,请稍后查询";
            } else if (orderStatusInt == PaymentStatus.UNPAID.getCode()) {
                defaultMsg = "支付失败";
            } else if (orderStatusInt == PaymentStatus.CLOSED.getCode()) {
                defaultMsg = "订单已关闭";
            } else if (orderStatusInt == PaymentStatus.REVOKED.getCode()) {
                defaultMsg = "订单已撤销";
            } else if (orderStatusInt == PaymentStatus.NOT_FOUND.getCode()) {
                defaultMsg = "订单不存在";
            } else defaultMsg = "";
        }
        new MaterialDialog.Builder(requireContext())
                .title("提示")
                .content(defaultMsg)
                .positiveText("确定")
                .show().setOnDismissListener(dialog -> {
                    pageNum = 1;
                    // 查询支付状态之后刷新列表
                    if (null != getPresenter()) {
                        getUserPermissionsSuccess();
                    }
                });
    }

    /**
     * 取消订单
     * @param item
     */
    @Override
    public void onOrderCancel(ProxyShopOrderItem item) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        // "否" is on the positive button and "是" on the negative one, and only the negative button
        // sends the cancel request. setCancelable(false) forces the user to pick one of the two.
        builder.setMessage("是否取消订单？")
                .setCancelable(false)
                .setPositiveButton("否", (dialog, which) -> {
                    //  Action for 'NO' Button
                    dialog.cancel();
                })
                .setNegativeButton("是", (dialog, which) -> {
                    //  Action for 'YES' Button
                    getPresenter().orderCancel(item.getId());
                    dialog.cancel();
                });
        //Creating dialog box
        AlertDialog alert = builder.create();
        alert.show();
        // AlertDialog buttons exist only after show(), so the colouring must come after
        // alert.show().
        Button positiveButton = alert.getButton(AlertDialog.BUTTON_POSITIVE);
        Button negativeButton = alert.getButton(AlertDialog.BUTTON_NEGATIVE);
        positiveButton.setTextColor(Color.BLUE);
        negativeButton.setTextColor(Color.BLUE);
    }




    /**
     * 退货
     * @param item
     */
    @Override
    public void onOrderRefund(ProxyShopOrderItem item) {
        /**
         *  id订单id orderNo订单号码
         */
        getPresenter().orderRefund(item.getId(),item.getOrderNo());
    }

    /**
     * 查询支付状态
     * @param item
     */
    @Override
    public void query(ProxyShopOrderItem item) {
        /**
         * id订单id orderNo订单号码
         */
        getPresenter().checkThePaymentStatusOfTheOrder("" + item.getId(), item.getOrderNo());
    }
}
