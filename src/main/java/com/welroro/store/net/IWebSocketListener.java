/*
 * Receives every text frame that ClientWebSocketListener forwards from the device socket.
 */
package com.welroro.store.net;

public interface IWebSocketListener {

    void onMessage(String message);

}
