/*
 * Searches the store's goods, either single items or packages depending on the type passed in the
 * launch intent, and shows the results in a paged two-column grid. The search button,
 * pull-to-refresh and load-more each set pageNum and then call getPageInfo, which sends the
 * trimmed query to the presenter for the current type. The presenter answers through the success
 * and failure callbacks, which replace or extend the list, roll pageNum back when a page is not
 * loaded, and toggle the empty view. Tapping add-to-cart slides the cart fragment into
 * fl_container: packages open it at once, and single items open it only after a second request
 * returns their SKU list. pageType is set in onInitView before any request, and it picks both the
 * adapter and the endpoint.
 */
package com.welroro.store.activity.erp2.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welroro.store.R;
import com.welroro.store.activity.erp2.car.ProxyShoppingCarNewFragment;
import com.welroro.store.activity.erp2.select.ProxyProductPackageAdapter;
import com.welroro.store.activity.erp2.select.ProxyProductSingleAdapter;
import com.welroro.store.bean.PackageItem;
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
 * 搜索商品页面
 */
public class ProxyGoodsSearchActivity extends BaseMvpActivity<ProxyGoodsSearchPresenter> implements ProxyGoodsSearchView,View.OnClickListener, ProxyProductPackageAdapter.OnPackageCarListener, ProxyProductSingleAdapter.OnSingleCarListener {
    /**
     * Intent extra key read back in onInitView, where 1 selects packages and 0 selects single
     * items, matching pageType.
     */
    public static final String INTENT_ARG_TYPE = "INTENT_ARG_TYPE";
    private EditText etSearch;
    private RecyclerView recycleView;
    private View rlEmpty;
    private SmartRefreshLayout mRefreshLayout;
    // 1-套餐，0-单品
    private int pageType;
    /**
     * 1-based index of the last page requested. Load-more raises it, search and refresh reset it
     * to 1, and a failed or empty response lowers it again, so the next load-more asks for the
     * same page.
     */
    private int pageNum = 1;
    /**
     * Fixed page size sent with every list request.
     */
    private int pageSize = 15;
    /**
     * Only the adapter that matches pageType is created. The other stays null, and getPageInfo
     * only asks for the current type, so only that type's callbacks use an adapter.
     */
    private ProxyProductSingleAdapter productAdapter;
    private ProxyProductPackageAdapter productPackageAdapter;

    /**
     * 页面跳转
     * @param activity  Activity
     * @param type      页面类型传递
     */
    public static void jump(Activity activity, int type){
        Intent intent = new Intent(activity, ProxyGoodsSearchActivity.class);
        intent.putExtra(INTENT_ARG_TYPE, type);
        activity.startActivity(intent);
    }

    @Override
    protected ProxyGoodsSearchPresenter createPresenter() {
        return new ProxyGoodsSearchPresenter();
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
        // Each new screen starts paging from the first page.
        pageNum = 1;
        Intent intent = getIntent();
        // Without an intent the screen finishes, and no adapter or refresh listener is set up.
        if (intent != null){
            // A missing extra defaults to 0, which means single items.
            pageType = intent.getIntExtra(INTENT_ARG_TYPE, 0);
            // Both result types share the same two-column grid; only the adapter differs.
            recycleView.setLayoutManager(new GridLayoutManager(this, 2));
            if (pageType == 1){
                productPackageAdapter = new ProxyProductPackageAdapter(this, new ArrayList<>());
                productPackageAdapter.setOnPackageCarListener(this);
                recycleView.setAdapter(productPackageAdapter);
            }else if(pageType == 0){
                productAdapter = new ProxyProductSingleAdapter(this, new ArrayList<>());
                productAdapter.setOnSingleCarListener(this);
                recycleView.setAdapter(productAdapter);
            }

            // Pull-to-refresh restarts at page 1. The page-1 branch of the success callback then
            // clears the list before adding the new rows.
            mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
                @Override
                public void onRefresh(RefreshLayout refreshLayout) {
                    //下拉刷新
                    pageNum = 1;
                    getPageInfo();
                    // The header closes after a fixed 1000 ms delay, whether or not the response
                    // has arrived.
                    refreshLayout.finishRefresh(1000);
                }
            });
            mRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
                @Override
                public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                    //加载更多
                    pageNum+=1;
                    getPageInfo();
                    refreshLayout.finishLoadMore(500);
                }
            });
        }else {
            finish();
        }
    }

    /**
     * Reads the search box on every call. Refresh and load-more therefore use whatever text is in
     * the box now, not the text at the time the search button was pressed. With an empty box, the
     * request carries an empty productName.
     */
    private void getPageInfo(){
        if (pageType == 1){
            // 套餐-搜索
            this.getPresenter().getPackageProductInfoPage(pageNum, pageSize, etSearch.getText().toString().trim());
        }else if (pageType == 0){
            // 单品-搜索
            this.getPresenter().getSingleProductInfoPage(pageNum, pageSize, etSearch.getText().toString().trim());
        }
    }

    @Override
    public void onClick(@NonNull View v) {
        int id = v.getId();
        if (id == R.id.iv_back){
            finish();
        }else if (id == R.id.btn_search){
            // 查找商品
            pageNum = 1;
            hideSoftKeyboard();
            getPageInfo();
        }else if (id == R.id.iv_editor_clear){
            // 清空输入框内容
            etSearch.setText("");
        }
    }

    /**
     * 获取单品数据成功
     * @param response  单品数据
     */
    @Override
    public void singleStoreInfoPageSuccess(StoreInfoPageSingleResponse response) {
        // A response with no data or no list is handled like a failure: the page counter is rolled
        // back and the list is left unchanged.
        if (response== null || response.getData() == null || response.getData().getList() == null){
            pageNum--;
        }else {
            // Page 1 means a fresh search or refresh, so old rows are cleared. Later pages go to
            // setDataList without clearing.
            if (pageNum == 1){
                // 重新拉取数据，清空列表
                productAdapter.clearData();
            }
            List<SingleItem> list = response.getData().getList();
            productAdapter.setDataList(list);
        }
        // The empty view follows the adapter's contents after the update, so a failed load-more on
        // a non-empty list keeps it hidden.
        if (productAdapter.getDataList().isEmpty()){
            rlEmpty.setVisibility(View.VISIBLE);
        }else {
            rlEmpty.setVisibility(View.GONE);
        }
    }

    /**
     * 获取单品数据失败
     */
    @Override
    public void singleStoreInfoPageFailed() {
        // Undoes the increment or reset made before the request.
        pageNum--;
    }

    /**
     * 获取当前套餐数据成功
     * @param response  当前店铺的所有套餐
     */
    @Override
    public void packageStoreInfoPageSuccess(StoreInfoPagePackageResponse response) {
        if (response== null || response.getData() == null || response.getData().getList() == null){
            pageNum--;
        }else {
            if (pageNum == 1){
                // 重新拉取数据，清空列表
                productPackageAdapter.clearData();
            }
            List<PackageItem> list = response.getData().getList();
            productPackageAdapter.setDataList(list);
        }
        if (productPackageAdapter.getDataList().isEmpty()){
            rlEmpty.setVisibility(View.VISIBLE);
        }else {
            rlEmpty.setVisibility(View.GONE);
        }
    }

    @Override
    public void packageStoreInfoPageFailed() {
        pageNum--;
    }

    /**
     * 单品的sku规格详情
     * @param skuWrapperList    商品规格详情
     */
    @Override
    public void singleSkuGoodsSuccess(List<SingleItemSkuWrapper> skuWrapperList) {
        // 展示购物车页面
        ArrayList<SingleItemSku> singleSkuList = new ArrayList<>();
        // Each wrapper's SKU takes its inventory from productSkuNumber before it is added to the
        // list. A null list opens the cart with no SKUs.
        if (skuWrapperList != null){
            for (SingleItemSkuWrapper skuWrapper: skuWrapperList) {
                SingleItemSku singleItemSku = skuWrapper.getProductSkuOrderVO();
                singleItemSku.setInventory(skuWrapper.getProductSkuNumber());
                singleSkuList.add(singleItemSku);
            }
        }
        // Cart fragment in single-item list mode, built from the SKUs just gathered.
        ProxyShoppingCarNewFragment fragment = new ProxyShoppingCarNewFragment(ProxyShoppingCarNewFragment.SHOPPING_CAR_TYPE_GOODS_SINGLE_LIST,singleSkuList);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Custom animations are set before replace so they apply to this transaction.
        transaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
        transaction.replace(R.id.fl_container, fragment);
        // On the back stack, so Back removes the cart rather than finishing the search screen.
        transaction.addToBackStack(null);
        // Lets a result that arrives after the activity saved its state still commit without an
        // exception; such a transaction may not survive a state restore.
        transaction.commitAllowingStateLoss();
    }

    /**
     * 获取单品规格详情失败
     */
    @Override
    public void singleSkuGoodsFailed() {

    }

    @Override
    protected int onInitBindLayoutId() {
        return R.layout.activity_goods_search;
    }

    /**
     * 单品页面加入购物车
     * @param bean 单品商品详情
     */
    @Override
    public void onSingleCar(@NonNull SingleItem bean) {
        // 获取单品的SKU规格
        getPresenter().getGoodsSingleDetailSpec(bean.getId());
    }

    /**
     * 套餐页面加入购物车
     * @param bean 套餐详情
     */
    @Override
    public void onPackageCar(@NonNull PackageItem bean) {
        // 直接加入到购物车套餐中
        ProxyShoppingCarNewFragment fragment = new ProxyShoppingCarNewFragment(ProxyShoppingCarNewFragment.SHOPPING_CAR_TYPE_GOODS_PACKAGE_LIST,bean);

        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_bottom, R.anim.slide_out_bottom);
        transaction.replace(R.id.fl_container, fragment);
        // On the back stack like the single-item cart, so Back pops this fragment.
        transaction.addToBackStack(null);
        transaction.commitAllowingStateLoss();
    }

    /**
     * Uses the focused view's window token; if nothing has focus, the keyboard is left as it is.
     */
    private void hideSoftKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (view != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
