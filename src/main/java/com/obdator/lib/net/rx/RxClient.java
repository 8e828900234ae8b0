/*
 * Builds one OkHttp client with timeouts, connection specs, interceptors and optional logging,
 * puts Retrofit on it with the given converter and call adapter factories, and creates API service
 * implementations from it. Builder gathers settings through chained setters, and build reads them
 * all at once, so changes made after build do not reach the client already made. ApiManager calls
 * provide().build().create() once to get its DefaultApi.
 */
package com.obdator.lib.net.rx;

import com.obdator.lib.basis.utils.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionSpec;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/** An OkHttp client and the Retrofit on top of it, made by {@link Builder}. */
public final class RxClient {
    private final Retrofit retrofit;

    private RxClient(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    /**
     * Retrofit returns an implementation of the service interface whose methods become HTTP calls
     * against baseUrl through this client.
     */
    public <T> T create(Class<T> service) {
        return retrofit.create(service);
    }

    public static final class Builder {
        private String baseUrl;
        /**
         * Each timeout defaults to 10 seconds and is handed to OkHttp in TimeUnit.SECONDS, where 0
         * means no timeout.
         */
        private int connectTimeout = 10;
        private int readTimeout = 10;
        private int writeTimeout = 10;
        private boolean useHttps;
        private boolean useLog;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private final List<Converter.Factory> converterFactories = new ArrayList<>();
        private final List<CallAdapter.Factory> adapterFactories = new ArrayList<>();

        public Builder baseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        /** Seconds. */
        public Builder connectTimeout(int seconds) {
            this.connectTimeout = seconds;
            return this;
        }

        /** Seconds. */
        public Builder readTimeout(int seconds) {
            this.readTimeout = seconds;
            return this;
        }

        /** Seconds. */
        public Builder writeTimeout(int seconds) {
            this.writeTimeout = seconds;
            return this;
        }

        /** Allows TLS connections beside plain ones; without it the client speaks plain HTTP only. */
        public Builder isUseHttps(boolean useHttps) {
            this.useHttps = useHttps;
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            interceptors.add(interceptor);
            return this;
        }

        public Builder addConvertFactory(Converter.Factory factory) {
            converterFactories.add(factory);
            return this;
        }

        public Builder addAdapterFactory(CallAdapter.Factory factory) {
            adapterFactories.add(factory);
            return this;
        }

        /** Logs each request's method, URL, status and time. */
        public Builder isUseLog(boolean useLog) {
            this.useLog = useLog;
            return this;
        }

        public RxClient build() {
            OkHttpClient.Builder client = new OkHttpClient.Builder()
                    .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                    .readTimeout(readTimeout, TimeUnit.SECONDS)
                    .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                    .connectionSpecs(useHttps ? Arrays.asList(ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT)
                            : Collections.singletonList(ConnectionSpec.CLEARTEXT));
            // Caller interceptors go first, in the order they were added, so each one sees the
            // request as changed by those before it.
            for (Interceptor interceptor : interceptors) {
                client.addInterceptor(interceptor);
            }
            // The log interceptor is added last, so among application interceptors it runs closest
            // to the network: it logs the URL after every caller interceptor has run, and its time
            // covers only the rest of the chain.
            if (useLog) {
                client.addInterceptor(Builder::log);
            }
            // Retrofit needs a base URL, so baseUrl must be set before build.
            Retrofit.Builder retrofit = new Retrofit.Builder().baseUrl(baseUrl).client(client.build());
            // Retrofit asks converter factories in the order added and uses the first one that
            // handles a type; the same holds for the call adapter factories below.
            for (Converter.Factory factory : converterFactories) {
                retrofit.addConverterFactory(factory);
            }
            for (CallAdapter.Factory factory : adapterFactories) {
                retrofit.addCallAdapterFactory(factory);
            }
            return new RxClient(retrofit.build());
        }

        private static Response log(Interceptor.Chain chain) throws java.io.IOException {
            Request request = chain.request();
            // Elapsed nanoseconds are cut to whole milliseconds by integer division: 1_999_999 ns
            // logs as 1ms.
            long start = System.nanoTime();
            // An IOException from proceed passes straight out, so a failed request is never
            // logged.
            Response response = chain.proceed(request);
            LogUtil.iTag("RxClient", request.method(), request.url(), "->", response.code(),
                    (System.nanoTime() - start) / 1_000_000 + "ms");
            return response;
        }
    }
}
