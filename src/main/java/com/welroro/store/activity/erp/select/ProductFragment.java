/*
 * Shows one tab of the product picker as a two-column grid of either packages (pageType 1) or
 * single products (pageType 0), paged through pull-to-refresh and load-more. The refresh layout's
 * listeners set pageNum and call ProductPresenter. The presenter's callbacks replace or append
 * adapter data and toggle the empty view, and a failed page steps pageNum back. Tapping an item's
 * cart action asks the presenter for its detail. A successful detail replaces the activity's
 * fl_container with a ShoppingCarFragment on the back stack.
 */
package com.welroro.store.activity.erp.select;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.activity.erp.car.ShoppingCarFragment;
import com.welroro.store.activity.erp.select.adapter.ProductPackageAdapterKt;
import com.welroro.store.activity.erp.select.adapter.ProductSingleAdapterKt;
import com.welroro.store.bean.PackageItem;
import com.welroro.store.bean.ProductInfoPagePackageResponse;
import com.welroro.store.bean.ProductInfoPageSingleResponse;
import com.welroro.store.bean.SingleItem;
import com.obdator.lib.mvp.fragment.BaseMvpFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public class ProductFragment extends BaseMvpFragment<ProductPresenter> implements ProductView, ProductSingleAdapterKt.OnSingleCarListener, ProductPackageAdapterKt.OnPackageCarListener {
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView recycleView;
    private View rlEmpty;
    /**
     * Holds the page to request. Page 1 replaces the adapter data, and higher pages are appended
     * to it.
     */
    private int pageNum = 1;
    private int pageSize = 15;
    /**
     * 0 means single products and 1 means packages. Only that type's adapter is created and only
     * that type's page request is sent, so each success callback finds the adapter it uses.
     */
    private int pageType;

    private ProductPackageAdapterKt productPackageAdapter;
    private ProductSingleAdapterKt productAdapter;



    private static final String ARG_TYPE = "ARG_TYPE";

    /**
     * The type travels in the arguments Bundle, so it survives when the system re-creates the
     * fragment, which a constructor argument would not.
     */
    public static ProductFragment newInstance(int pageType) {

        ProductFragment fragment = new ProductFragment();
        Bundle args = new Bundle();

        args.putInt(ARG_TYPE, pageType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.fragment_goods_list;
    }


    @Override
    protected void onInitView(@Nullable View view, @Nullable Bundle bundle) {
        mRefreshLayout = view.findViewById(R.id.refreshLayout);
        recycleView = view.findViewById(R.id.rv_goods_list);
        rlEmpty = view.findViewById(R.id.rl_empty);
        pageNum = 1;
        Bundle arguments = getArguments();
        if (arguments != null) {
            // If there are no arguments, pageType keeps its default of 0, the single-product list.
            pageType = arguments.getInt(ARG_TYPE, 0);
        }
        recycleView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        if (pageType  == 1) {
            productPackageAdapter = new ProductPackageAdapterKt();
            productPackageAdapter.setOnPackageCarListener(this);
            recycleView.setAdapter(productPackageAdapter);
        } else if (pageType  == 0) {
            productAdapter = new ProductSingleAdapterKt();
            productAdapter.setOnSingleCarListener(this);
            recycleView.setAdapter(productAdapter);
        }

        // A refresh restarts at page 1. The spinner closes after a fixed delay, not when the
        // response arrives.
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            pageNum = 1;
            getPageInfo();
            refreshLayout.finishRefresh(1000);
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {

            // Load-more advances the page before requesting, and a failure steps it back. For
            // example, if page 3 fails, pageNum returns to 2 and the next load-more asks for 3
            // again.
            pageNum += 1;
            getPageInfo();
            refreshLayout.finishLoadMore(500);
        });
        // autoRefresh runs the refresh listener above, which loads the first page.
        mRefreshLayout.autoRefresh();
    }

    private void getPageInfo() {
        if (pageType  == 1) {
            getPresenter().getPackageProductInfoPage(pageNum, pageSize);
        } else if (pageType  == 0) {
            getPresenter().getSingleProductInfoPage(pageNum, pageSize);
        }
    }

    @Override
    protected ProductPresenter createPresenter() {
        return new ProductPresenter();
    }

    @Override
    public void singleProductInfoPageSuccess(ProductInfoPageSingleResponse response) {
        if (response != null && response.getData() != null && response.getData().getList() != null) {
            List<SingleItem> dataList = response.getData().getList();
            // pageNum still holds the page just requested, so page 1 replaces the list and later
            // pages append to it.
            if (pageNum == 1) {
                productAdapter.setList(dataList);
            } else {
                productAdapter.addData(dataList);
            }
        } else {
            // A response without a list resets paging, so the next load-more requests page 2.
            pageNum = 1;
        }
        // The empty view follows the adapter's whole data set, not this page alone, so an empty
        // later page leaves earlier items showing.
        rlEmpty.setVisibility(productAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);

    }

    @Override
    public void singleProductInfoPageFailed() {
        // Undoes the increment made before the request. If page 1 itself fails, pageNum becomes 0;
        // the next load-more then requests page 1 and, because pageNum is 1 again, replaces the
        // list.
        pageNum -= 1;
    }

    @Override
    public void packageProductInfoPageSuccess(ProductInfoPagePackageResponse response) {
        if (response != null && response.getData() != null && response.getData().getList() != null) {
            List<PackageItem> dataList = response.getData().getList();
            if (pageNum == 1) {
                productPackageAdapter.setList(dataList);
            } else {
                productPackageAdapter.addData(dataList);
            }
        } else {
            pageNum = 1;
        }
        rlEmpty.setVisibility(productPackageAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void packageProductInfoPageFailed() {
        pageNum -= 1;
    }

    @Override
    public void singleDetailGoodsSuccess(SingleItem entity) {
        ShoppingCarFragment carFragment = new ShoppingCarFragment(ShoppingCarFragment.SHOPPING_CAR_TYPE_GOODS_SINGLE_LIST, entity.getProductSkuVOS());
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_bottom,
                R.anim.slide_out_bottom);
        transaction.replace(R.id.fl_container, carFragment);
        transaction.addToBackStack("fragment");
        // The detail arrives asynchronously, possibly after the activity has saved its state.
        // commitAllowingStateLoss commits anyway instead of throwing, and addToBackStack lets Back
        // close the cart.
        transaction.commitAllowingStateLoss();
    }

    /**
     * The presenter has already hidden loading and shown a toast before calling this.
     */
    @Override
    public void singleDetailGoodsFailed() {

    }

    @Override
    public void packageDetailGoodsSuccess(PackageItem entity) {
        // Unlike the single case, the whole package is handed to the cart instead of a SKU list.
        ShoppingCarFragment carFragment = new ShoppingCarFragment(ShoppingCarFragment.SHOPPING_CAR_TYPE_GOODS_PACKAGE_LIST, entity);
        FragmentManager fragmentManager = requireActivity().getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_bottom,
                R.anim.slide_out_bottom);
        transaction.replace(R.id.fl_container, carFragment);
        transaction.addToBackStack("fragment");
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void packageDetailGoodsFailed() {

    }

    @Override
    public void onSingleCar(SingleItem entity) {
        getPresenter().getGoodsSingleDetail(entity.getId());
    }


    @Override
    public void onPackageCar(PackageItem entity) {
        getPresenter().getGoodsPackageDetail(entity.getId());
    }
}
