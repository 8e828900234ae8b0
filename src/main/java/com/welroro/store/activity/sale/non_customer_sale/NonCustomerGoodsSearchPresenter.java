/*
 * Fetches paged single goods, paged package goods and one product's SKU list for the store owner
 * held in GlobalData, and reports each result to the attached ProxyGoodsSearchView. Each call
 * posts a form map, shows loading, and parses the reply into its response class. If the view is
 * still attached, it then hides loading and calls a success or failure callback. Every network
 * error and every rejected reply raises a toast.
 */
package com.welroro.store.activity.sale.non_customer_sale;

import android.text.TextUtils;

import com.welroro.store.activity.erp2.search.ProxyGoodsSearchView;
import com.welroro.store.bean.SingleItemSkuWrapper;
import com.welroro.store.bean.StoreInfoDetailSingleResponse;
import com.welroro.store.bean.StoreInfoPagePackageResponse;
import com.welroro.store.bean.StoreInfoPageSingleResponse;
import com.welroro.store.config.GlobalData;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.HashMap;
import java.util.List;

/**
 * 无会员销售下的商品搜索界面 Presenter
 */

public class NonCustomerGoodsSearchPresenter extends BasePresenter<ProxyGoodsSearchView> {


    /**
     * 获取单品商品列表
     * @param pageNum
     * @param pageSize
     * @param productName
     */
    public void getSingleProductInfoPage(int pageNum, int pageSize, String productName) {
        // With no attached view no request is sent, because getView is needed for the loading
        // indicator and for the result.
        if (!isViewAttached()) return;

        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("storeOwnerId", GlobalData.getInstance().getOwnerId());
        // isPackage 0 selects single items; getPackageProductInfoPage sends 1 to a different path.
        map.put("isPackage", 0);
        // Null or empty names become an empty string, so the productName key is always sent.
        map.put("productName", TextUtils.isEmpty(productName) ? "" : productName);

        getView().onShowLoading();
        ApiManager.getInstance().getDefault().postForm("mall4cloud_order/store_owner/product/singleItemPageOrder", map)
                .compose(RxScheduler.obsParseResp(StoreInfoPageSingleResponse.class))
                .subscribe(new BaseObserver<StoreInfoPageSingleResponse>() {
                    @Override
                    public void onNext(StoreInfoPageSingleResponse response) {
                        // The view may detach while the request runs; the result is then dropped,
                        // and loading is not hidden on it.
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        if (response.isSuccess()) {
                            getView().singleStoreInfoPageSuccess(response);

                        } else {
                            // A reply that parses but is not successful shows the server message
                            // and is reported as a failure, so the activity rolls back its page.
                            XToastUtils.info("单品数据获取失败：" + response.getMsg());
                            getView().singleStoreInfoPageFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        // The toast comes before the attach check, so network errors are shown
                        // even after the view is gone.
                        XToastUtils.error("网络请求异常：" + ex.getMessage());
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        getView().singleStoreInfoPageFailed();
                    }
                });
    }

    /**
     * 获取套餐商品列表
     * @param pageNum
     * @param pageSize
     * @param productName
     */
    public void getPackageProductInfoPage(int pageNum, int pageSize, String productName) {
        // Same flow as getSingleProductInfoPage, but with isPackage 1, the packagePage path and
        // the package callbacks.
        if (!isViewAttached()) return;

        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("storeOwnerId", GlobalData.getInstance().getOwnerId());
        map.put("isPackage", 1);
        map.put("productName", TextUtils.isEmpty(productName) ? "" : productName);

        getView().onShowLoading();
        ApiManager.getInstance().getDefault().postForm("mall4cloud_order/store_owner/product/packagePage", map)
                .compose(RxScheduler.obsParseResp(StoreInfoPagePackageResponse.class))
                .subscribe(new BaseObserver<StoreInfoPagePackageResponse>() {
                    @Override
                    public void onNext(StoreInfoPagePackageResponse response) {
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        if (response.isSuccess()) {
                            getView().packageStoreInfoPageSuccess(response);

                        } else {
                            XToastUtils.info("套餐数据获取失败：" + response.getMsg());
                            getView().packageStoreInfoPageFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        XToastUtils.error("网络请求异常：" + ex.getMessage());
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        getView().packageStoreInfoPageFailed();
                    }
                });
    }


    /**
     * 获取商品的规格信息
     * 可以用于给购物车提供基础数据
     */
    public void getGoodsSingleDetailSpec(long productId) {
        if (!isViewAttached()) return;

        HashMap<String, Object> map = new HashMap<>();
        map.put("storeOwnerId", GlobalData.getInstance().getOwnerId());
        // Single-item lookup: isPackage 0 together with the product id, and no paging keys.
        map.put("isPackage", 0);
        map.put("productId", productId);

        getView().onShowLoading();
        ApiManager.getInstance().getDefault().postForm("mall4cloud_order/store_owner/product/skuList", map)
                .compose(RxScheduler.obsParseResp(StoreInfoDetailSingleResponse.class))
                .subscribe(new BaseObserver<StoreInfoDetailSingleResponse>() {
                    @Override
                    public void onNext(StoreInfoDetailSingleResponse response) {
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        // A success with null data is handled like a rejection: loading is hidden
                        // and a toast is shown, but the view gets no failure callback.
                        // singleSkuGoodsFailed is called only from onError.
                        if (response.isSuccess() && response.getData() != null) {
                            List<SingleItemSkuWrapper> data = response.getData();
                            getView().singleSkuGoodsSuccess(data);

                        } else {
                            XToastUtils.info("单品详情获取失败：" + response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable ex) {
                        XToastUtils.error("网络请求异常：" + ex.getMessage());
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        getView().singleSkuGoodsFailed();
                    }
                });
    }
}
