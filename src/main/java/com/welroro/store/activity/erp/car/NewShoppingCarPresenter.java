/*
 * Calls the cart endpoints of the mall service. getShoppingCarList loads the cart and drives the
 * bound NewShoppingCarView through its loading, result and empty callbacks. changeCarCount,
 * deleteCarItem and checkItems post a change and, on success, call getShoppingCarList again, so
 * the view redraws from server data. Each request goes through ApiManager, with RxScheduler
 * parsing the reply into the given response class. Failures show only as toasts. CheckItem is one
 * entry of the check_items body.
 */
package com.welroro.store.activity.erp.car;

import com.welroro.store.bean.BaseResponse;
import com.welroro.store.bean.ShopCarResponse;
import com.welroro.store.config.GlobalData;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NewShoppingCarPresenter extends BasePresenter<NewShoppingCarView> {

    public void getShoppingCarList() {
        //判断view是否绑定
        if (!isViewAttached()) {
            // With no view attached, loading and results have nowhere to go, so no request is
            // sent. The same guard turns the reload after a change into a no-op once the view is
            // gone.
            return;
        }
        Map<String, Object> params = new HashMap<>();
        //默认单品
        params.put("type",
                GlobalData.getInstance().getProductType() == 3 ? 1 : 2);
        getView().onShowLoading();
        ApiManager.getInstance()
                .getDefault()
                .postForm("mall4cloud_product/purchaseCart/getUserInfoCart", params)
                .compose(RxScheduler.obsParseResp(ShopCarResponse.class))
                .subscribe(new BaseObserver<ShopCarResponse>() {

                    @Override
                    public void onNext(ShopCarResponse response) {
                        //判断view是否绑定
                        if (!isViewAttached()) {
                            return;
                        }
                        // Loading is hidden before the success check, so a refused request clears
                        // it too.
                        getView()
                                .onHideLoading();
                        if (response.isSuccess()) {
                            // A cart list that is present but empty still goes to
                            // shoppingCarListSuccess. Only a missing data block or a null list
                            // takes the empty path.
                            if (response.getData() != null && response.getData().getPurchaseCartList() != null) {
                                getView()
                                        .shoppingCarListSuccess(response.getData());
                            } else {
                                getView()
                                        .shoppingCarListEmpty();
                            }
                        } else {
                            XToastUtils.info("购物车信息获取失败：" + response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast needs no view, so it shows even after a detach; only hiding
                        // the loading is guarded.
                        XToastUtils.error("网络请求异常：" + e.getMessage());
                        //判断view是否绑定
                        if (!isViewAttached()) {
                            return;
                        }
                        getView()
                                .onHideLoading();
                    }
                });
    }

    /**
     * Sends the edited cart line as the body, with no loading state shown. On success the whole
     * list is reloaded rather than patched locally; a refusal toasts the server message.
     */
    public void changeCarCount(ShopCarResponse.DataDTO.PurchaseCartListDTO dataBean) {
        ApiManager.getInstance().getDefault().post("mall4cloud_product/purchaseCart/updatePurchaseCart", dataBean)
                .compose(RxScheduler.obsParseResp(BaseResponse.class))
                .subscribe(new BaseObserver<BaseResponse>() {

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            getShoppingCarList();
                        } else {
                            XToastUtils.info(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("网络请求异常：" + e.getMessage());
                    }
                });
    }

    public void deleteCarItem(List<String> shopCarIds) {
        // The given cart ids go as the request body; success reloads the list.
        ApiManager.getInstance().getDefault().post("mall4cloud_product/purchaseCart/deletePurchaseCart", shopCarIds)
                .compose(RxScheduler.obsParseResp(BaseResponse.class))
                .subscribe(new BaseObserver<BaseResponse>() {

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            //刷新购物车
                            getShoppingCarList();
                            // The reload is asynchronous, so this toast appears before the
                            // refreshed list arrives.
                            XToastUtils.toast("删除成功");
                        } else {
                            XToastUtils.info(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("网络请求异常：" + e.getMessage());
                    }
                });
    }

    public void checkItems(List<CheckItem> listItems) {
        // Posts the checked flag for each given cart line, and on success reloads the list so the
        // shown selection comes from the server.
        ApiManager.getInstance().getDefault().post("mall4cloud_product/purchaseCart/check_items", listItems)
                .compose(RxScheduler.obsParseResp(BaseResponse.class))
                .subscribe(new BaseObserver<BaseResponse>() {

                    @Override
                    public void onNext(BaseResponse response) {
                        if (response.isSuccess()) {
                            getShoppingCarList();
                        } else {
                            XToastUtils.info(response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("网络请求异常：" + e.getMessage());
                    }
                });
    }

    /**
     * A field initializer sets type from the global product type when each entry is built, before
     * the constructor body runs. It uses the same 3 → 1, else 2 mapping as getShoppingCarList.
     */
    public static class CheckItem {
        private Long purchaseCartId;
        private int isChecked;

        public CheckItem(Long purchaseCartId, int isChecked) {
            this.purchaseCartId = purchaseCartId;
            this.isChecked = isChecked;
        }

        public Long getPurchaseCartId() {
            return purchaseCartId;
        }

        public void setPurchaseCartId(Long purchaseCartId) {
            this.purchaseCartId = purchaseCartId;
        }

        public int getIsChecked() {
            return isChecked;
        }

        public void setIsChecked(int isChecked) {
            this.isChecked = isChecked;
        }

        //默认单品
        private int type = GlobalData.getInstance().getProductType() == 3 ? 1 : 2;
    }
}
