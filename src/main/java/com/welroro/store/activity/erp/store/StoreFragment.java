/*
 * Shows one type of store goods in a two-column grid: package items for type 1 or single items for
 * type 0, as set in the ARG_TYPE argument by newInstance. onInitView reads the type and sets
 * showGive from the global permission data. It then builds the matching adapter and the refresh
 * listeners, and asks StoreGoodsPresenter for page 1. Pull-to-refresh resets pageNum to 1 and
 * load-more increments it before each request. The success callbacks replace or append rows, while
 * empty later pages and failures step pageNum back so the next load-more asks for the same page
 * again.
 */
package com.welroro.store.activity.erp.store;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.bean.PackageItem;
import com.welroro.store.bean.SingleItem;
import com.welroro.store.bean.StoreInfoPagePackageResponse;
import com.welroro.store.bean.StoreInfoPageSingleResponse;
import com.welroro.store.config.GlobalData;
import com.welroro.store.fragment.home.bean.HomeBaseBean.HomeBaseBean;
import com.obdator.lib.mvp.fragment.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A fragment representing a list of Items.
 */
public class StoreFragment extends BaseMvpFragment<StoreGoodsPresenter> implements StoreGoodsView {

    private static final String ARG_TYPE = "ARG_TYPE";
    /**
     * pageType 1 selects packages and 0 selects single items; any other value leaves both adapters
     * null, and getPageInfo sends nothing.
     */
    private int pageType;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView recycleView;
    private StoreSingleAdapter storeSingleAdapter;
    private StorePackageAdapter storePackageAdapter;
    /**
     * pageNum is the page last requested; every request reads it, and the callbacks decrement it
     * to undo an increment that brought no rows.
     */
    private int pageNum = 1;
    private int pageSize = 15;
    private View rlEmpty;
    /**
     * Passed to the adapter to gate each row's gift button; it becomes true only when menu 426
     * lists menu permission 292.
     */
    private boolean showGive = false;

    public static StoreFragment newInstance(int type) {
        StoreFragment fragment = new StoreFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected void onInitView(View view, Bundle savedInstanceState) {
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        recycleView = view.findViewById(R.id.rv_goods_list);
        rlEmpty = view.findViewById(R.id.rl_empty);
        // Reset here so a recreated view starts again from page 1.
        pageNum = 1;
        Bundle arguments = getArguments();
        if (arguments != null) {
            pageType = arguments.getInt(ARG_TYPE, 0);
        }
        //设置布局为 2列
        recycleView.setLayoutManager(new GridLayoutManager(getContext(),2));
        List<HomeBaseBean.DataDTO> permissionData = GlobalData.getInstance().getPermissionData();
        // With no permission data, setup ends here: no adapter is attached, no refresh listeners
        // are set and no page is requested.
        if (permissionData.isEmpty()){
            return;
        }
        for (HomeBaseBean.DataDTO permissionDatum : permissionData) {
            if(permissionDatum.getMenuId() == 426){
                for (HomeBaseBean.DataDTO.MenuPermissionsDTO menuPermission : permissionDatum.getMenuPermissions()) {
                    if(menuPermission.getMenuPermissionId() == 292){
                        showGive = true;
                    }
                }
            }
        }
        if(pageType == 1){
            storePackageAdapter = new StorePackageAdapter(getActivity(), new ArrayList<>(), showGive);
            recycleView.setAdapter(storePackageAdapter);
        }else if(pageType == 0){
            storeSingleAdapter = new StoreSingleAdapter(getActivity(), new ArrayList<>(), showGive);
            recycleView.setAdapter(storeSingleAdapter);
        }

        // finishRefresh(1000) ends the refresh animation after a fixed delay, not when the
        // response arrives.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum=1;
            getPageInfo();
            refreshLayout.finishRefresh(1000);

        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // For example, after pages 1 and 2 have loaded, pageNum becomes 3 and page 3 is
            // requested; if that fails, the failed callback brings pageNum back to 2.
            pageNum++;
            getPageInfo();
            refreshLayout.finishLoadMore(500);

        });
        getPageInfo();
    }

    /**
     * Sends pageNum and pageSize to the presenter method that matches pageType; the result comes
     * back later through one of the StoreGoodsView callbacks below.
     */
    public void getPageInfo(){
        if(pageType == 1) {
            getPresenter().getPackageStoreInfoPage(pageNum,pageSize);
        }else if (pageType == 0){
            getPresenter().getSingleStoreInfoPage(pageNum,pageSize);
        }
    }


    @Override
    protected int onInitBindLayoutId() {
        return R.layout.fragment_goods_list;
    }

    @Override
    protected StoreGoodsPresenter createPresenter() {
        return new StoreGoodsPresenter();
    }

    /**
     * A null response or an empty later page rolls pageNum back. For example, if page 3 comes back
     * empty, pageNum returns to 2 and the next load-more asks for page 3 again.
     */
    @Override
    public void singleStoreInfoPageSuccess(StoreInfoPageSingleResponse response) {
        // 校验响应体是否存在
        if (response == null) {
            pageNum -- ;
        }else {
            if(response.getData() == null || response.getData().getList() == null || response.getData().getList().isEmpty()){
                // An empty first page clears the old rows with clearData(null), which also
                // notifies the adapter.
                if(pageNum == 1){
                    storeSingleAdapter.clearData(null);
                }else {
                    pageNum -- ;
                }
            }else {
                // setDataList appends, so page 1 must clear first. An empty page 1 also clears,
                // so a refresh that returns nothing drops the old rows.
                if(pageNum == 1){
                    // The no-argument clear does not notify; setDataList below notifies once for
                    // both changes.
                    storeSingleAdapter.clearData();
                }
                List<SingleItem> list = response.getData().getList();
                storeSingleAdapter.setDataList(list);
            }
        }
        // The empty view follows the adapter's row count after every response, null ones included.
        rlEmpty.setVisibility(storeSingleAdapter.getDataList().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void singleStoreInfoPageFailed() {
        // Reached for network errors and for replies the server marks as failed; it undoes the
        // pageNum step so the same page is requested next time.
        pageNum -- ;
    }

    @Override
    public void packageStoreInfoPageSuccess(StoreInfoPagePackageResponse response) {
        // 校验响应体是否存在
        if (response == null) {
            // 响应体为空，页码回退
            pageNum -- ;
        }else {
            // Same rules as the single-item path: null or empty data clears the rows on page 1 and
            // rolls pageNum back on later pages.
            if(response.getData() == null || response.getData().getList() == null || response.getData().getList().isEmpty()){
                if(pageNum == 1){
                    storePackageAdapter.clearData(null);
                }else {
                    pageNum -- ;
                }
            }else {
                if(pageNum == 1){
                    // Clears without notifying; setDataList below appends the new page and
                    // notifies once.
                    storePackageAdapter.clearData();
                }
                List<PackageItem> list = response.getData().getList();
                storePackageAdapter.setDataList(list);
            }
        }
        rlEmpty.setVisibility(storePackageAdapter.getDataList().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void packageStoreInfoPageFailed() {
        pageNum -- ;
    }
}
