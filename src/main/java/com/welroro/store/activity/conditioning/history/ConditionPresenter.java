/*
 * Issues three network requests for the conditioning history screen and reports the results to an
 * attached ConditioningView. The first fetches a filtered, paged list of customer usage records,
 * the second fetches a page of user members for the customer filter, and the third cancels a
 * record. Each method copies request fields into a parameter map and parses the reply into a
 * response class through the RxScheduler transformer. It touches the view only while the view is
 * still attached.
 */
package com.welroro.store.activity.conditioning.history;

import com.welroro.store.bean.BaseResponse;
import com.welroro.store.bean.ConCdListRequest;
import com.welroro.store.bean.ConCdListResponse;
import com.welroro.store.bean.UserMemberRequest;
import com.welroro.store.bean.UserMemberResponse;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.HashMap;

public class ConditionPresenter extends BasePresenter<ConditioningView> {
    public void getConConditioningList(ConCdListRequest conCdListRequest) {
        // Skips the request entirely when no view is attached, since every outcome is delivered to
        // the view.
        if (!isViewAttached()) return;
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("pageNum", conCdListRequest.getPageNum());
        paramMap.put("pageSize", conCdListRequest.getPageSize());
        paramMap.put("consumerId", conCdListRequest.getConsumerId());
        paramMap.put("status", conCdListRequest.getStatus());
        // Sent as a GET with the map as parameters; the activity passes empty strings for
        // consumerId and status when no filter is chosen.
        ApiManager.getInstance().getDefault().get("mall4cloud_user/multishop/conditioningRecords/consumerConditioningList", paramMap)
                .compose(RxScheduler.obsParseResp(ConCdListResponse.class))
                .subscribe(new BaseObserver<ConCdListResponse>() {
                    @Override
                    public void onNext(ConCdListResponse conCdListResponse) {
                        // Re-checks attachment because the view may have been detached while the
                        // request was in flight.
                        if (!isViewAttached()) return;
                        // A reply that parsed but reports failure shows the server message and
                        // still calls conListFailed, so the view can roll back its page counter
                        // just as it does on a network error.
                        if (conCdListResponse.isSuccess()) {
                            getView().conListSuccess(conCdListResponse);
                        } else {
                            XToastUtils.info("查询客户使用记录失败："+conCdListResponse.getMsg());
                            getView().conListFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast is shown before the attachment check, so an error is reported
                        // even after the view has gone.
                        XToastUtils.error("查询客户使用记录异常："+e.getMessage());
                        if (!isViewAttached()) return;
                        getView().conListFailed();
                    }
                });
    }

    public void getUserInfoList(UserMemberRequest userMemberRequest) {
        if (!isViewAttached()) return;
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("pageNum", userMemberRequest.getPageNum());
        paramMap.put("pageSize", userMemberRequest.getPageSize());
        paramMap.put("userName", userMemberRequest.getUserName());
        // Unlike the record list, this query is posted as a form body.
        ApiManager.getInstance().getDefault().postForm("mall4cloud_user/userMember/userMemberPage", paramMap)
                .compose(RxScheduler.obsParseResp(UserMemberResponse.class))
                .subscribe(new BaseObserver<UserMemberResponse>() {
                    @Override
                    public void onNext(UserMemberResponse userMemberResponse) {
                        if (!isViewAttached()) return;
                        // Neither a failed reply nor an error reaches the view here, so the
                        // customer filter keeps whatever entries it already had.
                        if (userMemberResponse.isSuccess()) {
                            getView().conListArrSuccess(userMemberResponse);
                        } else {
                            XToastUtils.info("查询客户信息列表失败："+userMemberResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("查询客户信息列表异常："+e.getMessage());
                    }
                });
    }

    public void postCancelConditioning(String id, String deviceNumber, String consumerCardNumber) {
        if (!isViewAttached()) return;
        HashMap<String, Object> paramMap = new HashMap<>();
        paramMap.put("id", id);
        // Null device or card numbers are sent as empty strings rather than left out, and the type
        // parameter is fixed at 1 for every cancel.
        paramMap.put("deviceId", deviceNumber==null?"":deviceNumber);
        paramMap.put("consumerCardNumber", consumerCardNumber==null?"":consumerCardNumber);
        paramMap.put("type", 1);
        // Loading is shown before the call and hidden in both onNext and onError, so the indicator
        // is dismissed whatever the outcome while the view remains attached.
        getView().onShowLoading();
        ApiManager.getInstance().getDefault().get("mall4cloud_multishop/member/conditioningRecords/cancel", paramMap)
                .compose(RxScheduler.obsParseResp(BaseResponse.class))
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        if (baseResponse.isSuccess()) {
                            // Only success notifies the view, which then reloads the first page; a
                            // rejected cancel leaves the list unchanged and only shows a toast.
                            getView().cancelConditioningSuccess();
                        } else {
                            XToastUtils.info("取消使用失败："+baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("取消使用异常："+e.getMessage());
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                    }
                });
    }
}
