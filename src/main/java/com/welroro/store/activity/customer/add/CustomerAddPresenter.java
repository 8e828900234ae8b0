/*
 * Presenter for the add-member screen. Each method first checks that the view is attached, then
 * shows loading and posts a request through the shared ApiManager client. RxScheduler parses the
 * reply body into the response type, and the parsed response goes to the view without any
 * isSuccess check here. On error the exception message is toasted even if the view is gone, and
 * loading is hidden only while the view is still attached.
 */
package com.welroro.store.activity.customer.add;

import com.welroro.store.bean.AddUserRequest;
import com.welroro.store.bean.AddUserResponse;
import com.welroro.store.bean.SmsCodeRequest;
import com.welroro.store.bean.SmsCodeResponse;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

public class CustomerAddPresenter extends BasePresenter<CustomerAddView> {

    // 获取验证码
    public void getSmsCode(String smsCode) {
        // Returning here means no request is sent and no loading indicator is shown.
        if (!isViewAttached()) return;
        getView().onShowLoading();
        SmsCodeRequest smsCodeRequest = new SmsCodeRequest(smsCode, "register");
        ApiManager.getInstance().getDefault()
                .post("mall4cloud_auth/ua/sendSmsCode", smsCodeRequest)
                .compose(RxScheduler.obsParseResp(SmsCodeResponse.class))
                .subscribe(new BaseObserver<SmsCodeResponse>() {
                    @Override
                    public void onNext(SmsCodeResponse smsCodeResponse) {
                        // This check comes before any view call because the reply may arrive after
                        // the screen was destroyed.
                        if (!isViewAttached()) return; //判断下当前的View是否已经销毁
                        getView().onHideLoading();
                        getView().smsCodeSuccess(smsCodeResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast comes before the attach check, so it appears even after the
                        // screen is gone.
                        XToastUtils.error("获取验证码异常：" + e.getMessage());
                        if (!isViewAttached()) return; //判断下当前的View是否已经销毁
                        getView().onHideLoading();
                    }
                });
    }

    public void addUser(AddUserRequest addUserRequest) {
        if (!isViewAttached()) return;
        getView().onShowLoading();
        ApiManager.getInstance().getDefault()
                .post("mall4cloud_user/userMember/addUserMember", addUserRequest)
                .compose(RxScheduler.obsParseResp(AddUserResponse.class))
                .subscribe(new BaseObserver<AddUserResponse>() {
                    @Override
                    public void onNext(AddUserResponse addUserResponses) {
                        if (!isViewAttached()) return; //判断下当前的View是否已经销毁
                        getView().onHideLoading();
                        // The response is passed on whether or not it reports success, and the
                        // activity decides what to show.
                        getView().addUserSuccess(addUserResponses);
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("添加会员异常：" + e.getMessage());
                        if (!isViewAttached()) return; //判断下当前的View是否已经销毁
                        getView().onHideLoading();
                    }
                });
    }
}
