/*
 * Fetches the home screen's data from the backend and hands each result to the attached HomeFView:
 * banner images, merchant info, today's conditioning number, a consumer's record list and the
 * device list. It also cancels a record. Each method follows the same path: return at once if no
 * view is attached, build the parameters, send a GET or POST through ApiManager's default service,
 * turn the body into the typed response with RxScheduler.obsParseResp, and subscribe. When a
 * response arrives, loading is hidden and the matching view callback runs. Every method except
 * getIndexImg first checks isSuccess, and failures and errors show a toast instead. The view may
 * detach while a request is in flight, so every callback checks attachment again before touching
 * it.
 */
package com.welroro.store.fragment.home;

import com.welroro.store.bean.ConCdListRequest;
import com.welroro.store.bean.ConCdListResponse;
import com.welroro.store.bean.ConDeviceListRequest;
import com.welroro.store.bean.ConDeviceListResponse;
import com.welroro.store.bean.DeleteCondiRequest;
import com.welroro.store.bean.DeleteCondiResponse;
import com.welroro.store.bean.IndexImgResponse;
import com.welroro.store.bean.TdCditionRequest;
import com.welroro.store.bean.TdCditionResponse;
import com.welroro.store.bean.UserInfoResponse;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.HashMap;

public class HomeFPresenter extends BasePresenter<HomeFView> {

    public HomeFPresenter() {
    }

    /**
     * 获取轮播图
     */
    public void getIndexImg() {
        // Checked before any work so that no request is sent for a detached view; the same check
        // repeats inside the callbacks because they run later.
        if (!isViewAttached()) {
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        // Fixed filter values are posted as the body; this request takes no input from the caller.
        params.put("imgType", 0);
        params.put("status", 1);

        ApiManager.getInstance().getDefault().post(
                "mall4cloud_multishop/noPermissionRequired/index_img/list",
                params
        ).compose(RxScheduler.<IndexImgResponse>obsParseResp(IndexImgResponse.class))
                .subscribe(new BaseObserver<IndexImgResponse>() {

                    @Override
                    public void onNext(IndexImgResponse response) {
                        if (!isViewAttached()) {
                            return;
                        }

                        // There is no isSuccess check here: any parsed response, successful or
                        // not, is passed straight to indexImgSuccess.
                        getView().onHideLoading();
                        getView().indexImgSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast is shown before the attachment check, so errors are still
                        // reported after the view has gone; only the loading update needs the
                        // view.
                        XToastUtils.error("轮播图获取异常：" + e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                    }
                });
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo() {
        if (!isViewAttached()) {
            return;
        }

        // Sent with an empty parameter map; nothing from the caller selects which merchant's info
        // is returned.
        ApiManager.getInstance().getDefault()
                .get("mall4cloud_user/multishop/user/getMerchantInfo", new HashMap<>())
                .compose(RxScheduler.<UserInfoResponse>obsParseResp(UserInfoResponse.class))
                .subscribe(new BaseObserver<UserInfoResponse>() {
                    @Override
                    public void onNext(UserInfoResponse response) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // Loading is hidden before the success check, so a failed response does
                        // not leave the indicator showing.
                        getView().onHideLoading();
                        // A parsed response can still report failure. In that case the server's
                        // message is toasted and getUserInfoSuccess is not called, so the view
                        // receives nothing new.
                        if (response.isSuccess()) {
                            getView().getUserInfoSuccess(response);
                        } else {
                            XToastUtils.info("获取用户信息失败：" + response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("获取用户信息异常：" + e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                    }
                });
    }

    /**
     * 当日调理人数
     */
    public void getTodayConditioningNumber(TdCditionRequest request) {
        if (!isViewAttached()) {
            return;
        }

        ApiManager.getInstance().getDefault()
                .get("mall4cloud_user/multishop/conditioningRecords/todayConditioningNumber",new HashMap<>())
                .compose(RxScheduler.<TdCditionResponse>obsParseResp(TdCditionResponse.class))
                .subscribe(new BaseObserver<TdCditionResponse>() {
                    @Override
                    public void onNext(TdCditionResponse response) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        if (response.isSuccess()) {
                            // cdSuccess is reached only for a successful response; on failure the
                            // toast carries the server's msg text.
                            getView().cdSuccess(response);
                        } else {
                            XToastUtils.info("获取每日信息失败：" + response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("获取每日信息异常：" + e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                    }
                });
    }

    /**
     * 客户使用记录列表
     */
    public void getConConditioningList(ConCdListRequest request) {
        if (!isViewAttached()) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // The four request fields become request parameters under these keys, e.g. a page number,
        // a page size, a consumerId and a status taken unchanged from the request.
        params.put("pageNum", request.getPageNum());
        params.put("pageSize", request.getPageSize());
        params.put("consumerId", request.getConsumerId());
        params.put("status", request.getStatus());
        ApiManager.getInstance().getDefault()
                .get("mall4cloud_user/multishop/conditioningRecords/consumerConditioningList",params)
                .compose(RxScheduler.<ConCdListResponse>obsParseResp(ConCdListResponse.class))
                .subscribe(new BaseObserver<ConCdListResponse>() {
                    @Override
                    public void onNext(ConCdListResponse response) {
                        if (!isViewAttached()) {
                            return;
                        }
                        // As in the other callbacks, loading is hidden first so that both the
                        // success and failure branches leave the indicator off.
                        getView().onHideLoading();
                        if (response.isSuccess()) {
                            getView().conListSuccess(response);
                        } else {
                            XToastUtils.info("查询客户使用记录列表（Home）失败：" + response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("查询客户使用记录列表（Home）异常：" + e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                    }
                });
    }

    /**
     * 获取设备列表
     */
    public void getConDeviceList(ConDeviceListRequest request) {
        if (!isViewAttached()) {
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        // Only paging is sent; unlike the record list, the device list is not narrowed by consumer
        // or status.
        params.put("pageNum", request.getPageNum());
        params.put("pageSize", request.getPageSize());

        ApiManager.getInstance().getDefault()
                .get("mall4cloud-multishop/multishop/device/list",params)
                .compose(RxScheduler.<ConDeviceListResponse>obsParseResp(ConDeviceListResponse.class))
                .subscribe(new BaseObserver<ConDeviceListResponse>() {
                    @Override
                    public void onNext(ConDeviceListResponse response) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        if (response.isSuccess()) {
                            getView().conDeviceListSuccess(response);
                        } else {
                            // A failed response is reported only by this toast;
                            // conDeviceListSuccess is not called, so the view must not wait on it
                            // to clear any loading state.
                            XToastUtils.info("获取设备列表（Home）失败：" + response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("获取设备列表（Home）异常：" + e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                    }
                });
    }

    /**
     * 取消待优化/取消调理
     */
    public void deleteCondi(DeleteCondiRequest request) {
        if (!isViewAttached()) {
            return;
        }
        // Unlike the other methods, this one shows the loading indicator itself before sending;
        // both callbacks hide it again, provided the view is still attached.
        getView().onShowLoading();
        // The request object itself is posted as the body rather than being copied into a
        // parameter map.
        ApiManager.getInstance().getDefault()
                .post("mall4cloud_user/multishop/conditioningRecords/cancelConditioning", request)
                .compose(RxScheduler.<DeleteCondiResponse>obsParseResp(DeleteCondiResponse.class)).subscribe(new BaseObserver<DeleteCondiResponse>() {
                    @Override
                    public void onNext(DeleteCondiResponse response) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        if (response.isSuccess()) {
                            // The view learns of a successful cancellation only through this call;
                            // a failed response leaves it unaware apart from the toast.
                            getView().deleteSuccess(response);
                        } else {
                            XToastUtils.info("取消待优化失败：" + response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // This generic message covers any throwable that reaches onError from the
                        // request chain.
                        XToastUtils.error("网络异常：" + e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                    }
                });
    }
}
