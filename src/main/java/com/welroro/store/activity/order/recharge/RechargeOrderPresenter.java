/*
 * Loads a member's detail for the recharge screen. It sends a GET with the user id, parses the
 * reply into UserMemberDetailResponse, and hands it to the attached view, showing the view's
 * loading state until the reply or an error arrives.
 */
package com.welroro.store.activity.order.recharge;

import com.welroro.store.bean.UserMemberDetailResponse;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.HashMap;

public class RechargeOrderPresenter extends BasePresenter<RechargeOrderView> {

    public void getRechargeDetailOrder(String userId) {
        // With no attached view there is nowhere to show loading or the result, so no request is
        // sent.
        if (!isViewAttached()) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        getView().onShowLoading();
        ApiManager.getInstance().getDefault().get("mall4cloud_user/userMember/get", params)
                .compose(RxScheduler.obsParseResp(UserMemberDetailResponse.class))
                .subscribe(new BaseObserver<UserMemberDetailResponse>() {
                    @Override
                    public void onNext(UserMemberDetailResponse businessResponse) {
                        // The screen can detach while the request is in flight; this check keeps
                        // the reply from reaching it.
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        // The reply is passed on unchecked; the view decides between success and
                        // server failure.
                        getView().rechOrderSuccess(businessResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error toast runs before the attach check, so it is raised even after
                        // the view detached.
                        XToastUtils.error("查询客户信息详情异常：" + e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                    }
                });
    }
}
