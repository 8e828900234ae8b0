/*
 * Holds the callbacks the detail presenter uses to hand parsed responses back to the screen, one
 * for each request it sends; each callback receives the response whether or not it reports
 * success.
 */
package com.welroro.store.activity.machine.detail;

import com.welroro.store.bean.ConDeviceDetailResponse;
import com.welroro.store.bean.ConDeviceNumberResponse;
import com.obdator.lib.mvp.IView;

public interface MachineDetailView extends IView {

    void conDeviceDetailSuccess(ConDeviceDetailResponse conDeviceDetailResponse);

    void conDeviceNumberSuccess(ConDeviceNumberResponse conDeviceNumberResponse);
}
