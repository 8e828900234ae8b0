/*
 * Fetches one page of client members. It posts a form with pageNum, pageSize and userName to the
 * userMemberPage endpoint and parses the reply into UserMemberResponse. The loading indicator is
 * shown before the request and hidden on either outcome. A successful reply goes to
 * recordClientInfoSuccess, while an unsuccessful reply or a transport error shows a toast and
 * calls recordClientInfoFailed.
 */
package com.welroro.store.activity.conditioning.records;

import com.welroro.store.bean.UserMemberResponse;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.HashMap;

public class ClientSearchPresenter extends BasePresenter<ClientSearchView> {

    public void getClientInfoList(int pageNum,int pageSize,String userName) {
        // With no view attached, nothing is sent and neither callback runs.
        if (!isViewAttached()){
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // Maps null to "" so the form always carries a userName entry.
        if(userName==null){
            userName="";
        }
        params.put("userName", userName);

        getView().onShowLoading();
        ApiManager.getInstance().getDefault().postForm(
                        String.format("mall4cloud_user/userMember/userMemberPage"),
                        params)
                .compose(RxScheduler.obsParseResp(UserMemberResponse.class))
                .subscribe(new BaseObserver<UserMemberResponse>() {
                    @Override
                    public void onNext(UserMemberResponse dataBean) {
                        // The view can detach while the request is in flight, and it is checked
                        // again before it is touched.
                        if (!isViewAttached()){
                            return;
                        }
                        getView().onHideLoading();
                        // A reply that parsed but reports failure is handled like an error, so the
                        // fragment rolls its page back.
                        if (dataBean.isSuccess()) {
                            getView().recordClientInfoSuccess(dataBean);
                        } else {
                            XToastUtils.info("查询客户信息列表失败：" + dataBean.getMsg());
                            getView().recordClientInfoFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast is shown before the attach check, so the error is reported
                        // even if the screen is gone.
                        XToastUtils.error("查询客户信息列表异常：" + e.getMessage());
                        if (!isViewAttached()){
                            return;
                        }
                        getView().onHideLoading();
                        getView().recordClientInfoFailed();
                    }
                });

    }


}
