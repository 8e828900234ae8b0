/*
 * Searches products by keyword and shows them in a two-column paged grid, as single items or
 * packages depending on the type passed to jump. A search click, pull-to-refresh or load-more sets
 * pageNum and calls getPageInfo, which asks GoodsSearchPresenter for that page with the trimmed
 * keyword. The success callbacks replace the list on page 1 and append on later pages. pageNum
 * steps back when a request fails or returns no data. Tapping an item's cart action fetches its
 * detail, and the detail callback slides a ShoppingCarFragment into the container on the back
 * stack.
 */
package com.welroro.store.activity.erp.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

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
import com.obdator.lib.mvp.activity.BaseMvpActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.List;

public class GoodsSearchActivity extends BaseMvpActivity<GoodsSearchPresenter> implements GoodsSearchView, View.OnClickListener, ProductPackageAdapterKt.OnPackageCarListener, ProductSingleAdapterKt.OnSingleCarListener {

    /**
     * Read with a default of 0, so a missing type opens the single-item search.
     */
    public static final String INTENT_ARG_TYPE = "INTENT_ARG_TYPE";

    /**
     * 入口
     *
     * @param activity             上下文
     * @param type                 0 单品，1 套餐
     */
    public static void jump(Activity activity, int type) {
        Intent intent = new Intent(activity, GoodsSearchActivity.class);
        intent.putExtra(INTENT_ARG_TYPE, type);
        activity.startActivity(intent);
    }

    private EditText etSearch;
    private View rlEmpty;
    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView recycleView;
    private ProductSingleAdapterKt productAdapter;  // 单品适配器
    private ProductPackageAdapterKt productPackageAdapter;  // 套餐适配器
    /**
     * 0 selects single items and 1 packages; any other value binds no adapter, and getPageInfo
     * then sends nothing.
     */
    private int pageType;
    /**
     * 1-based page last requested; the callbacks compare it with 1 to choose between replacing and
     * appending, so it must be set before getPageInfo runs.
     */
    private int pageNum = 1;
    private int pageSize = 15;

    @Override
    protected GoodsSearchPresenter createPresenter() {
        return new GoodsSearchPresenter();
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

        pageNum = 1;

        Intent intent = getIntent();
        if (intent != null) {
            pageType = intent.getIntExtra(INTENT_ARG_TYPE, 0);

            // Only the adapter matching pageType is created and given the cart-click listener.
            recycleView.setLayoutManager(new GridLayoutManager(this, 2));
            if (pageType == 1) {
                productPackageAdapter = new ProductPackageAdapterKt();
                productPackageAdapter.setOnPackageCarListener(this);
                recycleView.setAdapter(productPackageAdapter);
            } else if(pageType == 0){
                productAdapter = new ProductSingleAdapterKt();
                productAdapter.setOnSingleCarListener(this);
                recycleView.setAdapter(productAdapter);
            }

            // Refresh restarts at page 1 with the current keyword; the spinner closes after a
            // fixed 1000 ms, not when the response arrives.
            mRefreshLayout.setOnRefreshListener(refreshLayout -> {
                pageNum = 1;
                getPageInfo();
                refreshLayout.finishRefresh(1000);
            });
            // Load more advances the page before requesting it, and the callbacks roll it back on
            // an empty or failed reply.
            mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
                pageNum++;
                getPageInfo();
                refreshLayout.finishLoadMore(500);
            });
        } else {
            finish();
        }
    }

    /**
     * Reads the keyword fresh on each call, so paging after the text was edited uses the new text
     * with the old page number.
     */
    private void getPageInfo(){
        if (pageType == 1) {
            // 套餐
            getPresenter().getPackageProductInfoPage(pageNum, pageSize, etSearch.getText().toString().trim());
        } else if (pageType == 0){
            // 商品
            getPresenter().getSingleProductInfoPage(pageNum, pageSize, etSearch.getText().toString().trim());
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.btn_search) {
            // A new search starts again from page 1 and hides the keyboard before sending.
            pageNum = 1;
            hideSoftKeyboard();
            getPageInfo();
        } else if (id == R.id.iv_editor_clear) {
            // Only empties the field; the shown results stay until the next search.
            etSearch.setText("");
        }
    }

    @Override
    public void singleProductInfoPageSuccess(ProductInfoPageSingleResponse response) {
        // Counts as data only when the response, its data and its list are all non-null; an empty
        // list still replaces the items on page 1.
        if (response != null && response.getData() != null && response.getData().getList() != null) {
            List<SingleItem> list = response.getData().getList();
            // Example: the first search returns 15 items, so page 1 replaces the list; load more
            // then sets pageNum to 2 and appends that page's items.
            if (pageNum == 1) {
                if (list.isEmpty()) {
                    XToastUtils.success("\u672a\u641c\u7d22\u5230\u6307\u5b9a\u5185\u5bb9\uff01");
                }
                productAdapter.setList(list);
            } else {
                productAdapter.addData(list);
            }
        } else {
            if (pageNum == 1) {
                XToastUtils.success("\u672a\u641c\u7d22\u5230\u6307\u5b9a\u5185\u5bb9\uff01");
            }
            // After an empty reply the index steps back one page, so the next load more asks for
            // the same page again.
            pageNum = Math.max(1, pageNum - 1);
        }

        // Follows the adapter's whole contents, not just this page, so an empty later page keeps
        // the earlier results visible.
        rlEmpty.setVisibility(productAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void singleProductInfoPageFailed() {
        // Undoes the load-more increment so that page is asked for again next time.
        pageNum--;
    }

    @Override
    public void packageProductInfoPageSuccess(ProductInfoPagePackageResponse response) {
        // Same replace-on-page-1, append-otherwise logic as the single-item callback, applied to
        // the package adapter.
        if (response != null && response.getData() != null && response.getData().getList() != null) {
            List<PackageItem> list = response.getData().getList();
            if (pageNum == 1) {
                if (list.isEmpty()) {
                    XToastUtils.success("\u672a\u641c\u7d22\u5230\u6307\u5b9a\u5185\u5bb9\uff01");
                }
                productPackageAdapter.setList(list);
            } else {
                productPackageAdapter.addData(list);
            }
        } else {
            if (pageNum == 1) {
                XToastUtils.success("\u672a\u641c\u7d22\u5230\u6307\u5b9a\u5185\u5bb9\uff01");
            }
            // Example: pageNum 3 with no data returns to 2, while page 1 stays at 1.
            pageNum = Math.max(1, pageNum - 1);
        }

        rlEmpty.setVisibility(productPackageAdapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void packageProductInfoPageFailed() {
        pageNum--;
    }

    /**
     * Opens a cart panel for the fetched item's SKU list; because of replace plus addToBackStack,
     * Back removes the panel before it leaves the screen.
     */
    @Override
    public void singleDetailGoodsSuccess(SingleItem item) {
        // 添加至购物车
        ShoppingCarFragment shoppingCarFragment = new ShoppingCarFragment(ShoppingCarFragment.SHOPPING_CAR_TYPE_GOODS_SINGLE_LIST,
                item.getProductSkuVOS());
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
        transaction.replace(R.id.fl_container, shoppingCarFragment);
        transaction.addToBackStack(null);
        // Lets the panel open even if the response arrives after the activity's state was saved,
        // but that transaction can then be lost on restore.
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void singleDetailGoodsFailed() {

    }

    /**
     * Same panel as for single items, but it is given the whole package item.
     */
    @Override
    public void packageDetailGoodsSuccess(PackageItem item) {
        // 添加至购物车
        ShoppingCarFragment shoppingCarFragment = new ShoppingCarFragment(ShoppingCarFragment.SHOPPING_CAR_TYPE_GOODS_PACKAGE_LIST,
                item);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
        transaction.replace(R.id.fl_container, shoppingCarFragment);
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    @Override
    public void packageDetailGoodsFailed() {

    }

    /**
     * A cart tap first fetches the full item by id; the panel opens only in
     * singleDetailGoodsSuccess.
     */
    @Override
    public void onSingleCar(SingleItem item) {
        getPresenter().getGoodsSingleDetail(item.getId());
    }

    /**
     * The package is fetched again by id, and the cart panel opens only in
     * packageDetailGoodsSuccess.
     */
    @Override
    public void onPackageCar(PackageItem item) {
        getPresenter().getGoodsPackageDetail(item.getId());
    }

    /**
     * Hides the keyboard only when some view has focus, because its window token is needed.
     */
    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentFocus = getCurrentFocus();
        if (currentFocus != null) {
            imm.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }
}
