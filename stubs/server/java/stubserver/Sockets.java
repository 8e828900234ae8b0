// Stand-in for the shop app's backend (written from the app's calls, not from any real server):
// the device-notice WebSocket at /mall4cloud-device/websocket/<id>, where <id> is the
// "webscoketId" that login returned. The app never sends; the server sends PingResp-shaped
// text frames {"DEVICE_NAME", "USER_ID", "MESSAGE_TYPE"} to the sockets of the device's shop.
package stubserver;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.MockResponse;

final class Sockets {
    private final StubServer server;
    /** open sockets by the id in their path */
    private final Map<String, List<WebSocket>> open = new ConcurrentHashMap<>();
    /** While true the notice service is down: upgrades are refused with 503. */
    volatile boolean down;

    Sockets(StubServer server) {
        this.server = server;
    }

    /** Upgrade answer for GET /mall4cloud-device/websocket/<id>. */
    MockResponse upgrade(String id) {
        if (down) return new MockResponse().setResponseCode(503);
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override
            public void onOpen(WebSocket webSocket, Response response) {
                synchronized (open) {
                    open.computeIfAbsent(id, k -> new ArrayList<>()).add(webSocket);
                }
            }

            @Override
            public void onMessage(WebSocket webSocket, String text) {
                // The app sends nothing; anything that comes is ignored.
            }

            @Override
            public void onClosing(WebSocket webSocket, int code, String reason) {
                webSocket.close(1000, null);
                remove(id, webSocket);
            }

            @Override
            public void onClosed(WebSocket webSocket, int code, String reason) {
                remove(id, webSocket);
            }

            @Override
            public void onFailure(WebSocket webSocket, Throwable t, Response response) {
                remove(id, webSocket);
            }
        });
    }

    private void remove(String id, WebSocket ws) {
        synchronized (open) {
            List<WebSocket> l = open.get(id);
            if (l != null) {
                l.remove(ws);
                if (l.isEmpty()) open.remove(id);
            }
        }
    }

    /** Sends a device notice to every open socket whose login belongs to the shop. Call under the state lock. */
    void notifyShop(long ownerId, String deviceName, String userId, String messageType) {
        JsonObject msg = new JsonObject();
        msg.addProperty("DEVICE_NAME", deviceName);
        msg.addProperty("USER_ID", userId);
        msg.addProperty("MESSAGE_TYPE", messageType);
        String text = msg.toString();
        List<WebSocket> targets = new ArrayList<>();
        synchronized (open) {
            for (Map.Entry<String, List<WebSocket>> e : open.entrySet()) {
                Long userIdOfSocket = server.state.socketIds.get(e.getKey());
                if (userIdOfSocket == null) continue;
                JsonObject account = server.state.account(userIdOfSocket);
                if (account != null && State.ownerId(account) == ownerId) targets.addAll(e.getValue());
            }
        }
        for (WebSocket ws : targets) ws.send(text);
    }

    int openCount() {
        int n = 0;
        synchronized (open) {
            for (List<WebSocket> l : open.values()) n += l.size();
        }
        return n;
    }

    void closeAll() {
        List<WebSocket> all = new ArrayList<>();
        synchronized (open) {
            for (List<WebSocket> l : open.values()) all.addAll(l);
            open.clear();
        }
        for (WebSocket ws : all) ws.close(1001, "server shutdown");
    }
}
