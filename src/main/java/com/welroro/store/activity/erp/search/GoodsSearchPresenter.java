/*
 * Loads product search results and product details for a search screen, and hands each result to
 * an attached GoodsSearchView. Each of the four methods builds a parameter map, shows the view's
 * loading state, sends one request through ApiManager's default client, and answers through a
 * BaseObserver that hides loading and calls the matching success or failed callback. Singles and
 * packages use separate endpoints and response types. The global product type from GlobalData
 * decides which product categories the list requests ask for. Every path checks isViewAttached
 * before touching the view, because a response can arrive after the view has gone.
 */
package com.welroro.store.activity.erp.search;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.welroro.store.bean.ProductInfoDetailPackageResponse;
import com.welroro.store.bean.ProductInfoDetailSingleResponse;
import com.welroro.store.bean.ProductInfoPagePackageResponse;
import com.welroro.store.bean.ProductInfoPageSingleResponse;
import com.welroro.store.config.GlobalData;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.HashMap;

public class GoodsSearchPresenter extends BasePresenter<GoodsSearchView> {


    /**
     * Requests one page of single products whose name matches productName. A null or empty name is
     * sent as an empty string, so the server receives the productName key either way.
     */
    public void getSingleProductInfoPage(int pageNum, int pageSize, @Nullable String productName) {
        // With no view there is nowhere to show loading or results, so no request is sent.
        if (!isViewAttached()) {
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("productName", TextUtils.isEmpty(productName) ? "" : productName);
        // A global product type of 3 asks only for category "3". Any other value asks for
        // categories "1,2", sent as one comma-separated string.
        if (GlobalData.getInstance().getProductType() == 3) {
            params.put("productTypeList", "3");
        } else {
            params.put("productTypeList", "1,2");
        }
        // Loading is shown before subscribing, and each callback below hides it again, but only
        // while the view is still attached.
        getView().onShowLoading();
        ApiManager.getInstance()
                .getDefault()
                .postForm("mall4cloud_product/app/productInfo/ProductInfoPage", params)
                .compose(RxScheduler.obsParseResp(ProductInfoPageSingleResponse.class))
                .subscribe(new BaseObserver<ProductInfoPageSingleResponse>() {
                    @Override
                    public void onNext(ProductInfoPageSingleResponse data) {
                        // The response can arrive after the view has detached, so attachment is
                        // checked again here.
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        // A response that parsed but reports failure shows the server message as a
                        // toast and then follows the same failed callback as a network error.
                        if (data.isSuccess()) {
                            getView().singleProductInfoPageSuccess(data);
                        } else {
                            XToastUtils.info("单品数据获取失败:" + data.getMsg());
                            getView().singleProductInfoPageFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast comes before the attach check, so a network error is reported
                        // even when no view remains.
                        XToastUtils.error("网络请求异常：" + e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        getView().singleProductInfoPageFailed();
                    }
                });

    }


    /**
     * Follows the same flow as the single-product page, but against the package endpoint. The name
     * goes under packageName, and the global product type is sent as a number under productType
     * instead of being mapped to a category list.
     */
    public void getPackageProductInfoPage(int pageNum, int pageSize, @Nullable String packageName) {
        if (!isViewAttached()) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("packageName", TextUtils.isEmpty(packageName) ? "" : packageName);
        params.put("productType", GlobalData.getInstance().getProductType());
        getView().onShowLoading();
        ApiManager.getInstance()
                .getDefault()
                .postForm("mall4cloud_product/app/productInfo/packagePage", params)
                .compose(RxScheduler.obsParseResp(ProductInfoPagePackageResponse.class))
                .subscribe(new BaseObserver<ProductInfoPagePackageResponse>() {
                    @Override
                    public void onNext(ProductInfoPagePackageResponse data) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        if (data.isSuccess()) {
                            getView().packageProductInfoPageSuccess(data);
                        } else {
                            XToastUtils.info("套餐数据获取失败:" + data.getMsg());
                            getView().packageProductInfoPageFailed();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("网络请求异常：" + e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        getView().packageProductInfoPageFailed();
                    }
                });
    }

    /**
     * Fetches one single product by id with a GET request. On success the view gets the product
     * only if it has at least one SKU; an empty SKU list shows an out-of-stock toast instead. An
     * unsuccessful response or missing data shows only a toast, because singleDetailGoodsFailed is
     * called only from onError.
     */
    public void getGoodsSingleDetail(long id) {
        if (!isViewAttached()) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        getView().onShowLoading();
        ApiManager.getInstance()
                .getDefault()
                .get("mall4cloud_product/app/productInfo/prod_info", params)
                .compose(RxScheduler.obsParseResp(ProductInfoDetailSingleResponse.class))
                .subscribe(new BaseObserver<ProductInfoDetailSingleResponse>() {
                    @Override
                    public void onNext(ProductInfoDetailSingleResponse data) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        if (data.isSuccess() && data.getData() != null) {
                            if(data.getData().getProductSkuVOS().isEmpty()){
                                XToastUtils.info("该商品无货或已下架");
                            }else{
                                getView().singleDetailGoodsSuccess(data.getData());
                            }
                        } else {
                            XToastUtils.info("获取单品详情失败：" + data.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("网络请求异常：" + e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        getView().singleDetailGoodsFailed();
                    }
                });

    }

    /**
     * Fetches one package by id with a form POST. Unlike the single detail, there is no SKU check:
     * any non-null data goes to packageDetailGoodsSuccess. A server-reported failure shows only a
     * toast.
     */
    public void getGoodsPackageDetail(long id) {
        if (!isViewAttached()) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        getView().onShowLoading();
        ApiManager.getInstance()
                .getDefault()
                .postForm("mall4cloud_product/app/productInfo/packageDetailPage", params)
                .compose(RxScheduler.obsParseResp(ProductInfoDetailPackageResponse.class))
                .subscribe(new BaseObserver<ProductInfoDetailPackageResponse>() {
                    @Override
                    public void onNext(ProductInfoDetailPackageResponse data) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        if (data.isSuccess() && data.getData() != null) {
                            getView().packageDetailGoodsSuccess(data.getData());
                        } else {
                            XToastUtils.info("获取套餐详情失败：" + data.getMsg());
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


}
