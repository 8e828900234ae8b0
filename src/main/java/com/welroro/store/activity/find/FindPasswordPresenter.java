/*
 * Runs the two network calls of password recovery and hands their results to the attached
 * FindPasswordView. Each method shows the view's loading indicator and posts a request through
 * ApiManager's default service. RxScheduler.obsParseResp parses the reply into a response bean,
 * and the loading indicator is hidden when the result or an error arrives. Each method and each
 * callback first checks isViewAttached, so nothing reaches a view that has gone away.
 */
package com.welroro.store.activity.find;

import com.welroro.store.bean.FindPasswordRequest;
import com.welroro.store.bean.FindPasswordResponse;
import com.welroro.store.bean.SmsCodeRequest;
import com.welroro.store.bean.SmsCodeResponse;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

public class FindPasswordPresenter extends BasePresenter<FindPasswordView> {

    public void getSmsCode(String phone) {
        if (!isViewAttached()) {
            return;
        }
        getView().onShowLoading();

        // The phone number is sent together with the "forget_password" tag, which marks the code
        // as being for password reset.
        SmsCodeRequest request = new SmsCodeRequest(phone,"forget_password");
        ApiManager.getInstance().getDefault()
                .post("mall4cloud_auth/ua/sendSmsCode",request)
                .compose(RxScheduler.obsParseResp(SmsCodeResponse.class))
                .subscribe(new BaseObserver<SmsCodeResponse>() {
            @Override
            public void onNext(SmsCodeResponse response) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onHideLoading();
                getView().smsCodeSuccess(response);
            }

            @Override
            public void onError(Throwable e) {
                // The error toast comes before the attachment check, so it appears even when the
                // view has detached; hiding the loading indicator needs an attached view.
                XToastUtils.error("获取验证码异常："+e.getMessage());
                if (!isViewAttached()) {
                    return;
                }
                getView().onHideLoading();
            }
        });
    }

    public void upPassword(FindPasswordRequest request) {
        if (!isViewAttached()) {
            return;
        }
        getView().onShowLoading();

        // Same flow as getSmsCode: the user-built request is posted as is, and the parsed response
        // goes to updatePassword.
        ApiManager.getInstance().getDefault()
                .post("mall4cloud_auth/ua/forget_password",request)
                .compose(RxScheduler.obsParseResp(FindPasswordResponse.class))
                .subscribe(new BaseObserver<FindPasswordResponse>() {
            @Override
            public void onNext(FindPasswordResponse response) {
                if (!isViewAttached()) {
                    return;
                }
                getView().onHideLoading();
                getView().updatePassword(response);
            }

            @Override
            public void onError(Throwable e) {
                XToastUtils.error("修改密码异常："+e.getMessage());
                if (!isViewAttached()) {
                    return;
                }
                getView().onHideLoading();
            }
        });
    }
}
