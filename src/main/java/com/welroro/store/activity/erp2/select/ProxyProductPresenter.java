/*
 * Sends form POST requests through ApiManager and parses each reply with RxScheduler.obsParseResp
 * into a response bean. It reports the results to the attached ProxyProductView. Every method
 * checks isViewAttached before building its request and again in each callback, so nothing reaches
 * a detached view. The two paging calls report failures through the view's failed callbacks so the
 * fragment can roll back its page number. The SKU and scan calls show a loading indicator before
 * sending and hide it when a reply arrives.
 */
package com.welroro.store.activity.erp2.select;

import com.welroro.store.bean.ShopCarBean;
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

public class ProxyProductPresenter extends BasePresenter<ProxyProductView> {

    /**
     * 获取店铺单品列表
     *
     * @param pageNum 分页起始页
     * @param pageSize 分页大小
     */
    public void getSingleProductInfoPage(int pageNum, int pageSize) {
        // With no view attached, nothing is sent and no callback follows, so the caller's page
        // increment is never rolled back.
        if (!isViewAttached()) {
            return;
        }

        HashMap<String, Object> param = new HashMap<>();
        // 传递参数
        param.put("pageNum", pageNum);
        param.put("pageSize", pageSize);
        // Every request is scoped to the owner id kept in the GlobalData singleton.
        param.put("storeOwnerId", GlobalData.getInstance().getOwnerId());
        // Single-product list requests send 0 here; the package request sends 1.
        param.put("isPackage", 0);

        // 网络调用
        ApiManager.getInstance().getDefault()
                .postForm("mall4cloud_order/store_owner/product/singleItemPageOrder", param)
                .compose(RxScheduler.obsParseResp(StoreInfoPageSingleResponse.class))
                .subscribe(new BaseObserver<StoreInfoPageSingleResponse>() {
                    @Override
                    public void onNext(StoreInfoPageSingleResponse response) {
                        // 判断页面是否已销毁
                        if (!isViewAttached()) {
                            return;
                        }

                        // A reply that arrives but is not marked as a success shows the server
                        // message and then goes down the same rollback path as a network error.
                        if (response.isSuccess()) {
                            getView().singleStoreInfoPageSuccess(response);
                        } else {
                            // 获取数据失败
                            XToastUtils.info("单品数据获取失败："+response.getMsg());
                            getView().singleStoreInfoPageFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast is shown before the attach check, so it appears even if the
                        // page has already closed.
                        XToastUtils.error("网络请求异常："+e.getMessage());
                        // 判断页面是否已销毁
                        if (!isViewAttached()) {
                            return;
                        }

                        getView().singleStoreInfoPageFailed();
                    }
                });
    }

    /**
     * 获取店铺套餐列表
     *
     * @param pageNum 分页起始页
     * @param pageSize 分页大小
     */
    public void getPackageProductInfoPage(int pageNum, int pageSize) {
        // Mirrors getSingleProductInfoPage, but calls the package endpoint and the package
        // callbacks.
        if (!isViewAttached()) {
            return;
        }

        HashMap<String, Object> param = new HashMap<>();
        // 传递参数
        param.put("pageNum", pageNum);
        param.put("pageSize", pageSize);
        param.put("storeOwnerId", GlobalData.getInstance().getOwnerId());
        param.put("isPackage", 1);

        // 网络调用
        ApiManager.getInstance().getDefault()
                .postForm("mall4cloud_order/store_owner/product/packagePage", param)
                .compose(RxScheduler.obsParseResp(StoreInfoPagePackageResponse.class))
                .subscribe(new BaseObserver<StoreInfoPagePackageResponse>() {
                    @Override
                    public void onNext(StoreInfoPagePackageResponse response) {
                        // 判断页面是否已销毁
                        if (!isViewAttached()) {
                            return;
                        }

                        if (response.isSuccess()) {
                            // Success is passed on even if data or list is null; the fragment
                            // treats that case as having no more pages.
                            getView().packageStoreInfoPageSuccess(response);
                        } else {
                            // 获取数据失败
                            XToastUtils.info("套餐数据获取失败："+response.getMsg());
                            getView().packageStoreInfoPageFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Shown regardless of attachment, as in the single-product request.
                        XToastUtils.error("网络请求异常："+e.getMessage());
                        // 判断页面是否已销毁
                        if (!isViewAttached()) {
                            return;
                        }

                        getView().packageStoreInfoPageFailed();
                    }
                });
    }

    /**
     * 获取单品明细
     *
     * @param productId 商品id
     */
    public void getGoodsSingleDetailSpec(long productId) {
        // Fetches the SKU list of one single product so that the cart sheet can offer its
        // variants.
        if (!isViewAttached()) {
            return;
        }

        HashMap<String, Object> param = new HashMap<>();
        // 传递参数
        param.put("storeOwnerId", GlobalData.getInstance().getOwnerId());
        param.put("isPackage", 0);
        param.put("productId", productId);

        // Paired with onHideLoading in both callbacks; if the view detaches first, hiding is
        // skipped together with everything else.
        getView().onShowLoading();

        // 网络调用
        ApiManager.getInstance().getDefault()
                .postForm("mall4cloud_order/store_owner/product/skuList", param)
                .compose(RxScheduler.obsParseResp(StoreInfoDetailSingleResponse.class))
                .subscribe(new BaseObserver<StoreInfoDetailSingleResponse>() {
                    @Override
                    public void onNext(StoreInfoDetailSingleResponse response) {
                        // 判断页面是否已销毁
                        if (!isViewAttached()) {
                            return;
                        }

                        getView().onHideLoading();

                        // A success flag with null data is handled like a failure, but only with a
                        // toast. singleSkuGoodsFailed is called from onError alone.
                        if (response.isSuccess() && response.getData() != null) {
                            // 获取数据成功
                            List<SingleItemSkuWrapper> data = response.getData();
                            getView().singleSkuGoodsSuccess(data);
                        } else {
                            // 获取数据失败
                            XToastUtils.info("单品详情获取失败："+response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("网络请求异常："+e.getMessage());
                        // 判断页面是否已销毁
                        if (!isViewAttached()) {
                            return;
                        }

                        getView().onHideLoading();

                        getView().singleSkuGoodsFailed();
                    }
                });
    }

    /**
     * 扫码查询
     *
     * @param barCode 条形码
     */
    public void scanCodeToCheckInventory(String barCode) {
        // Looks up a product by scanned barcode and, on a hit, passes its cart data to
        // setCarOrder.
        if (!isViewAttached()) {
            return;
        }

        HashMap<String, Object> param = new HashMap<>();
        // 传递参数
        param.put("barcodeParameters", barCode);

        // Shown before the request and hidden in onNext or onError once the view is known to be
        // attached.
        getView().onShowLoading();

        // 网络调用
        ApiManager.getInstance().getDefault()
                .postForm("mall4cloud_order/store_owner/order/scanCodeToCheckInventory", param)
                .compose(RxScheduler.obsParseResp(ShopCarBean.class))
                .subscribe(new BaseObserver<ShopCarBean>() {
                    @Override
                    public void onNext(ShopCarBean response) {
                        // 判断页面是否已销毁
                        if (!isViewAttached()) {
                            return;
                        }

                        getView().onHideLoading();


                        // Unlike the other requests, this checks only for non-null data and not
                        // isSuccess.
                        if (response.getData() != null) {
                            // 获取数据成功
                            ShopCarBean.DataDTO data = response.getData();
                            getView().setCarOrder(data);
                        } else {
                            // 获取数据失败
                            XToastUtils.info("商品详情获取失败：" + (response.getMsg() == null ? "暂未查询到该商品信息！" : response.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("网络请求异常："+e.getMessage());
                        // 判断页面是否已销毁
                        if (!isViewAttached()) {
                            return;
                        }

                        // Only the loading indicator is cleared here; no view callback reports
                        // this failure.
                        getView().onHideLoading();
                    }
                });
    }
}
