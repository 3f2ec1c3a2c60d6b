/*
 * Calls the DDing lock cloud through DDingLockApiService on HttpConfig.DDingCloudConfig.BASE_URL.
 * Each method sends the caller's token as the token header, logs its parameters through ILogger
 * and returns the service's Observable. The methods cover fetching a user key, checking QR code
 * status, setting standby mode and fetching an IoT connection token. onCleared clears registered
 * BaseCallback subscribers, as the other repositories do.
 */
package com.ixdavo.same.repository;

import com.ixdavo.base.BaseModel;
import com.ixdavo.bean.DDingResponse;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.network.HttpHelper;
import com.ixdavo.same.bean.DDingIotToken;
import com.ixdavo.same.bean.DDingQrCodeState;
import com.ixdavo.same.bean.DDingUserKey;
import com.ixdavo.same.callback.BaseCallback;
import com.ixdavo.same.config.HttpConfig;
import com.ixdavo.same.repository.api.DDingLockApiService;
import com.ixdavo.same.ui.device.add.constant.WifiConfigBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThirdSDKRepository extends BaseModel {
    private static final String TAG = "ThirdPartyRepository";

    public void addCallback(BaseCallback callback) {
        callbacks.add(callback);
    }

    @Override
    public void onCleared() {
        super.onCleared();
        for (Object callback : callbacks) {
            if (callback instanceof BaseCallback) {
                ((BaseCallback<?>) callback).onCleared();
            }
        }
        callbacks.clear();
    }

    /**
     * The header map is rebuilt per call, so each request carries only the token passed to that
     * method. Unlike ThirdRepository, no timeout is set here.
     */
    private DDingLockApiService getDDingLockApiService(String userKey) {

        Map<String, Object> header = new HashMap<>();
        header.put("token", userKey);

        return new HttpHelper(HttpConfig.DDingCloudConfig.BASE_URL)
                .setHeader(header)
                .create(DDingLockApiService.class);
    }

    /**
     * The body fixes name, push, synchro and time_zone; time_zone is 8 * 60 = 480. The Wi-Fi name
     * is read from the static WifiConfigBean.wifiName at call time, so it holds whatever was last
     * stored there.
     */
    public Observable<DDingUserKey> getDDLockUserKey(String token, double longitude, double latitude) {


        Map<String, Object> map = new HashMap<>();
        map.put("name", "WiFi Lock");
        map.put("push", 1);
        map.put("wifi", WifiConfigBean.wifiName);
        map.put("synchro", 1);
        map.put("time_zone", 8 * 60);
        map.put("longitude", longitude);
        map.put("latitude", latitude);
        // The logged map includes the coordinates and Wi-Fi name.
        ILogger.i(TAG, "getDDLockUserKey: " + map);
        return getDDingLockApiService(token).getUserKey(map);
    }

    public Observable<List<DDingQrCodeState>> ddLockCheckQrcodeStatus(String token, String user_key) {
        Map<String, Object> map = new HashMap<>();
        map.put("user_key", user_key);
        ILogger.i(TAG, "ddLockCheckQrcodeStatus: " + map);
        return getDDingLockApiService(token).checkQrcodeStatus(map);
    }

    public Observable<DDingResponse> setStandbyMode(String token, String uuid, int standby_mode) {
        Map<String, Object> map = new HashMap<>();
        // The uuid parameter is sent under the key uid, not uuid.
        map.put("uid", uuid);
        map.put("standby_mode", standby_mode);
        ILogger.i(TAG, "setStandbyMode: " + map);
        return getDDingLockApiService(token).setStandbyMode(map);
    }


    public Observable<DDingIotToken> connectIotToken(String token, String uuid) {
        // uuid is formatted into BASE_URL_CONNECT_IOT_TOKEN. The resulting full URL is passed to
        // the service in place of a body map.
        String url = String.format(HttpConfig.DDingCloudConfig.BASE_URL_CONNECT_IOT_TOKEN, uuid);
        return getDDingLockApiService(token).connectIotToken(url);
    }

}
