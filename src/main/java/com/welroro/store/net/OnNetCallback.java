/*
 * A generic result callback that carries either a parsed response or an exception.
 */
package com.welroro.store.net;

public interface OnNetCallback<T> {
    void onSuccess(T t);
    void onError(Exception e);
}
