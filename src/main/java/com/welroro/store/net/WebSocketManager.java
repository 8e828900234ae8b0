/*
 * A process-wide singleton that owns the device WebSocket. connect builds a client and socket only
 * when none exists, using the "WebSocketId" saved in SpUtil as the URL suffix. unConnect tears
 * both down and clears them. reConnect chains the two, waiting 10 seconds on the main thread
 * before connecting again. A single ClientWebSocketListener is kept across reconnects, so
 * listeners registered through addListener keep receiving messages after the socket is rebuilt.
 */
package com.welroro.store.net;

import android.os.Handler;
import android.text.TextUtils;

import com.obdator.lib.basis.InitUtil;
import com.obdator.lib.basis.utils.LogUtil;
import com.obdator.lib.basis.utils.SpUtil;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.WebSocket;

public class WebSocketManager {
    private static final String TAG = "WebSocketManager";
    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed
     * instance.
     */
    private volatile static WebSocketManager sInstance;
    private OkHttpClient mOkHttpClient;
    private WebSocket mWebSocket;
    private ClientWebSocketListener socketListener;
    /**
     * Delayed reconnects are posted to the main looper.
     */
    private Handler mHandler = new Handler(InitUtil.getApp().getMainLooper());

    private WebSocketManager() {
    }

    public static WebSocketManager getInstance() {
        if (sInstance == null) {
            synchronized (WebSocketManager.class) {
                if (sInstance == null) {
                    sInstance = new WebSocketManager();
                }
            }
        }
        return sInstance;
    }

    public void connect() {
        final String postfix = SpUtil.getInstance().getString("WebSocketId", "");
        // Without a stored socket id there is nothing to connect to, so the call quietly does
        // nothing.
        if (TextUtils.isEmpty(postfix)) {
            return;
        }
        // A non-null client means a socket is already open or opening, so repeated connect calls
        // do not open a second one.
        if (mOkHttpClient == null) {
            mOkHttpClient = new OkHttpClient.Builder()
                    .pingInterval(8, TimeUnit.SECONDS)
                    .build();
            Request request = new Request.Builder()
                    .url(System.getProperty("store.webSocketUrl", "wss://mall.example/mall4cloud-device/websocket/") + postfix)
                    .build();
            // The listener is created once and reused, so its listener list outlives each socket.
            if (null == socketListener) {
                socketListener = new ClientWebSocketListener();
            }
            mWebSocket = mOkHttpClient.newWebSocket(request, socketListener);
        }
        LogUtil.eTag(TAG, "connect: 开始链接：" + postfix);
    }

    /**
     * @param text 字符类型
     */
    public void send(String text) {
        // Before connect succeeds or after unConnect, the text is dropped silently.
        if (mWebSocket != null) {
            mWebSocket.send(text);
        }
    }

    public void reConnect() {
        try {
            unConnect();
        } catch (Exception e) {
            LogUtil.eTag(TAG, "reConnect", e);
        } finally {
            // In the finally block the retry is scheduled even if teardown throws, so a reconnect
            // always follows after 10000 ms.
            mHandler.postDelayed(new ReConnectRun(), 10000);
        }
    }

    public void unConnect() {
        try {
            if (null != mWebSocket) {
                mWebSocket.cancel();
                mWebSocket.close(1001, "客户端主动关闭");
            }
            if (mOkHttpClient != null) {
                // Shutting down the dispatcher's executor releases this client's threads; that
                // client cannot be reused afterwards.
                mOkHttpClient.dispatcher().executorService().shutdown();
            }
        } catch (Exception e) {
            LogUtil.eTag(TAG, "unConnect", e);
        }
        // Clearing both fields is what lets the next connect build a new client instead of
        // returning early.
        mOkHttpClient = null;
        mWebSocket = null;
    }


    public void addListener(IWebSocketListener listener) {
        // Before the first connect there is no socketListener, so listeners added then are not
        // stored.
        if (socketListener != null) {
            socketListener.addListener(listener);
        }
    }

    public void removeListener(IWebSocketListener listener) {
        if (socketListener != null) {
            socketListener.removeListener(listener);
        }
    }


    public static class ReConnectRun implements Runnable {
        @Override
        public void run() {
            WebSocketManager.getInstance().connect();
        }
    }

}
