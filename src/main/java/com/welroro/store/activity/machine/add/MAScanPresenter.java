/*
 * Looks up a device activation code with a GET request. The scanned value is the last path segment
 * and the query map is empty. The parsed ScanCodeResponse goes to the view whatever its success
 * flag. Loading is shown before the call and hidden in either callback; view calls are skipped
 * once the view has detached.
 */
package com.welroro.store.activity.machine.add;

import com.welroro.store.bean.ScanCodeResponse;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.HashMap;

public class MAScanPresenter extends BasePresenter<MAscanView> {
    public void maScan(String code) {
        if (!isViewAttached()) {
            return;
        }
        getView().onShowLoading();
        ApiManager.getInstance().getDefault()
                .get("mall4cloud-multishop/multishop/device/activationCode/" + code, new HashMap<>())
                .compose(RxScheduler.obsParseResp(ScanCodeResponse.class))
                .subscribe(new BaseObserver<ScanCodeResponse>() {
                    @Override
                    public void onNext(ScanCodeResponse response) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        getView().scanCodeSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Toasted before the attach check, so the message appears even after the
                        // screen closes.
                        XToastUtils.error("生成激活码异常：" + e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                    }


                });
    }

}
