/*
 * Screen that searches single (non-package) goods by name in pages of 15 and opens a cart sheet
 * for a chosen product. The search button, pull-to-refresh and load-more all lead to getPageInfo,
 * which asks the presenter for page pageNum with the trimmed search text. The presenter answers
 * through the ProxyGoodsSearchView callbacks implemented here. pageNum is the shared paging state:
 * user actions change it before each request, and failure callbacks step it back. Tapping a
 * product's cart action fetches its SKU list, which then opens ProxyShoppingCarNewFragment over
 * the results.
 */
package com.welroro.store.activity.sale.non_customer_sale;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.activity.erp2.car.ProxyShoppingCarNewFragment;
import com.welroro.store.activity.erp2.search.ProxyGoodsSearchView;
import com.welroro.store.adapter.sale.NonCustomerProductSingleAdapter;
import com.welroro.store.bean.SingleItem;
import com.welroro.store.bean.SingleItemSku;
import com.welroro.store.bean.SingleItemSkuWrapper;
import com.welroro.store.bean.StoreInfoPagePackageResponse;
import com.welroro.store.bean.StoreInfoPageSingleResponse;
import com.obdator.lib.mvp.activity.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 无会员销售下的商品搜索界面
 */

public class NonCustomerGoodsSearchActivity extends BaseMvpActivity<NonCustomerGoodsSearchPresenter>
        implements ProxyGoodsSearchView, View.OnClickListener, NonCustomerProductSingleAdapter.OnSingleCarListener {
    /**
     * Extra key for the int page type passed by jump; onInitView reads it with a default of 0.
     */
    public static final String INTENT_ARG_TYPE = "INTENT_ARG_TYPE";

    private EditText etSearch;

    /**
     * Empty-state view, shown whenever the adapter holds no rows after a single-goods page
     * response.
     */
    private View rlEmpty;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView recycleView;

    // 当前页码，从1开始
    private int pageNum = 1;
    // 当前每页条数
    private int pageSize = 15;

    private NonCustomerProductSingleAdapter productAdapter;

    private int pageType;

    /**
     * Starts this screen from the given activity, storing pageType under INTENT_ARG_TYPE.
     */
    public static void jump(Activity activity, int pageType) {
        Intent intent = new Intent(activity, NonCustomerGoodsSearchActivity.class);
        intent.putExtra(INTENT_ARG_TYPE, pageType);
        activity.startActivity(intent);
    }

    @Override
    protected NonCustomerGoodsSearchPresenter createPresenter() {
        return new NonCustomerGoodsSearchPresenter();
    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_goods_search;
    }

    @Override
    protected void onInitView() {
        findViewById(R.id.iv_back).setOnClickListener(this);
        findViewById(R.id.btn_search).setOnClickListener(this);
        findViewById(R.id.iv_editor_clear).setOnClickListener(this);

        etSearch = findViewById(R.id.et_search);
        rlEmpty = findViewById(R.id.rl_empty);
        mRefreshLayout = findViewById(R.id.refreshLayout);
        recycleView = findViewById(R.id.rv_search);

        // Paging starts from the first page, but no request is made here, so the list stays empty
        // until a search, refresh or load-more runs.
        pageNum = 1;

        Intent mIntent = getIntent();
        // Without an intent the else branch closes the screen, and the adapter and refresh
        // listeners are never set up.
        if (mIntent != null) {
            pageType = mIntent.getIntExtra(INTENT_ARG_TYPE, 0);

            // Two-column grid; the adapter starts empty and reports cart taps back to onSingleCar.
            recycleView.setLayoutManager(new GridLayoutManager(this, 2));
            productAdapter = new NonCustomerProductSingleAdapter(NonCustomerGoodsSearchActivity.this, new ArrayList<>());
            productAdapter.setOnSingleCarListener(this);
            recycleView.setAdapter(productAdapter);

            mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    // Refresh restarts from page 1 so singleStoreInfoPageSuccess clears the old
                    // rows; the indicator closes after a fixed 1000 ms, not when the response
                    // arrives.
                    pageNum = 1;
                    getPageInfo();
                    refreshLayout.finishRefresh(1000);
                }
            });

            mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(RefreshLayout refreshLayout) {
                    // Moves to the next page before requesting it; if the request fails, the
                    // failure callback decrements it again, e.g. 2 -> 3 -> back to 2, so the next
                    // load-more asks for page 3 again.
                    pageNum++;
                    getPageInfo();
                    refreshLayout.finishLoadMore(500);
                }
            });
        } else {
            finish();
        }
    }


    private void getPageInfo() {
        // Reads the search box on every call, so load-more uses whatever text is typed now, not
        // the text of the last search.
        getPresenter().getSingleProductInfoPage(pageNum, pageSize, etSearch.getText().toString().trim());
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();

        } else if (id == R.id.btn_search) {
            // A new search resets to page 1 so its results replace the previous list.
            pageNum = 1;
            hideSoftKeyboard();
            getPageInfo();

        } else if (id == R.id.iv_editor_clear) {
            // Only empties the field; the list keeps its rows until the next request.
            etSearch.setText("");
        }
    }


    @Override
    public void singleStoreInfoPageSuccess(StoreInfoPageSingleResponse response) {
        // A response without data or list counts as a failure and rolls back the page number, as
        // singleStoreInfoPageFailed does.
        if (response != null && response.getData() != null && response.getData().getList() != null) {
            // Only page 1 calls clearData; for later pages the rows already shown are left in
            // place before setDataList receives the new list.
            if (pageNum == 1) {
                productAdapter.clearData();
            }
            List<SingleItem> singleItems = response.getData().getList();
            productAdapter.setDataList(singleItems);

        } else {
            pageNum--;
        }

        // Runs on both branches, so a failed first page over an empty adapter still shows the
        // empty view.
        rlEmpty.setVisibility(productAdapter.getDataList().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void singleStoreInfoPageFailed() {
        // Undoes the increment made before the request, so the same page is requested next time.
        pageNum--;
    }

    @Override
    public void packageStoreInfoPageSuccess(StoreInfoPagePackageResponse response) {

    }

    @Override
    public void packageStoreInfoPageFailed() {
        pageNum--;
    }


    @Override
    public void singleSkuGoodsSuccess(List<SingleItemSkuWrapper> data) {
        // Flattens the wrappers into SKUs, copying each wrapper's productSkuNumber into its SKU's
        // inventory; a null list gives an empty cart list and the cart still opens.
        ArrayList<SingleItemSku> skuList = new ArrayList<>();
        if (data != null) {
            for (SingleItemSkuWrapper skuWrapper : data) {
                SingleItemSku skuOrderVO = skuWrapper.getProductSkuOrderVO();
                skuOrderVO.setInventory(skuWrapper.getProductSkuNumber());
                skuList.add(skuOrderVO);
            }
        }

        // The cart opens in single-goods-list mode over these SKUs.
        ProxyShoppingCarNewFragment carFragment = new ProxyShoppingCarNewFragment(ProxyShoppingCarNewFragment.SHOPPING_CAR_TYPE_GOODS_SINGLE_LIST, skuList, 0);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
        transaction.replace(R.id.fl_container, carFragment);

        // The back stack entry lets the back key close the cart and return to the results.
        transaction.addToBackStack(null);
        // The response may arrive after the activity has saved its state; commitAllowingStateLoss
        // commits anyway instead of throwing, but the transaction is lost if that state is later
        // restored.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void singleSkuGoodsFailed() {

    }

    /**
     * 添加单品到购物车
     *
     * @param shopItem
     */
    @Override
    public void onSingleCar(SingleItem shopItem) {
        // Requests the product's SKU list by id; the cart opens only when singleSkuGoodsSuccess
        // receives it.
        getPresenter().getGoodsSingleDetailSpec(shopItem.getId());
    }


    /**
     * 隐藏键盘
     */
    private void hideSoftKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        // With no focused view there is no window token to hide the keyboard from, so nothing is
        // done.
        if (view != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
