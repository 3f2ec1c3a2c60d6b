/*
 * Finds gateways on the local network, adds the chosen ones as sub-gateways of the house's main
 * gateway, and then brings the devices they carry into local storage and, outside build mode, onto
 * the server. discover fills an adapter with found gateways that are not already in the house.
 * addSubGateway sends one network setup command and then branches on SameConfig.IS_BUILD: it
 * either stores the new gateway records and calls pullData directly, or binds each one through
 * userBindGw, whose success also calls pullData. In build mode pullData stores what it downloads
 * and then applies a template or finishes; otherwise addDeviceList uploads the devices grouped by
 * bus, and refreshFloor reloads floors and zones before finishing. gatewayList, matchRealDevice,
 * templateRealDevice and isTemplate are the state shared across these steps.
 */
package com.ixdavo.same.ui.setting.vm;

import android.app.Activity;
import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.bean.db.extra.GatewayExtra;
import com.ixdavo.compoment.bus.LiveBus;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DiscoverInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwNetworkInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwSetInfo;
import com.ixdavo.iot.constant.IotConstant;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.bean.DeviceResponseBean;
import com.ixdavo.same.bean.GatewayBean;
import com.ixdavo.same.bean.HouseInfo;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.compoment.event.UpdateTemplateEvent;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.same.ui.setting.adapter.SubGatewayInfoAdapter;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.same.utils.GatewayDownloadTool;
import com.ixdavo.same.utils.TemplateHelper;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddSubGatewayViewModel extends MBaseViewModel {
    /**
     * Posted with null by the fail path of pullData, so it only signals that the device download
     * failed and carries no data.
     */
    public SingleLiveData<Void> pullDevFailLiveData = new SingleLiveData<Void>();
    /**
     * Must be set before checkTemplateGateway or saveTemplate runs, because both read it without a
     * null check.
     */
    public RealDeviceBean templateRealDevice;
    /**
     * Read only in the build-mode success path of pullData: true routes to saveTemplate, false
     * finishes with RESULT_OK.
     */
    public boolean isTemplate;
    /**
     * Set in build mode to the first gateway record created by addSubGateway; saveTemplate moves
     * it into the template's zone.
     */
    public RealDeviceBean matchRealDevice;
    /**
     * IEEE addresses of the gateways the current house already has, filled once here and compared
     * with each discovered udid.
     */
    public List<String> gatewayList = new ArrayList<>();

    public AddSubGatewayViewModel(Application application) {
        super(application);
        // Built only at construction, so gateways added later by this view model are not in the
        // list until a new instance is made.
        List<RealDeviceBean> houseGatewayList = localModel.getGatewayList(pref.getHouseId());
        for (RealDeviceBean bean : houseGatewayList) {
            gatewayList.add(bean.getIeeeAddr());
        }
    }

    public void discover(final SubGatewayInfoAdapter adapter) {
        showLoading();
        // The timeout is set on the shared IotHelper instance before the discovery call.
        IotHelper.getInstance()
                .setTimeout(12)
                .discoverGw(this, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject data) {
                        hideLoading();
                        // Without a gwList key the loading indicator is already hidden and the
                        // adapter keeps its old contents.
                        if (!data.containsKey("gwList")) {
                            return;
                        }
                        String gwList = data.getJSONArray("gwList").toJSONString();
                        List<DiscoverInfo> list = JSON.parseObject(gwList, new TypeReference<List<DiscoverInfo>>() {
                        });
                        // Known gateways are gathered first and removed afterwards, so the list is
                        // never changed while it is iterated. For example, if A, B and C are found
                        // and B is already in the house, the adapter receives A and C.
                        List<DiscoverInfo> temp = new ArrayList<>();
                        for (DiscoverInfo info : list) {
                            if (gatewayList.contains(info.getUdid())) {
                                temp.add(info);
                            }
                        }
                        list.removeAll(temp);
                        // The adapter is updated through a main-looper Handler, so the UI change
                        // runs on the main thread whichever thread delivers the callback.
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.post(new Runnable() {
                            @Override
                            public void run() {
                                adapter.setNewInstance(list);
                            }
                        });
                    }

                    @Override
                    public void onError(JSONObject data, String cmd, int errorCode) {
                        hideLoading();
                    }
                });
    }

    public void addSubGateway(List<DiscoverInfo> list) {
        // Each selected gateway becomes one "GATEWAY" entry with action "add", its udid, IP and
        // dbus port, and all entries go out in a single setGwNetwork call.
        JSONArray array = new JSONArray();
        for (DiscoverInfo info : list) {
            array.add(new GwSetInfo("GATEWAY", new GwNetworkInfo(info.getUdid(), "add", info.getIp(), info.getDbusPort())));
        }
        showLoading();
        IotHelper.getInstance().setGwNetwork(this, array, new ICallback() {
            @Override
            public void onSuccess(JSONObject data) {
                long houseId = pref.getHouseId();
                // Every new sub-gateway record takes the zone of the house's main gateway and a
                // pad type of 0.
                RealDeviceBean mainGateway = localModel.getMainGateway(houseId);
                List<RealDeviceBean> addRealDeviceList = new ArrayList<>();
                for (DiscoverInfo discoverInfo : list) {
                    // A WLAN value of 1 maps to true and any other value to false.
                    GatewayExtra gatewayExtra = new GatewayExtra(discoverInfo.getLimit(), discoverInfo.getMode(), discoverInfo.getWLAN() == 1);
                    int padType = DeviceUtils.getPadType(false, false, gatewayExtra);
                    RealDeviceBean realGateway = DeviceCreator.createGatewayDevice(houseId, discoverInfo.getUdid(), DeviceUtils.getGatewayModelName(discoverInfo.getLimit()), mainGateway.getZoneUid(), 0, padType, gatewayExtra);
                    addRealDeviceList.add(realGateway);
                }
                // In build mode the records are stored locally and only the first one becomes
                // matchRealDevice. Otherwise each gateway is bound on the server separately, and
                // each successful bind starts its own pullData(true).
                if (SameConfig.IS_BUILD) {
                    localModel.addRealDeviceList(addRealDeviceList);
                    matchRealDevice = addRealDeviceList.get(0);
                    pullData(false);
                } else {
                    for (RealDeviceBean bean : addRealDeviceList) {
                        userBindGw(bean);
                    }
                }

            }

            @Override
            public void onError(JSONObject data, String cmd, int errorCode) {
                hideLoading();
                // The cascade add failed at the gateway command, so no records were created or
                // stored.
                showToast("添加级联失败");
            }
        });

    }

    /**
     * Runs only in build mode: each gateway whose limit exceeds 10111 gets an account named
     * GW_CENTRAL_PAD_PREF plus its udid, and both callbacks ignore the result.
     */
    public void addPadSubAccount(List<DiscoverInfo> data) {
        if (SameConfig.IS_BUILD) {
            List<String> list = new ArrayList<>();
            for (DiscoverInfo datum : data) {
                int limit = datum.getLimit();
                if (limit > 10111) {
                    list.add(IotConstant.GW_CENTRAL_PAD_PREF + datum.getUdid());
                }
            }
            // No request is sent when no gateway qualifies.
            if (list.size() != 0) {
                IotHelper.getInstance().addAccountList(this, list, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject data) {

                    }

                    @Override
                    public void onError(JSONObject data, String cmd, int errorCode) {

                    }
                });
            }
        }
    }

    /**
     * isRePull changes only the success toast: true after a server bind, false after a build-mode
     * local add.
     */
    public void pullData(final boolean isRePull) {
        new GatewayDownloadTool(new GatewayDownloadTool.OnDownloadCallback() {
            @Override
            public void success(List<RealDeviceBean> devices, List<RealDeviceBean> masterGateways) {
                hideLoading();
                // In build mode each downloaded gateway's inner devices are stored before the
                // gateway record itself.
                if (SameConfig.IS_BUILD) {
                    showToast(isRePull ? "数据拉取成功" : "添加级联成功");
                    for (RealDeviceBean device : devices) {
                        localModel.addDeviceList(device.getDeviceList());
                        localModel.addRealDevice(device);
                    }
                    if (isTemplate) {
                        saveTemplate();
                    } else {
                        finish(Activity.RESULT_OK, null);
                    }
                } else {
                    // Outside build mode the downloaded devices are uploaded first and stored only
                    // from the server's reply.
                    addDeviceList(devices);
                }
            }

            @Override
            public void fail(int code, String msg) {
                hideLoading();
                // postValue is used, so the signal reaches observers on the main thread even if
                // the callback arrives elsewhere.
                pullDevFailLiveData.postValue(null);
            }
        }).pullDevice(pref.getHouseId(), 15);
    }

    /**
     * Parses the template's extra JSON and returns false when parsing gives null or the type
     * differs from gwType.
     */
    public boolean checkTemplateGateway(int gwType) {
        GatewayExtra gatewayExtra = JSONObject.parseObject(templateRealDevice.getExtraJson(), GatewayExtra.class);
        return gatewayExtra != null && gwType == gatewayExtra.getType();
    }

    private void saveTemplate() {
        // The zone and match state are set before the helper calls, so the gateway and its inner
        // devices are saved with them. The event then lets listeners refresh the template before
        // the screen closes without a result.
        matchRealDevice.setZoneUid(templateRealDevice.getZoneUid());
        templateRealDevice.setMatchState(1);
        //更新网关
        TemplateHelper.dealTemplateGatewayDevice(localModel, matchRealDevice, templateRealDevice);
        //更新网关内部设备
        TemplateHelper.dealInnerDeviceList(localModel, matchRealDevice, templateRealDevice);
        LiveBus.getInstance().post(UpdateTemplateEvent.EVENT, new UpdateTemplateEvent(templateRealDevice));
        finish();
    }

    private void userBindGw(RealDeviceBean realDeviceBean) {
        long houseId = pref.getHouseId();
        String ieeeAddr = realDeviceBean.getIeeeAddr();
        // padFlag is 1 only when the static GatewayBindData.padIp holds text.
        int padFlag = !TextUtils.isEmpty(GatewayBindData.padIp) ? 1 : 0;
        showLoading();
        // As with every request here, the subscriber is passed to httpModel.addCallback.
        ObserverCallback<BaseResponse<GatewayBean>> callback = httpModel
                .bindGateway(houseId, realDeviceBean.getDevName(), ieeeAddr, realDeviceBean.getZoneUid(), realDeviceBean.getExtraJson(), padFlag, realDeviceBean.getDeviceList(), null)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<GatewayBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<GatewayBean> data) {
                        // The gateway is stored locally only after the server accepts the bind.
                        localModel.addRealDevice(realDeviceBean);
                        pullData(true);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        hideLoading();
                        showToast(msg);
                    }
                });
        httpModel.addCallback(callback);
    }

    /**
     * Builds one upload list in this order: RTUs carrying their mounted devices, bus groups with
     * no matching RTU, then plain devices. For example, RTU R whose first device has devUid b1, X
     * on bus b1, Y on bus b2 and Z with no bus gives R (mounting X), then Y, then Z.
     */
    public void addDeviceList(List<RealDeviceBean> list) {
        // With nothing to upload, the house data is still refreshed, so the screen finishes the
        // same way.
        if (list == null || list.size() == 0) {
            refreshFloor();
            return;
        }
        List<RealDeviceBean> rtuList = new ArrayList<>();
        List<RealDeviceBean> deviceList = new ArrayList<>();
        Map<String, List<RealDeviceBean>> busMap = new HashMap<>();
        for (RealDeviceBean device : list) {
            if (DeviceUtils.isRTU(device.getDevType())) {
                rtuList.add(device);
            } else {
                // Only the first inner device's bus uid decides a device's group; a device without
                // one counts as plain.
                if (device.getDeviceList() != null && device.getDeviceList().size() > 0) {
                    DeviceBean deviceBean = device.getDeviceList().get(0);
                    GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
                    if (gatewayDeviceInfo != null) {
                        String busUid = gatewayDeviceInfo.getBusUid();
                        if (!TextUtils.isEmpty(busUid)) {
                            List<RealDeviceBean> tempList = busMap.get(busUid);
                            if (tempList != null) {
                                tempList.add(device);
                            } else {
                                tempList = new ArrayList<>();
                                tempList.add(device);
                                busMap.put(busUid, tempList);
                            }
                            continue;
                        }
                    }
                }
                deviceList.add(device);
            }
        }
        List<RealDeviceBean> requestList = new ArrayList<>();
        for (RealDeviceBean realDeviceBean : rtuList) {
            List<DeviceBean> rtuDeviceList = realDeviceBean.getDeviceList();
            // An RTU with no inner devices is left out of the request entirely.
            if (rtuDeviceList != null && rtuDeviceList.size() > 0) {
                String devUid = rtuDeviceList.get(0).getDevUid();
                // The group is removed once mounted, so its devices are not sent a second time as
                // standalone entries.
                if (busMap.containsKey(devUid)) {
                    realDeviceBean.setMountList(busMap.get(devUid));
                    busMap.remove(devUid);
                }
                requestList.add(realDeviceBean);
            }
        }
        // Devices whose bus has no RTU in this batch are still sent, each as its own entry.
        if (!busMap.isEmpty()) {
            Collection<List<RealDeviceBean>> values = busMap.values();
            for (List<RealDeviceBean> value : values) {
                requestList.addAll(value);
            }
        }
        if (deviceList.size() > 0) {
            requestList.addAll(deviceList);
        }
        ObserverCallback<BaseResponse<List<DeviceResponseBean>>> callback = httpModel.addDeviceList(requestList)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<DeviceResponseBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<DeviceResponseBean>> data) {
                        hideLoading();
                        // Each server reply entry supplies both the gateway record and its devices
                        // for local storage, then floors and zones are reloaded.
                        for (DeviceResponseBean responseBean : data.getData()) {
                            localModel.addRealDevice(responseBean.getRealDevice());
                            localModel.addDeviceList(responseBean.getDeviceList());
                        }
                        refreshFloor();
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        hideLoading();
                        showToast("网关设备添加失败，" + msg);
                    }
                });
        httpModel.addCallback(callback);
    }

    /**
     * Replaces the house's local floors and zones with the server's copy and then closes the
     * screen with RESULT_OK.
     */
    private void refreshFloor() {
        long houseId = pref.getHouseId();
        ObserverCallback<BaseResponse<HouseInfo>> callback = httpModel.getHouse(houseId)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<HouseInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<HouseInfo> data) {
                        HouseInfo houseInfo = data.getData();
                        // A null house body stops here, leaving local floors and zones untouched.
                        if (houseInfo == null) {
                            hideLoading();
                            showToast("暂无房屋信息");
                            return;
                        }
                        HouseBean house = houseInfo.getAppUserHouse();
                        List<FloorBean> floorList = houseInfo.getFloorList();
                        List<ZoneBean> zoneList = houseInfo.getZoneList();
                        // Deleting before adding keeps floors and zones removed on the server from
                        // staying in local storage.
                        localModel.deleteFloorList(houseId);
                        localModel.deleteZoneList(houseId);
                        localModel.addHouse(house);
                        localModel.addFloorList(floorList);
                        localModel.addZoneList(zoneList);
                        finish(Activity.RESULT_OK, null);
                    }

                    @Override
                    public void onFail(String code, String msg) {
                        hideLoading();
                        showToast("房屋信息获取失败，" + msg);
                    }
                });
        httpModel.addCallback(callback);
    }
}
