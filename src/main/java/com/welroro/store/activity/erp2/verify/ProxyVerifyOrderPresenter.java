/*
 * Prices and submits proxy orders built from the cart request held in GlobalData, for the confirm
 * screen. The two confirm methods copy the cart's header fields into a fresh request and keep only
 * the selected items. They total the quantities and prices of those items and post the request to
 * the member or non-member confirm endpoint, and the reply fills the screen. The two submit
 * methods post an empty body to the matching createOrder endpoint and pass the new order id back.
 * The activity calls one confirm method when it opens and the matching submit method when the user
 * confirms, and replies are ignored once the view detaches.
 */
package com.welroro.store.activity.erp2.verify;

import com.welroro.store.bean.ProxyOrderCreateResponse;
import com.welroro.store.bean.ProxyShoppingCarItem;
import com.welroro.store.bean.ProxyShoppingCarRequest;
import com.welroro.store.bean.ShopOrderResponse;
import com.welroro.store.config.GlobalData;
import com.welroro.store.utils.FormatUtils;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ProxyVerifyOrderPresenter extends BasePresenter<ProxyVerifyOrderView> {

    /**
     * 下单请求
     */
    public void postConfirmOrder() {
        // The header fields are copied into a new request object rather than sending the cart
        // object itself.
        ProxyShoppingCarRequest shoppingCarRequest = GlobalData.getInstance().getShoppingCarRequest();

        ProxyShoppingCarRequest requestBody = new ProxyShoppingCarRequest();
        requestBody.setStoreOwnerId(shoppingCarRequest.getStoreOwnerId());
        requestBody.setStoreOwnerPhone(shoppingCarRequest.getStoreOwnerPhone());
        requestBody.setShopNames(shoppingCarRequest.getShopNames());
        requestBody.setUserId(shoppingCarRequest.getUserId());
        requestBody.setUserPhone(shoppingCarRequest.getUserPhone());
        requestBody.setOrderSource(shoppingCarRequest.getOrderSource());
        requestBody.setDiscount(shoppingCarRequest.getDiscount());
        requestBody.setDiscountOrnot(shoppingCarRequest.getDiscountOrnot());
        requestBody.setMemberOrderProductVOList(new ArrayList<>());

        List<ProxyShoppingCarItem> list = shoppingCarRequest.getMemberOrderProductVOList();
        // The loop walks a copy of the cart's item list rather than the list itself.
        List<ProxyShoppingCarItem> safeCopyList = new ArrayList<>(list);
        int totalProductNum = 0;
        double totalAmount = 0;
        // Only selected items are counted. For example, suppose one selected item's amount
        // converts to 12.5 with quantity 2, and another converts to 3.0 with quantity 1. They give
        // totalProductNum 3 and totalAmount 28.0, while an unselected item adds nothing and is not
        // sent.
        for (ProxyShoppingCarItem item : safeCopyList) {
            if (item.isSelected()) {
                totalProductNum += item.getPurchaseQuantity();
                totalAmount += FormatUtils.getDouble(item.getProductAmount()) * item.getPurchaseQuantity();
                requestBody.addList(item);
            }
        }

        // With nothing selected, the method returns before showing loading or calling the view, so
        // the screen stays empty.
        if (requestBody.getMemberOrderProductVOList().isEmpty()) {
            return;
        }

        // The same formatted total is sent as both the actual payment and the order amount.
        String strAmount = FormatUtils.formatMoney(totalAmount);
        requestBody.setActualPayment(strAmount);
        requestBody.setOrderAmount(strAmount);
        requestBody.setTotalNumberOfProducts(totalProductNum);
        // For a sub-account, the owner id and superior phone from GlobalData replace the store
        // owner copied from the cart.
        if (GlobalData.getInstance().isSubAccount()) {
            requestBody.setStoreOwnerId(GlobalData.getInstance().getOwnerId());
            requestBody.setStoreOwnerPhone(GlobalData.getInstance().getSuperiorPhone().toString());
        }
        // The view check comes after the request is built, so a detached view skips only the
        // loading indicator and the network call.
        if (!isViewAttached()) return;

        getView().onShowLoading();
        ApiManager.getInstance().getDefault().post("mall4cloud_order/store_owner/order/confirm",
                        requestBody)
                .compose(RxScheduler.obsParseResp(ProxyOrderCreateResponse.class))
                .subscribe(new BaseObserver<ProxyOrderCreateResponse>() {
                    @Override
                    public void onNext(ProxyOrderCreateResponse productListResponse) {
                        if (!isViewAttached()) return;

                        getView().onHideLoading();
                        // A rejected confirm only toasts the message, and the screen stays open
                        // with whatever it showed before.
                        if (productListResponse.isSuccess()) {
                            getView().createOrderSuccess(productListResponse.getData());
                        } else {
                            XToastUtils.info("生成订单失败：" + productListResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        XToastUtils.error("网络请求异常：" + throwable.getMessage());
                        if (!isViewAttached()) return;

                        getView().onHideLoading();
                        getView().createOrderFailed();
                    }
                });
    }

    /**
     * 非会员下单请求
     */
    public void postNonCustomerConfirmOrder() {
        // Builds the request exactly as postConfirmOrder does, with three differences: orderType
        // is set to 3, no sub-account owner substitution is made, and the request goes to the
        // non-member confirm endpoint.
        ProxyShoppingCarRequest shoppingCarRequest = GlobalData.getInstance().getShoppingCarRequest();

        ProxyShoppingCarRequest requestBody = new ProxyShoppingCarRequest();
        requestBody.setStoreOwnerId(shoppingCarRequest.getStoreOwnerId());
        requestBody.setStoreOwnerPhone(shoppingCarRequest.getStoreOwnerPhone());
        requestBody.setShopNames(shoppingCarRequest.getShopNames());
        requestBody.setUserId(shoppingCarRequest.getUserId());
        requestBody.setUserPhone(shoppingCarRequest.getUserPhone());
        requestBody.setOrderSource(shoppingCarRequest.getOrderSource());
        requestBody.setDiscount(shoppingCarRequest.getDiscount());
        requestBody.setDiscountOrnot(shoppingCarRequest.getDiscountOrnot());
        requestBody.setMemberOrderProductVOList(new ArrayList<>());

        List<ProxyShoppingCarItem> list = shoppingCarRequest.getMemberOrderProductVOList();
        List<ProxyShoppingCarItem> safeCopyList = new ArrayList<>(list);
        int totalProductNum = 0;
        double totalAmount = 0;
        for (ProxyShoppingCarItem item : safeCopyList) {
            if (item.isSelected()) {
                totalProductNum += item.getPurchaseQuantity();
                totalAmount += FormatUtils.getDouble(item.getProductAmount()) * item.getPurchaseQuantity();
                requestBody.addList(item);
            }
        }

        if (requestBody.getMemberOrderProductVOList().isEmpty()) {
            return;
        }

        String strAmount = FormatUtils.formatMoney(totalAmount);
        requestBody.setActualPayment(strAmount);
        requestBody.setOrderAmount(strAmount);
        requestBody.setTotalNumberOfProducts(totalProductNum);
        requestBody.setOrderType(3);
        if (!isViewAttached()) return;

        getView().onShowLoading();
        ApiManager.getInstance().getDefault().post("mall4cloud_order/store_owner/nonMemberOrder/confirm",
                        requestBody)
                .compose(RxScheduler.obsParseResp(ProxyOrderCreateResponse.class))
                .subscribe(new BaseObserver<ProxyOrderCreateResponse>() {
                    @Override
                    public void onNext(ProxyOrderCreateResponse productListResponse) {
                        if (!isViewAttached()) return;

                        getView().onHideLoading();
                        if (productListResponse.isSuccess()) {
                            getView().createOrderSuccess(productListResponse.getData());
                        } else {
                            XToastUtils.info("生成订单失败：" + productListResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        XToastUtils.error("网络请求异常：" + throwable.getMessage());
                        if (!isViewAttached()) return;

                        getView().onHideLoading();
                        getView().createOrderFailed();
                    }
                });
    }


    /**
     * 提交订单
     */
    public void postSubmitOrder() {
        // Sends an empty map as the body, so nothing from the cart goes with this request. The new
        // order id comes back as respData.getData() and is passed to submitOrderSuccess.
        if (!isViewAttached()) return;

        getView().onShowLoading();

        HashMap<String, Object> queryParam = new HashMap<>();
        ApiManager.getInstance().getDefault().post("mall4cloud_order/store_owner/order/createOrder",
                        queryParam)
                .compose(RxScheduler.obsParseResp(ShopOrderResponse.class))
                .subscribe(new BaseObserver<ShopOrderResponse>() {
                    @Override
                    public void onNext(ShopOrderResponse respData) {
                        if (!isViewAttached()) return;

                        getView().onHideLoading();
                        // A rejected submit only toasts; submitOrderFailed is called only for
                        // network errors.
                        if (respData.isSuccess()) {
                            getView().submitOrderSuccess(respData.getData());
                        } else {
                            XToastUtils.info("提交订单失败：" + respData.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        XToastUtils.error("网络请求异常：" + throwable.getMessage());
                        if (!isViewAttached()) return;

                        getView().onHideLoading();
                        getView().submitOrderFailed();
                    }
                });
    }

    /**
     * 提交非会员订单
     */
    public void postNonCustomerSubmitOrder() {
        // Non-member counterpart of postSubmitOrder, differing only in the endpoint.
        if (!isViewAttached()) return;

        getView().onShowLoading();

        HashMap<String, Object> queryParam = new HashMap<>();
        ApiManager.getInstance().getDefault().post("mall4cloud_order/store_owner/nonMemberOrder/createOrder",
                        queryParam)
                .compose(RxScheduler.obsParseResp(ShopOrderResponse.class))
                .subscribe(new BaseObserver<ShopOrderResponse>() {
                    @Override
                    public void onNext(ShopOrderResponse respData) {
                        if (!isViewAttached()) return;

                        getView().onHideLoading();
                        if (respData.isSuccess()) {
                            getView().submitOrderSuccess(respData.getData());
                        } else {
                            XToastUtils.info("提交订单失败：" + respData.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        XToastUtils.error("网络请求异常：" + throwable.getMessage());
                        if (!isViewAttached()) return;

                        getView().onHideLoading();
                        getView().submitOrderFailed();
                    }
                });
    }
}
