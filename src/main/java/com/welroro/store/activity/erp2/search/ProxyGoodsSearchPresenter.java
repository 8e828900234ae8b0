/*
 * Builds form requests to the store owner's product endpoints and sends the parsed results back to
 * ProxyGoodsSearchView. Each method checks that a view is attached, shows loading, posts the form
 * through ApiManager and parses the reply into its response class with RxScheduler.obsParseResp.
 * In onNext and onError, the attachment check is repeated before loading is hidden and the view's
 * success or failure callback runs. Every request carries the owner id from GlobalData, and
 * isPackage tells single items (0) from packages (1).
 */
package com.welroro.store.activity.erp2.search;

import android.text.TextUtils;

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
import java.util.Map;

/**
 * 搜索商品
 */
public class ProxyGoodsSearchPresenter extends BasePresenter<ProxyGoodsSearchView> {

    /**
     * 获取当前店铺的单品列表
     * @param pageNum   页号
     * @param pageSize  页大小
     */
    public void getSingleProductInfoPage(int pageNum, int pageSize, String productName) {
        // With no view attached nothing is sent and no loading is shown.
        if (!isViewAttached()) return;

        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("storeOwnerId", GlobalData.getInstance().getOwnerId());
        params.put("isPackage", 0);
        // A null or empty name is sent as an empty string, so the key is always present.
        params.put("productName", TextUtils.isEmpty(productName) ? "" : productName);

        // Hidden again in onNext or onError, but only while the view is still attached.
        getView().onShowLoading();
        ApiManager.getInstance().getDefault()
                .postForm("mall4cloud_order/store_owner/product/singleItemPageOrder", params)
                .compose(RxScheduler.obsParseResp(StoreInfoPageSingleResponse.class))
                .subscribe(new BaseObserver<StoreInfoPageSingleResponse>() {
                    @Override
                    public void onNext(StoreInfoPageSingleResponse responseData){
                        // The view may detach while the request is in flight; in that case no view
                        // method is called.
                        if (!isViewAttached()) return;
                        getView().onHideLoading();

                        // isSuccess reports the server's own status, so a parsed reply can still
                        // fail. That case goes to singleStoreInfoPageFailed, which rolls the
                        // activity's page counter back.
                        if (responseData.isSuccess()){
                            getView().singleStoreInfoPageSuccess(responseData);
                        }else {
                            XToastUtils.info("单品数据获取失败：" + responseData.getMsg());
                            getView().singleStoreInfoPageFailed();

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast is shown before the attachment check, so network errors appear
                        // even after the view detaches.
                        XToastUtils.error("网络请求异常：" + e.getMessage());
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        getView().singleStoreInfoPageFailed();
                    }
                });
    }

    /**
     * 获取当前店铺的套餐列表
     * @param pageNum   页号
     * @param pageSize  页大小
     */
    public void getPackageProductInfoPage(int pageNum, int pageSize, String productName){
        if (!isViewAttached()) return;

        Map<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("storeOwnerId", GlobalData.getInstance().getOwnerId());
        // Same parameters as the single-item list except isPackage 1, sent to the package
        // endpoint.
        params.put("isPackage", 1);
        params.put("productName", TextUtils.isEmpty(productName) ? "" : productName);

        getView().onShowLoading();
        ApiManager.getInstance().getDefault()
                .postForm("mall4cloud_order/store_owner/product/packagePage", params)
                .compose(RxScheduler.obsParseResp(StoreInfoPagePackageResponse.class))
                .subscribe(new BaseObserver<StoreInfoPagePackageResponse>() {
                    @Override
                    public void onNext(StoreInfoPagePackageResponse responseData) {
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        if (responseData.isSuccess()){
                            getView().packageStoreInfoPageSuccess(responseData);
                        }else {
                            XToastUtils.info("套餐数据获取失败：" + responseData.getMsg());
                            getView().packageStoreInfoPageFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("网络请求异常：" + e.getMessage());
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        getView().packageStoreInfoPageFailed();
                    }
                });
    }

    /**
     * 获取单品的SKU规格列表
     *
     * @param productId 商品id
     */
    public void getGoodsSingleDetailSpec(long productId) {
        if (!isViewAttached()) return;
        Map<String, Object> params = new HashMap<>();
        params.put("storeOwnerId", GlobalData.getInstance().getOwnerId());
        params.put("isPackage", 0);
        // Not paged: asks for the SKU list of one product by its id.
        params.put("productId", productId);

        getView().onShowLoading();
        ApiManager.getInstance().getDefault()
                .postForm("mall4cloud_order/store_owner/product/skuList", params)
                .compose(RxScheduler.obsParseResp(StoreInfoDetailSingleResponse.class))
                .subscribe(new BaseObserver<StoreInfoDetailSingleResponse>() {
                    @Override
                    public void onNext(StoreInfoDetailSingleResponse responseData) {
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        // Success also needs non-null data. Otherwise only a toast is shown and no
                        // view callback runs, so the cart does not open.
                        if (responseData.isSuccess() && responseData.getData() != null){
                            List<SingleItemSkuWrapper> skuList = responseData.getData();
                            getView().singleSkuGoodsSuccess(skuList);
                        }else {
                            XToastUtils.info("单品详情获取失败：" + responseData.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("网络请求异常：" + e.getMessage());
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        // Only network errors reach singleSkuGoodsFailed.
                        getView().singleSkuGoodsFailed();
                    }
                });
    }
}
