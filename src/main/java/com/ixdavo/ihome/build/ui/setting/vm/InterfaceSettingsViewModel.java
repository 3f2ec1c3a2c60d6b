/*
 * Finds the network addresses of the current house's gateways. getGatewayList rebuilds a shared
 * list from local devices of type DNK_GATEWAY, using the IEEE address as udid, and both discover
 * and discoverGw start from it. discover fills IPs from single DiscoverInfo replies, while
 * discoverGw fills IP and IoT names from one GwDiscoverInfo list. Both post the same
 * mGwGatewayInfoList object, so a later call that clears and refills it also changes what
 * observers already received.
 */
package com.ixdavo.ihome.build.ui.setting.vm;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DiscoverInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwDiscoverInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwGatewayInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.ui.base.MBaseViewModel;

import java.util.ArrayList;
import java.util.List;

public class InterfaceSettingsViewModel extends MBaseViewModel {
    /**
     * Gateways found locally for the current house, in device list order; this object itself is
     * what both discovery methods post.
     */
    private List<GwGatewayInfo> mGwGatewayInfoList = new ArrayList<>();
    /**
     * Local gateway records, kept in step with mGwGatewayInfoList entry for entry and rebuilt with
     * it.
     */
    private List<RealDeviceBean> localGateway = new ArrayList<>();
    private List<String> udidList = new ArrayList<>();

    public InterfaceSettingsViewModel(Application application) {
        super(application);
    }


    public SingleLiveData<List<GwGatewayInfo>> discover(){
        SingleLiveData<List<GwGatewayInfo>> liveData = new SingleLiveData<>();
        // Rebuilds the list from local storage before every scan, which drops IPs found by earlier
        // scans.
        getGatewayList();
        // With no local gateway the returned LiveData is never posted, so observers simply receive
        // no value.
        if(mGwGatewayInfoList.size() == 0){
            //本地无网关无需进行扫描
            return liveData;
        }
        IotHelper.getInstance().discover(this, new ICallback(){
            @Override
            public void onSuccess(JSONObject object) {
                Log.e("fang", "onSuccess: "+object.toString() );
                DiscoverInfo discoverInfo = JSON.parseObject(object.toJSONString(),DiscoverInfo.class);
                // The IP is set first; the list is posted only when every gateway has a non-empty
                // name.
                if(setGwIp(discoverInfo)){
                    liveData.postValue(mGwGatewayInfoList);
                }
            }

            @Override
            public void onError(JSONObject object, String errCode, int err) {
                Log.i("fang", "onError: ");
                // On failure observers still get the list, without any IP from this scan.
                if(mGwGatewayInfoList.size() > 0){
                    liveData.postValue(mGwGatewayInfoList);
                }
            }
        });

        return liveData;
    }


    public SingleLiveData<List<GwGatewayInfo>> discoverGw(){
        SingleLiveData<List<GwGatewayInfo>> liveData = new SingleLiveData<>();
        getGatewayList();
        if(mGwGatewayInfoList.size() == 0){
            //本地无网关无需进行扫描
            return liveData;
        }
        showLoading();
        // Uses a timeout of 12 for this scan; loading is hidden in both callbacks.
        IotHelper.getInstance().setTimeout(12).discoverGw(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                hideLoading();
                ILogger.i("fang", "onSuccess: "+object.toString() );
                GwDiscoverInfo info = JSONObject.parseObject(object.toString(), GwDiscoverInfo.class);
                List<DiscoverInfo> discoverInfos = info.getGwList();
                // Matches each local gateway to a discovered one by udid; e.g. with local A and B
                // and a reply listing only B, B gets its IP and IoT names while A keeps the values
                // set by getGatewayList.
                for (GwGatewayInfo gwGatewayInfo:mGwGatewayInfoList) {
                    DiscoverInfo discoverInfo = getDiscoverInfo(discoverInfos,gwGatewayInfo.getUdid());
                    if(discoverInfo != null){
                        gwGatewayInfo.setIp(discoverInfo.getIp());
                        gwGatewayInfo.setDevIotName(discoverInfo.getDevIotName());
                        gwGatewayInfo.setGwIotName(discoverInfo.getGwIotName());
                    }
                }


                // Posted after every success, even when no gateway matched.
                liveData.postValue(mGwGatewayInfoList);
            }

            @Override
            public void onError(JSONObject object, String errCode, int err) {
                hideLoading();
                // Shows the message for the numeric error code before posting the list.
                showToast(ErrorCode.errorCodeMsg(err));
                ILogger.i("fang", "onError: ");
                if(mGwGatewayInfoList.size() > 0){
                    liveData.postValue(mGwGatewayInfoList);
                }

            }
        });

        return liveData;
    }

    /**
     * Loads devices for the house id held in pref; a null result leaves both lists empty.
     */
    private void getGatewayList(){
        List<RealDeviceBean> devices = localModel.getRealDeviceList(pref.getHouseId());
        localGateway.clear();
        mGwGatewayInfoList.clear();
        if(devices != null){
            for (RealDeviceBean device:devices) {
                // Only devices whose type is exactly DNK_GATEWAY count; the comparison is
                // case-sensitive.
                if(device.getDevType().equals("DNK_GATEWAY")){
                    localGateway.add(device);
                    GwGatewayInfo info = new GwGatewayInfo();
                    info.setName(device.getDevName());
                    info.setUdid(device.getIeeeAddr());
                    mGwGatewayInfoList.add(info);
                }
            }
        }
    }

    /**
     * Synchronized so overlapping replies do not update the list at the same time; every entry
     * with the reply's udid gets the IP, and the result is true only if no entry has an empty
     * name.
     */
    private synchronized boolean setGwIp(DiscoverInfo info){
        String gwUdid = info.getUdid();
        String gwIp = info.getIp();
        for (GwGatewayInfo mGwGatewayInfo:mGwGatewayInfoList) {
            if(mGwGatewayInfo.getUdid().equals(gwUdid)){
                mGwGatewayInfo.setIp(gwIp);
            }
        }
        for (GwGatewayInfo gwGatewayInfo:mGwGatewayInfoList){
            if(TextUtils.isEmpty(gwGatewayInfo.getName())){
                return false;
            }
        }
        return true;
    }

    /**
     * Linear search by udid that returns the first match, or null, which discoverGw treats as not
     * found.
     */
    private DiscoverInfo getDiscoverInfo(List<DiscoverInfo> discoverInfos,String gwUdid){
        for (DiscoverInfo info:discoverInfos){
            if(gwUdid.equals(info.getUdid())){
                return info;
            }
        }
        return null;
    }

    /**
     * Same search returning just the IP, or an empty string when no udid matches.
     */
    private String getGwIp(List<DiscoverInfo> discoverInfos,String gwUdid){
        for (DiscoverInfo info:discoverInfos){
            if(gwUdid.equals(info.getUdid())){
                return info.getIp();
            }
        }
        return "";
    }
}
