/*
 * Fetches product details for a store owner's goods-description screen: one call loads a single
 * item, one loads a package, and one loads the SKU specifications of a single item. Each request
 * is sent only while a view is attached and shows loading first. On reply it hides loading before
 * handing data to the matching ProxyGoodsDescView callback. Network errors always raise a toast.
 * Rejected or empty replies raise only an info toast and no failed callback, so the Failed methods
 * are reached only through onError.
 */
package com.welroro.store.activity.erp2.desc;

import com.welroro.store.bean.PackageItem;
import com.welroro.store.bean.SingleItem;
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
 * Holds no fields of its own; each call builds its own parameter map, so overlapping calls share
 * no request state.
 */
public class ProxyGoodsDescPresenter extends BasePresenter<ProxyGoodsDescView> {


    /**
     * 获取单品信息
     *
     * @param productId
     */
    public void getSingleStoreInfoPage(long productId) {
        // Without an attached view there is no target for onShowLoading, so the call is skipped
        // entirely and nothing is sent.
        if (!isViewAttached()) return;
        HashMap<String, Object> map = new HashMap<>();
        // Asks for the first page of up to ten rows filtered by owner and productId, but only the
        // first row is ever used.
        map.put("pageNum", 1);
        map.put("pageSize", 10);
        map.put("storeOwnerId", GlobalData.getInstance().getOwnerId());
        // isPackage 0 marks the single-item query; the package query below sends 1 and keeps the
        // other fields the same.
        map.put("isPackage", 0);
        map.put("productId", productId);
        getView().onShowLoading();
        ApiManager.getInstance().getDefault().postForm("mall4cloud_order/store_owner/product/singleItemPageOrder", map)
                .compose(RxScheduler.<StoreInfoPageSingleResponse>obsParseResp(StoreInfoPageSingleResponse.class))
                .subscribe(new BaseObserver<StoreInfoPageSingleResponse>() {
                    @Override
                    public void onNext(StoreInfoPageSingleResponse response) {
                        // The view may have been detached while the request was in flight.
                        // Checking again keeps the reply from reaching a gone screen, but in that
                        // case loading is not hidden here either.
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        // All three checks are needed before get(0), since a null data, a null
                        // list or an empty list would otherwise throw. For example, a list of
                        // three items passes only the first item to the view, while an empty list
                        // falls through to the info toast.
                        if (response.isSuccess() && response.getData() != null
                                && response.getData().getList() != null
                                && !response.getData().getList().isEmpty()) {
                            SingleItem singleItem = response.getData().getList().get(0);
                            getView().singleDetailGoodsSuccess(singleItem);
                        } else {
                            XToastUtils.info("单品数据获取失败：" + response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast comes before the attach check, so the user still sees the
                        // error after the screen has gone; only the view callbacks depend on
                        // attachment.
                        XToastUtils.error("网络请求异常：" + e.getMessage());
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        getView().singleDetailGoodsFailed();
                    }
                });
    }



    /**
     * 获取套餐信息
     *
     * @param productId
     */
    public void getPackageStoreInfoPage(long productId) {
        if (!isViewAttached()) return;
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", 1);
        map.put("pageSize", 10);
        map.put("storeOwnerId", GlobalData.getInstance().getOwnerId());
        // Same query shape as the single-item call, but with isPackage set to 1, a package
        // endpoint, and the reply parsed as the package page type.
        map.put("isPackage", 1);
        map.put("productId", productId);
        getView().onShowLoading();
        ApiManager.getInstance().getDefault().postForm("mall4cloud_order/store_owner/product/packagePage", map)
                .compose(RxScheduler.<StoreInfoPagePackageResponse>obsParseResp(StoreInfoPagePackageResponse.class))
                .subscribe(new BaseObserver<StoreInfoPagePackageResponse>() {
                    @Override
                    public void onNext(StoreInfoPagePackageResponse response) {
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        if (response.isSuccess() && response.getData() != null
                                && response.getData().getList() != null
                                && !response.getData().getList().isEmpty()) {
                            // As with single items, only the first PackageItem of the returned
                            // page reaches the view.
                            PackageItem packageItem = response.getData().getList().get(0);
                            getView().packageDetailGoodsSuccess(packageItem);
                        } else {
                            XToastUtils.info("套餐数据获取失败：" + response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("网络请求异常：" + e.getMessage());
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        getView().packageDetailGoodsFailed();
                    }
                });
    }

    /**
     * 单品描述规格
     *
     * @param productId
     */
    public void getGoodsSingleDetailSpec(long productId) {
        if (!isViewAttached()) return;
        HashMap<String, Object> map = new HashMap<>();
        // Unlike the page queries, no pageNum or pageSize is sent, and the reply's data is the SKU
        // list itself rather than a page wrapper.
        map.put("storeOwnerId", GlobalData.getInstance().getOwnerId());
        map.put("isPackage", 0);
        map.put("productId", productId);
        getView().onShowLoading();
        ApiManager.getInstance().getDefault().postForm("mall4cloud_order/store_owner/product/skuList", map)
                .compose(RxScheduler.<StoreInfoDetailSingleResponse>obsParseResp(StoreInfoDetailSingleResponse.class))
                .subscribe(new BaseObserver<StoreInfoDetailSingleResponse>() {
                    @Override
                    public void onNext(StoreInfoDetailSingleResponse response) {
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        // Only a null data is rejected; an empty SKU list still counts as success
                        // and is passed to the view as it is.
                        if (response.isSuccess() && response.getData() != null) {
                            List<SingleItemSkuWrapper> skuWrappers = response.getData();
                            getView().singleSkuGoodsSuccess(skuWrappers);
                        } else {
                            XToastUtils.info("单品详情获取失败：" + response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("网络请求异常：" + e.getMessage());
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        getView().singleSkuGoodsFailed();
                    }
                });
    }
}
