/*
 * Sends the customer screen's three network requests: the paged member list, the give-card order
 * and the equipment check. Each one follows the same steps. It returns at once if no view is
 * attached, shows loading, sends the call through ApiManager and parses the reply. On a reply it
 * checks again that the view is attached before hiding loading and reporting back. Error toasts
 * come before that check, so they appear even after the view has gone.
 */
package com.welroro.store.activity.customer.management;

import com.welroro.store.bean.BaseResponse;
import com.welroro.store.bean.QueryResponse;
import com.welroro.store.bean.UserMemberRequest;
import com.welroro.store.bean.UserMemberResponse;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.HashMap;

/**
 * @Description : 客户管理
 */

public class CustomerManagementPresenter extends BasePresenter<CustomerManagementView> {


    /**
     * 查询客户信息列表（Customer）
     */
    public void getUserInfoList(UserMemberRequest userNameDto) {
        // Without an attached view nothing is sent and loading is never shown.
        if (!isViewAttached()) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();

        // Page number, page size and name filter are sent as form fields.
        map.put("pageNum", userNameDto.getPageNum());
        map.put("pageSize", userNameDto.getPageSize());
        map.put("userName", userNameDto.getUserName());
        getView().onShowLoading();
        ApiManager.getInstance().getDefault().postForm("mall4cloud_user/userMember/userMemberPage", map)
                .compose(RxScheduler.obsParseResp(UserMemberResponse.class))
                .subscribe(new BaseObserver<UserMemberResponse>() {
                    @Override
                    public void onNext(UserMemberResponse response) {
                        // The view may have detached while the request was running, so it is
                        // checked again before use.
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        // The whole reply is passed on, failed or not; the activity checks
                        // isSuccess and rolls back the page number itself.
                        getView().conListSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.toast("查询客户信息列表（Customer）异常：" + e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        // After a transport error only the loading indicator is cleared; the view
                        // gets no list callback.
                        getView().onHideLoading();
                    }
                });
    }

    public void postGiveCard(long userId) {
        if (!isViewAttached()) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        getView().onShowLoading();
        // The member id is part of the URL path, and the body map is empty.
        ApiManager.getInstance().getDefault().post("mall4cloud_order/store_owner/order/createCardOrder/" + userId, map)
                .compose(RxScheduler.obsParseResp(BaseResponse.class))
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        // The outcome is shown only as a toast; the view is not called back.
                        if (response.isSuccess()) {
                            XToastUtils.success("赠送会员卡成功！");
                        } else {
                            XToastUtils.info("赠送会员卡失败：" + response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("赠送会员卡异常：" + e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                    }
                });
    }

    public void getOwnsTheEquipment() {
        if (!isViewAttached()) {
            return;
        }
        HashMap<String, Object> map = new HashMap<>();
        getView().onShowLoading();
        // A GET with no parameters, so the check does not depend on which row was tapped.
        ApiManager.getInstance().getDefault().get("mall4cloud_device/device/obtainWhetherTheStoreOwnerOwnsTheEquipment",
                        map)
                .compose(RxScheduler.obsParseResp(QueryResponse.class))
                .subscribe(new BaseObserver<QueryResponse>() {
                    @Override
                    public void onNext(QueryResponse response) {

                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        // Only a successful reply reaches the view. A failed one just toasts the
                        // server message and leaves the screen as it was.
                        if (response.isSuccess()) {
                            getView().postShowCardPackSuccess(response);
                        } else {
                            XToastUtils.error(response.getMsg());
                        }

                    }


                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("网络异常：" + e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                    }
                });
    }

}
