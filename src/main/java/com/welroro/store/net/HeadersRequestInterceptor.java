/*
 * Adds the stored Authorization header to every request except the login call. It then inspects
 * each response body for the session-expired code. The body is read into a string and replaced
 * with a fresh copy, so callers can still consume it. When the server answers "A00004" with
 * "Unauthorized", a toast is shown on the main thread, every activity except LoginActivity is
 * finished, and the login screen opens. The response is returned to the caller either way.
 */
package com.welroro.store.net;

import android.content.Intent;
import android.text.TextUtils;

import com.welroro.store.activity.login.LoginActivity;
import com.obdator.lib.basis.ActivityManager;
import com.obdator.lib.basis.InitUtil;
import com.obdator.lib.basis.utils.LogUtil;
import com.obdator.lib.basis.utils.SpUtil;
import com.obdator.lib.net.helper.GsonHelper;
import com.xuexiang.xui.utils.XToastUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class HeadersRequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The login endpoint is sent without a token, since no session exists yet.
        if (request.url().encodedPath().contains("mall4cloud_auth/ua/login")) {
            return chain.proceed(request);
        }
        Request request2 = request.newBuilder()
                .header("Authorization", SpUtil.getInstance().getString("Authorization"))
                .build();
        Response response = chain.proceed(request2);
        ResponseBody responseBody = response.body();
        MediaType mediaType = responseBody.contentType();
        if (responseBody != null && mediaType != null) {
            // string() consumes the one-shot body stream, so every branch below must rebuild the
            // response with the copied body.
            String json = responseBody.string();
            responseBody = ResponseBody.create(json, mediaType);
            try {
                CommonResponse tempResponse = GsonHelper.GSON.fromJson(json, CommonResponse.class);
                if (TextUtils.equals("A00004", tempResponse.getCode()) && TextUtils.equals("Unauthorized", tempResponse.getMsg())) {
                    response = response.newBuilder().body(responseBody).build();
                    // UI work must run on the main thread, while interceptors run on OkHttp worker
                    // threads.
                    InitUtil.getMainHandler().post(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                XToastUtils.info("登录已过期，请重新登录！");
                                ActivityManager.getInstance().finishAllButNotClass(LoginActivity.class);
                                Intent intent = new Intent(InitUtil.getApp(), LoginActivity.class);
                                // NEW_TASK is required because the activity is started from the
                                // application context rather than from an activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                InitUtil.getApp().startActivity(intent);
                            } catch (Exception e) {
                                LogUtil.e("JUMP ERROR", e);
                            }
                        }
                    });
                } else {
                    response = response.newBuilder().body(responseBody).build();
                }
            } catch (Exception e) {
                // 原始响应体已被读取，需换成副本
                response = response.newBuilder().body(responseBody).build();
            }
        }
        return response;
    }
}
