/*
 * Runs the two network calls of the cart panel, each showing loading, hiding it on a reply and
 * reporting to the view. getShoppingCarList fetches cart info for the current product type, and
 * changeCarCount posts a quantity change. Both do nothing when no view is attached, and they check
 * again when a reply arrives. A reply that is not a success shows a toast and does not call the
 * view. An error shows a toast and calls the matching Failed method.
 */
package com.welroro.store.activity.erp.cars;

import com.welroro.store.bean.BaseResponse;
import com.welroro.store.bean.ShoppingCarChangeRequest;
import com.welroro.store.bean.ShoppingCarInfoListResponse;
import com.welroro.store.config.GlobalData;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.HashMap;

public class ShoppingCarListPresenter extends BasePresenter<ShoppingCarListView> {
    /**
     * 获取购物车信息
     */
    public void getShoppingCarList(boolean isTrue) {
        // No view means no request and no loading indicator.
        if (!isViewAttached()) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        // The same product type is stamped on change requests, so both calls work on the same
        // cart.
        map.put("productType", GlobalData.getInstance().getProductType());
        getView().onShowLoading();
        ApiManager.getInstance()
                .getDefault()
                .get("mall4cloud_product/shoppingCart/info", map)
                .compose(RxScheduler.obsParseResp(ShoppingCarInfoListResponse.class))
                .subscribe(new BaseObserver<ShoppingCarInfoListResponse>() {
                    @Override
                    public void onNext(ShoppingCarInfoListResponse request) {
                        // The view may detach while the request is pending; the reply is then
                        // dropped.
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        // When the reply is not a success, loading is hidden and a toast shows the
                        // server message, but the view is not called, so a submit flow stops here.
                        if (request.isSuccess()) {
                            // isTrue becomes the view's goSubmit flag.
                            getView().shoppingCarListSuccess(request,isTrue);
                        } else {
                            XToastUtils.info("购物车信息获取失败：" + request.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast is shown before the attach check, so it appears even with no
                        // view.
                        XToastUtils.error("网络请求异常：" + e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        getView().shoppingCarListFailed();
                    }
                });
    }

    /**
     * 变更购物车数量
     */
    public void changeCarCount(ShoppingCarChangeRequest shoppingCarChangereqeust) {
        if (!isViewAttached()) {
            return;
        }
        // Overwrites any product type already on the request.
        shoppingCarChangereqeust.setProductType(GlobalData.getInstance().getProductType());
        getView().onShowLoading();
        ApiManager.getInstance()
                .getDefault()
                .post("mall4cloud_product/shoppingCart/change_item", shoppingCarChangereqeust)
                .compose(RxScheduler.obsParseResp(BaseResponse.class))
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse request) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        if (request.isSuccess()) {
                            // The fragment follows this with a cart reload.
                            getView().changeCarCountSuccess(request);
                        } else {
                            // The list is not reloaded, so rows keep their old counts.
                            XToastUtils.info("加入购物车失败：" + request.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("网络请求异常：" + e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        getView().changeCarCountFailed();
                    }
                });
    }
}
