/*
 * Lists devices page by page with pull-to-refresh and load-more, and lets the user open the
 * setting screen for a device. Pages are fetched through the presenter, and each reply is appended
 * to arr, which is handed in full to the adapter; page tracks the last page requested. Choosing a
 * device in the adapter stores its id and runs the server check, and only btnStatusSuccess then
 * opens the setting screen with that stored id. The add button shows only when the launching
 * Intent carries "flag" set to true.
 */
package com.welroro.store.activity.machine.management.management;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.activity.adjust.AdjustSettingStoreActivity;
import com.welroro.store.activity.machine.add.MachineAddScanActivity;
import com.welroro.store.adapter.machine.MachineManagementAdapter;
import com.welroro.store.bean.ConDeviceListRequest;
import com.welroro.store.bean.ConDeviceListResponse;
import com.welroro.store.config.GlobalData;
import com.welroro.store.fragment.home.bean.HomeBaseBean.HomeBaseBean;
import com.obdator.lib.mvp.activity.BaseMvpActivity;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.ArrayList;
import java.util.List;

public class MachineManagementActivity extends BaseMvpActivity<MachineManageFPresenter> implements MachineManageView {

    private MachineManagementAdapter machineManagementAdapter;
    private String id;
    /**
     * This is the last page number requested: refresh resets it to 1, load-more increments it, and
     * a failed reply steps it back.
     */
    private int page;
    /**
     * Accumulates every page received since the last refresh, and the adapter is always given this
     * whole list.
     */
    private List<ConDeviceListResponse.DataBean.ListBean> arr = new ArrayList<>();

    @Override
    protected void onInitView() {

        findViewById(R.id.iv_back).setOnClickListener(view -> finish());

        ImageView imageView = findViewById(R.id.iv_machine_add);
        SmartRefreshLayout refreshLayout = findViewById(R.id.refreshLayout);

        RecyclerView recyclerView = findViewById(R.id.rv_machine_management);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // The adapter receives the permission result computed from the global permission data at
        // this moment.
        machineManagementAdapter = new MachineManagementAdapter(this, isFlag());
        recyclerView.setAdapter(machineManagementAdapter);

        imageView.setOnClickListener(view -> MachineAddScanActivity.jump(MachineManagementActivity.this));

        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));

        refreshLayout.setOnRefreshListener(refreshLayout1 -> {
            //刷新时的接口调用
            page = 1;
            // The list is cleared before the first page is requested again, so the reply replaces
            // the list rather than extending it.
            arr.clear();
            getPresenter().getConDeviceList(new ConDeviceListRequest("" + page, "10"));
            // The refresh indicator closes after a fixed delay rather than when the reply arrives,
            // and load-more below does the same.
            refreshLayout1.finishRefresh(1000);
        });
        refreshLayout.setOnLoadMoreListener(refreshLayout12 -> {
            //加载更多时的接口调用
            page++;
            getPresenter().getConDeviceList(new ConDeviceListRequest("" + page, "10"));
            refreshLayout12.finishLoadMore(500);
        });

        page = 1;
        getPresenter().getConDeviceList(new ConDeviceListRequest("" + page, "10"));

        //判断是否有添加权限
        Boolean flag = getIntent().getBooleanExtra("flag", false);
        if (flag) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }

        // The chosen id is stored for btnStatusSuccess, because the check request itself carries
        // no device id.
        machineManagementAdapter.setListener(id -> {
            this.id = id;
            getPresenter().getBtnStatus();
        });
    }

    /**
     * 判断是否拥有菜单416下的权限297
     */
    private static boolean isFlag() {
        // Scans every permission entry and returns true once any entry with menu id 416 lists
        // permission id 297; it returns false otherwise, including when the list is empty.
        boolean flag = false;
        for (HomeBaseBean.DataDTO data : GlobalData.getInstance().getPermissionData()) {
            if (data.getMenuId() == 416) {
                for (HomeBaseBean.DataDTO.MenuPermissionsDTO menuPermission : data.getMenuPermissions()) {
                    if (menuPermission.getMenuPermissionId() == 297) {
                        flag = true;
                        break;
                    }
                }
            }
        }
        return flag;
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_machine_management;
    }

    @Override
    protected MachineManageFPresenter createPresenter() {
        return new MachineManageFPresenter();
    }

    @Override
    public void conDeviceListSuccess(ConDeviceListResponse response) {
        if (response.isSuccess()){
            if (response.getData() != null) {
                List<ConDeviceListResponse.DataBean.ListBean> list = response.getData().getList();
                // For example, after pages 1 and 2 of ten items each, arr holds twenty items and
                // the adapter shows all of them.
                arr.addAll(list);
                machineManagementAdapter.setData(arr);
            }
        }else {
            // Stepping page back means the next load-more asks for the same page again.
            page--;
            XToastUtils.info("获取设备列表失败：" + response.getMsg());
        }
    }

    @Override
    public void btnStatusSuccess() {
        AdjustSettingStoreActivity.jump(MachineManagementActivity.this, id);
    }

}
