/*
 * Retrofit POST declarations for third-party devices: device control, device info, unlock records,
 * device models and access tokens. Every call takes a ready-made okhttp RequestBody, so the caller
 * fixes both the body content and its media type. The response comes back as an RxJava Observable
 * of BaseResponse.
 */
package com.ixdavo.same.repository.api;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.DDingResponse;
import com.ixdavo.same.bean.DDingDeviceList;
import com.ixdavo.same.bean.DDingTokenBean;
import com.ixdavo.same.bean.TuyaModelBean;
import com.ixdavo.same.ui.device.lock.bean.UnlockRecordBean;

import io.reactivex.Observable;

import java.util.List;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ThirdApiService {
    /**
     * Uses a raw BaseResponse, so no typed payload is parsed.
     */
    @POST("smarthome/app/tuya/v1/ctrlDevice")
    Observable<BaseResponse> ctrlTuYaDevice(@Body RequestBody requestBody);

    /**
     * Shares its response type with dingdingDeviceInfo, which posts to the engineer path instead.
     */
    @POST("smarthome/app/thirddevice/v1/deviceInfo")
    Observable<BaseResponse<DDingResponse<DDingDeviceList>>> getDDingDeviceInfo(@Body RequestBody requestBody);

    @POST("smarthome/engineer/v2/dingdingDeviceInfo")
    Observable<BaseResponse<DDingResponse<DDingDeviceList>>> dingdingDeviceInfo(@Body RequestBody requestBody);

    @POST("smarthome/app/tuya/v1/getUnlockHistory")
    Observable<BaseResponse<List<UnlockRecordBean>>> getUnlockHistory(@Body RequestBody requestBody);

    @POST("smarthome/app/tuya/v1/getUnlockHistoryByPage")
    Observable<BaseResponse<List<UnlockRecordBean>>> getUnlockRecord(@Body RequestBody requestBody);

    @POST("smarthome/app/thirddevice/v1/model")
    Observable<BaseResponse<TuyaModelBean>> getPhysicalModel(@Body RequestBody requestBody);

    @POST("smarthome/engineer/v2/dingdingToken")
    Observable<BaseResponse<DDingTokenBean>> dingdingToken(@Body RequestBody requestBody);

    /**
     * Has the same token response type as dingdingToken, but on the app path.
     */
    @POST("smarthome/app/thirddevice/v1/token")
    Observable<BaseResponse<DDingTokenBean>> thirdDeviceToken(@Body RequestBody requestBody);

}
