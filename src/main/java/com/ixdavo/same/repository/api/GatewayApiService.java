/*
 * Retrofit GET calls to a gateway at a URL given per call, both sending the same fixed Basic
 * Authorization header.
 */
package com.ixdavo.same.repository.api;

import com.alibaba.fastjson.JSONObject;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface GatewayApiService {

    /**
     * Parses the reply into a fastjson JSONObject.
     */
    @GET
    @Headers({"Content-Type: application/x-www-form-urlencoded","Authorization: Basic YWRtaW46MTIzNDU2"})
    Observable<JSONObject> getGatewayConfig(@Url String url);

    @GET
    @Headers({"Content-Type: application/x-www-form-urlencoded","Authorization: Basic YWRtaW46MTIzNDU2"})
    @Streaming
    Observable<ResponseBody> downloadConfig(@Url String url);
}
