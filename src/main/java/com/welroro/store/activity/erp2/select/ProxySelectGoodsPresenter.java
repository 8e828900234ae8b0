/*
 * Sends a scanned barcode to the order service's inventory-check endpoint and hands the returned
 * cart data to the attached view. The loading indicator is shown before the request and hidden in
 * both callbacks, but only while a view is still attached. When the response carries no data, or
 * the request fails, a toast is shown instead.
 */
package com.welroro.store.activity.erp2.select;

import com.welroro.store.bean.ShopCarBean;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.HashMap;

public class ProxySelectGoodsPresenter extends BasePresenter<ProxySelectGoodsView> {
    /**
     * 扫描条码查询当前库存的实际可售商品库存
     */
    public void scanCodeToCheckInventory(String code) {
        // Returns before showing the loading indicator, so a presenter with no view sends no
        // request at all.
        if (!isViewAttached()) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("barcodeParameters", code);
        getView().onShowLoading();
        ApiManager.getInstance()
                .getDefault()
                .postForm("mall4cloud_order/store_owner/order/scanCodeToCheckInventory", params)
                .compose(RxScheduler.<ShopCarBean>obsParseResp(ShopCarBean.class))
                .subscribe(new BaseObserver<ShopCarBean>() {
                    @Override
                    public void onNext(ShopCarBean dto) {
                        // The view can detach while the request is in flight, so attachment is
                        // checked again before the view is touched.
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        if(dto.getData() != null){
                            ShopCarBean.DataDTO data = dto.getData();
                            getView().setCarOrder(data);
                        }
                        else{
                            // Without data, the server's message is shown if it has one; otherwise
                            // a fixed "no product info found" text is used.
                            XToastUtils.info("商品详情获取失败：" + (dto.getMsg() == null ? "暂未查询到该商品信息！" : dto.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable error) {
                        // The toast appears before the attachment check, so it shows even after
                        // the view has gone; loading is hidden only when a view is still attached.
                        XToastUtils.error("网络请求异常：" + error.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                    }
                });
    }
}
