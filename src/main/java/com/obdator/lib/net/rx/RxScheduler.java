package com.obdator.lib.net.rx;

import com.obdator.lib.net.helper.GsonHelper;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.ObservableTransformer;
import io.reactivex.rxjava3.schedulers.Schedulers;

import okhttp3.ResponseBody;

/** Threading and parsing of the API's responses. */
public final class RxScheduler {

    private RxScheduler() {
    }

    /**
     * Runs the request on the io scheduler, parses the whole body with Gson into the given bean
     * (the beans carry the envelope themselves) and delivers it on the main thread. A body that
     * does not parse reaches onError.
     */
    public static <T> ObservableTransformer<ResponseBody, T> obsParseResp(Class<T> type) {
        return upstream -> upstream
                .subscribeOn(Schedulers.io())
                .map(body -> {
                    try (ResponseBody b = body) {
                        return GsonHelper.GSON.fromJson(b.string(), type);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
