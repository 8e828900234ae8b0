/*
 * Loads the purchase cart for the current product type and passes it to SelectGoodsView only when
 * it holds at least one item. A loading indicator is shown before the request and hidden when a
 * response or error arrives, as long as the view is still attached. An empty, missing or rejected
 * cart ends in a toast instead of a view callback.
 */
package com.welroro.store.activity.erp.select;

import com.welroro.store.bean.ShopCarResponse;
import com.welroro.store.config.GlobalData;
import com.obdator.lib.basis.utils.LogUtil;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.HashMap;
import java.util.Map;

public class SelectGoodsPresenter extends BasePresenter<SelectGoodsView> {

    public void getShoppingCarList(boolean jump2Order) {
        if(!isViewAttached()) {
            return;
        }

        Map<String, Object> params = new HashMap<>();
        // Product type 3 asks for cart type 1, and any other product type asks for cart type 2.
        params.put("type", GlobalData.getInstance().getProductType() == 3 ? 1 : 2);

        getView().onShowLoading();
        ApiManager.getInstance().getDefault().postForm("mall4cloud_product/purchaseCart/getUserInfoCart", params)
                .compose(RxScheduler.obsParseResp(ShopCarResponse.class))
                .subscribe(new BaseObserver<ShopCarResponse>() {
                    @Override
                    public void onNext(ShopCarResponse response) {
                        // The screen may have closed while the request ran, so after detach
                        // nothing touches the view, not even to hide the loader.
                        if(!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        if(response.isSuccess()){
                            if(response.getData() != null) {
                                // A null list and an empty list are treated alike, so the next
                                // screen opens only when there are items to show.
                                if(response.getData().getPurchaseCartList() == null || response.getData().getPurchaseCartList().isEmpty()){
                                    XToastUtils.info("请添加购物车商品");
                                }else{
                                    getView().shoppingCarListSuccess(response.getData(), jump2Order);
                                }

                            }else{
                                XToastUtils.info("请添加购物车商品");
                            }
                        }else{
                            XToastUtils.info("购物车信息获取失败：" + response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast and the log run before the attach check, so the network error
                        // is still reported after the screen has closed.
                        XToastUtils.error("网络请求异常：" + e.getMessage());
                        LogUtil.e(e.getMessage());
                        if(!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                    }
                });
    }

}
