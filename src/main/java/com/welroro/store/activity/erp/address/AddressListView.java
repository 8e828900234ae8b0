/*
 * Callbacks that AddressListPresenter uses to report the results of list loading, deleting and
 * default-address updates to AddressListActivity.
 */
package com.welroro.store.activity.erp.address;

import com.welroro.store.bean.UserAddressBean;
import com.obdator.lib.mvp.IView;

import java.util.List;

public interface AddressListView extends IView {

    void addressListSuccess(List<UserAddressBean> list);

    void addressListFailed();

    void deleteAddressSuccess(long orderAddrId);

    void deleteAddressFailed();

    void updateAddressSuccess();
}
