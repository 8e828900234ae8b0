/*
 * Loads the conditioning schemes for a symptom type and position, and posts a conditioning record,
 * reporting results to an AdSubmitView. Each call checks that a view is attached, shows loading,
 * and sends the request through the shared ApiManager client. The reply is parsed into a response
 * bean, and loading is hidden before the view is called back. The list result is passed on whether
 * or not it succeeded, while the record result reaches the view only on success.
 */
package com.welroro.store.activity.adsubmit;

import com.welroro.store.bean.ConListResponse;
import com.welroro.store.bean.ConditioningRequest;
import com.welroro.store.bean.ConditioningResponse;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.HashMap;

public class AdSubmitPresenter extends BasePresenter<AdSubmitView> {
    /**
     * 获取调理分组列表
     * @param type      症状类型
     * @param position  治疗部位
     */
    public void getConList(String type, String position) {
        // Returns without any request when no view is attached, because the method needs getView
        // for the loading indicator.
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
                        // A reply that arrives after the view has detached is dropped, so no
                        // callback touches a closed screen.
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        getView().conListSuccess(bean);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error toast is shown before the attach check, so it still appears if
                        // the screen is gone; loading is hidden only for an attached view.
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
    public void commitConditioning(ConditioningRequest request) {
        if (!isViewAttached()) return;
        getView().onShowLoading();
        ApiManager.getInstance().getDefault().post("mall4cloud_user/multishop/conditioningRecords/conditioningRecord", request)
                .compose(RxScheduler.<ConditioningResponse>obsParseResp(ConditioningResponse.class))
                .subscribe(new BaseObserver<ConditioningResponse>(){
                    @Override
                    public void onNext(ConditioningResponse bean) {
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        // Unlike getConList, the success flag is checked here, and a failed reply
                        // only shows its message as a toast.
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
