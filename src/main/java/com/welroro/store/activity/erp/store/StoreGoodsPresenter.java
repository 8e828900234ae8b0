/*
 * Fetches one page of the store owner's goods for the view, with one method for single items and
 * one for packages. Each method builds form parameters from the page number, page size, the global
 * owner id and an isPackage flag, posts them to its endpoint and parses the reply into the
 * matching response type. A reply marked as success goes to the view's success callback. A
 * business failure, or a network or parse error, shows a toast and calls the failed callback. No
 * request is sent, and no view callback runs, while no view is attached.
 */
package com.welroro.store.activity.erp.store;

import com.welroro.store.bean.StoreInfoPagePackageResponse;
import com.welroro.store.bean.StoreInfoPageSingleResponse;
import com.welroro.store.config.GlobalData;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.HashMap;

public class StoreGoodsPresenter extends BasePresenter<StoreGoodsView> {
    /**
     * 获取单品页面信息
     *
     * @param pageNum 页码（如第1页）
     * @param pageSize  每页条数
     */
    public void getSingleStoreInfoPage(int pageNum, int pageSize) {
        // 1. 校验View是否已绑定
        if (!isViewAttached()) {
            return;
        }

        // 2. 构造请求参数
        HashMap<String, Object> params = new HashMap<>();
        // 2.1 分页参数
        params.put("pageNum", pageNum);
        // pageNum and pageSize are sent unchanged; the view owns the paging and decides whether a
        // page counts as empty.
        params.put("pageSize", pageSize);

        // 2.2 店主参数
        params.put("storeOwnerId", GlobalData.getInstance().getOwnerId());
        // isPackage参数：单品传0（传1为套餐）
        params.put("isPackage", 0);

        // 3. 调用接口并处理响应
        ApiManager.getInstance().getDefault()
                .postForm("mall4cloud_order/store_owner/product/singleItemPage", params)
                .compose(RxScheduler.obsParseResp(StoreInfoPageSingleResponse.class))
                .subscribe(new BaseObserver<StoreInfoPageSingleResponse>() {
                    @Override
                    public void onNext(StoreInfoPageSingleResponse response) {
                        // 再次校验View是否仍绑定（避免页面销毁后回调）
                        if (!isViewAttached()) {
                            return;
                        }

                        // 校验接口返回通用状态
                        if (response.isSuccess()) {
                            // 成功：向View返回单品数据
                            getView().singleStoreInfoPageSuccess(response);
                        } else {
                            // 失败：接口返回业务错误
                            XToastUtils.info("获取单品数据失败" + response.getMsg());
                            // Only the failed callback runs here, so the view rolls pageNum back
                            // once per failed request.
                            getView().singleStoreInfoPageFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // 网络错误/解析错误：统一处理
                        XToastUtils.error("网络请求异常：" + throwable.getMessage());
                        // The toast is shown before this check, so an error still appears as a
                        // toast after the view has detached.
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().singleStoreInfoPageFailed();
                    }
                });
    }

    /**
     * 调用接口获取管理店铺数据（套餐类型）
     * @param pageNum 页码
     * @param pageSize 每页数量
     */
    public void getPackageStoreInfoPage(int pageNum, int pageSize) {
        // 1. 校验View是否已绑定
        if (!isViewAttached()) {
            return;
        }

        // 2. 构造请求参数
        HashMap<String, Object> params = new HashMap<>();
        // 2.1 分页参数
        params.put("pageNum", pageNum);
        // Same parameters as the single-item request except for the isPackage flag and the
        // endpoint path.
        params.put("pageSize", pageSize);

        // 2.2 店主参数
        params.put("storeOwnerId", GlobalData.getInstance().getOwnerId());
        // isPackage参数：套餐传1（单品传0）
        params.put("isPackage", 1);

        // 3. 调用接口并处理响应
        ApiManager.getInstance().getDefault()
                .postForm("mall4cloud_order/store_owner/product/packagePage", params)
                .compose(RxScheduler.obsParseResp(StoreInfoPagePackageResponse.class))
                .subscribe(new BaseObserver<StoreInfoPagePackageResponse>() {
                    @Override
                    public void onNext(StoreInfoPagePackageResponse response) {
                        // 再次校验View是否仍绑定（避免页面销毁后回调）
                        if (!isViewAttached()) {
                            return;
                        }

                        // 校验接口返回通用状态
                        if (response.isSuccess()) {
                            // 成功：向View返回套餐数据
                            getView().packageStoreInfoPageSuccess(response);
                        } else {
                            // 失败：接口返回业务错误
                            XToastUtils.info("获取套餐数据失败：" + response.getMsg());
                            getView().packageStoreInfoPageFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // 网络错误/解析错误：统一处理
                        XToastUtils.error("网络请求异常：" + throwable.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().packageStoreInfoPageFailed();
                    }
                });
    }
}
