/*
 * Logs the user out for the settings screen: loginOut shows the view's loading state and posts an
 * empty body to the logout endpoint. The reply is parsed into a LoginResponse and passed to
 * MoreSettingView.loginOutSuccess. Each callback rechecks that the view is still attached, because
 * the request can finish after the screen is gone.
 */
package com.welroro.store.activity.setting;

import com.welroro.store.bean.LoginResponse;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

public class MoreSettingPresenter extends BasePresenter<MoreSettingView> {

    public void loginOut() {
        if (!isViewAttached()) {
            return;
        }
        getView().onShowLoading();
        ApiManager.getInstance().getDefault()
                .post("mall4cloud_auth/login_out", "")
                .compose(RxScheduler.obsParseResp(LoginResponse.class))
                .subscribe(new BaseObserver<LoginResponse>() {
                    @Override
                    public void onNext(LoginResponse loginResponse) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        getView().loginOutSuccess(loginResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error toast comes before the attachment check, so it still appears
                        // after the view detaches. Loading is hidden only while the view is
                        // attached.
                        XToastUtils.error("退出异常：" + e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                    }
                });
    }

}
