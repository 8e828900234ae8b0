/*
 * Loads the data for the adjustment settings screen and submits the conditioning record, handing
 * each parsed result to an AdjustSettingView. Every method follows the same path: it returns at
 * once if no view is attached, shows loading, and sends a single GET or POST through ApiManager's
 * default service. The reply is parsed into the response class given to RxScheduler.obsParseResp,
 * and a BaseObserver hides loading and calls one view callback. Errors are toasted and also hide
 * loading. The only shared state is the view reference held by BasePresenter, which is checked
 * again in each callback because replies can arrive after the screen has gone.
 */
package com.welroro.store.activity.adjust;

import com.welroro.store.bean.ConditioningRequest;
import com.welroro.store.bean.ConditioningResponse;
import com.welroro.store.bean.IsCardResponse;
import com.welroro.store.bean.MultishopListResponse;
import com.welroro.store.bean.SelectUserCardResponse;
import com.welroro.store.bean.SymptomListResponse;
import com.welroro.store.bean.UserCardPuTongResponse;
import com.welroro.store.bean.UserCardTaoCanResponse;
import com.obdator.lib.mvp.BasePresenter;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.HashMap;

public class AdjustSettingPresenter extends BasePresenter<AdjustSettingView> {

    //查询使用部位列表
    public void getMultShopList(){
        // Returning before onShowLoading means no loading indicator is shown that no callback will
        // later hide.
        if (!isViewAttached()) {
            return;
        }

        // The map stays empty, so the position list is requested with no query parameters.
        HashMap<String, Object> params = new HashMap<>();
        getView().onShowLoading();

        ApiManager.getInstance().getDefault().get("mall4cloud-multishop/multishop/position/list", params)
                .compose(RxScheduler.obsParseResp(MultishopListResponse.class))
                .subscribe(new BaseObserver<MultishopListResponse>() {
            @Override
            public void onNext(MultishopListResponse bean) {
                // The request may finish after the view detaches, so it is checked again before
                // getView() is used.
                if (!isViewAttached()) {
                    return;
                }

                getView().onHideLoading();
                // The success flag is not checked here; multishopSuccess inspects bean.isSuccess()
                // itself and toasts the server message on failure.
                getView().multishopSuccess(bean);
            }

            @Override
            public void onError(Throwable ex) {
                // The toast comes before the attachment check, so it is shown even when the screen
                // has gone; only the loading call depends on a view.
                XToastUtils.error("查询使用部位列表异常：" + ex.getMessage());

                if (!isViewAttached()) {
                    return;
                }

                getView().onHideLoading();
            }

        });
    }

    // 查询使用类型列表
    public void getSymptomList(String position){
        if (!isViewAttached()) {
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        // The position value is a position id: the activity passes either the first list entry's
        // id or the tag of the selected tab.
        params.put("position", position);
        getView().onShowLoading();

        ApiManager.getInstance().getDefault().get("mall4cloud-multishop/multishop/symptom/list", params)
                .compose(RxScheduler.obsParseResp(SymptomListResponse.class))
                .subscribe(new BaseObserver<SymptomListResponse>() {
            @Override
            public void onNext(SymptomListResponse bean) {
                if (!isViewAttached()) {
                    return;
                }

                getView().onHideLoading();
                getView().symptomListSuccess(bean);
            }

            @Override
            public void onError(Throwable ex) {
                XToastUtils.error("查询使用类型列表异常：" + ex.getMessage());

                if (!isViewAttached()) {
                    return;
                }

                getView().onHideLoading();
            }

        });
    }

    //查询用户套餐卡片
    public void getCardTaoCan(long userId){
        if (!isViewAttached()) {
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        // Sending cardType "2" is the only difference from getCardPuTong, which calls the same
        // endpoint with "1" and parses the reply as UserCardPuTongResponse.
        params.put("cardType", "2");
        getView().onShowLoading();

        // Three methods share this endpoint and differ only in their query parameters and the
        // response class used for parsing.
        ApiManager.getInstance().getDefault().get("mall4cloud-order/multishop/memberOrder/selectUserCardList", params)
                .compose(RxScheduler.obsParseResp(UserCardTaoCanResponse.class))
                .subscribe(new BaseObserver<UserCardTaoCanResponse>() {
            @Override
            public void onNext(UserCardTaoCanResponse bean) {
                if (!isViewAttached()) {
                    return;
                }

                getView().onHideLoading();
                // As with the position list, an unsuccessful bean still reaches the view, and the
                // view decides what to do with it.
                getView().userCardTaoCanSuccess(bean);
            }

            @Override
            public void onError(Throwable ex) {
                XToastUtils.error("查询用户套餐卡片异常：" + ex.getMessage());

                if (!isViewAttached()) {
                    return;
                }

                getView().onHideLoading();
            }

        });
    }

    //查询用户普通卡片
    public void getCardPuTong(long userId){
        if (!isViewAttached()) {
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("cardType", "1");
        getView().onShowLoading();

        ApiManager.getInstance().getDefault().get("mall4cloud-order/multishop/memberOrder/selectUserCardList", params)
                .compose(RxScheduler.obsParseResp(UserCardPuTongResponse.class))
                .subscribe(new BaseObserver<UserCardPuTongResponse>() {
            @Override
            public void onNext(UserCardPuTongResponse bean) {
                if (!isViewAttached()) {
                    return;
                }

                getView().onHideLoading();
                // The callback name is spelled as declared in AdjustSettingView, so renaming it
                // means changing both files.
                getView().userCardPuTongSucecess(bean);
            }

            @Override
            public void onError(Throwable ex) {
                XToastUtils.error("查询用户普通卡片异常：" + ex.getMessage());

                if (!isViewAttached()) {
                    return;
                }

                getView().onHideLoading();
            }

        });
    }

    //查询用户卡片信息
    public void selectUserCardList(long userId, String storeOwnerId){
        if (!isViewAttached()) {
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        // This variant sends storeOwnerId and no cardType, so the reply is parsed as
        // SelectUserCardResponse.
        params.put("storeOwnerId", storeOwnerId);
        getView().onShowLoading();

        ApiManager.getInstance().getDefault().get("mall4cloud-order/multishop/memberOrder/selectUserCardList", params)
                .compose(RxScheduler.obsParseResp(SelectUserCardResponse.class))
                .subscribe(new BaseObserver<SelectUserCardResponse>() {
            @Override
            public void onNext(SelectUserCardResponse bean) {
                if (!isViewAttached()) {
                    return;
                }

                getView().onHideLoading();

                // Unlike the first four methods, this one filters failures itself: on failure it
                // toasts the server message, and selectCardSuccess is not called.
                if (bean.isSuccess()){
                    getView().selectCardSuccess(bean);
                }else{
                    XToastUtils.info("查询卡信息失败：" + bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex) {
                XToastUtils.error("查询卡信息异常：" + ex.getMessage());

                if (!isViewAttached()) {
                    return;
                }

                getView().onHideLoading();
            }

        });
    }

    //判断用户是否有套餐卡
    public void isCardType(String userId){
        if (!isViewAttached()) {
            return;
        }

        HashMap<String, Object> params = new HashMap<>();
        // userId is a String here, while the card queries above take a long.
        params.put("userId",userId);
        getView().onShowLoading();

        ApiManager.getInstance().getDefault().get("mall4cloud-order/multishop/memberOrder/isUserCard", params)
                .compose(RxScheduler.obsParseResp(IsCardResponse.class))
                .subscribe(new BaseObserver<IsCardResponse>() {
            @Override
            public void onNext(IsCardResponse bean) {
                if (!isViewAttached()) {
                    return;
                }

                getView().onHideLoading();
                // A failed check only shows a toast; isUserCard receives successful replies alone.
                if (bean.isSuccess()){
                    getView().isUserCard(bean);
                }else{
                    XToastUtils.info("查询套餐卡信息失败："+bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex) {
                XToastUtils.error("查询套餐卡信息异常：" + ex.getMessage());

                if (!isViewAttached()) {
                    return;
                }

                getView().onHideLoading();
            }

        });
    }

    //提交调理数据
    public void commitConditioning(ConditioningRequest request){
        if (!isViewAttached()) {
            return;
        }

        getView().onShowLoading();

        // The request object is sent as the POST body rather than as query parameters.
        ApiManager.getInstance().getDefault().post("mall4cloud_user/multishop/conditioningRecords/conditioningRecord", request)
                .compose(RxScheduler.obsParseResp(ConditioningResponse.class))
                .subscribe(new BaseObserver<ConditioningResponse>() {
            @Override
            public void onNext(ConditioningResponse bean) {
                if (!isViewAttached()) {
                    return;
                }

                getView().onHideLoading();
                // Only a successful reply reaches conditionSuccess; otherwise the server message
                // is toasted and the view stays as it is.
                if (bean.isSuccess()){
                    getView().conditionSuccess(bean);
                }else{
                    XToastUtils.info("新增使用记录失败："+bean.getMsg());
                }
            }

            @Override
            public void onError(Throwable ex) {
                XToastUtils.error("新增使用记录异常：" + ex.getMessage());

                if (!isViewAttached()) {
                    return;
                }

                getView().onHideLoading();
            }

        });
    }
}
