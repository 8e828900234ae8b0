package com.obdator.lib.net;

import com.obdator.lib.net.api.DefaultApi;
import com.obdator.lib.net.rx.RxClient;

/** Holds the app's API service, made once at start from the client the app describes. */
public final class ApiManager {
    private static final ApiManager INSTANCE = new ApiManager();
    private DefaultApi defaultApi;

    /** Describes the client the API runs on. */
    public interface ClientProvider {
        RxClient.Builder provide();
    }

    private ApiManager() {
    }

    public static ApiManager getInstance() {
        return INSTANCE;
    }

    public void initApi(Class<? extends DefaultApi> api, ClientProvider provider) {
        defaultApi = provider.provide().build().create(api);
    }

    public DefaultApi getDefault() {
        return defaultApi;
    }
}
