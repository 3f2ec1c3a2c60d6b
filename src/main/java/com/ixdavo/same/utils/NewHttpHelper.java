/*
 * Extends HttpHelper so its Gson registers JsonTypeAdapterFactory for every conversion. The header
 * interceptor is passed through from the parent unchanged.
 */
package com.ixdavo.same.utils;

import com.ixdavo.network.HttpHelper;
import com.ixdavo.network.typeadapter.JsonTypeAdapterFactory;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.Interceptor;

public class NewHttpHelper extends HttpHelper {

    public NewHttpHelper(String baseUrl) {
        super(baseUrl);
    }

    @Override
    public Gson buildGson() {
        return new GsonBuilder()
                .registerTypeAdapterFactory(new JsonTypeAdapterFactory())
                .create();
    }

    @Override
    public Interceptor getHeaderInterceptor() {
        return super.getHeaderInterceptor();
    }

}
