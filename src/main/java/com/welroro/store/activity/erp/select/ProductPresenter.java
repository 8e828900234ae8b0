/*
 * Sends the product picker's network requests for ProductView: paged lists of single products and
 * packages, and the detail of one item before it goes into the cart. Each method builds a
 * parameter map, calls ApiManager's default client, and answers through a BaseObserver that calls
 * the view's matching success or failed callback. The list requests leave loading feedback to the
 * caller, while the detail requests show and hide the view's loading state. The view is checked
 * before sending and again in every callback, because a response can outlive it.
 */
package com.welroro.store.activity.erp.select;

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

public class ProductPresenter extends BasePresenter<ProductView> {
    public ProductPresenter() {
    }

    /**
     * Requests one page of single products, with no name filter. A global product type of 3 asks
     * for category "3" only; any other value asks for "1,2".
     */
    public void getSingleProductInfoPage(int pageNum, int pageSize) {
        if (!isViewAttached()) {
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        if (GlobalData.getInstance().getProductType() == 3) {
            params.put("productTypeList", "3");
        } else {
            params.put("productTypeList", "1,2");
        }
        // No loading state is shown here; the fragment's refresh layout gives the feedback for
        // list pages.
        ApiManager.getInstance()
                .getDefault()
                .postForm("mall4cloud_product/app/productInfo/ProductInfoPage", params)
                .compose(RxScheduler.obsParseResp(ProductInfoPageSingleResponse.class))
                .subscribe(new BaseObserver<ProductInfoPageSingleResponse>() {
                    @Override
                    public void onNext(ProductInfoPageSingleResponse data) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // A parsed response that reports failure follows the same failed callback
                        // as a network error, so the fragment steps its page number back in both
                        // cases.
                        if (data.isSuccess()) {
                            getView().singleProductInfoPageSuccess(data);
                        } else {
                            XToastUtils.info("单品数据获取失败：" + data.getMsg());
                            getView().singleProductInfoPageFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast comes before the attach check, so an error is shown even if
                        // the view has gone.
                        XToastUtils.error("网络请求异常：" + e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().singleProductInfoPageFailed();
                    }
                });

    }


    /**
     * Requests one page of packages and sends the global product type as a number under
     * productType.
     */
    public void getPackageProductInfoPage(int pageNum, int pageSize) {
        if (!isViewAttached()) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("productType", GlobalData.getInstance().getProductType());
        ApiManager.getInstance()
                .getDefault()
                .postForm("mall4cloud_product/app/productInfo/packagePage", params)
                .compose(RxScheduler.obsParseResp(ProductInfoPagePackageResponse.class))
                .subscribe(new BaseObserver<ProductInfoPagePackageResponse>() {
                    @Override
                    public void onNext(ProductInfoPagePackageResponse data) {
                        // The view is checked again because the response can arrive after it has
                        // detached.
                        if (!isViewAttached()) {
                            return;
                        }
                        if (data.isSuccess()) {
                            getView().packageProductInfoPageSuccess(data);
                        } else {
                            XToastUtils.info("套餐数据获取失败：" + data.getMsg());
                            getView().packageProductInfoPageFailed();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("网络请求异常：" + e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().packageProductInfoPageFailed();
                    }
                });
    }

    /**
     * Fetches one single product by id with a GET request and keeps loading shown until a callback
     * runs. A product with an empty SKU list gets only an out-of-stock toast and never reaches the
     * view. A server-reported failure also shows only a toast, since singleDetailGoodsFailed is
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
     * Fetches one package by id with a form POST. Any non-null data is passed on without an SKU
     * check, and a server-reported failure shows only a toast.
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
                        // Loading is hidden before the result is judged, so it clears on both
                        // outcomes.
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
