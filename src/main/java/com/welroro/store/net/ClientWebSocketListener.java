/*
 * Receives the OkHttp WebSocket callbacks for the store's device socket. Text frames are parsed as
 * PingResp: "start_conditioning" and "end_conditioning" messages show a toast naming the device,
 * and then the raw text is passed on to every registered IWebSocketListener. Errors trigger a
 * reconnect through WebSocketManager unless the socket was closed on purpose. Open, close and
 * binary events are only logged.
 */
package com.welroro.store.net;

import android.text.TextUtils;

import com.welroro.store.bean.ping.PingResp;
import com.obdator.lib.basis.utils.LogUtil;
import com.obdator.lib.net.helper.GsonHelper;
import com.xuexiang.xui.utils.XToastUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;

import okio.ByteString;

public class ClientWebSocketListener extends WebSocketListener {
    private static final String TAG = "ClientWebSocketListener";
    /**
     * CopyOnWriteArrayList lets listeners be added or removed while onMessage is iterating,
     * without a ConcurrentModificationException.
     */
    private final List<IWebSocketListener> listenerList = new CopyOnWriteArrayList<>();

    @Override
    public void onClosed(WebSocket webSocket, int code, String reason) {
        LogUtil.eTag(TAG, "onClosed：" + code + "; " + reason);
    }

    @Override
    public void onClosing(WebSocket webSocket, int code, String reason) {
        LogUtil.eTag(TAG, "onClosing：" + code + "; " + reason);

    }

    @Override
    public void onFailure(WebSocket webSocket, Throwable t, Response response) {
        LogUtil.eTag(TAG, "onFailure", t, response == null ? "" : response.toString());
        // A null or empty message, or exactly "Socket closed" (what a deliberate client close
        // produces), skips the reconnect; any other failure schedules one.
        if (!TextUtils.isEmpty(t.getMessage()) && !"Socket closed".equals(t.getMessage())) { // 客户端手动断开链接
            // 发生报错重新连接
            WebSocketManager.getInstance().reConnect();
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, String text) {
        LogUtil.eTag(TAG, "onMessage", text);
        try {
            if (TextUtils.isEmpty(text)) {
                return;
            }
            // The toast handling sits in its own try block, so malformed JSON or an unknown type
            // is only logged and the listeners below still receive the text.
            PingResp pingResp = GsonHelper.GSON.fromJson(text, PingResp.class);
            if (TextUtils.equals(pingResp.getMESSAGE_TYPE(), "start_conditioning")) {
                XToastUtils.info("您的" + pingResp.getDEVICE_NAME() + "已开始使用");
            } else if (TextUtils.equals(pingResp.getMESSAGE_TYPE(), "end_conditioning")) {
                XToastUtils.info("您的" + pingResp.getDEVICE_NAME() + "已结束使用");
            }
        } catch (Exception e) {
            LogUtil.eTag(TAG, "onMessage Error", text, e);
        }
        try {
            // The catch is outside the loop, so a listener that throws stops delivery to the
            // listeners after it.
            for (IWebSocketListener listener : listenerList) {
                listener.onMessage(text);
            }
        } catch (Exception e) {
            LogUtil.eTag(TAG, "onMessage  Error2", text, e);
        }
    }

    @Override
    public void onMessage(WebSocket webSocket, ByteString bytes) {
        //接收二进制消息
        LogUtil.wTag(TAG, "onMessage", bytes.toString());
    }

    @Override
    public void onOpen(WebSocket webSocket, Response response) {
        LogUtil.wTag(TAG, "onOpen", response.toString());
        //连接成功
    }

    public void addListener(IWebSocketListener listener) {
        // Duplicates are detected with equals, so registering the same listener twice still gives
        // one callback per message.
        if (listenerList.contains(listener)) {
            return;
        }
        listenerList.add(listener);
    }

    public void removeListener(IWebSocketListener listener) {
        listenerList.remove(listener);
    }
}
