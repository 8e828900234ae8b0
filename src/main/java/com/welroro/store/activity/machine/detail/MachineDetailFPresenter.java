/*
 * Sends the two requests the device detail screen needs and passes the parsed results back to its
 * view. Each method first checks that a view is attached, calls onShowLoading, issues a GET
 * through the shared API client and parses the body into the matching response type. On a reply it
 * calls onHideLoading and then the view's success callback. An error always shows a toast, but it
 * touches the view only if the view is still attached.
 */
package com.welroro.store.activity.machine.detail;

import com.welroro.store.bean.ConDeviceDetailRequest;
import com.welroro.store.bean.ConDeviceDetailResponse;
import com.welroro.store.bean.ConDeviceNumberResponse;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.HashMap;

public class MachineDetailFPresenter extends BasePresenter<MachineDetailView> {

    /**
     *  获取设备详情
     */
    public void getConDeviceDetail(ConDeviceDetailRequest conDeviceDetailRequest){
        if (!isViewAttached()) {
            return;
        }

        // The parameter map stays empty because the device id travels in the URL path instead.
        HashMap hashMap = new HashMap();

        getView().onShowLoading();
        // For example, id "42" yields a path ending in "device/42".
        ApiManager.getInstance().getDefault()
                .get("mall4cloud-multishop/multishop/device/" + conDeviceDetailRequest.getId(), hashMap)
                .compose(RxScheduler.<ConDeviceDetailResponse>obsParseResp(ConDeviceDetailResponse.class))
                .subscribe(new BaseObserver<ConDeviceDetailResponse>() {

                    @Override
                    public void onNext(ConDeviceDetailResponse conDeviceDetailResponse) {
                        // This is checked again because the screen may have closed while the
                        // request was in flight.
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        getView().conDeviceDetailSuccess(conDeviceDetailResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast comes before the attachment check, so it shows even after the
                        // screen has gone.
                        XToastUtils.error("获取设备详情异常：" + e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                    }
                });
    }

    /**
     *  获取设备使用记录
     */
    public void getDeviceNumber(String deviceId){
        if (!isViewAttached()) {
            return;
        }

        HashMap hashMap = new HashMap();
        // Here the id is sent as the "deviceId" query parameter rather than in the path.
        hashMap.put("deviceId", deviceId);

        getView().onShowLoading();
        ApiManager.getInstance().getDefault()
                .get("mall4cloud_user/multishop/conditioningRecords/todayConditioningNumberForDevice", hashMap)
                .compose(RxScheduler.<ConDeviceNumberResponse>obsParseResp(ConDeviceNumberResponse.class))
                .subscribe(new BaseObserver<ConDeviceNumberResponse>() {

                    @Override
                    public void onNext(ConDeviceNumberResponse conDeviceNumberResponse) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        // The response is passed on whether or not it reports success, and the
                        // view decides what to show.
                        getView().conDeviceNumberSuccess(conDeviceNumberResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("设备详情获取使用记录异常：" + e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                    }
                });
    }
}
