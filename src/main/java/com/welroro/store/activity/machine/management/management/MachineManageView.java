/*
 * Holds the callbacks for the management presenter: one receives every device list reply, and the
 * other fires only after the start check succeeds.
 */
package com.welroro.store.activity.machine.management.management;

import com.welroro.store.bean.ConDeviceListResponse;
import com.obdator.lib.mvp.IView;

public interface MachineManageView extends IView {

    void conDeviceListSuccess(ConDeviceListResponse conDeviceListResponse);

    void btnStatusSuccess();
}
