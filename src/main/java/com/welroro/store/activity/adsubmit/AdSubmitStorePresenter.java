/*
 * Fetches the scheme list and posts a store-owner conditioning record for AdSubmitStoreActivity,
 * reporting back through AdSubmitView. The list call uses the same endpoint and query keys as
 * AdSubmitPresenter. The record call posts a ConditioningMeshRequest to a separate store-owner
 * endpoint. Each call shows loading while it is in flight and hides it when a reply or error
 * arrives for a view that is still attached.
 */
package com.welroro.store.activity.adsubmit;

import com.welroro.store.bean.ConListResponse;
import com.welroro.store.bean.ConditioningMeshRequest;
import com.welroro.store.bean.ConditioningResponse;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.HashMap;

public class AdSubmitStorePresenter extends BasePresenter<AdSubmitView> {
    /**
     * 获取调理分组列表
     * @param type      症状类型
     * @param position  治疗部位
     */
    public void getConList(String type, String position) {
        // No request is made unless a view is attached to show loading on.
        if (!isViewAttached()) return;

        HashMap<String, Object> map = new HashMap<>();
        map.put("symptomType", type);
        map.put("position", position);
        getView().onShowLoading();
        ApiManager.getInstance().getDefault().get("mall4cloud-multishop/multishop/schemeConditioning/list", map)
                .compose(RxScheduler.<ConListResponse>obsParseResp(ConListResponse.class))
                .subscribe(new BaseObserver<ConListResponse>(){
                    @Override
                    public void onNext(ConListResponse bean) {
                        // Replies that arrive after detach are dropped; otherwise the whole bean,
                        // successful or not, goes to conListSuccess, which checks the flag.
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        getView().conListSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast comes before the attach check, so an error is reported even if
                        // the screen has closed.
                        XToastUtils.error("获取使用方案异常：" + e.getMessage());
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                    }
                });
    }

    /**
     * 新增调理记录
     * @param request 调理记录请求
     */
    public void commitConditioning(ConditioningMeshRequest request) {
        // Bails out before showing loading or posting when no view is attached.
        if (!isViewAttached()) return;
        getView().onShowLoading();
        ApiManager.getInstance().getDefault().post("mall4cloud_user/multishop/conditioningRecords/conditioningStoreOwnerRecord", request)
                .compose(RxScheduler.<ConditioningResponse>obsParseResp(ConditioningResponse.class))
                .subscribe(new BaseObserver<ConditioningResponse>(){
                    @Override
                    public void onNext(ConditioningResponse bean) {
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        // Only a successful reply reaches conditionSuccess, which on the store
                        // screen navigates away; a failure keeps the user on the list and shows
                        // the message.
                        if (bean.isSuccess()) {
                            getView().conditionSuccess(bean);
                        } else {
                            XToastUtils.info("新增使用记录失败：" + bean.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("新增使用记录异常：" + e.getMessage());
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                    }
                });
    }

}
