/*
 * Calls the camera maker's open API through YSApiService. Each method passes a full endpoint URL,
 * made by appending a path to OPEN_API, together with the caller's access token and device serial.
 * The calls cover flip, adding a policy statement, device status, defence mode and three
 * permission checks. OPEN_API is a mutable static, and both the service base URL and every
 * per-call URL read it, so a change affects all later calls.
 */
package com.ixdavo.same.repository;

import com.ixdavo.base.BaseModel;
import com.ixdavo.bean.YSBaseResponse;
import com.ixdavo.network.HttpHelper;
import com.ixdavo.same.bean.YSDeviceStatus;
import com.ixdavo.same.bean.YsConfirmRightResponse;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.repository.api.YSApiService;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class YsRepository extends BaseModel {
    /** The camera maker's open API; a setting, as the gateway's UDP address is. */
    public static String OPEN_API = "https://open.ys7.com/";

    public void addCallback(ObserverCallback callback){
        callbacks.add(callback);
    }
    /**
     * Clears each registered ObserverCallback, then empties the list so the callbacks are not
     * cleared again.
     */
    @Override
    public void onCleared() {
        super.onCleared();
        for (Object callback : callbacks) {
            if (callback instanceof ObserverCallback) {
                ((ObserverCallback<?>) callback).onCleared();
            }
        }
        callbacks.clear();
    }


    /**
     * Builds a new service on OPEN_API each time it is called, so every request sees the current
     * value.
     */
    public YSApiService getYsApiService(){
        Map<String, Object> header = new HashMap<>();
        header.put("Content-Type","application/x-www-form-urlencoded");
        return new HttpHelper(OPEN_API)
                .create(YSApiService.class);
    }

    public Observable<Object> flip(String accessToken, String deviceSerial, int status) {
        // status is sent as a string, and the last argument is always "2".
        return getYsApiService().flip(OPEN_API + "api/lapp/device/ptz/mirror",
                accessToken, deviceSerial, String.valueOf(status),"2");
    }

    public Observable<YSBaseResponse> setPolicy(String accessToken, String deviceSerial, String policy) {
        return getYsApiService().setPolicy(OPEN_API + "api/lapp/ram/statement/add",
                accessToken, deviceSerial, policy);
    }

    /**
     * Returns the device status wrapped in YSBaseResponse for the given serial.
     */
    public Observable<YSBaseResponse<YSDeviceStatus>> getStatus(String accessToken, String deviceSerial) {
        return getYsApiService().getStatus(OPEN_API + "api/lapp/device/status/get",
                accessToken, deviceSerial);
    }

    public Observable<Object> setDefence(String accessToken, String deviceSerial, int status) {
        // Unlike flip, status is passed here as an int.
        return getYsApiService().setDefence(OPEN_API + "api/lapp/device/defence/set",
                accessToken, deviceSerial, status);
    }

    /**
     * autoConfirmRight and onlineConfirmRight hit devices/op/permission and devices/permission
     * under api/userdevice/v3. outlineConfirmRight reads devices/realtimestatus instead. All three
     * return YsConfirmRightResponse.
     */
    public Observable<YsConfirmRightResponse> autoConfirmRight(String accessToken, String deviceSerial){
        return getYsApiService().autoConfirmRight(OPEN_API + "api/userdevice/v3/devices/op/permission",
                accessToken, deviceSerial);
    }

    public Observable<YsConfirmRightResponse> outlineConfirmRight(String accessToken, String deviceSerial){
        return getYsApiService().outlineConfirmRight(OPEN_API + "api/userdevice/v3/devices/realtimestatus",
                accessToken, deviceSerial);
    }

    public Observable<YsConfirmRightResponse> onlineConfirmRight(String accessToken, String deviceSerial){
        return getYsApiService().onlineConfirmRight(OPEN_API + "api/userdevice/v3/devices/permission",
                accessToken, deviceSerial);
    }
}
