/*
 * Loads one record from an endpoint path built from the id and hands the parsed response to the
 * attached view, showing a loading indicator while the request runs. Both callbacks check that the
 * view is still attached before touching it, so a screen that has closed is not updated.
 */
package com.welroro.store.activity.plandetail;

import com.welroro.store.bean.ConCdDetailResponse;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.HashMap;
import java.util.Map;

public class PlanDetailPresenter extends BasePresenter<PlanDetailView> {
    public void getConDetail(String id) {
        // With no attached view, nothing is requested and no loading indicator is shown.
        if (!isViewAttached()) {
            return;
        }
        getView().onShowLoading();


        Map<String, Object> map = new HashMap<>();
        // The id is appended to the path, so id "12" requests ".../conditioningRecords/12"; the
        // map adds no parameters.
        ApiManager.getInstance().getDefault().get("mall4cloud_user/multishop/conditioningRecords/" + id, map)
                .compose(RxScheduler.obsParseResp(ConCdDetailResponse.class))
                .subscribe(new BaseObserver<ConCdDetailResponse>() {
                    @Override
                    public void onNext(ConCdDetailResponse BaseResponse) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        getView().cdSuccess(BaseResponse);

                    }

                    @Override
                    public void onError(Throwable e) {
                        // This toast appears even after the view has detached, because it comes
                        // before the attachment check.
                        XToastUtils.error("获取客户使用记录详细信息（Plan）异常：" + e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                    }
                });
    }

}
