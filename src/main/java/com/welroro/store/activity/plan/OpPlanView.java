/*
 * Callbacks the presenter uses to hand OptimizationPlanActivity the record detail, the result of
 * adding a device, and a page of devices.
 */
package com.welroro.store.activity.plan;

import com.welroro.store.bean.ConCdDetailResponse;
import com.welroro.store.bean.ConDeviceListResponse;
import com.welroro.store.bean.RecordDeviceResponse;
import com.obdator.lib.mvp.IView;

public interface OpPlanView extends IView {
    void cdSuccess(ConCdDetailResponse conCdDetailResponse);
    void addDevice(RecordDeviceResponse response);
    void conDeviceListSuccess(ConDeviceListResponse response);
}
