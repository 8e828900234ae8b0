/*
 * Serves the device management screen with two requests: a paged device list, and a check that
 * runs before a chosen device can be opened for setting. Both follow the same pattern. Each checks
 * that the view is attached, shows loading, issues a GET, parses the reply and, if the view is
 * still attached, hides loading. The list reply goes to the view unchanged, while the check calls
 * btnStatusSuccess only when the server reports success.
 */
package com.welroro.store.activity.machine.management.management;

import com.welroro.store.bean.ConDeviceListRequest;
import com.welroro.store.bean.ConDeviceListResponse;
import com.welroro.store.bean.ResponseResult;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.HashMap;

public class MachineManageFPresenter extends BasePresenter<MachineManageView> {

    /**
     *  获取设备列表
     */
    public void getConDeviceList(ConDeviceListRequest conDeviceListRequest){
        if (!isViewAttached()) {
            return;
        }

        HashMap hashMap = new HashMap();
        // Page number and size are forwarded as given; for example, "2" and "10" request the
        // second page of ten.
        hashMap.put("pageNum",conDeviceListRequest.getPageNum());
        hashMap.put("pageSize",conDeviceListRequest.getPageSize());

        getView().onShowLoading();
        ApiManager.getInstance().getDefault()
                .get("mall4cloud-multishop/multishop/device/list", hashMap)
                .compose(RxScheduler.<ConDeviceListResponse>obsParseResp(ConDeviceListResponse.class))
                .subscribe(new BaseObserver<ConDeviceListResponse>() {

                    @Override
                    public void onNext(ConDeviceListResponse conDeviceListResponse) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        // Both success and failure replies reach the view, which handles a failed
                        // reply itself.
                        getView().conDeviceListSuccess(conDeviceListResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("获取设备列表异常：" + e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                    }
                });
    }

    /**
     * Calls btnStatusSuccess only when the configuration check reports success; otherwise it shows
     * the server message and the view stays where it is.
     */
    public void getBtnStatus(){
        if (!isViewAttached()) {
            return;
        }

        getView().onShowLoading();
        // This call uses the overload without a parameter map because the check takes no
        // parameters.
        ApiManager.getInstance().getDefault()
                .get("mall4cloud-multishop/trialOperationConfig/checkTrialOperationConfig")
                .compose(RxScheduler.<ResponseResult>obsParseResp(ResponseResult.class))
                .subscribe(new BaseObserver<ResponseResult>() {

                    @Override
                    public void onNext(ResponseResult responseResult) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        if (responseResult.isSuccess()){
                            getView().btnStatusSuccess();
                        }else {
                            // On failure the user stays on the list; onHideLoading has already
                            // been called above.
                            XToastUtils.error("无法开始：" + responseResult.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("异常：" + e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                    }
                });
    }
}
