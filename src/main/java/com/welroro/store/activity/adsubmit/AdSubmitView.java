/*
 * Callbacks a presenter uses to hand the scheme list and the submitted record's response back to
 * its screen.
 */
package com.welroro.store.activity.adsubmit;

import com.welroro.store.bean.ConListResponse;
import com.welroro.store.bean.ConditioningResponse;
import com.obdator.lib.mvp.IView;

public interface AdSubmitView extends IView {

    //调理分组列表成功回调
    public void conListSuccess(ConListResponse bean);

    //提交调理记录成功回调
    public void conditionSuccess(ConditioningResponse bean);

}
