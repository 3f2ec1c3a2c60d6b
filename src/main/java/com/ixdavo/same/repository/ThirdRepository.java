/*
 * Calls the third-party device endpoints of ThirdApiService: tokens and device info keyed by
 * devUid, a physical model, device control, and unlock history and records. Each call packs its
 * parameters into a map or bean and turns it into a RequestBody through the BaseModel overloads
 * with THIRD_MD5_KEY. It then builds a fresh service from HttpConfig's server URL and headers with
 * a per-call timeout. Callers subscribe to the returned Observable and may register their
 * ObserverCallback so that onCleared can clear it.
 */
package com.ixdavo.same.repository;

import com.ixdavo.base.BaseModel;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.DDingResponse;
import com.ixdavo.network.HttpHelper;
import com.ixdavo.same.bean.DDingDeviceList;
import com.ixdavo.same.bean.DDingTokenBean;
import com.ixdavo.same.bean.TuYaCommandBean;
import com.ixdavo.same.bean.TuyaModelBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.HttpConfig;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.repository.api.ThirdApiService;
import com.ixdavo.same.ui.device.lock.bean.UnlockRecordBean;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

public class ThirdRepository extends BaseModel {
    // 请求体签名密钥
    private static final String THIRD_MD5_KEY = "YOUR_THIRD_MD5_KEY";

    public void addCallback(ObserverCallback callback){
        callbacks.add(callback);
    }
    /**
     * After the base cleanup, each stored entry that is an ObserverCallback is cleared, and then
     * the list is emptied. Emptying the list prevents a later onCleared from clearing the same
     * callbacks again. Entries of other types are dropped without being cleared.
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
     * Most calls use this timeout of 6. ctrlTuYaDevice passes 600 and getUnlockRecord passes 30.
     */
    private ThirdApiService getApiService() {
        return getApiService(6);
    }
    private ThirdApiService getApiService(int timeout) {
        // A new HttpHelper and service are built per request, so changes to HttpConfig's URL or
        // headers apply from the next call on.
        return new HttpHelper(HttpConfig.getServerUrl())
                .setHeader(HttpConfig.getHttpHeader())
                .setTimeout(timeout)
                .create(ThirdApiService.class);
    }
    public RequestBody createBody(Object object){
        return createBody(object, THIRD_MD5_KEY);
    }

    /**
     * Used only for ctrlTuYaDevice's command bean; the map-based calls go through createBody.
     */
    public RequestBody createBodyFilterNull(Object object){
        return createBodyFilterNull(object, THIRD_MD5_KEY);
    }

    public Observable<BaseResponse<DDingTokenBean>> getDingDingToken(String devUid){
        Map<String, Object> map = new HashMap<>();
        map.put("devUid",devUid);
        RequestBody body = createBody(map);
        // SameConfig.IS_BUILD picks one of two endpoints, and both receive the identical body.
        if(SameConfig.IS_BUILD){
            return getApiService().dingdingToken(body);
        }else {
            return getApiService().thirdDeviceToken(body);
        }
    }

    public Observable<BaseResponse<DDingResponse<DDingDeviceList>>> getDDingDeviceInfo(String devUid,String uuid){
        Map<String, Object> map = new HashMap<>();
        map.put("devUid",devUid);
        map.put("uuid",uuid);
        RequestBody body = createBody(map);
        // The same IS_BUILD switch as the token call; devUid and uuid are sent together in one
        // body.
        if(SameConfig.IS_BUILD){
            return getApiService().dingdingDeviceInfo(body);
        }else {
            return getApiService().getDDingDeviceInfo(body);
        }
    }

    public Observable<BaseResponse<TuyaModelBean>> getPhysicalModel(String devUid){
        Map<String, Object> map = new HashMap<>();
        map.put("devUid",devUid);
        RequestBody body = createBody(map);
        return getApiService().getPhysicalModel(body);
    }

    public Observable<BaseResponse> ctrlTuYaDevice(TuYaCommandBean bean){
        RequestBody body = createBodyFilterNull(bean);
        // Timeout of 600 against the default 6, giving a device command far longer to finish.
        return getApiService(600).ctrlTuYaDevice(body);
    }

    /**
     * A time-bounded history query with the default timeout. startTime and endTime go into the map
     * unchanged.
     */
    public Observable<BaseResponse<List<UnlockRecordBean>>> getUnlockHistory(long houseId,String devUid
            , long startTime,long endTime){

        Map<String, Object> map = new HashMap<>();
        map.put("houseId",houseId);
        map.put("devUid",devUid);
        map.put("startTime",startTime);
        map.put("endTime",endTime);
        RequestBody body = createBody(map);
        return getApiService().getUnlockHistory(body);
    }

    public Observable<BaseResponse<List<UnlockRecordBean>>> getUnlockRecord(long houseId,String devUid
            , int pageNum,int pageSize){

        // Paged query with a 30 timeout. pageNum and pageSize are sent exactly as given, so bounds
        // are left to the caller.
        Map<String, Object> map = new HashMap<>();
        map.put("houseId",houseId);
        map.put("devUid",devUid);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        RequestBody body = createBody(map);
        return getApiService(30).getUnlockRecord(body);
    }


}
