/*
 * Loads goods-detail data from three form-POST endpoints and passes the results to a
 * ProxyGoodsDescView. Every request first checks that a view is attached, shows loading, posts a
 * map that carries the owner id from GlobalData, and parses the reply into a response bean. Both
 * observer callbacks check attachment again, because the view can detach while the request is in
 * flight. A successful reply goes to the view's success callback. A reply flagged unsuccessful or
 * empty only shows a toast, and a network error toasts and then calls the matching failed
 * callback.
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

public class MineProxyGoodsDescPresenter extends BasePresenter<ProxyGoodsDescView> {
    /**
     * 获取单品商品信息
     *
     * @param productId 商品id
     */
    public void getSingleStoreInfoPage(long productId) {
        // With no view there is nowhere to show loading or results, so no request is sent.
        if (!isViewAttached()) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // Asks for the first page of 10 filtered by productId, although only the first entry of
        // the list is used below.
        map.put("pageNum", 1);
        map.put("pageSize", 10);
        // The owner id comes from the GlobalData singleton rather than from the caller.
        map.put("storeOwnerId", GlobalData.getInstance().getOwnerId());
        // isPackage 0 marks a single-item query; the package request sends 1.
        map.put("isPackage", 0);
        map.put("productId", productId);

        // Every path that still has a view hides this again, including the branch for an
        // unsuccessful reply.
        getView().onShowLoading();
        // obsParseResp turns the raw reply into a StoreInfoPageSingleResponse before the observer
        // sees it.
        ApiManager.getInstance().getDefault().postForm("mall4cloud_order/store_owner/product/singleItemPage", map)
                .compose(RxScheduler.obsParseResp(StoreInfoPageSingleResponse.class))
                .subscribe(new BaseObserver<StoreInfoPageSingleResponse>() {
                    @Override
                    public void onNext(StoreInfoPageSingleResponse response) {
                        // The view may have detached during the request; returning here skips both
                        // the loading reset and the callback.
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        if (response.isSuccess() && response.getData() != null
                                && response.getData().getList() != null
                                && !response.getData().getList().isEmpty()
                        ) {
                            // Only the first match is passed on.
                            SingleItem singleItem = response.getData().getList().get(0);

                            getView().singleDetailGoodsSuccess(singleItem);
                        } else {
                            // The failed callback is not called here, so the view keeps no item
                            // and its spec buttons stay inert.
                            XToastUtils.info("单品数据获取失败：" + response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast is shown before the attachment check, so it appears even after
                        // the view is gone.
                        XToastUtils.error("网络请求异常：" + e.getMessage());

                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        // Loading is hidden before the failure is reported, so the view's handler
                        // may leave it as is.
                        getView().singleDetailGoodsFailed();
                    }
                });
    }

    /**
     * 获取套餐商品信息
     *
     * @param productId 商品id
     */
    public void getPackageStoreInfoPage(long productId) {
        if (!isViewAttached()) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", 1);
        map.put("pageSize", 10);
        map.put("storeOwnerId", GlobalData.getInstance().getOwnerId());
        // isPackage 1 selects packages, which go to the packagePage endpoint.
        map.put("isPackage", 1);
        map.put("productId", productId);

        getView().onShowLoading();
        ApiManager.getInstance().getDefault().postForm("mall4cloud_order/store_owner/product/packagePage", map)
                .compose(RxScheduler.obsParseResp(StoreInfoPagePackageResponse.class))
                .subscribe(new BaseObserver<StoreInfoPagePackageResponse>() {
                    @Override
                    public void onNext(StoreInfoPagePackageResponse response) {
                        // As in the single-item case, a detached view gets neither the loading
                        // reset nor the data.
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        if (response.isSuccess() && response.getData() != null
                                && response.getData().getList() != null
                                && !response.getData().getList().isEmpty()
                        ) {
                            // Only the first package of the page is used.
                            PackageItem packageItem = response.getData().getList().get(0);
                            getView().packageDetailGoodsSuccess(packageItem);
                        } else {
                            // As with single items, only a toast is shown;
                            // packageDetailGoodsFailed is reserved for network errors.
                            XToastUtils.info("套餐数据获取失败：" + response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("网络请求异常：" + e.getMessage());

                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        getView().packageDetailGoodsFailed();
                    }
                });
    }

    /**
     * Fetches one single item's SKU list without paging; the detail screen calls this only when
     * its cached SKU list is empty.
     */
    public void getGoodsSingleDetailSpec(long productId) {
        if (!isViewAttached()) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("storeOwnerId", GlobalData.getInstance().getOwnerId());
        map.put("isPackage", 0);
        map.put("productId", productId);

        getView().onShowLoading();
        ApiManager.getInstance().getDefault().postForm("mall4cloud_order/store_owner/product/skuList", map)
                .compose(RxScheduler.obsParseResp(StoreInfoDetailSingleResponse.class))
                .subscribe(new BaseObserver<StoreInfoDetailSingleResponse>() {
                    @Override
                    public void onNext(StoreInfoDetailSingleResponse response) {
                        if (!isViewAttached()) {
                            return;
                        }

                        getView().onHideLoading();
                        // Only null data is rejected; an empty list still reaches
                        // singleSkuGoodsSuccess, which then opens the sheet with no SKUs.
                        if (response.isSuccess() && response.getData() != null) {
                            List<SingleItemSkuWrapper> skuWrappers = response.getData();
                            getView().singleSkuGoodsSuccess(skuWrappers);
                        } else {
                            XToastUtils.info("单品详情获取失败：" + response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shown before the attachment check, like the other error paths.
                        XToastUtils.error("网络请求异常：" + e.getMessage());

                        if (!isViewAttached()) {
                            return;
                        }

                        getView().onHideLoading();
                        getView().singleSkuGoodsFailed();
                    }
                });
    }
}
