/*
 * Sends the two network requests behind the records screen and passes the results to the attached
 * RecordsView. Each request is skipped when no view is attached, and each callback checks again,
 * since the view can detach while a request is in flight. getRecordList reports both server
 * refusals and transport errors through recordListFailed, which the view uses to roll back its
 * page number. postCancelConditioning wraps its call in the view's loading indicator and reports
 * only success.
 */
package com.welroro.store.activity.conditioning.records;

import com.welroro.store.bean.BaseResponse;
import com.welroro.store.bean.ConCdListResponse;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.HashMap;

public class RecordsPresenter extends BasePresenter<RecordsView> {


    /**
     * 获取调理记录列表
     */
    public void getRecordList(int pageNum, int pageSize, String status, String search, String deviceId) {
        if (!isViewAttached()) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // A null search key becomes an empty consumerId; the activity sends the selected member's
        // user id here.
        params.put("consumerId", search == null ? "" : search);
        params.put("status", status);
        params.put("deviceId", deviceId);
        ApiManager.getInstance()
                .getDefault()
                .get("mall4cloud_user/multishop/conditioningRecords/consumerConditioningList", params)
                .compose(RxScheduler.obsParseResp(ConCdListResponse.class))
                .subscribe(new BaseObserver<ConCdListResponse>() {

                    @Override
                    public void onNext(ConCdListResponse response) {
                        if (!isViewAttached()) return;
                        // A parsed response flagged unsuccessful is handled like an error: a toast
                        // with the server message, then recordListFailed.
                        if (response.isSuccess()) {
                            getView().recordListSuccess(response);
                        } else {
                            XToastUtils.info("销售订单列表获取失败：" + response.getMsg());
                            getView().recordListFailed();
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        // The toast comes before the attach check, so it appears even when no view
                        // is left to update.
                        XToastUtils.error("网络请求异常：" + e.getMessage());
                        if (!isViewAttached()) return;
                        getView().recordListFailed();
                    }
                });

    }

    // deviceId 可能是空
    public void postCancelConditioning(String id, String deviceId, String consumerCardNumber, String ownerStatus) {
        if (!isViewAttached()) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        params.put("deviceId", deviceId == null ? "" : deviceId);
        params.put("consumerCardNumber", consumerCardNumber == null ? "" : consumerCardNumber);
        // type is always 1 for this request.
        params.put("type", 1);
        params.put("ownerStatus", ownerStatus);
        // Loading is hidden in both onNext and onError, but only while a view is still attached.
        getView().onShowLoading();
        ApiManager.getInstance()
                .getDefault()
                .get("mall4cloud_multishop/member/conditioningRecords/cancel", params)
                .compose(RxScheduler.obsParseResp(BaseResponse.class))
                .subscribe(new BaseObserver<BaseResponse>() {

                    @Override
                    public void onNext(BaseResponse response) {
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        if (response.isSuccess()) {
                            getView().cancelConditioningSuccess();
                        } else {
                            // On a refusal only a toast is shown; the list is left as it is and no
                            // view callback runs.
                            XToastUtils.info("取消使用失败：" + response.getMsg());
                        }
                    }


                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("取消使用异常：" + e.getMessage());
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                    }
                });

    }
}
