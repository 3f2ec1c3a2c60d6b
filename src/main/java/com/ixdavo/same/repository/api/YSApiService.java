/*
 * Retrofit declarations for camera device calls, each a form-encoded POST of accessToken plus
 * device or account fields. No method has a fixed path: the caller passes the full address through
 * @Url, so one interface serves any endpoint. Results come back as RxJava Observables.
 */
package com.ixdavo.same.repository.api;

import com.ixdavo.bean.YSBaseResponse;
import com.ixdavo.same.bean.YSDeviceStatus;
import com.ixdavo.same.bean.YsConfirmRightResponse;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface YSApiService {
    @FormUrlEncoded
    @POST
    Observable<YSBaseResponse<YSDeviceStatus>> getStatus(@Url String url, @Field("accessToken") String accessToken, @Field("deviceSerial") String deviceSerial);

    /**
     * The response is read as an untyped Object, and the int status is sent as the isDefence
     * field.
     */
    @FormUrlEncoded
    @POST
    Observable<Object> setDefence(@Url String url, @Field("accessToken") String accessToken, @Field("deviceSerial") String deviceSerial, @Field("isDefence") int status);

    @FormUrlEncoded
    @POST
    Observable<Object> flip(@Url String url, @Field("accessToken") String accessToken, @Field("deviceSerial") String deviceSerial, @Field("channelNo") String channelNo, @Field("command") String command);

    /**
     * autoConfirmRight, onlineConfirmRight and outlineConfirmRight send the same fields and return
     * the same type, so only the url passed tells them apart.
     */
    @FormUrlEncoded
    @POST
    Observable<YsConfirmRightResponse> autoConfirmRight(@Url String url, @Field("accessToken") String accessToken, @Field("deviceSerial") String deviceSerial);

    @FormUrlEncoded
    @POST
    Observable<YsConfirmRightResponse> onlineConfirmRight(@Url String url, @Field("accessToken") String accessToken, @Field("deviceSerial") String deviceSerial);

    @FormUrlEncoded
    @POST
    Observable<YsConfirmRightResponse> outlineConfirmRight(@Url String url, @Field("accessToken") String accessToken, @Field("deviceSerial") String deviceSerial);

    @FormUrlEncoded
    @POST
    Observable<YSBaseResponse> setPolicy(@Url String url, @Field("accessToken") String accessToken, @Field("accountId") String accountId, @Field("statement") String statement);
}
