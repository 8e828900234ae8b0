/*
 * Shows a paged list of customers with a search box, pull-to-refresh and load-more, ten rows per
 * page. The presenter fetches each page and hands it back through conListSuccess, which appends to
 * the shared arr list and uses pages to tell a first page from a later one. Menu permissions
 * passed in the launching intent decide whether the add button shows and which flags the adapter
 * gets. Tapping a row asks the presenter whether the store owner has equipment, and the reply
 * either shows a dialog or opens the adjust screen for the customer at the stored position.
 */
package com.welroro.store.activity.customer.management;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.activity.adjust.AdjustSettingActivity;
import com.welroro.store.activity.customer.add.CustomerAddActivity;
import com.welroro.store.adapter.customer.CustomerManagementAdapter;
import com.welroro.store.bean.QueryResponse;
import com.welroro.store.bean.UserMemberRequest;
import com.welroro.store.bean.UserMemberResponse;
import com.welroro.store.fragment.home.bean.HomeBaseBean.HomeBaseBean;
import com.obdator.lib.mvp.activity.BaseMvpActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description : 客户管理
 */

public class CustomerManagementActivity extends BaseMvpActivity<CustomerManagementPresenter> implements CustomerManagementView {
    ImageView ivCustomerAdd;
    private EditText etSou;
    private TextView tv_select;
    private TextView tv_none;
    RecyclerView rvCustomerManagement;
    private CustomerManagementAdapter customerManagementAdapter;
    /**
     * Feature flags set by the permission loop below; the adapter receives their values once, in
     * its constructor.
     */
    Boolean showOrder = false;
    Boolean showCard = false;
    Boolean showConditioning = false;
    /**
     * Row index saved from the adapter callback; postShowCardPackSuccess reads arr at this index
     * when the equipment reply arrives.
     */
    int position = 0;

    @Override
    protected void onInitView() {
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        ivCustomerAdd = findViewById(R.id.iv_customer_add);
        etSou = findViewById(R.id.et_sou);
        tv_select = findViewById(R.id.tv_select);
        tv_none = findViewById(R.id.tv_none);
        SmartRefreshLayout smartRefreshLayout = findViewById(R.id.refreshLayout);
        rvCustomerManagement = findViewById(R.id.rv_customer_management);
        LinearLayoutManager ms = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        rvCustomerManagement.setLayoutManager(ms);
        tv_select.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new search starts over: page 1, rows cleared, and the box text as the name
                // filter.
                pages = 1;
                arr.clear();
                UserMemberRequest request = new UserMemberRequest(pages, 10, etSou.getText().toString());
                getPresenter().getUserInfoList(request);
            }
        });
        ivCustomerAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomerAddActivity.jump(CustomerManagementActivity.this);
            }
        });
        //下拉刷新
        smartRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        smartRefreshLayout.setRefreshFooter(new ClassicsFooter(this));
        smartRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                pages = 1;
                // Refresh also empties the search box, so later load-more pages use no name filter
                // either.
                etSou.setText("");
                arr.clear();
                UserMemberRequest request = new UserMemberRequest(pages, 10, "");
                getPresenter().getUserInfoList(request);
                // The spinner stops after a fixed one second, whether or not the reply has
                // arrived.
                refreshLayout.finishRefresh(1000);
            }
        });

        //上拉加载
        smartRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page number rises before the request is sent. If that page fails,
                // conListSuccess steps it back: a failed page 3 leaves pages at 2, so the next
                // pull asks for 3 again.
                pages++;
                UserMemberRequest request = new UserMemberRequest(pages, 10, etSou.getText().toString());
                getPresenter().getUserInfoList(request);
                refreshLayout.finishLoadMore(500);
            }
        });

        // The first page is requested with no filter before the adapter below is built.
        pages = 1;
        UserMemberRequest request = new UserMemberRequest(pages, 10, "");
        getPresenter().getUserInfoList(request);

        List<HomeBaseBean.DataDTO.MenuPermissionsDTO> flag = (ArrayList<HomeBaseBean.DataDTO.MenuPermissionsDTO>) getIntent().getSerializableExtra("flag");
        for (HomeBaseBean.DataDTO.MenuPermissionsDTO menuPermissionsTime : flag) {
            // Each matching id turns on one feature: 273 shows the add button, and 274, 277 and
            // 278 set the three adapter flags. Any other id is ignored.
            switch (menuPermissionsTime.getMenuPermissionId()) {
                case 273:
                    ivCustomerAdd.setVisibility(View.VISIBLE);
                    break;
                case 274:
                    this.showOrder = true;
                    break;
                case 277:
                    this.showCard = true;
                    break;
                case 278:
                    this.showConditioning = true;
                    break;

            }
        }
        customerManagementAdapter = new CustomerManagementAdapter(this, showOrder, showCard, showConditioning);
        rvCustomerManagement.setAdapter(customerManagementAdapter);
        // A row tap stores its index and starts the equipment check. The outcome is handled in
        // postShowCardPackSuccess.
        customerManagementAdapter.setAdapterViewCallback(position -> {
            getPresenter().getOwnsTheEquipment();
            CustomerManagementActivity.this.position = position;
        });

    }


    @Override
    protected CustomerManagementPresenter createPresenter() {
        return new CustomerManagementPresenter();
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_customer_management;
    }

    /**
     * Current page number, shared by the search, refresh and load-more handlers and by
     * conListSuccess.
     */
    private int pages;
    /**
     * Rows from every page loaded so far, in order. It is cleared only on search, on refresh, or
     * when a first page comes back without data.
     */
    private List<UserMemberResponse.DataBean.ListBean> arr = new ArrayList<>();

    /**
     * Handles a list reply. New rows are appended to arr and the whole list is handed to the
     * adapter again. Only a first page (pages == 1) switches between the list and the empty
     * notice. An empty later page leaves the shown rows as they are.
     */
    @Override
    public void conListSuccess(UserMemberResponse request) {

        if (request.isSuccess()) {
            if (request.getData() != null) {
                List<UserMemberResponse.DataBean.ListBean> list = request.getData().getList();
                if (list.size() > 0) {
                    if (pages == 1) {
                        rvCustomerManagement.setVisibility(View.VISIBLE);
                        tv_none.setVisibility(View.GONE);
                    }
                    arr.addAll(list);
                    customerManagementAdapter.setData(arr);
                } else {
                    if (pages == 1) {
                        rvCustomerManagement.setVisibility(View.GONE);
                        tv_none.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (pages == 1) {
                    // A first page with no data object clears any earlier rows from the adapter as
                    // well as hiding the list.
                    arr.clear();
                    customerManagementAdapter.setData(arr);
                    rvCustomerManagement.setVisibility(View.GONE);
                    tv_none.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // A failed first page hides the list. A failed later page keeps the rows and steps the
            // page number back.
            if (pages == 1) {
                rvCustomerManagement.setVisibility(View.GONE);
                tv_none.setVisibility(View.VISIBLE);
            } else {
                pages--;
            }
            XToastUtils.info("查询客户信息列表（Customer）失败：" + request.getMsg());
        }
    }

    @Override
    public void postShowCardPackSuccess(QueryResponse request) {
        // The dialog appears only when data is explicitly false. A null or true value falls
        // through to the adjust screen.
        if (request.getData() != null && !request.getData()) {
            // The builder is created on first use and reused for later dialogs.
            if (builder == null) {
                builder = new MaterialDialog.Builder(CustomerManagementActivity.this);
            }
            builder
                    .title("提示")
                    .content("请添加并绑定设备后,使用此功能!")
                    .positiveText("确定")
                    .show();
        } else {
            // The customer's id and name come from the row saved in position.
            AdjustSettingActivity.jump(this, arr.get(position).getUserId(), arr.get(position).getUserName());

        }
    }

    /**
     * Passes the user id straight to the presenter, which reports the outcome by toast.
     */
    public void postGiveCard(long userId) {
        getPresenter().postGiveCard(userId);
    }

    MaterialDialog.Builder builder;

    /**
     * Shows the card pack fragment for one member in fl_container, passing the user id under
     * BUNDLE_MEMBER_USER_ID. Because it goes on the back stack, Back removes it again.
     * commitAllowingStateLoss lets the commit go ahead even after the activity state has been
     * saved.
     */
    public void postShowCardPack(long userId) {
        CardPackFragment someFragment = new CardPackFragment(); // 实例化目标Fragment
        Bundle args = new Bundle(); // 创建一个Bundle对象
        args.putLong("BUNDLE_MEMBER_USER_ID", userId); // 添加数据
        someFragment.setArguments(args); // 将Bundle设置到Fragment中
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom); // 设置动画效果，可选
        transaction.replace(R.id.fl_container, someFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }
}
