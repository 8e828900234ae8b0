/*
 * Sends the shop screen's four GET requests and routes each parsed reply to the matching
 * ShoppingView callback. Each method returns early with no attached view, shows loading before the
 * request, and hides it when the reply or an error arrives; a reply after the view detached is
 * dropped. getCardListOneByType and getCardListByType call the same endpoint with the same
 * parameter and differ only in the response class they parse into and the callback they reach. The
 * presenter keeps no state of its own; the activity chains the calls from its callbacks.
 */
package com.welroro.store.activity.order.shop;

import com.welroro.store.bean.CardListByTypeIdResponse;
import com.welroro.store.bean.CardListByTypeOneResponse;
import com.welroro.store.bean.CardTypeListResponse;
import com.welroro.store.bean.UserMemberDetailResponse;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.HashMap;

public class ShoppingPresenter  extends BasePresenter<ShoppingView> {

    /**
     * Sends an empty parameter map; the reply is the whole list of card types.
     */
    public void getCardTypeList(){
        if (!isViewAttached()) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        getView().onShowLoading();
        ApiManager.getInstance().getDefault().get("mall4cloud-order/multishop/memberOrder/cardTypeList", params)
                .compose(RxScheduler.obsParseResp(CardTypeListResponse.class))
                .subscribe(new BaseObserver<CardTypeListResponse>() {
                    @Override
                    public void onNext(CardTypeListResponse businessResponse) {
                        // The view can detach during the request; returning here keeps the reply
                        // from reaching a closed screen.
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        getView().cardTypeList(businessResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The toast runs before the attach check, so it is raised even after the
                        // view detached.
                        XToastUtils.error("获取卡类型列表异常：" + e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                    }
                });
    }


    /**
     * Used for the first card type: the reply is parsed as CardListByTypeOneResponse and delivered
     * to selectCardListByTypeOneId.
     */
    public void getCardListOneByType(String cardType){
        if (!isViewAttached()) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // cardType arrives as a string, built by the activity from the type's id.
        params.put("cardType",cardType);
        getView().onShowLoading();
        ApiManager.getInstance().getDefault().get("mall4cloud-order/multishop/memberOrder/selectCardListByTypeId", params)
                .compose(RxScheduler.obsParseResp(CardListByTypeOneResponse.class))
                .subscribe(new BaseObserver<CardListByTypeOneResponse>() {
                    @Override
                    public void onNext(CardListByTypeOneResponse businessResponse) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        getView().selectCardListByTypeOneId(businessResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // As with the type list, an error stops the chain here, so the second type
                        // is never requested.
                        XToastUtils.error("获取卡列表（类型）异常：" + e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                    }
                });
    }

    /**
     * Used for the second card type: same endpoint as getCardListOneByType, but the reply becomes
     * CardListByTypeIdResponse and goes to selectCardListByTypeId.
     */
    public void getCardListByType(String cardType){
        if (!isViewAttached()) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("cardType",cardType);
        getView().onShowLoading();
        ApiManager.getInstance().getDefault().get("mall4cloud-order/multishop/memberOrder/selectCardListByTypeId", params)
                .compose(RxScheduler.obsParseResp(CardListByTypeIdResponse.class))
                .subscribe(new BaseObserver<CardListByTypeIdResponse>() {
                    @Override
                    public void onNext(CardListByTypeIdResponse businessResponse) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        getView().selectCardListByTypeId(businessResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On error no callback runs, so the view's linkage init in
                        // selectCardListByTypeId never happens.
                        XToastUtils.error("获取卡列表异常：" + e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                    }
                });
    }



    /**
     * Same member detail request as the recharge presenter; the reply goes to rechOrderSuccess.
     */
    public void getRechargeDetailOrder(String userId) {
        if (!isViewAttached()) {
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        getView().onShowLoading();
        ApiManager.getInstance().getDefault().get("mall4cloud_user/userMember/get", params)
                .compose(RxScheduler.obsParseResp(UserMemberDetailResponse.class))
                .subscribe(new BaseObserver<UserMemberDetailResponse>() {
                    @Override
                    public void onNext(UserMemberDetailResponse businessResponse) {
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                        getView().rechOrderSuccess(businessResponse);
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.error("查询客户信息详情异常：" + e.getMessage());
                        if (!isViewAttached()) {
                            return;
                        }
                        getView().onHideLoading();
                    }
                });
    }
}
