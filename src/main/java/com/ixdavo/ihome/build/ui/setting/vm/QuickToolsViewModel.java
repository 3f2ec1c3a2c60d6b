/*
 * Reads the gateway's Zigbee channel and expanid and caches them in public fields. readGwNetwork
 * answers true at once when both cached strings are set; otherwise it asks the gateway, scans
 * networkList for the Zigbee entry and stores what its configs hold. Each call returns its own
 * one-shot LiveData carrying true on a found Zigbee entry and false otherwise.
 */
package com.ixdavo.ihome.build.ui.setting.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.base.MBaseViewModel;

public class QuickToolsViewModel extends MBaseViewModel {
    /**
     * Cached Zigbee channel; while it is empty, readGwNetwork queries the gateway again.
     */
    public String mChannel = "";
    public String mExpanid = "";
    public SingleLiveData<Boolean> updateLiveData = new SingleLiveData<>();
    public ObservableBoolean isConnected = new ObservableBoolean(false);
    public QuickToolsViewModel(Application application) {
        super(application);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * 读取网关的 Zigbee 网络参数
     */
    public SingleLiveData<Boolean> readGwNetwork(){
        // Shadows the public field of the same name; each call returns this new instance.
        SingleLiveData<Boolean> updateLiveData = new SingleLiveData<>();
        // Cache hit: with both values non-empty there is no gateway request and no loading
        // indicator.
        if(!TextUtils.isEmpty(mChannel)&&!TextUtils.isEmpty(mExpanid)){
            updateLiveData.postValue(true);
            return updateLiveData;
        }
        showLoading();
        IotHelper.getInstance().readGwNetwork(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                hideLoading();
                if(object.containsKey("networkList")){
                    JSONArray array = object.getJSONArray("networkList");
                    for(int i=0;i<array.size();i++){
                        JSONObject item = array.getJSONObject(i);
                        if(item.containsKey("fields")){
                            String fields = item.getString("fields");
                            // The first entry whose fields equals ZIGBEE in any case wins; later
                            // entries are ignored.
                            if("ZIGBEE".equalsIgnoreCase(fields)){
                                JSONObject jsonObject = item.getJSONObject("configs");
                                // Missing keys keep the old cached values yet still report true;
                                // e.g. configs without expanid posts true but leaves mExpanid
                                // empty, so the next call queries again.
                                if(jsonObject.containsKey("channel")){
                                    mChannel = jsonObject.getString("channel");
                                }
                                if(jsonObject.containsKey("expanid")){
                                    mExpanid = jsonObject.getString("expanid");
                                }
                                updateLiveData.postValue(true);
                                return;
                            }
                        }
                    }
                }
                // Reached when networkList is absent or holds no Zigbee entry.
                updateLiveData.postValue(false);
            }

            @Override
            public void onError(JSONObject object, String errCode, int err) {
                hideLoading();
                updateLiveData.postValue(false);
            }
        });
        return updateLiveData;
    }

}
