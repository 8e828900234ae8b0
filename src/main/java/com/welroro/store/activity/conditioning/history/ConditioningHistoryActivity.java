/*
 * Shows a paged, pull-to-refresh list of customer conditioning records under a two-tab drop-down
 * menu, with one tab filtering by customer and one by status. The filter choices and paging state
 * live in the fields conSumerId, state and pageNum. Every menu pick, refresh, load-more and
 * successful cancel resets or advances pageNum and asks the presenter for records using the
 * current filters. Results return through the ConditioningView callbacks, which fill or clear the
 * adapter and undo a page advance that produced nothing. The customer tab is filled later, once
 * the member list arrives.
 */
package com.welroro.store.activity.conditioning.history;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.adapter.conditioning.ConditioningHistoryAdapter;
import com.welroro.store.adapter.dropdownmenu.CustomDropDownAdapter;
import com.welroro.store.adapter.dropdownmenu.StatusDropDownAdapter;
import com.welroro.store.bean.ConCdListRequest;
import com.welroro.store.bean.ConCdListResponse;
import com.welroro.store.bean.UserMemberRequest;
import com.welroro.store.bean.UserMemberResponse;
import com.welroro.store.widge.CDropDownMenu;
import com.obdator.lib.mvp.activity.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ConditioningHistoryActivity extends BaseMvpActivity<ConditionPresenter> implements ConditioningView {
    private ConditioningHistoryAdapter conditioningHistoryAdapter;
    /**
     * Default tab titles; choosing position 0 in either list puts the matching title back and
     * clears that filter.
     */
    private String[] mHeaders = {"客户", "状态"};
    private StatusDropDownAdapter mStatusAdapter;
    private CustomDropDownAdapter mCustomAdapter;
    /**
     * mCustom is null until the member list arrives; its index 0 is the all-customers entry, so
     * indexes from 1 match positions in the customer list.
     */
    private String[] mCustom, mStatus;
    private List<View> mPopupViews = new ArrayList<>();

    /**
     * Current customer and status filters, where an empty string means no filter on that field.
     */
    private String conSumerId = "";
    private String state = "";
    /**
     * Page of records last requested, starting at 1.
     */
    private int pageNum = 1;
    private int pageSize = 15;
    private String type;
    /**
     * Maps each user name shown in the customer list to its user id as a string; a name held by
     * several users keeps the id of the last one put.
     */
    private final HashMap<String, String> map = new HashMap<>();

    /**
     * The string is read in onInitView as the screen mode: "1" opens with no filters, and "2"
     * opens locked to status code "4".
     */
    public static void jump(Activity context, String defaultData) {
        Intent intent = new Intent(context, ConditioningHistoryActivity.class);
        intent.putExtra("default_data", defaultData);
        context.startActivity(intent);
    }

    @Override
    protected void onInitView() {
        type = getIntent().getStringExtra("default_data");
        // 返回
        findViewById(R.id.iv_back).setOnClickListener(v->finish());
        CDropDownMenu ddmContent = findViewById(R.id.ddm_content);
        mStatus = ResUtils.getStringArray(this, R.array.status_entry);
        //init popmenu
        ListView statusView = new ListView(this);
        mCustomAdapter = new CustomDropDownAdapter(this);
        mCustomAdapter.setSelectPosition(0);
        statusView.setDividerHeight(0);
        statusView.setAdapter(mCustomAdapter);
        ListView customView = new ListView(this);
        customView.setDividerHeight(0);
        mStatusAdapter = new StatusDropDownAdapter(this, mStatus);
        mStatusAdapter.setSelectPosition(0);
        customView.setAdapter(mStatusAdapter);
        //init popupviews

        mPopupViews.clear();
        // The order of mPopupViews matches mHeaders, so the customer list is tab 0 and the status
        // list is tab 1.
        mPopupViews.add(statusView);
        mPopupViews.add(customView);
        statusView.setOnItemClickListener((parent, view, position, id) -> {
            mCustomAdapter.setSelectPosition(position);
            ddmContent.setTabMenuText(position == 0 ? mHeaders[0] : mCustom[position]);
            ddmContent.closeMenu();
            // Any new filter restarts from page 1 so that conListSuccess clears the old rows.
            pageNum = 1;
            if (position == 0) {
                conSumerId = "";
            } else {
                // Looks up the user id by the displayed name.
                conSumerId = map.get(mCustom[position]);
                Log.e("conSumerId", conSumerId + "@");
            }
            getPresenter().getConConditioningList(new ConCdListRequest(pageNum, pageSize, conSumerId, state));
        });

        customView.setOnItemClickListener((parent, view, position, id) -> {
            mStatusAdapter.setSelectPosition(position);
            ddmContent.setTabMenuText(position == 0 ? mHeaders[1] : mStatus[position]);
            ddmContent.closeMenu();
            pageNum = 1;
            if (position == 0) {
                state = "";
            } else {
                // Converts the chosen label into the server status code through getStateInfo.
                state = getStateInfo(mStatus[position]);
                Log.e("state", state + "@");
            }
            getPresenter().getConConditioningList(new ConCdListRequest(pageNum, pageSize, conSumerId, state));
        });

        SmartRefreshLayout refreshLayout = findViewById(R.id.refreshLayout);
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        refreshLayout.setLayoutParams(layoutParams);
        refreshLayout.setBackgroundColor(ResUtils.getColor(R.color.color_F5F6FA));
        RecyclerView rv_coupons = findViewById(R.id.rv_conditioning_history);
        rv_coupons.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // The RecyclerView sits inside the refresh layout in the layout file, and that layout is
        // handed to the menu as its content.


        ddmContent.setDropDownMenu(mHeaders, mPopupViews, refreshLayout);
        rv_coupons.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        conditioningHistoryAdapter = new ConditioningHistoryAdapter(this);
        rv_coupons.setAdapter(conditioningHistoryAdapter);
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pageNum = 1;
                getPresenter().getConConditioningList(new ConCdListRequest(pageNum, pageSize, conSumerId, state));
                // The header is closed after a fixed delay, not when the reply arrives.
                refreshLayout.finishRefresh(1000);
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Advanced before the request; if that page comes back empty or fails, the
                // callbacks step it back so the next load-more asks for the same page again. For
                // example, an empty page 3 sets pageNum to 2, and the next pull asks for page 3
                // again.
                pageNum++;
                getPresenter().getConConditioningList(new ConCdListRequest(pageNum, pageSize, conSumerId, state));
                refreshLayout.finishLoadMore(500);
            }
        });

        pageNum = 1;
        // Any other mode keeps the empty filters the fields start with.
        if (type.equals("1")) {
            conSumerId = "";
            state = "";
        } else if (type.equals("2")) {
            conSumerId = "";
            // Mode 2 fixes the status filter at code "4", shows the label at index 6 of the status
            // array on the second tab and makes that tab unclickable, so only the customer filter
            // can be changed.
            state = "4";
            ddmContent.setTabMenuText(1, mStatus[6]);
            ddmContent.setTabMenuClickable(false, 1);
        }
        getPresenter().getConConditioningList(new ConCdListRequest(pageNum, pageSize, conSumerId, state));
        // Requests up to 500 members in one page, with an empty user name, to fill the customer
        // tab; members beyond that page never appear in it.
        getPresenter().getUserInfoList(new UserMemberRequest(1, 500,""));
    }


    @Override
    protected ConditionPresenter createPresenter() {
        return new ConditionPresenter();
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_conditioning_history;
    }

    @Override
    public void conListSuccess(ConCdListResponse conCdListResponse) {
        // A first-page result replaces what is shown, whether it came from a refresh, a new filter
        // or a reload after a cancel.
        if (pageNum == 1 && !conditioningHistoryAdapter.getDataList().isEmpty()) {
            conditioningHistoryAdapter.clearData(null);
        }
        // An empty or missing page undoes the increment made before the request; on page 1 the
        // list has already been cleared, so an empty filter result shows no rows.
        if (conCdListResponse.getData() == null || conCdListResponse.getData().getList() == null || conCdListResponse.getData().getList().isEmpty()) {
            --pageNum;
        } else {
            conditioningHistoryAdapter.setDataList(conCdListResponse.getData().getList());
        }
    }

    @Override
    public void conListFailed() {
        // Undoes the page advance after a rejected reply or a network error.
        --pageNum;
    }

    @Override
    public void conListArrSuccess(UserMemberResponse userMemberResponse) {
        if (userMemberResponse.getData() != null) {
            List<UserMemberResponse.DataBean.ListBean> list = userMemberResponse.getData().getList();
            // One slot more than the number of members, because index 0 holds the all-customers
            // entry.
            mCustom = new String[list.size() + 1];
            mCustom[0] = "客户";
            // With an empty member list, neither the map nor the adapter is touched, though
            // mCustom is still replaced by a one-entry array.
            if (list.size() > 0) {
                map.clear();
                for (int i = 0; i < list.size(); i++) {
                    mCustom[i + 1] = list.get(i).getUserName();
                    map.put(list.get(i).getUserName(), list.get(i).getUserId() + "");
                }
                mCustomAdapter.addData(mCustom);
            }
        }
    }


    @Override
    public void cancelConditioningSuccess() {
        XToastUtils.success("取消使用成功！");
        pageNum = 1;
        getPresenter().getConConditioningList(new ConCdListRequest(pageNum, pageSize, conSumerId, state));
    }

    /**
     * Maps each of the six known status labels to a server code from "-1" to "4"; any other label
     * gives an empty string, the same value used for no status filter.
     */
    public String getStateInfo(String state) {
        if (state.equals("已取消")) return "-1";
        else if (state.equals("已申请")) return "0";
        else if (state.equals("方案优化中")) return "1";
        else if (state.equals("使用中")) return "2";
        else if (state.equals("使用结束")) return "3";
        else if (state.equals("方案已生成")) return "4";
        else return "";
    }

    /**
     * Passes the record id, device number and card number to the presenter; success comes back
     * through cancelConditioningSuccess, which reloads page 1 with the current filters.
     */
    public void cancelConditioning(String id, String deviceCgNumber, String consumerCardNumber) {
        getPresenter().postCancelConditioning(id, deviceCgNumber, consumerCardNumber);
    }
}
