/*
 * Sends the logout request for MineFView: shows loading, posts to the logout endpoint, parses a
 * LoginResponse and hands it to the view, or shows an error toast on failure.
 */
package com.welroro.store.fragment.mine;

import com.welroro.store.bean.LoginResponse;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

public class MineFPresenter extends BasePresenter<MineFView> {

    public void loginOut() {
        // Returns early without a request when no view is attached, so no loading indicator is
        // left showing.
        if (!isViewAttached()) {
            return;
        }
        getView().onShowLoading();
        //退出登录
        ApiManager.getInstance().getDefault().post("mall4cloud_auth/login_out", "")
                .compose(RxScheduler.obsParseResp(LoginResponse.class))
                .subscribe(new BaseObserver<LoginResponse>() {
                    @Override
                    public void onNext(LoginResponse loginResponse) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        getView().cdSuccess(loginResponse);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // The toast is shown before the attach check, so it appears even if the
                        // view is gone.
                        XToastUtils.error("退出异常：" + throwable.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                    }
                });
    }


}
