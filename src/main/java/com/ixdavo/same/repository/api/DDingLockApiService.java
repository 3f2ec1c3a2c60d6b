/*
 * Declares Retrofit calls to a separate lock service whose replies come as DDingResponse or bare
 * beans instead of the main backend's BaseResponse. Form-encoded POSTs take field maps, while
 * checkQrcodeStatus sends its map as URL query parameters and returns a bare list. connectIotToken
 * takes a full URL per call.
 */
package com.ixdavo.same.repository.api;

import com.ixdavo.bean.DDingResponse;
import com.ixdavo.same.bean.DDingDeviceList;
import com.ixdavo.same.bean.DDingIotToken;
import com.ixdavo.same.bean.DDingQrCodeState;
import com.ixdavo.same.bean.DDingUserKey;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * Relative paths here resolve against whichever base URL builds this interface, separate from
 * ApiService.
 */
public interface DDingLockApiService {

    //获取Iot的token
    @GET
    Observable<DDingIotToken> connectIotToken(@Url String url);
    //获取设备信息
    @FormUrlEncoded
    @POST("v1/api/user/outside/device/info")
    Observable<DDingResponse<DDingDeviceList>> getDeviceInfo(@FieldMap Map<String,Object> params);
    //获取二维码内容和调用token
    @FormUrlEncoded
    @POST("v1/api/user/app/qr/code")
    Observable<DDingUserKey> getUserKey(@FieldMap Map<String,Object> param);
    //查询二维码状态
    @GET("v1/api/user/device/qr/code/list")
    Observable<List<DDingQrCodeState>> checkQrcodeStatus(@QueryMap Map<String,Object> params);
    //设置待机模式
    @FormUrlEncoded
    @POST("v1/api/device/standby_mode/status")
    Observable<DDingResponse> setStandbyMode(@FieldMap Map<String,Object> params);
}
