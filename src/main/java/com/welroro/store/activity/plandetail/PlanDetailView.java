/*
 * Callback contract the presenter uses to deliver a loaded record response to the screen.
 */
package com.welroro.store.activity.plandetail;

import com.welroro.store.bean.ConCdDetailResponse;
import com.obdator.lib.mvp.IView;

public interface PlanDetailView extends IView {
    void cdSuccess(ConCdDetailResponse cdDetailResponse);

}
