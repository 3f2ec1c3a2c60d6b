/*
 * Drives the add-device screen: it may open device joining on gateways whose extra data lists
 * "can", pulls the house's devices through GatewayDownloadTool, groups them under their gateways
 * for an AddDeviceListAdapter, and checks and saves what the user picked. A join subscription, the
 * finishDiscoverRun countdown and checkDiscoverCan share the discoverCanDevice and finishDiscover
 * flags, and each CAN join pushes the end of discovery back by 5 seconds. packGwDeviceList reads
 * mRealDeviceBeanList, which pullGwDevice fills, so it groups nothing before a successful pull.
 * save fills the inherited mSaveList, and checkDeviceList validates it before anything is written.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.bean.db.extra.GatewayExtra;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.distribute.Subscriber;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.ui.device.add.adapter.AddDeviceListAdapter;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.same.utils.GatewayDownloadTool;
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设备添加的vm
 */
public class AddDeviceListViewModel extends SaveGatewayViewModel {
    private static final String TAG = "AddDeviceListViewModel";
    /**
     * 绑定的网关
     */
    public RealDeviceBean mGatewayRealDevice;
    /**
     * 获取到的设备列表
     */
    public List<RealDeviceBean> mRealDeviceBeanList;
    /**
     * 内置设备的map，key是网关的udid
     */
    public Map<String, List<RealDeviceBean>> innerDeviceMap = new HashMap<>();
    /**
     * 网关下的设备列表，入网成功的设备，不含内置设备
     */
    public Map<String, List<RealDeviceBean>> gatewayDeviceMap = new HashMap<>();
    /**
     * 拉取到的设备总数
     */
    public ObservableInt deviceCount = new ObservableInt();
    /**
     * true，存在支持CAN的网关
     */
    private boolean discoverCanDevice = false;

    /**
     * Set true when the countdown runnable runs and reset to false when permitJoinOn succeeds;
     * while true, a CAN join no longer restarts the countdown.
     */
    private boolean finishDiscover;
    /**
     * 是否从绑定网关界面进入
     */
    public boolean isBindGw;

    /**
     * 是否为读取网关
     */
    public boolean isRead;

    /**
     * 搜索结束通知
     */
    public SingleLiveData<Void> mDiscoverLiveData = new SingleLiveData<>();

    public AddDeviceListViewModel(Application application) {
        super(application);
        // Subscribing in the constructor means join messages are handled from the moment the view
        // model exists, before checkDiscoverCan is called.
        addIotSubscribe();
    }

    /**
     * Bound to the main looper so the countdown and the error notice run on the main thread;
     * removeCallbacks only cancels runs posted on this same handler with this same runnable
     * instance.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Ends discovery in three steps: it marks discovery finished so later joins are ignored, turns
     * joining off, then notifies the screen through mDiscoverLiveData.
     */
    private final Runnable finishDiscoverRun = new Runnable() {
        @Override
        public void run() {
            finishDiscover = true;
            IotHelper.getInstance().permitJoinOff(this, null);
            mDiscoverLiveData.call();
        }
    };

    /**
     * 订阅设备入网消息，CAN设备入网时重新开始搜索结束的倒计时
     */
    public void addIotSubscribe() {
        IotHelper.getInstance().subscriber(this, MessageType.TYPE_OF_DEVICE_ADD_OR_REMOVE, new Subscriber() {
            @Override
            public void received(JSONObject object) {
                // Messages without a devList array are not join reports and are ignored.
                if (!object.containsKey("devList")) {
                    return;
                }
                // The array is written back to a JSON string and parsed again so fastjson can
                // build typed JoinInfo objects.
                List<JoinInfo> joinInfoList = JSON.parseObject(object.getJSONArray("devList").toJSONString(),
                        new TypeReference<List<JoinInfo>>() {
                        });
                if (joinInfoList == null) {
                    return;
                }
                ILogger.i(TAG, "received: object=" + object.toJSONString());
                for (JoinInfo join : joinInfoList) {
                    JoinInfo.PanelsInfo panels = join.getPanels();
                    //跳过防区模块
                    if (panels != null) {
                        // Entries whose panel type, converted to hex, is a defence area module are
                        // skipped before any database work.
                        if (DeviceUtils.isDefenceAreaModule(DeviceUtils.toHexDevType(panels.getType()))) {
                            continue;
                        }
                    }

                    String status = join.getStatus();
                    // Only entries with status "added" go on; any other status is skipped.
                    if (!"added".equals(status)) {
                        continue;
                    }

                    int busType = join.getBusType();

                    // Any exception in one entry is printed and the loop moves on to the next
                    // entry, so one bad entry does not stop the rest.
                    try {
                        //清除缓存，再重新查询数据库
                        localModel.clearDaoSession();
                        long houseId = pref.getHouseId();
                        //移除重复设备
                        removeRepeatDevice(houseId, join.getIeeeAddr(), join.getDevNo());

                        List<ZoneBean> zoneList = localModel.getZoneList(houseId);
                        // The house's first zone becomes the new device's zone; an empty zone list
                        // throws here and the entry is dropped by the catch below.
                        ZoneBean zoneBean = zoneList.get(0);
                        RealDeviceBean device = DeviceCreator.createDevice(houseId, zoneBean.getZoneUid(), join);
                        if (device != null) {
                            // The discover flag is true only when isDiscover is exactly 1.
                            device.setDiscover(join.getIsDiscover() == 1);
                        }

                        // The countdown restarts only when checkDiscoverCan found a CAN gateway
                        // and this device joined over CAN bus. Example: joins at 2 s and at 6 s
                        // after the countdown began end discovery at 11 s.
                        if (discoverCanDevice && DeviceUtils.isCanDevice(busType)) {
                            // Removing first keeps at most one pending countdown on the handler.
                            mHandler.removeCallbacks(finishDiscoverRun);
                            if (!finishDiscover) {
                                mHandler.postDelayed(finishDiscoverRun, 5000);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * 判断网关是否有 CAN口设备，有则打开 permitJoin
     */
    public void checkDiscoverCan() {
        showLoading();
        //查询数据库中是否有网关设备，有网关设备且含有 CAN口则打开短暂的 permitJoin
        List<RealDeviceBean> gatewayList = localModel.getGatewayList(pref.getHouseId());
        // canCount counts CAN-capable gateways and canIeeAddr keeps the address of the last one
        // found.
        int canCount = 0;
        String canIeeAddr = "";
        if (gatewayList != null && gatewayList.size() > 0) {
            for (RealDeviceBean gateway : gatewayList) {
                if (gateway == null) {
                    continue;
                }
                String extra = gateway.getExtraJson();
                if (extra == null) {
                    continue;
                }
                // The gateway counts as CAN-capable only when its parsed mode list contains
                // exactly the string "can".
                GatewayExtra gatewayExtra = JSONObject.parseObject(extra, GatewayExtra.class);
                if (gatewayExtra == null) {
                    continue;
                }
                List<String> modelList = gatewayExtra.getMode();
                //判断列表中是否包含"can"字符串
                if (modelList != null && modelList.contains("can")) {
                    // No code here sets the flag back to false, so once found it stays true for
                    // later calls and for the join subscription.
                    if (!discoverCanDevice) {
                        discoverCanDevice = true;
                    }
                    canCount++;
                    canIeeAddr = gateway.getIeeeAddr();
                }
            }
        }

        if (discoverCanDevice) {
            // With exactly one CAN gateway its address is passed; with two or more an empty string
            // is passed. Example: canCount 2 gives "".
            String ieee = canCount > 1 ? "" : canIeeAddr;
            //打开permitJoin，成功后倒计时5秒结束搜索
            IotHelper.getInstance().permitJoinOn(this, ieee, null, 300, new ICallback() {
                @Override
                public void onSuccess(JSONObject object) {
                    if (discoverCanDevice) {
                        // Clearing the flag lets the join subscription restart the countdown
                        // again.
                        finishDiscover = false;
                        mHandler.removeCallbacks(finishDiscoverRun);
                        mHandler.postDelayed(finishDiscoverRun, 5000);
                    }
                }

                @Override
                public void onError(JSONObject object, String model, int errCode) {
                    // On error no countdown is started; the screen is told at once, posted to the
                    // main handler so the notice runs on the main thread.
                    mHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            mDiscoverLiveData.call();
                        }
                    });
                }
            });
        } else {
            // Without any CAN gateway there is nothing to wait for, so the screen is notified at
            // once.
            mDiscoverLiveData.call();
        }
    }

    /**
     * 请求拉取gw信息
     */
    public SingleLiveData<Boolean> pullGwDevice() {
        // A new live data object is made for each call and gets true on success or false on
        // failure; postValue lets the callback post from any thread.
        SingleLiveData<Boolean> pullLiveData = new SingleLiveData<>();
        showLoading();
        GatewayDownloadTool pullGw = new GatewayDownloadTool(new GatewayDownloadTool.OnDownloadCallback() {
            @Override
            public void success(List<RealDeviceBean> realDeviceList, List<RealDeviceBean> gatewayList) {
                hideLoading();

                // Pulled gateways join the device list only when they need handling: a central pad
                // relay that needReAdd flags has its local channels and record deleted so it is
                // saved fresh, and any other gateway is added only when isExist returns true,
                // which deletes its stale local records itself.
                for (RealDeviceBean gateway : gatewayList) {
                    if (DeviceUtils.isCentralPadRelay(gateway.getModelId()) && needReAdd(gateway.getIeeeAddr())) {
                        realDeviceList.add(gateway);
                        List<DeviceBean> childList = gateway.getDeviceList();
                        if (childList != null && childList.size() != 0) {
                            //清除数据库中该设备的通道
                            localModel.deleteDeviceListForIeeAddr(pref.getHouseId(), gateway.getIeeeAddr());
                        }
                        localModel.deleteRealDevice(pref.getHouseId(), gateway.getIeeeAddr());
                    } else if (isExist(gateway)) {
                        realDeviceList.add(gateway);
                    }
                }

                // Stored for packGwDeviceList, which groups this list by gateway.
                mRealDeviceBeanList = realDeviceList;

                pullLiveData.postValue(true);
            }

            @Override
            public void fail(int errCode, String model) {
                hideLoading();

                showToast(ErrorCode.errorCodeMsg(errCode));

                // With the list null, packGwDeviceList groups nothing and sets deviceCount to 0
                // unless it is already 0.
                mRealDeviceBeanList = null;

                pullLiveData.postValue(false);
            }
        });
        pullGw.pullDevice(pref.getHouseId());
        return pullLiveData;
    }

    /**
     * 中控四路继电器是否需要重新添加
     */
    private boolean needReAdd(String ieeeAddr) {
        long houseId = pref.getHouseId();
        // Returns true only if a local device with this address has a non-null channel list with
        // fewer than 2 entries. Example: 1 or 0 local channels give true; an address not stored
        // locally gives false.
        List<RealDeviceBean> realDeviceList = localModel.getRealDeviceList(houseId);
        for (RealDeviceBean realDevice : realDeviceList) {
            if (realDevice.getIeeeAddr().equals(ieeeAddr)) {
                List<DeviceBean> deviceList = localModel.getDeviceListByIeee(houseId, ieeeAddr);
                if (deviceList != null && deviceList.size() < 2) { //本地通道少于2个，需要重新添加
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * 本地已存在该设备但设备号不同时，删除本地记录并返回 true
     */
    private boolean isExist(RealDeviceBean device) {
        RealDeviceBean rdb = localModel.getRealDevice(pref.getHouseId(), device.getIeeeAddr());
        // The pulled device's number comes from its first channel and stays 0 when it has no
        // channels or no gateway info.
        int gwDevNo = 0;
        if (device.getDeviceList() != null && device.getDeviceList().size() > 0) {
            DeviceBean deviceBean = device.getDeviceList().get(0);
            if (deviceBean.getGatewayDeviceInfo() != null) {
                gwDevNo = deviceBean.getGatewayDeviceInfo().getDevNo();
            }
        }
        // Only when a local record exists and its first local channel carries gateway info are the
        // numbers compared. Example: pulled number 5 against local 3 deletes the local device and
        // channels and returns true; equal numbers, or no local record, return false.
        if (rdb != null) {
            List<DeviceBean> devList = localModel.getDeviceListByIeee(pref.getHouseId(), device.getIeeeAddr());
            if (devList != null && devList.size() > 0) {
                DeviceBean devicebean = devList.get(0);
                if (devicebean.getGatewayDeviceInfo() != null) {
                    int devNo = devicebean.getGatewayDeviceInfo().getDevNo();
                    if (devNo != gwDevNo) {
                        localModel.deleteRealDevice(pref.getHouseId(), device.getIeeeAddr());
                        localModel.deleteDeviceListForIeeAddr(pref.getHouseId(), device.getIeeeAddr());
                        return true;
                    }
                }
            }

        }
        return false;

    }

    /**
     * 判断该设备是否存在真实设备列表中
     */
    private boolean isContainRealDevice(List<RealDeviceBean> realDeviceList, RealDeviceBean realDevice) {
        if (realDeviceList == null || realDeviceList.size() == 0) {
            return false;
        }
        if (realDevice == null) {
            return false;
        }

        // Devices match by ieeeAddr alone; an empty or null list, or a null device, gives false.
        for (RealDeviceBean bean : realDeviceList) {
            if (bean.getIeeeAddr().equals(realDevice.getIeeeAddr())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 打包网关内的设备
     */
    public void packGwDeviceList(AddDeviceListAdapter mAdapter) {
        //从数据库获取网关列表
        List<RealDeviceBean> gatewayList = localModel.getGatewayList(pref.getHouseId());
        // An empty list replaces null so the bound gateway can still be added below.
        if (gatewayList == null) {
            gatewayList = new ArrayList<>();
        }
        //判断入网网关是否能添加网关列表中
        if (mGatewayRealDevice != null && !isContainRealDevice(gatewayList, mGatewayRealDevice)) {
            gatewayList.add(mGatewayRealDevice);
        }
        //网关下设备map
        gatewayDeviceMap.clear();
        innerDeviceMap.clear();
        if (mRealDeviceBeanList != null) {
            // This first count is the raw pulled size; it is corrected below to the devices that
            // were actually placed under a gateway.
            deviceCount.set(mRealDeviceBeanList.size());
            for (RealDeviceBean device : mRealDeviceBeanList) {
                // Devices are keyed by their gateway udid but looked up below by each gateway's
                // ieeeAddr, so a device is shown only when that key equals a listed gateway's
                // address.
                String gwKey = DeviceUtils.getGatewayUdid(device);
                if (DeviceUtils.isInnerDevice(device)) { //内置设备
                    //获取内置设备数量，并进行归并
                    List<RealDeviceBean> mountList = innerDeviceMap.get(gwKey);
                    if (mountList != null) {
                        mountList.add(device);
                    } else {
                        mountList = new ArrayList<>();
                        mountList.add(device);
                        innerDeviceMap.put(gwKey, mountList);
                    }
                } else { //网关下入网成功的设备
                    //获取后，根据 gwKey 进行归并
                    List<RealDeviceBean> deviceList = gatewayDeviceMap.get(gwKey);
                    if (deviceList != null) {
                        deviceList.add(device);
                    } else {
                        deviceList = new ArrayList<>();
                        deviceList.add(device);
                        gatewayDeviceMap.put(gwKey, deviceList);
                    }
                }
            }
        }

        List<RealDeviceBean> deviceList = new ArrayList<>();

        //对网关进行排序
        Collections.sort(gatewayList, new Comparator<RealDeviceBean>() {
            @Override
            public int compare(RealDeviceBean rdb1, RealDeviceBean rdb2) {
                /*
                 * 将主网关排在前面
                 */
                return rdb2.getMain() - rdb1.getMain();
            }
        });

        List<ZoneBean> zoneList = localModel.getZoneList(pref.getHouseId());
        //house默认区域id
        String defaultZoneUid = "";
        // The house's first zone is the default; with no zones the default stays an empty string.
        if (zoneList != null && zoneList.size() > 0) {
            defaultZoneUid = zoneList.get(0).getZoneUid();
        }
        int checkCount = 0;
        for (RealDeviceBean gw : gatewayList) {
            //网关没有区域时使用默认区域
            if (TextUtils.isEmpty(gw.getZoneUid())) {
                gw.setZoneUid(defaultZoneUid);
            }
            // The gateway's own channel list is cleared and its inner devices are attached as its
            // mount list, which save later reads back from the gateway row.
            gw.setDeviceList(null);
            List<RealDeviceBean> mountList = innerDeviceMap.get(gw.getIeeeAddr());
            gw.setMountList(mountList);
            // checkCount counts only devices whose key matched one of the listed gateways.
            if (mountList != null) {
                checkCount += mountList.size();
            }
            List<RealDeviceBean> devices = gatewayDeviceMap.get(gw.getIeeeAddr());
            if (devices != null) {
                checkCount += devices.size();
            }
            // A gateway row is listed only if it has inner or regular devices; its regular devices
            // follow it as rows, while inner devices ride in its mount list. Example: a gateway
            // with 2 inner and 3 regular devices gives 4 rows and adds 5 to checkCount.
            if ((mountList != null && mountList.size() > 0) || (devices != null && devices.size() > 0)) { //内置设备或者下拉子设备存在
                deviceList.add(gw);
                if (devices != null) {
                    deviceList.addAll(devices);
                }
            }
        }

        // Example: 6 pulled devices with one under an unlisted gateway give checkCount 5, so
        // deviceCount becomes 5.
        if (checkCount != deviceCount.get()) {
            ILogger.i(TAG, "packGwDeviceList: checkCount=" + checkCount);
            deviceCount.set(checkCount);
        }

        // The adapter's data is replaced by the flat list of gateway rows, each followed by its
        // regular devices.
        mAdapter.setNewInstance(deviceList);

    }

    /**
     * Gateway rows give their mount lists to mSaveList, have their local channels deleted and are
     * kept apart in gatewayList; every other row goes straight into mSaveList. Validation runs
     * next and stops the save on any clash.
     */
    public void save(List<RealDeviceBean> gwList) {
        mSaveList = new ArrayList<>();
        List<RealDeviceBean> gatewayList = new ArrayList<>();
        if (gwList != null && gwList.size() > 0) {
            for (RealDeviceBean topRDB : gwList) {
                if (DeviceUtils.isGateway(topRDB.getDevType())) { //网关
                    //内置设备
                    List<RealDeviceBean> mountList = topRDB.getMountList();
                    if (mountList != null && mountList.size() > 0) {
                        mSaveList.addAll(mountList);
                    }
                    //清除设备
                    localModel.deleteDeviceListForIeeAddr(topRDB.getHouseId(), topRDB.getIeeeAddr());

                    gatewayList.add(topRDB);
                } else {
                    mSaveList.add(topRDB);
                }
            }
        }

        //检查设备列表有没有ieeeAddr或通道号冲突的情况
        if (!checkDeviceList()) {
            ILogger.i(TAG, "save: 设备列表数据异常，保存失败");
            return;
        }

        // When entered from the bind-gateway screen only the bound gateway is passed to addDevice;
        // the collected lists are not saved here.
        if (isBindGw) {
            //绑定网关时只添加该网关
            addDevice(mGatewayRealDevice);
            return;
        }

        // With nothing selected the screen just closes.
        if (gwList == null || gwList.size() == 0) {
            finish();
            return;
        }

        boolean debug = SameConfig.IS_BUILD;

        // When SameConfig.IS_BUILD is true the gateways, each device and its channels are written
        // only to the local database, followed by a success toast and closing; otherwise
        // addDeviceList does the saving.
        if (debug) {
            localModel.addRealDeviceList(gatewayList);
            for (RealDeviceBean realDevice : mSaveList) {
                localModel.addRealDevice(realDevice);
                localModel.addDeviceList(realDevice.getDeviceList());
            }
            showToast(getString(R.string.add_success));
            hideLoading();
            finish();
        } else {
            addDeviceList();
        }
    }

    private boolean checkDeviceList() {
        // A null mSaveList passes. Each real device's ieeeAddr must be unique, and each channel's
        // "devNo-devCh" key must be unique across all devices in the list.
        if (mSaveList != null) {
            Map<String/*ieeeAddr*/, RealDeviceBean/*realDevice*/> ieeeAddrMap = new HashMap<>();
            Map<String/*devNo-devCh*/, DeviceBean/*device*/> devChMap = new HashMap<>();
            for (RealDeviceBean realDevice : mSaveList) {
                if (ieeeAddrMap.containsKey(realDevice.getIeeeAddr())) {
                    ILogger.e(TAG, "checkDeviceList: 存在真实设备的ieeeAddr重复，ieeeAddr = " + realDevice.getIeeeAddr());
                    RealDeviceBean rdb = ieeeAddrMap.get(realDevice.getIeeeAddr());
                    String msg = "";
                    if (rdb != null) {
                        msg = getString(R.string.format_error_ieeeaddr_repeat, realDevice.getDevName(), rdb.getDevName());
                    } else {
                        msg = getString(R.string.format_error_other_ieeeaddr_repeat, realDevice.getDevName());
                    }
                    showToast(msg);
                    ILogger.e(TAG, "checkDeviceList: isBindGw = " + isBindGw + "; " + msg);
                    return false;
                }
                ieeeAddrMap.put(realDevice.getIeeeAddr(), realDevice);
                List<DeviceBean> deviceBeanList = realDevice.getDeviceList();
                if (deviceBeanList != null && deviceBeanList.size() > 0) {
                    for (DeviceBean device : deviceBeanList) {
                        GatewayDeviceInfo gwinfo = device.getGatewayDeviceInfo();
                        // Group channels and channels without gateway info are left out of the
                        // channel check. Example: two channels both with number 3 and channel 1
                        // share the key "3-1", so a toast names both and false is returned.
                        if (gwinfo != null && !DeviceUtils.isGroup(device)) {
                            String key = gwinfo.getDevNo() + "-" + gwinfo.getDevCh();
                            if (devChMap.containsKey(key)) {
                                ILogger.e(TAG, "checkDeviceList: 存在真实设备下的通道号重复，ieeeAddr = " + realDevice.getIeeeAddr());
                                DeviceBean deviceBean = devChMap.get(key);
                                String msg = "";
                                if (deviceBean != null) {
                                    msg = getString(R.string.format_error_channel_repeat, device.getDevName(), deviceBean.getDevName());
                                } else {
                                    msg = getString(R.string.format_error_other_channel_repeat, device.getDevName());
                                }
                                showToast(msg);
                                ILogger.e(TAG, "checkDeviceList: isBindGw = " + isBindGw + "; " + msg);
                                return false;
                            }
                            devChMap.put(key, device);
                        }
                    }
                }
            }
        }
        return true;
    }


}
