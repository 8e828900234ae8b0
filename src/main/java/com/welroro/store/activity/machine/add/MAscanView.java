/*
 * Callback through which MAScanPresenter delivers the activation-code lookup result.
 */
package com.welroro.store.activity.machine.add;

import com.welroro.store.bean.ScanCodeResponse;
import com.obdator.lib.mvp.IView;

public interface MAscanView extends IView {

   void scanCodeSuccess(ScanCodeResponse response);
}
