/*
 * Shows one tab of the product picker as a paged two-column grid, either packages (type 1) or
 * single products (type 0), chosen by the argument passed to newInstance. Pull-to-refresh and
 * load-more both set pageNum and call getPageInfo, which asks ProxyProductPresenter for that page.
 * The presenter answers through the success and failed callbacks, which append rows to the adapter
 * or roll the page number back. A package cart tap opens the cart sheet at once, while a
 * single-product tap first fetches its SKU list and opens the sheet from singleSkuGoodsSuccess.
 * Only the adapter for this page's type is created, so each type's callbacks rely on that one
 * adapter.
 */
package com.welroro.store.activity.erp2.select;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.activity.erp2.car.ProxyShoppingCarNewFragment;
import com.welroro.store.bean.PackageItem;
import com.welroro.store.bean.ShopCarBean;
import com.welroro.store.bean.SingleItem;
import com.welroro.store.bean.SingleItemSku;
import com.welroro.store.bean.SingleItemSkuWrapper;
import com.welroro.store.bean.StoreInfoPagePackageResponse;
import com.welroro.store.bean.StoreInfoPageSingleResponse;
import com.obdator.lib.mvp.fragment.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表
 */

public class ProxyProductFragment extends BaseMvpFragment<ProxyProductPresenter> implements ProxyProductView, ProxyProductSingleAdapter.OnSingleCarListener, ProxyProductPackageAdapter.OnPackageCarListener {

    /**
     * 参数：页面类型
     */
    private static final String ARG_TYPE = "ARG_TYPE";

    /**
     * 刷新布局
     */
    private SmartRefreshLayout mRefreshLayout;
    /**
     * recycle view
     */
    private RecyclerView recycleView;
    // 列表适配器 - 单品
    private ProxyProductSingleAdapter productAdapter;
    // 列表适配器 - 套餐
    private ProxyProductPackageAdapter productPackageAdapter;
    /**
     * 空页面
     */
    private View rlEmpty;
    /**
     * 页码，从1开始
     */
    private int pageNum = 1;
    /**
     * 页大小
     */
    private int pageSize = 15;
    /**
     * 页面类型：1-套餐，0-单品
     */
    private int pageType;

    /**
     * @param type 页面类型：1-套餐，0-单品
     * @return A new instance of fragment ProxyProductFragment.
     */
    public static ProxyProductFragment newInstance(int type) {
        ProxyProductFragment fragment = new ProxyProductFragment();
        Bundle args = new Bundle();
        // The type travels in the arguments bundle so that onInitView can read it back. Arguments
        // are kept when the system recreates the fragment.
        args.putInt(ARG_TYPE, type);
        fragment.setArguments(args);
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
        // Resetting here makes the first request, fired by autoRefresh below, ask for page 1 even
        // if this instance had paged further before.
        pageNum = 1;

        if (getArguments() != null) {
            // A missing key yields 0 (single products). With no arguments at all, pageType keeps
            // its field default of 0 as well.
            pageType = getArguments().getInt(ARG_TYPE, 0);
        }

        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        recycleView.setLayoutManager(layoutManager);

        // A type other than 1 or 0 leaves both adapters null, and getPageInfo then sends no
        // request.
        if (pageType == 1) {

            productPackageAdapter = new ProxyProductPackageAdapter(getActivity(), new ArrayList<>());
            productPackageAdapter.setOnPackageCarListener(this);
            recycleView.setAdapter(productPackageAdapter);

        } else if (pageType == 0) {

            productAdapter = new ProxyProductSingleAdapter(getActivity(), new ArrayList<>());
            productAdapter.setOnSingleCarListener(this);
            recycleView.setAdapter(productAdapter);
        }

        // 下拉刷新监听
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // 刷新
                pageNum = 1;
                // Page 1 makes the success callback clear the old rows before appending the new
                // ones.
                getPageInfo();
                // The indicator closes after a fixed 1000 ms, regardless of when the response
                // arrives.
                refreshLayout.finishRefresh(1000);
            }
        });
        // 加载更多监听
        mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // 加载下一页
                pageNum = pageNum + 1;
                // The page is advanced before the request. The failure and no-data callbacks
                // subtract one, so a failed load-more retries the same page: for example 3 becomes
                // 4 and falls back to 3.
                getPageInfo();
                // Like refresh, the footer closes after a fixed 500 ms rather than on the
                // response.
                refreshLayout.finishLoadMore(500);
            }
        });
        // Triggers the refresh listener above, which is the only place the first page gets loaded.
        mRefreshLayout.autoRefresh();
    }

    /**
     * Routes the current pageNum and pageSize to the presenter call for this page's type. Results
     * come back asynchronously through the ProxyProductView callbacks.
     */
    private void getPageInfo() {
        if (pageType == 1) {
            getPresenter().getPackageProductInfoPage(pageNum, pageSize);
        } else if (pageType == 0) {
            getPresenter().getSingleProductInfoPage(pageNum, pageSize);
        }
    }

    @Override
    protected ProxyProductPresenter createPresenter() {
        return new ProxyProductPresenter();
    }

    /**
     * 返回 - 单品
     */
    @Override
    public void singleStoreInfoPageSuccess(StoreInfoPageSingleResponse response) {
        // A null response, data or list counts as no more data: the page is rolled back and the
        // rows are left as they are. An empty but non-null list goes to the else branch. If this
        // happens on a refresh, pageNum drops from 1 to 0, so the next load-more asks for page 1.
        if (response == null || response.getData() == null || response.getData().getList() == null) {
            // 无数据，回退页码
            pageNum = pageNum - 1;
        } else {
            // 获取数据
            if (pageNum == 1) {
                // clearData does not notify the grid; the setDataList call just below does, so
                // both must run together.
                productAdapter.clearData();
            }
            List<SingleItem> list = response.getData().getList();
            // setDataList appends, so each later page accumulates below the earlier ones.
            productAdapter.setDataList(list);
        }

        // 空页面展示
        rlEmpty.setVisibility(productAdapter.getDataList().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void singleStoreInfoPageFailed() {
        // Undoes the increment made before the request. After a failed refresh pageNum is 0, and
        // the next load-more requests page 1.
        pageNum = pageNum - 1;
    }

    /**
     * 返回 - 套餐
     */
    @Override
    public void packageStoreInfoPageSuccess(StoreInfoPagePackageResponse response) {
        // Same rules as the single-product callback, applied to the package adapter.
        if (response == null || response.getData() == null || response.getData().getList() == null) {
            // 无数据，回退页码
            pageNum = pageNum - 1;
        } else {
            // 获取数据
            if (pageNum == 1) {
                productPackageAdapter.clearData();
            }
            List<PackageItem> list = response.getData().getList();
            productPackageAdapter.setDataList(list);
        }

        // 空页面展示
        rlEmpty.setVisibility(productPackageAdapter.getDataList().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void packageStoreInfoPageFailed() {
        // Rolls back the page increment for the package list, as in singleStoreInfoPageFailed.
        pageNum = pageNum - 1;
    }

    @Override
    public void setCarOrder(ShopCarBean.DataDTO objectResponse) {

    }

    /**
     * 获取sku信息
     */
    @Override
    public void singleSkuGoodsSuccess(List<SingleItemSkuWrapper> wrapperList) {
        // 构建SKU列表
        ArrayList<SingleItemSku> skuList = new ArrayList<>();
        // A null list still opens the cart sheet, with an empty SKU list.
        if (wrapperList != null) {
            for (SingleItemSkuWrapper singleItemSku : wrapperList) {
                // Each wrapper must carry a SKU object. Its stock count is copied onto that object
                // as inventory before the list is handed to the sheet.
                SingleItemSku productSkuOrderVO = singleItemSku.getProductSkuOrderVO();
                productSkuOrderVO.setInventory(singleItemSku.getProductSkuNumber());
                skuList.add(productSkuOrderVO);
            }
        }

        // 跳转弹窗
        ProxyShoppingCarNewFragment shopCar = new ProxyShoppingCarNewFragment(ProxyShoppingCarNewFragment.SHOPPING_CAR_TYPE_GOODS_SINGLE_LIST, skuList);
        // Uses the activity's fragment manager, so the sheet replaces whatever fills fl_container
        // in the activity, not a view inside this fragment.
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
        fragmentTransaction.replace(R.id.fl_container, shopCar); // R.id.fl_container是放置Fragment的容器的资源ID
        fragmentTransaction.addToBackStack(null); // 如果需要切换回上一个 Fragment，可以添加回退栈
        // This runs from a network callback, so commitAllowingStateLoss lets the transaction go
        // through even after the activity has saved its state. The transaction is then not kept if
        // that state is restored.
        fragmentTransaction.commitAllowingStateLoss();
    }

    @Override
    public void singleSkuGoodsFailed() {

    }

    /**
     * A single product needs its SKU list first, so this only starts the request; the sheet opens
     * later in singleSkuGoodsSuccess.
     */
    @Override
    public void onSingleCar(SingleItem item) {
        // 查询sku信息，弹出确认窗口
        getPresenter().getGoodsSingleDetailSpec(item.getId());
    }

    /**
     * A package opens the cart sheet straight away with the tapped item itself; no extra request
     * is sent.
     */
    @Override
    public void onPackageCar(PackageItem item) {
        // 弹出套餐确认窗口
        ProxyShoppingCarNewFragment shopCar = new ProxyShoppingCarNewFragment(ProxyShoppingCarNewFragment.SHOPPING_CAR_TYPE_GOODS_PACKAGE_LIST, item);
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
        fragmentTransaction.replace(R.id.fl_container, shopCar); // R.id.fl_container是放置Fragment的容器的资源ID
        fragmentTransaction.addToBackStack(null); // 如果需要切换回上一个 Fragment，可以添加回退栈
        fragmentTransaction.commitAllowingStateLoss();
    }
}
