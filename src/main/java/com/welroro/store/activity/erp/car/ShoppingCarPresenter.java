/*
 * Sends the two cart requests for the SKU sheet and reports the results back to the attached
 * ShoppingCarView. Each method checks that a view is attached, shows loading and sends one request
 * through ApiManager. In the observer it checks attachment again before it hides loading and calls
 * the view. A response the server marks unsuccessful ends in an info toast only. The view's
 * failure callbacks run only from onError, after an error toast.
 */
package com.welroro.store.activity.erp.car;

import androidx.annotation.NonNull;

import com.welroro.store.bean.AddShoppingCarRequest;
import com.welroro.store.bean.BaseResponse;
import com.welroro.store.bean.ShoppingCarInfoListResponse;
import com.welroro.store.config.GlobalData;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.HashMap;

public class ShoppingCarPresenter extends BasePresenter<ShoppingCarView> {


    /**
     * Fetches the cart contents for the product type held in GlobalData and hands a successful
     * response to shoppingCarListSuccess.
     */
    public void getShoppingCarList() {
        if (!isViewAttached()) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("productType", GlobalData.getInstance().getProductType());
        getView().onShowLoading();
        ApiManager.getInstance()
                .getDefault()
                .get("mall4cloud_product/shoppingCart/info", map)
                .compose(RxScheduler.obsParseResp(ShoppingCarInfoListResponse.class))
                .subscribe(new BaseObserver<ShoppingCarInfoListResponse>() {
                    @Override
                    public void onNext(@NonNull ShoppingCarInfoListResponse result) {
                        // The request can finish after the view has detached, so the view is
                        // checked again before it is touched; in that case loading is never hidden
                        // here.
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        if (result.isSuccess()) {
                            getView().shoppingCarListSuccess(result);
                        } else {
                            XToastUtils.info("购物车信息获取失败：" + result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The error toast runs before the attachment check, so it still shows when
                        // the view is gone; only an attached view gets its loading hidden and the
                        // failure callback.
                        XToastUtils.error("网络请求异常：" + throwable.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        getView().shoppingCarListFailed();
                    }
                });
    }

    /**
     * Posts the add-to-cart request built by the caller; a successful response shows a toast and
     * calls changeCarCountSuccess, which the fragment uses to close the sheet.
     */
    public void savePurchaseCart(AddShoppingCarRequest request) {
        if (!isViewAttached()) {
            return;
        }
        getView().onShowLoading();
        ApiManager.getInstance()
                .getDefault()
                .post("mall4cloud_product/purchaseCart/savePurchaseCart", request)
                .compose(RxScheduler.obsParseResp(BaseResponse.class))
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onNext(@NonNull BaseResponse result) {
                        // The same re-check as in the cart query: a detached view gets no callback
                        // and no hide-loading.
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        if (result.isSuccess()) {
                            XToastUtils.success("加入成功，请前往购物车查看！");
                            getView().changeCarCountSuccess(result);
                        } else {
                            XToastUtils.info("加入购物车失败：" + result.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        XToastUtils.error("网络请求异常：" + throwable.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        getView().changeCarCountFailed();
                    }
                });
    }

}
