/*
 * Runs the network requests for the product detail screens and reports the results to a
 * GoodsDescView. Each public method follows the same order: return if no view is attached, build a
 * parameter map, show loading, send the request through the shared ApiManager client, and parse
 * the body with RxScheduler. In the observer it then checks attachment again, hides loading, and
 * either calls the view's success callback or shows a toast. Response checks happen here, so the
 * view's success methods receive only data that passed them. Two methods load single-item details
 * from different endpoints, and both report through singleDetailGoodsSuccess.
 */
package com.welroro.store.activity.erp.desc;

import com.welroro.store.bean.ProductInfoDetailPackageResponse;
import com.welroro.store.bean.ProductInfoDetailSingleResponse;
import com.welroro.store.bean.ShopCarResponse;
import com.welroro.store.config.GlobalData;
import com.obdator.lib.basis.utils.LogUtil;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.HashMap;

public class GoodsDescPresenter extends BasePresenter<GoodsDescView> {


    /**
     * Loads a single product with a GET request, sending the product id under "id".
     */
    public void getGoodsSingleDetail(long productId) {
        if (!isViewAttached()) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", productId);
        getView().onShowLoading();
        ApiManager.getInstance().getDefault()
                .get("mall4cloud_product/app/productInfo/prod_info", params)
                .compose(RxScheduler.obsParseResp(ProductInfoDetailSingleResponse.class))
                .subscribe(new BaseObserver<ProductInfoDetailSingleResponse>() {
                    @Override
                    public void onNext(ProductInfoDetailSingleResponse productInfoDetailSingleResponse) {
                        // The view may have detached while the request was in flight. Returning
                        // here skips hiding the loader and the callbacks, because there is no view
                        // left to update.
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        if (productInfoDetailSingleResponse.isSuccess() && productInfoDetailSingleResponse.getData() != null) {
                            // A product with an empty SKU list counts as unavailable: the user
                            // gets a toast and the view is not notified, so nothing is stored.
                            // isEmpty is called on the list directly, so a successful response is
                            // expected to carry a non-null list.
                            if (productInfoDetailSingleResponse.getData().getProductSkuVOS().isEmpty()){
                                XToastUtils.info("该商品无货或已下架");
                                return;
                            }
                            getView().singleDetailGoodsSuccess(productInfoDetailSingleResponse.getData());
                        } else {
                            // A failed or data-less response only shows the server message. The
                            // view's failure callback is called only from onError.
                            XToastUtils.info("单品详情获取失败:" + productInfoDetailSingleResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error toast comes before the attachment check, so it is shown even
                        // when no view is attached.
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
     * Loads a package with a form POST, sending the id under "id". Unlike the single-item path, it
     * does not inspect the SKU list.
     */
    public void getGoodsPackageDetail(long productId) {
        if (!isViewAttached()) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", productId);
        getView().onShowLoading();
        ApiManager.getInstance().getDefault()
                .postForm("mall4cloud_product/app/productInfo/packageDetailPage", params)
                .compose(RxScheduler.obsParseResp(ProductInfoDetailPackageResponse.class))
                .subscribe(new BaseObserver<ProductInfoDetailPackageResponse>() {
                    @Override
                    public void onNext(ProductInfoDetailPackageResponse productInfoDetailPackageResponse) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        if (productInfoDetailPackageResponse.isSuccess() && productInfoDetailPackageResponse.getData() != null) {
                            getView().packageDetailGoodsSuccess(productInfoDetailPackageResponse.getData());
                        } else {
                            XToastUtils.info("套餐详情获取失败:" + productInfoDetailPackageResponse.getMsg());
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
     * 获取购物车商品列表
     */
    public void getShoppingCarList() {
        if (!isViewAttached()) {
            return;
        }
        // The cart type comes from the global product type: 3 sends 1, and any other value, for
        // example 1, sends 2.
        HashMap<String, Object> params = new HashMap<>();
        // 购物车类型
        params.put("type", GlobalData.getInstance().getProductType() == 3?1:2);
        getView().onShowLoading();
        ApiManager.getInstance().getDefault()
                .postForm("mall4cloud_product/purchaseCart/getUserInfoCart", params)
                .compose(RxScheduler.obsParseResp(ShopCarResponse.class))
                .subscribe(new BaseObserver<ShopCarResponse>() {
                    @Override
                    public void onNext(ShopCarResponse shopCarResponse) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        if (shopCarResponse.isSuccess()) {
                            // The view is told only about a cart whose data object is present and
                            // whose purchase list is non-null and non-empty. An empty cart shows a
                            // prompt to add items instead.
                            if (shopCarResponse.getData() != null&&shopCarResponse.getData().getPurchaseCartList()!=null&&!shopCarResponse.getData().getPurchaseCartList().isEmpty()) {
                                getView().shoppingCarListSuccess(shopCarResponse.getData());
                            } else {
                                XToastUtils.info("请添加购物车商品");
                            }
                        } else {
                            XToastUtils.info("购物车信息获取失败：" + shopCarResponse.getMsg());
                        }
                    }

                    // Unlike the detail requests, a cart error calls no view failure callback; the
                    // view only has its loader hidden.
                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("网络请求异常：" + e.getMessage());
                        LogUtil.e(e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                    }
                });
    }


    /**
     * Loads a single product from a different endpoint, sending the id as "productId", and reports
     * through the same single-item callbacks. Unlike getGoodsSingleDetail, it accepts an empty SKU
     * list.
     */
    public void productInformationAndDetails(long productId) {
        if (!isViewAttached()) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("productId", productId);
        getView().onShowLoading();
        ApiManager.getInstance().getDefault()
                .get("mall4cloud_product/app/productInfo/productInformationAndDetails", params)
                .compose(RxScheduler.obsParseResp(ProductInfoDetailSingleResponse.class))
                .subscribe(new BaseObserver<ProductInfoDetailSingleResponse>() {
                    @Override
                    public void onNext(ProductInfoDetailSingleResponse productInfoDetailSingleResponse) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        if (productInfoDetailSingleResponse.isSuccess() &&  productInfoDetailSingleResponse.getData() != null ) {
                            getView().singleDetailGoodsSuccess(productInfoDetailSingleResponse.getData());

                        } else {
                            XToastUtils.info("单品详情获取失败:" + productInfoDetailSingleResponse.getMsg());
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

}
