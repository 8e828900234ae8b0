/*
 * Sends the login screen's three auth calls: password login, SMS-code login and SMS-code request.
 * Each is a POST through the shared ApiManager client, and RxScheduler parses the reply into a
 * bean. Each call shows the loading indicator first and hides it in onNext or onError, skipping
 * view calls if the view has detached meanwhile. On a successful login, the access token and
 * websocket id are saved in SpUtil under "Authorization" and "WebSocketId" before the view is
 * told.
 */
package com.welroro.store.activity.login;

import android.util.Log;

import com.welroro.store.bean.LoginRequest;
import com.welroro.store.bean.LoginResponse;
import com.welroro.store.bean.SmsCodeRequest;
import com.welroro.store.bean.SmsCodeResponse;
import com.obdator.lib.basis.utils.SpUtil;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

public class LoginPresenter extends BasePresenter<LoginView> {

    public void mvpLogin(LoginRequest request) {
        // With no view attached the method returns at once, so the loading indicator is never
        // shown without a matching hide.
        if (!isViewAttached()) {
            return;
        }
        getView().onShowLoading();
        ApiManager.getInstance().getDefault()
                .post("mall4cloud_auth/ua/login", request)
                .compose(RxScheduler.obsParseResp(LoginResponse.class))
                .subscribe(new BaseObserver<LoginResponse>() {
                    @Override
                    public void onNext(LoginResponse response) {
                        // Logged at error level on every reply, success or not.
                        Log.e("TAG", "onNext: " + response.getMsg());
                        // Checked again because the reply arrives asynchronously and the activity
                        // may have finished in between.
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        // getData() is read only on success; a failed reply just toasts the server
                        // message and leaves the user on the screen.
                        if (response.isSuccess()) {
                            SpUtil.getInstance().put("Authorization",response.getData().getAccessToken());
                            SpUtil.getInstance().put("WebSocketId",response.getData().getWebscoketId());
                            getView().loginSuccess();
                        } else {
                            XToastUtils.info("登录失败：" + response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast comes before the attach check, so the error shows even if the
                        // screen is already gone.
                        XToastUtils.error("登录异常：" + e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                    }


                });
    }

    /**
     * Same flow as mvpLogin, with the code-login endpoint and its own toast prefixes.
     */
    public void codeLogin(LoginRequest request) {
        if (!isViewAttached()) {
            return;
        }
        getView().onShowLoading();
        ApiManager.getInstance().getDefault()
                .post("mall4cloud_auth/ua/loginForCode", request)
                .compose(RxScheduler.obsParseResp(LoginResponse.class))
                .subscribe(new BaseObserver<LoginResponse>() {
                    @Override
                    public void onNext(LoginResponse response) {
                        Log.e("TAG", "onNext: " + response.getMsg());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        if (response.isSuccess()) {
                            SpUtil.getInstance().put("Authorization",response.getData().getAccessToken());
                            SpUtil.getInstance().put("WebSocketId",response.getData().getWebscoketId());
                            getView().loginSuccess();
                        } else {
                            XToastUtils.info("验证码登录失败：" + response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("验证码登录异常：" + e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                    }


                });
    }

    public void getSmsCode(String mobile){
        if (!isViewAttached()) {
            return;
        }
        getView().onShowLoading();
        // The request carries the phone number and the fixed string "login".
        SmsCodeRequest request = new SmsCodeRequest(mobile,"login");
        ApiManager.getInstance().getDefault()
                .post("mall4cloud_auth/ua/sendSmsCode", request)
                .compose(RxScheduler.obsParseResp(SmsCodeResponse.class))
                .subscribe(new BaseObserver<SmsCodeResponse>() {
                    @Override
                    public void onNext(SmsCodeResponse response) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        // Every parsed reply is forwarded; smsCodeSuccess checks isSuccess itself.
                        getView().smsCodeSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in the login calls, the toast is shown even when no view is attached.
                        XToastUtils.error("验证码获取异常：" + e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                    }


                });
    }

}
