/*
 * Sends the address list's server requests and reports each outcome to the attached
 * AddressListView. Every call first checks that a view is attached and shows loading. It then
 * subscribes to a request from ApiManager whose response is parsed into the given class by
 * RxScheduler.obsParseResp. Both callbacks check attachment again before touching the view,
 * because the view can detach while the request is in flight. Network error toasts still appear
 * when the view is detached.
 */
package com.welroro.store.activity.erp.address;

import com.welroro.store.bean.BaseResponse;
import com.welroro.store.bean.UserAddressBean;
import com.welroro.store.bean.UserAddressListResponse;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.HashMap;

public class AddressListPresenter extends BasePresenter<AddressListView> {

    /**
     * Sends pageNum and pageSize as parameters. A reply without success, or without data, is
     * reported as a failure so the activity undoes its page increment.
     */
    public void getAddressList(int pageNum, int pageSize) {
        if (!isViewAttached()) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        getView().onShowLoading();
        ApiManager.getInstance().getDefault().get("mall4cloud_order/orderAddr/page", params)
                .compose(RxScheduler.obsParseResp(UserAddressListResponse.class))
                .subscribe(new BaseObserver<UserAddressListResponse>() {
                    @Override
                    public void onNext(UserAddressListResponse response) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        if (response.isSuccess() && response.getData() != null) {
                            // The page's list may itself be null; the activity and the adapter
                            // both accept null.
                            getView().addressListSuccess(response.getData().getList());
                        } else {
                            XToastUtils.info("收货地址获取失败：" + response.getMsg());
                            getView().addressListFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("网络请求异常：" + e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        // Errors are reported as failures so the activity steps pageNum back to
                        // the last loaded page.
                        getView().addressListFailed();
                    }
                });
    }

    /**
     * Deletes the address with the given orderAddrId. Only on success is the id passed back, so
     * the adapter can remove the matching row.
     */
    public void deleteAddressList(long orderAddrId) {
        if (!isViewAttached()) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("orderAddrId", orderAddrId);
        getView().onShowLoading();
        ApiManager.getInstance().getDefault().delete("mall4cloud_order/orderAddr/delete", params)
                .compose(RxScheduler.obsParseResp(BaseResponse.class))
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        if (response.isSuccess()) {
                            getView().deleteAddressSuccess(orderAddrId);
                        } else {
                            // A refusal from the server only shows a toast; deleteAddressFailed is
                            // called only from the network error path.
                            XToastUtils.toast("地址删除失败：" + response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("网络请求异常：" + e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        getView().deleteAddressFailed();
                    }
                });
    }


    /**
     * 更新地址（设置默认地址）
     */
    public void updateAddressNew(UserAddressBean addressBean) {
        // Posts the whole bean as the request body, so the server receives the default flag the
        // holder already changed. Success triggers a full reload through updateAddressSuccess.
        if (!isViewAttached()) {
            return;
        }
        getView().onShowLoading();
        ApiManager.getInstance().getDefault().post("mall4cloud_order/orderAddr/update", addressBean)
                .compose(RxScheduler.obsParseResp(BaseResponse.class))
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        if (baseResponse.isSuccess()) {
                            XToastUtils.success("设置默认地址成功！");
                            getView().updateAddressSuccess();
                        } else {
                            XToastUtils.info("设置默认地址失败：" + baseResponse.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("网络请求异常：" + e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        // Update errors only hide loading; the view gets no failure callback for
                        // updates.
                        getView().onHideLoading();
                    }
                });
    }

}
