/*
 * Static entry points for the store's REST calls. init must run first: it registers a factory for
 * DefaultApi with ApiManager, wiring in the base URL, timeouts, HeadersRequestInterceptor, Gson
 * conversion and RxJava3 adapters. Each request method then takes the shared DefaultApi, sends a
 * path and payload, and parses the reply into a typed bean through RxScheduler.obsParseResp. It
 * hands the result to the OnNetCallback, while errors are shown to the user as a toast.
 */
package com.welroro.store.net;

import android.util.Log;

import com.welroro.store.bean.LoginRequest;
import com.welroro.store.bean.LoginResponse;
import com.welroro.store.bean.TdCditionRequest;
import com.welroro.store.bean.TdCditionResponse;
import com.obdator.lib.net.ApiManager;
import com.obdator.lib.net.api.DefaultApi;
import com.obdator.lib.net.rx.BaseObserver;
import com.obdator.lib.net.rx.RxClient;
import com.obdator.lib.net.rx.RxScheduler;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.HashMap;
import java.util.Map;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpRequest {

    public static void init() {
        // The base URL can be overridden by the "store.baseUrl" system property and falls back to
        // the built-in host otherwise.
        ApiManager.getInstance().initApi(DefaultApi.class, () -> new RxClient.Builder()
                .baseUrl(System.getProperty("store.baseUrl", "https://mall.example/"))
                .connectTimeout(10)
                .readTimeout(15)
                .writeTimeout(15)
                .isUseHttps(true)
                .addInterceptor(new HeadersRequestInterceptor())
                .addConvertFactory(GsonConverterFactory.create())
                .addAdapterFactory(RxJava3CallAdapterFactory.create())
                .isUseLog(true));
    }


    /**
     * 登录
     */
    public static void login(LoginRequest loginRequest, OnNetCallback<LoginResponse> callback) {
        ApiManager.getInstance()
                .getDefault()
                .post("mall4cloud_auth/ua/login", loginRequest)
                .compose(RxScheduler.obsParseResp(LoginResponse.class))
                .subscribe(new BaseObserver<LoginResponse>() {
                    @Override
                    public void onNext(LoginResponse response) {
                        Log.e("TAG", "onNext: " + response.toString());
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Failures are reported only as a toast with the exception message.
                        XToastUtils.toast("接口异常：" + e.getMessage());
                    }
                });
    }


    /**
     * 工作人员操作记录数统计 (今日)
     */
    public static void getTodayConditioningNumber(TdCditionRequest tdCditionRequest, OnNetCallback<TdCditionResponse> callback) {
        // The map is sent empty, so the query carries no parameters and the server decides the
        // scope from the authorized session.
        Map<String, Object> map = new HashMap<>();
        ApiManager.getInstance()
                .getDefault()
                .get("mall4cloud_user/multishop/conditioningRecords/todayConditioningNumber", map)
                .compose(RxScheduler.obsParseResp(TdCditionResponse.class))
                .subscribe(new BaseObserver<TdCditionResponse>() {
                    @Override
                    public void onNext(TdCditionResponse response) {
                        callback.onSuccess(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        XToastUtils.toast("接口异常：" + e.getMessage());
                    }
                });
    }


}
