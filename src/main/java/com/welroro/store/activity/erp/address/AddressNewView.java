/*
 * Callbacks through which AddressNewPresenter reports request results to the address form. The
 * failure methods are called only from network-error paths; unsuccessful server replies are
 * handled with toasts inside the presenter. The two list callbacks are only given non-empty lists.
 */
package com.welroro.store.activity.erp.address;

import com.welroro.store.bean.AddressAreaBean;
import com.welroro.store.bean.UserAddressBean;
import com.obdator.lib.mvp.IView;

import java.util.List;

public interface AddressNewView extends IView {

    /**
     * 收货地址接口获取成功后回调方法
     *
     * @param addressBean 用户收货地址信息实体类
     */
    void getAddressSuccess(UserAddressBean addressBean);

    /**
     * 收货地址接口获取失败后回调方法
     */
    void getAddressFailed();

    /**
     * 新增地址成功后的回调方法
     */
    void addressNewSuccess();

    /**
     * 新增地址失败后的回调方法
     */
    void addressNewFailed();

    /**
     * 更新地址成功后的回调方法
     */
    void updateAddressSuccess();

    /**
     * 更新地址失败后的回调方法
     */
    void updateAddressFailed();

    /**
     * 收货地址信息接口获取成功后回调方法
     *
     * @param areaBeanList 用户收货地址信息实体类集合
     */
    void getAddressAreaSuccess(List<AddressAreaBean> areaBeanList);

    /**
     * 乡镇/街道信息接口获取成功后回调方法
     *
     * @param areaBeanList 乡镇/街道信息实体类集合
     */
    void getAddressStreetSuccess(List<AddressAreaBean> areaBeanList);
}
