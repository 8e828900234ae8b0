/*
 * Callbacks through which the presenter delivers the user's permission entries and the daily stock
 * entries to the home screen.
 */
package com.welroro.store.activity.home;

import com.welroro.store.bean.DailyStockBean;
import com.welroro.store.fragment.home.bean.HomeBaseBean.HomeBaseBean;
import com.obdator.lib.mvp.IView;

import java.util.List;

public interface HomeView extends IView {
    void getUserPermissionsSuccess(List<HomeBaseBean.DataDTO> list);

    void getStockSuccess(List<DailyStockBean.DataDTO> list);
}
