/*
 * Finds gateways on the local network by broadcast and fills a GatewayAdapter with the ones not
 * yet stored locally. discover clears both discoverList and the adapter, then sends a discover
 * request to the limited broadcast address. Each parsed response is kept in discoverList, but only
 * unknown udids are added to the adapter.
 */
package com.ixdavo.same.ui.setting.vm;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DiscoverInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.device.base.ScanEnableViewModel;
import com.ixdavo.same.ui.setting.adapter.GatewayAdapter;

import java.util.ArrayList;
import java.util.List;

public class SearchGatewayViewModel extends ScanEnableViewModel {
    private static final String TAG = "SearchGatewayViewModel";

    /**
     * Every gateway parsed in the current search, including ones already added; the adapter holds
     * only the new ones.
     */
    public List<DiscoverInfo> discoverList = new ArrayList<>();

    public SearchGatewayViewModel(@NonNull Application application) {
        super(application);
    }

    public void discover(final GatewayAdapter adapter) {
        discoverList.clear();
        adapter.getData().clear();
        adapter.notifyDataSetChanged();
        IotHelper.getInstance().setTo("255.255.255.255").setTimeout(6).discover(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    DiscoverInfo discoverInfo = JSON.parseObject(jsonObject.toJSONString(), DiscoverInfo.class);
                    if (discoverInfo != null) {
                        discoverList.add(discoverInfo);
                        // 仅显示本地尚未添加的网关
                        if (!localModel.isExistGatewayByIeee(discoverInfo.getUdid())) {
                            // Adapter changes are posted to the main looper so they run on the UI
                            // thread. A response that fails to parse is printed and skipped, and
                            // discovery errors are ignored.
                            new Handler(Looper.getMainLooper()).post(new Runnable() {
                                @Override
                                public void run() {
                                    adapter.addData(discoverInfo);
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(JSONObject jsonObject, String errorMsg, int errorCode) {

            }
        });
    }

    public boolean hasHouse() {
        // True when loadBuilderHouseList returns at least one house.
        return loadBuilderHouseList().size() > 0;
    }


}
