/*
 * Presenter behind the address form, sending each request through ApiManager's default service and
 * reporting back through AddressNewView. Every method returns at once when no view is attached,
 * shows the loading indicator, then parses the reply with RxScheduler.obsParseResp into a response
 * class. In onNext a successful reply is passed to the view, while an unsuccessful one only
 * produces a toast with the server message and no failure callback. In onError the toast comes
 * before the attach check, and the loading indicator is hidden only if a view is still attached.
 */
package com.welroro.store.activity.erp.address;

import com.welroro.store.bean.AddressAreaResponse;
import com.welroro.store.bean.BaseResponse;
import com.welroro.store.bean.UserAddressBean;
import com.welroro.store.bean.UserAddressResponse;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.HashMap;

public class AddressNewPresenter extends BasePresenter<AddressNewView> {

    /**
     * 获取收件人地址信息
     *
     * @param addressId 收件人地址Id
     */
    public void getUserAddress(long addressId) {
        // Loads one saved address, sending its id as the orderAddrId parameter.
        if (!isViewAttached()) return;

        HashMap<String, Object> map = new HashMap<>();
        map.put("orderAddrId", addressId);
        getView().onShowLoading();
        ApiManager.getInstance().getDefault()
                .get("mall4cloud_order/orderAddr/getByOrderAddrId", map)
                .compose(RxScheduler.obsParseResp(UserAddressResponse.class))
                .subscribe(new BaseObserver<UserAddressResponse>() {
                    @Override
                    public void onNext(UserAddressResponse response) {
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        // An unsuccessful reply keeps the screen open with an empty form; only a
                        // network error calls getAddressFailed, which closes it.
                        if (response.isSuccess()) {
                            getView().getAddressSuccess(response.getData());
                        } else {
                            XToastUtils.info("收货地址获取失败：" + response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast does not need the view, so it appears even after the screen is
                        // gone; the steps below need an attached view.
                        XToastUtils.error("网络请求异常：" + e.getMessage());
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        getView().getAddressFailed();
                    }
                });
    }

    /**
     * 新增地址
     *
     * @param addressBean 地址实体类
     */
    public void addAddressNew(UserAddressBean addressBean) {
        // Posts the whole bean as the request body; the view finishes on success.
        if (!isViewAttached()) return;

        getView().onShowLoading();
        ApiManager.getInstance().getDefault()
                .post("mall4cloud_order/orderAddr/save", addressBean)
                .compose(RxScheduler.obsParseResp(BaseResponse.class))
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        if (response.isSuccess()) {
                            XToastUtils.success("新增地址成功！");
                            getView().addressNewSuccess();
                        } else {
                            XToastUtils.info("保存地址失败：" + response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("网络请求异常：" + e.getMessage());
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        getView().addressNewFailed();
                    }
                });
    }

    /**
     * 更新修改地址
     *
     * @param addressBean 地址实体类
     */
    public void updateAddressNew(UserAddressBean addressBean) {
        // Same flow as addAddressNew, posted to the update endpoint with its own toasts and
        // callbacks.
        if (!isViewAttached()) return;

        getView().onShowLoading();
        ApiManager.getInstance().getDefault()
                .post("mall4cloud_order/orderAddr/update", addressBean)
                .compose(RxScheduler.obsParseResp(BaseResponse.class))
                .subscribe(new BaseObserver<BaseResponse>() {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        if (response.isSuccess()) {
                            XToastUtils.success("更新地址成功！");
                            getView().updateAddressSuccess();
                        } else {
                            XToastUtils.info("更新地址失败：" + response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("网络请求异常：" + e.getMessage());
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        getView().updateAddressFailed();
                    }
                });
    }

    /**
     * 获取地址信息
     */
    public void getAddressArea() {
        if (!isViewAttached()) return;

        // No parameters are sent; the reply holds the province list that the three-level picker is
        // built from.
        HashMap<String, Object> map = new HashMap<>();
        getView().onShowLoading();
        ApiManager.getInstance().getDefault()
                .get("mall4cloud_user/area/list", map)
                .compose(RxScheduler.obsParseResp(AddressAreaResponse.class))
                .subscribe(new BaseObserver<AddressAreaResponse>() {
                    @Override
                    public void onNext(AddressAreaResponse response) {
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                        // An empty or missing list is treated like a failed reply, so the view is
                        // never given an empty list to build a picker from.
                        if (response.isSuccess() && response.getData() != null && !response.getData().isEmpty()) {
                            getView().getAddressAreaSuccess(response.getData());
                        } else {
                            XToastUtils.info("地址信息获取失败：" + response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("网络请求异常：" + e.getMessage());
                        // No view callback exists for a failed area fetch; tapping the region row
                        // again sends the request again.
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                    }
                });
    }

    /**
     * 获取乡镇或街道信息
     *
     * @param pid 所属区域ID
     */
    public void getAddressStreet(long pid) {
        if (!isViewAttached()) return;

        HashMap<String, Object> map = new HashMap<>();
        // The district id is sent as pid, and the reply lists the streets under that district.
        map.put("pid", pid);
        getView().onShowLoading();
        ApiManager.getInstance().getDefault()
                .get("mall4cloud_user/area/list_by_pid", map)
                .compose(RxScheduler.obsParseResp(AddressAreaResponse.class))
                .subscribe(new BaseObserver<AddressAreaResponse>() {
                    @Override
                    public void onNext(AddressAreaResponse response) {
                        if (!isViewAttached()) return;
                        getView().onHideLoading();

                        // Same rule as the area fetch: only a non-empty list reaches the view.
                        if (response.isSuccess() && response.getData() != null && !response.getData().isEmpty()) {
                            getView().getAddressStreetSuccess(response.getData());
                        } else {
                            XToastUtils.info("街道信息获取失败：" + response.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("网络请求异常：" + e.getMessage());
                        if (!isViewAttached()) return;
                        getView().onHideLoading();
                    }
                });
    }
}
