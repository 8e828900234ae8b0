/*
 * Fetches one page of a member's card packages. It builds a form map with pageNum, pageSize and
 * userId, posts it through the shared ApiManager client, and parses the reply as
 * CardPackageResponse. A successful reply passes its data to the view. An unsuccessful reply or a
 * network error shows a toast and calls onShowCardPackFailed, so the fragment can roll back its
 * page counter.
 */
package com.welroro.store.activity.customer.management;

import com.welroro.store.bean.CardPackageResponse;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.HashMap;

public class CardPackPresenter extends BasePresenter<CardPackView> {

    public void postShowCardPack(int pageNum, int pageSize, long memberUserId) {
        if (!isViewAttached()) return;
        HashMap<String, Object> params = new HashMap<>();
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        params.put("userId", memberUserId);
        getView().onShowLoading();
        ApiManager.getInstance().getDefault().postForm("mall4cloud_order/store_owner/common/pageCardPackage", params)
                .compose(RxScheduler.obsParseResp(CardPackageResponse.class))
                .subscribe(new BaseObserver<CardPackageResponse>() {
                    @Override
                    public void onNext(CardPackageResponse cardInfo) {
                        if (!isViewAttached()) return; //判断下当前的View是否已经销毁
                        getView().onHideLoading();
                        // Loading is hidden before this branch, so both outcomes leave the
                        // indicator off.
                        if (cardInfo.isSuccess()) {
                            getView().onShowCardPackSuccess(cardInfo.getData());
                        } else {
                            XToastUtils.info("查看卡包失败：" + cardInfo.getMsg());
                            getView().onShowCardPackFailed();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast shows even when the view is detached, but the failure callback
                        // then never runs.
                        XToastUtils.error("查看卡包异常：" + e.getMessage());
                        if (!isViewAttached()) return; //判断下当前的View是否已经销毁
                        getView().onHideLoading();
                        getView().onShowCardPackFailed();
                    }
                });
    }
}
