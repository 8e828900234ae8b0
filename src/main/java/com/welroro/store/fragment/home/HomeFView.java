/*
 * Callbacks through which HomeFPresenter delivers each home screen response to the screen, one per
 * request type.
 */
package com.welroro.store.fragment.home;

import com.welroro.store.bean.ConCdListResponse;
import com.welroro.store.bean.ConDeviceListResponse;
import com.welroro.store.bean.DeleteCondiResponse;
import com.welroro.store.bean.IndexImgResponse;
import com.welroro.store.bean.TdCditionResponse;
import com.welroro.store.bean.UserInfoResponse;
import com.obdator.lib.mvp.IView;

public interface HomeFView extends IView {

    /**
     * Receives any parsed banner response, including unsuccessful ones; the other callbacks get
     * only responses whose isSuccess is true.
     */
    void indexImgSuccess(IndexImgResponse response);

    void getUserInfoSuccess(UserInfoResponse response);

    void cdSuccess(TdCditionResponse response);

    void conListSuccess(ConCdListResponse response);

    void conDeviceListSuccess(ConDeviceListResponse response);

    void deleteSuccess(DeleteCondiResponse response);
}
