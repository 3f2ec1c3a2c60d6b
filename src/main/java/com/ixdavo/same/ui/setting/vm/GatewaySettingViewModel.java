/*
 * Reads one gateway's network configuration and sorts its entries by their "fields" value into
 * per-type JSONArrays, which it exposes through the static mMap and through boolean flags for the
 * UI. mGwGatewayInfo must be set before readGwNetwork, which routes the request with it, and mUdid
 * selects the local device for the RS485 check. Each read clears the arrays first. The returned
 * live data receives true on success, even when networkList is absent, and false on error.
 */
package com.ixdavo.same.ui.setting.vm;

import android.app.Application;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableBoolean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.GwGatewayInfo;
import com.ixdavo.iot.constant.IotConstant;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GatewaySettingViewModel extends MBaseViewModel {
    /**
     * These flags are only set, never reset at the start of a read, so values from an earlier read
     * persist; hasZigbeeBool and hasCanBool are only ever set to false here.
     */
    public ObservableBoolean hasNetworkBool = new ObservableBoolean();
    public ObservableBoolean hasZigbeeBool = new ObservableBoolean();
    public ObservableBoolean hasRS485Bool = new ObservableBoolean();
    public ObservableBoolean hasCanBool = new ObservableBoolean();
    public ObservableBoolean hasRS485WorkBool = new ObservableBoolean();
    public GwGatewayInfo mGwGatewayInfo;
    public String mUdid;
    public JSONArray mEthJsonArray = new JSONArray();
    public JSONArray mWlanJsonArray = new JSONArray();
    public JSONArray mRS485JsonArray = new JSONArray();
    public JSONArray mZigbeeJsonArray = new JSONArray();
    public JSONArray mCANJsonArray = new JSONArray();
    /**
     * Static, so it is shared by every instance. Its values are this instance's own arrays, so the
     * clear() calls at the start of the next read also empty the map's values.
     */
    public static Map<String, JSONArray> mMap = new HashMap<>();
    public List<JSONObject> mEthList = new ArrayList<>();
    public List<JSONObject> mWlanList = new ArrayList<>();
    public List<JSONObject> mZigbeeList = new ArrayList<>();
    public List<JSONObject> mRS485List = new ArrayList<>();
    public List<JSONObject> mCANList = new ArrayList<>();

    public GatewaySettingViewModel(Application application) {
        super(application);
    }

    public SingleLiveData<Boolean> readGwNetwork() {
        SingleLiveData<Boolean> singleLiveData = new SingleLiveData<>();
        mEthList.clear();
        mWlanList.clear();
        mZigbeeList.clear();
        mRS485List.clear();
        mCANList.clear();
        mEthJsonArray.clear();
        mWlanJsonArray.clear();
        mRS485JsonArray.clear();
        mZigbeeJsonArray.clear();
        mCANJsonArray.clear();
        IotHelper iotHelper;
        // When both IoT names are non-empty the request is addressed from-to with them; otherwise
        // it goes to GW_IOT_NAME_PREF plus the gateway's udid.
        if (!TextUtils.isEmpty(mGwGatewayInfo.getDevIotName()) &&
                !TextUtils.isEmpty(mGwGatewayInfo.getGwIotName())) {
            iotHelper = IotHelper.getInstance().setFromTo(mGwGatewayInfo.getDevIotName(), mGwGatewayInfo.getGwIotName());
        } else {
            iotHelper = IotHelper.getInstance().setTo(IotConstant.GW_IOT_NAME_PREF + mGwGatewayInfo.getUdid());
        }
        showLoading();
        iotHelper.readGwNetwork(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject data) {
                hideLoading();
                ILogger.i("fang", "onSuccess: " + data.toString());
                if (data.containsKey("networkList")) {
                    JSONArray networkList = data.getJSONArray("networkList");
                    for (int i = 0; i < networkList.size(); i++) {
                        JSONObject jsonObject = networkList.getJSONObject(i);
                        if (jsonObject.containsKey("fields")) {
                            String fields = jsonObject.getString("fields");
                            // Both ETHERNET and WLAN entries set hasNetworkBool.
                            if ("ETHERNET".equalsIgnoreCase(fields)) {
                                hasNetworkBool.set(true);
                                mEthJsonArray.add(jsonObject);
                            } else if ("WLAN".equalsIgnoreCase(fields)) {
                                hasNetworkBool.set(true);
                                mWlanJsonArray.add(jsonObject);
                            } else if ("RS485".equalsIgnoreCase(fields)) {
                                // RS485 entries are always stored, but the flag is set only when
                                // the locally stored device for mUdid is a CAN gateway.
                                if (DeviceUtils.isCanGateway(localModel.getRealDevice(pref.getHouseId(), mUdid))) {
                                    hasRS485Bool.set(true);
                                }
                                mRS485JsonArray.add(jsonObject);
                            } else if ("ZIGBEE".equalsIgnoreCase(fields)) {
                                hasZigbeeBool.set(false);
                                mZigbeeJsonArray.add(jsonObject);
                            } else if ("CAN".equalsIgnoreCase(fields)) {
                                hasCanBool.set(false);
                                mCANJsonArray.add(jsonObject);
                            }
                        }
                    }
                    // The map is rebuilt only when networkList is present; otherwise it keeps the
                    // previous keys, whose arrays were already cleared.
                    mMap.clear();
                    mMap.put("ETHERNET", mEthJsonArray);
                    mMap.put("WLAN", mWlanJsonArray);
                    mMap.put("RS485", mRS485JsonArray);
                    mMap.put("ZIGBEE", mZigbeeJsonArray);
                    mMap.put("CAN", mCANJsonArray);
                }
                singleLiveData.postValue(true);
            }

            @Override
            public void onError(JSONObject payload, String fromTo, int errorCode) {
                hideLoading();
                Log.i("fang", "onError: ");
                singleLiveData.postValue(false);
            }
        });
        return singleLiveData;
    }

    /**
     * Appends three sample RS485 entries, with ports 3, 1 and 2, to mRS485JsonArray.
     */
    private void testRS485Data() {
        mRS485JsonArray.add(getRs485TestJSONObject(3, "zigbee"));
        mRS485JsonArray.add(getRs485TestJSONObject(1, "passby"));
        mRS485JsonArray.add(getRs485TestJSONObject(2, "passby"));
    }

    /**
     * Builds {"fields":"RS485","configs":{"port":port,"mode":mode}}, the same shape that
     * readGwNetwork's RS485 branch matches.
     */
    private JSONObject getRs485TestJSONObject(int port, String mode) {
        JSONObject jsonObject = new JSONObject();
        JSONObject configs = new JSONObject();
        configs.put("port", port);
        configs.put("mode", mode);
        jsonObject.put("fields", "RS485");
        jsonObject.put("configs", configs);
        return jsonObject;
    }
}
