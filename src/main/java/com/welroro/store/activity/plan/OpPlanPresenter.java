/*
 * Runs the three server calls behind the plan optimisation screen: loading one conditioning
 * record, attaching a device to that record, and fetching a page of devices. Each method has the
 * same shape: it returns at once if no view is attached, shows loading and sends the request. On a
 * reply it checks the view again, hides loading and passes the parsed response to the matching
 * OpPlanView callback. Errors show a toast whether or not a view is still attached.
 */
package com.welroro.store.activity.plan;

import com.welroro.store.bean.ConCdDetailResponse;
import com.welroro.store.bean.ConDeviceListRequest;
import com.welroro.store.bean.ConDeviceListResponse;
import com.welroro.store.bean.RecordDeviceRequest;
import com.welroro.store.bean.RecordDeviceResponse;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.HashMap;

public class OpPlanPresenter extends BasePresenter<OpPlanView> {

    /**
     * The record id goes into the URL path, so id 57 requests .../conditioningRecords/57, with an
     * empty query map.
     */
    public void getConDetail(String ConId) {
        if (!isViewAttached()) {
            return;
        }
        getView().onShowLoading();
        ApiManager.getInstance().getDefault().get("mall4cloud_user/multishop/conditioningRecords/"+ConId, new HashMap<>())
                .compose(RxScheduler.obsParseResp(ConCdDetailResponse.class))
                .subscribe(new BaseObserver<ConCdDetailResponse>() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull ConCdDetailResponse conCdDetailResponse) {
                        // The view may have detached while the request was in flight; this check
                        // keeps callbacks out of a finished screen.
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        getView().cdSuccess(conCdDetailResponse);
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        XToastUtils.error("获取客户使用记录详细信息异常："+e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                    }
                });
    }

    /**
     * Posts the whole request; the reply goes to addDevice whether or not the server reports
     * success.
     */
    public void recordAddDevice(RecordDeviceRequest request) {
        if (!isViewAttached()) {
            return;
        }
        getView().onShowLoading();
        ApiManager.getInstance().getDefault().post("mall4cloud_user/multishop/conditioningRecords/conditioningRecordAddDevice", request)
                .compose(RxScheduler.obsParseResp(RecordDeviceResponse.class))
                .subscribe(new BaseObserver<RecordDeviceResponse>() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull RecordDeviceResponse r) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        getView().addDevice(r);
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        XToastUtils.error("方案优化-使用记录添加设备异常："+e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                    }
                });
    }


    /**
     * Only the paging fields are sent, as the query parameters pageNum and pageSize; the activity
     * asks for page "1" with size "20".
     */
    public void getConDeviceList(ConDeviceListRequest request) {
        if (!isViewAttached()) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        map.put("pageNum", request.getPageNum());
        map.put("pageSize", request.getPageSize());
        getView().onShowLoading();
        ApiManager.getInstance().getDefault().get("mall4cloud-multishop/multishop/device/list", map)
                .compose(RxScheduler.obsParseResp(ConDeviceListResponse.class))
                .subscribe(new BaseObserver<ConDeviceListResponse>() {
                    @Override
                    public void onNext(@io.reactivex.annotations.NonNull ConDeviceListResponse r) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        getView().conDeviceListSuccess(r);
                    }

                    @Override
                    public void onError(@io.reactivex.annotations.NonNull Throwable e) {
                        XToastUtils.error("获取设备列表异常："+e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                    }
                });
    }
}
