package com.ixdavo.network;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.ixdavo.base.BaseApplication;
import com.ixdavo.iot.utils.logger.ILogger;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds one Retrofit service over its own OkHttp client. Every request carries the headers given
 * to setHeader and the query parameters given to setParam; answers are read by the Gson from
 * buildGson. Services are RxJava 2 observables that run the call where they are subscribed.
 */
public class HttpHelper {

    private static final String TAG = "http";
    /**
     * Base for services whose every call names its full URL with @Url.
     */
    private static final String NO_BASE_URL = "http://localhost/";
    private static final int DEFAULT_TIMEOUT = 15;

    private final String baseUrl;
    private final Map<String, Object> headers = new HashMap<>();
    private final Map<String, Object> params = new HashMap<>();
    private int timeout = DEFAULT_TIMEOUT;

    /**
     * An empty baseUrl suits services that pass full URLs; a missing trailing slash is added.
     */
    public HttpHelper(String baseUrl) {
        if (TextUtils.isEmpty(baseUrl)) {
            this.baseUrl = NO_BASE_URL;
        } else {
            this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
        }
    }

    /**
     * Headers sent with every request; values are sent as their text. A null map is ignored.
     */
    public HttpHelper setHeader(Map<String, Object> headers) {
        if (headers != null) {
            this.headers.putAll(headers);
        }
        return this;
    }

    /**
     * Query parameters added to every request; values are sent as their text. A null map is
     * ignored.
     */
    public HttpHelper setParam(Map<String, Object> params) {
        if (params != null) {
            this.params.putAll(params);
        }
        return this;
    }

    /**
     * Connect, read and write timeout, each in seconds.
     */
    public HttpHelper setTimeout(int timeout) {
        this.timeout = timeout;
        return this;
    }

    public <T> T create(Class<T> service) {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(buildClient())
                .addConverterFactory(GsonConverterFactory.create(buildGson()))
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        return retrofit.create(service);
    }

    public Gson buildGson() {
        return new GsonBuilder().create();
    }

    /**
     * Adds the headers set on this helper to each request, replacing any of the same name.
     */
    public Interceptor getHeaderInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request.Builder builder = chain.request().newBuilder();
                for (Map.Entry<String, Object> entry : headers.entrySet()) {
                    builder.header(entry.getKey(), String.valueOf(entry.getValue()));
                }
                return chain.proceed(builder.build());
            }
        };
    }

    private Interceptor getParamInterceptor() {
        return new Interceptor() {
            @Override
            public Response intercept(Chain chain) throws IOException {
                Request request = chain.request();
                if (params.isEmpty()) {
                    return chain.proceed(request);
                }
                HttpUrl.Builder url = request.url().newBuilder();
                for (Map.Entry<String, Object> entry : params.entrySet()) {
                    url.setQueryParameter(entry.getKey(), String.valueOf(entry.getValue()));
                }
                return chain.proceed(request.newBuilder().url(url.build()).build());
            }
        };
    }

    private OkHttpClient buildClient() {
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                ILogger.i(TAG, message);
            }
        });
        logging.setLevel(BaseApplication.isLogDebug ? HttpLoggingInterceptor.Level.BODY : HttpLoggingInterceptor.Level.NONE);
        return new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .addInterceptor(getHeaderInterceptor())
                .addInterceptor(getParamInterceptor())
                .addInterceptor(logging)
                .build();
    }
}
