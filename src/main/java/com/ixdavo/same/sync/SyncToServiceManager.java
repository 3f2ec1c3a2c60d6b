/*
 * Uploads locally built house configurations to a server one house at a time, then replaces each
 * house's local data with what the server returns; it also sends a central-pad display list.
 * syncToService rejects calls while a sync is running, then hands the house list to a background
 * executor. syncHouse runs checkLocalDevice, builds a SyncServiceBean with syncToServiceBean and
 * posts it through httpModel. On success, saveServiceData rewrites the local house and syncHouse
 * moves to the next index. A single instance shares the isSyncing flag and the two repositories.
 * Any failed check reports a localized message through OnSyncDataCallback.onCheckInfo and ends the
 * chain.
 */
package com.ixdavo.same.sync;

import android.text.TextUtils;

import com.ixdavo.base.R;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.IrStudyKeyBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.bean.HouseIotConfigBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.sync.bean.ConfigCentralDataBean;
import com.ixdavo.same.sync.bean.SyncServiceBean;
import com.ixdavo.same.sync.bean.SyncServiceResponse;
import com.ixdavo.thread.ThreadPoolBuilder;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.utils.RxUtils;
import com.norlelin.AppPref_;
import com.videogo.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SyncToServiceManager {
    private static final String TAG = "SyncToServiceManager";
    /**
     * Read by every validation step and written only by saveServiceData, setDefault and the house
     * update; created once per instance in the constructor.
     */
    private LocalRepository localModel;
    /**
     * Issues the sync and central-pad requests; each subscribed observer is registered on it so
     * that release can clear them through onCleared.
     */
    private HttpRepository httpModel;
    /**
     * 是否处于同步数据过程，防止多次操作
     */
    private volatile boolean isSyncing;

    /**
     * Private so that InstanceHolder holds the only instance; both repositories are built here and
     * shared by all later calls.
     */
    private SyncToServiceManager() {
        localModel = new LocalRepository();
        httpModel = new HttpRepository();
    }

    /**
     * The holder class is initialised by the JVM only when getInstance first reads it, so creation
     * is lazy and happens once without explicit locking.
     */
    private static final class InstanceHolder {
        static final SyncToServiceManager instance = new SyncToServiceManager();
    }

    public static SyncToServiceManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 手动首次进行家庭数据同步到服务器（编译后使用）
     *
     * @param houseList {@link HouseBean} 同步家庭
     * @param callback  {@link OnSyncDataCallback} 复杂逻辑，需要进行回调告知UI层显示不同类型的信息
     */
    public synchronized void syncToService(final List<HouseBean> houseList, final OnSyncDataCallback callback) {
        ILogger.i(TAG, "syncToService: 同步数据至服务器");
        // When IS_BUILD is false nothing is checked or sent; the caller only gets the
        // sync_data_by_build message through onCheckInfo.
        if (SameConfig.IS_BUILD) {
            // isSyncing stays set from the start of a sync until the chain of houses ends, so a
            // second call is rejected during that whole time.
            if (isSyncing) {
                if (callback != null) {
                    callback.onCheckInfo(getString(R.string.data_syncing_wait));
                }
                return;
            }
            // A null or empty list is refused before isSyncing is set, so the flag never stays
            // stuck because there were no houses.
            if (houseList == null || houseList.size() == 0) {
                if (callback != null) {
                    callback.onCheckInfo(getString(R.string.sync_data_select_house));
                }
                return;
            }

            // The flag is set inside this synchronized method before the task is queued, so a
            // second caller that enters right after this one returns already sees it and is turned
            // away.
            isSyncing = true;
            // Work leaves the caller's thread here; each callback method can therefore fire on a
            // thread other than the one that called syncToService.
            ThreadPoolBuilder.buildThreadPoolExecutor("sync").execute(new Runnable() {
                @Override
                public void run() {
                    syncHouse(houseList, 0, callback);
                }
            });
        } else {
            if (callback != null) {
                callback.onCheckInfo(getString(R.string.sync_data_by_build));
            }
        }
    }

    /**
     * Handles the house at index and, on server success, calls itself with index + 1, so houses
     * are uploaded strictly one after another. The first call comes from the executor and later
     * calls come from the observer's onSuccess. Every exit path either clears isSyncing or hands
     * control to the next call.
     */
    private void syncHouse(final List<HouseBean> houseList, final int index, final OnSyncDataCallback callback) {
        // Ends the chain. With two houses, indexes 0 and 1 each send a request, and index 2 is
        // greater than 1, which clears the flag and fires onSuccess once.
        if (index > houseList.size() - 1) {
            isSyncing = false;
            if (callback != null) {
                callback.onSuccess();
            }
            return;
        }

        // The local id is captured here because saveServiceData needs it later to find and clear
        // this house, even after the server assigns a new id.
        long houseId = houseList.get(index).getHouseId();

        // 先检测数据，检测通过网络同步
        if (!checkLocalDevice(houseId, callback)) {
            // checkLocalDevice has already sent its own message through onCheckInfo, so only the
            // flag is cleared; neither onFail nor onSuccess is called on this path.
            isSyncing = false;
            return;
        }
        // Returns null after reporting the first missing or inconsistent field, which ends the
        // chain the same way a failed device check does.
        SyncServiceBean syncServiceBean = syncToServiceBean(houseId, houseList.get(index).getHouseName(), callback);
        if (syncServiceBean == null) {
            isSyncing = false;
            return;
        }
        // Kept set while the request is pending.
        isSyncing = true;
        // Posts the bean, applies RxUtils.io2main before subscribing, and receives the response in
        // the anonymous ObserverCallback below.
        final ObserverCallback<BaseResponse<SyncServiceResponse>> observer = httpModel.syncServiceDataNew(syncServiceBean)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<SyncServiceResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<SyncServiceResponse> response) {
                        ILogger.i(TAG, "syncHouse onSuccess: " + "同步数据至服务器成功 houseId = " + houseId);
                        // The response is saved and the next house started whether or not a
                        // callback is given.
                        if (response != null) {
                            // The envelope's data is passed straight to saveServiceData, which
                            // reads its floors and linkages and returns false if they are
                            // unusable.
                            SyncServiceResponse data = response.getData();
                            // saveServiceData returns false before clearing any local data when
                            // the response has no floors, or has non-wifi devices but no gateway,
                            // so a rejected response leaves this house untouched.
                            if (saveServiceData(data, houseId)) {
                                if (callback != null) {
                                    callback.onProgress(data);
                                }
                                // Starts the next house from inside this callback; the progress
                                // callback fires first, so the UI sees each house's server data
                                // before the following request.
                                syncHouse(houseList, index + 1, callback);
                            } else {
                                // A rejected save stops the whole chain, so later houses in the
                                // list are not uploaded.
                                isSyncing = false;
                                if (callback != null) {
                                    callback.onCheckInfo(getString(R.string.sync_data_abnormal));
                                }
                            }
                        } else {
                            // A null envelope is treated like a rejected save: the chain stops and
                            // the user gets the sync_data_null message.
                            isSyncing = false;
                            if (callback != null) {
                                callback.onCheckInfo(getString(R.string.sync_data_null));
                            }
                        }
                    }

                    @Override
                    public void onFail(String errCode, String error) {
                        ILogger.e(TAG, "syncHouse onFail: " + "code = " + errCode + ";errorMsg = " + error);
                        // A network or server failure is the only path that reports through
                        // onFail, passing the code and message through unchanged.
                        isSyncing = false;
                        if (callback != null) {
                            callback.onFail(errCode, error);
                        }
                    }
                });
        // Registering the observer lets release clear it through httpModel.onCleared.
        httpModel.addCallback(observer);
    }

    /**
     * 配置中控屏显示列表
     *
     * @param deviceUid  配置中控屏的设备唯一码
     * @param deviceList 中控屏显示列表
     * @param sceneList  拥有中控屏显示列表下的场景
     * @param callback   失败回调信息
     */
    public void syncCentralData(long houseId, String deviceUid, List<DeviceBean> deviceList, List<SceneBean> sceneList,
                                final OnSyncDataCallback callback) {
        ILogger.i(TAG, "syncCentralData: 配置中控屏显示列表，deviceUid=" + deviceUid);
        // Validation comes before any request; on the first invalid device or scene this returns
        // with the message already sent, and no request is made.
        ConfigCentralDataBean dataBean = checkCentralPadData(houseId, deviceUid, deviceList, sceneList, callback);
        if (dataBean == null) {
            return;
        }
        // Unlike syncHouse, this request does not touch isSyncing and writes nothing locally;
        // success and failure go straight to the callback.
        ObserverCallback<BaseResponse> observer = httpModel.configCentralPadShow(dataBean)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse response) {
                        if (callback != null) {
                            callback.onSuccess();
                        }
                    }

                    @Override
                    public void onFail(String errCode, String error) {
                        if (callback != null) {
                            callback.onFail(errCode, error);
                        }
                    }
                });
        httpModel.addCallback(observer);
    }

    /**
     * Clears the registered observers through onCleared and resets isSyncing, so a later
     * syncToService is accepted even if a chain had not reached its end.
     */
    public void release() {
        httpModel.onCleared();
        isSyncing = false;
    }

    /**
     * 由用户配置数据（手动操作），封装为 {@link HttpRepository#syncServiceDataNew(SyncServiceBean)} 所需参数，并进行数据完整性检测
     *
     * @param houseName 家庭名称
     * @param callback  复杂逻辑，需要进行回调告知UI层显示不同类型的信息
     * @return {@link SyncServiceBean} 如果数据完整返回该数据，否则返回空
     */
    private SyncServiceBean syncToServiceBean(final long houseId, String houseName, final OnSyncDataCallback callback) {
        // Builds the upload in this order: gateway room checks, floors with their zones, real
        // devices, channel devices and scenes, then house-level linkages, then scenes with no
        // zone. The first failed check sends one message and returns null, so nothing partial is
        // returned.
        final SyncServiceBean bean = new SyncServiceBean();
        bean.setHouseId(houseId);
        bean.setHouseName(houseName);

        // 检测 GatewayBean 是否设置房间
        List<RealDeviceBean> gatewayList = localModel.getGatewayList(houseId);
        // Each gateway's zone uid must resolve to a zone of this house; a gateway whose room was
        // removed blocks the whole upload.
        for (RealDeviceBean gateway : gatewayList) {
            String zoneUid = gateway.getZoneUid();
            ZoneBean zone = localModel.getZone(houseId, zoneUid);
            if (zone == null) {
                if (callback != null) {
                    callback.onCheckInfo(getString(R.string.sync_device_room_no_exist_format, houseName, gateway.getDevName()));
                }
                return null;
            }
        }
        // 筛选所有楼层数据
        List<FloorBean> floorList = localModel.getFloorList(houseId);
        // A house with no floors cannot be uploaded, because every zone, device and zone scene is
        // nested under a floor.
        if (floorList == null || floorList.size() == 0) {
            if (callback != null) {
                callback.onCheckInfo(getString(R.string.sync_floor_info_null));
            }
            return null;
        }
        List<SyncServiceBean.SyncFloorBean> syncFloorList = new ArrayList<>();
        // Counts zones over all floors; it decides the no-room error after the loop, because empty
        // floors are skipped rather than rejected.
        int count = 0;
        for (FloorBean floorBean : floorList) {
            String floorName = floorBean.getFloorName();
            // Floor names are checked before their zones are read, so one unnamed floor stops the
            // build even if it has no zones.
            if (TextUtils.isEmpty(floorName)) {
                if (callback != null) {
                    callback.onCheckInfo(getString(R.string.sync_floor_name_null));
                }
                return null;
            }
            SyncServiceBean.SyncFloorBean floor = new SyncServiceBean.SyncFloorBean();
            // Zones are looked up by the floor's own house id and uid, while devices and scenes
            // below are looked up with the method's houseId.
            long floorHouseId = floorBean.getHouseId();
            String floorUid = floorBean.getFloorUid();
            // 每个楼层数据包括下属的房间数据
            List<ZoneBean> allZoneList = localModel.getZoneList(floorHouseId, floorUid);
            // A floor with no zones is left out of syncFloorList entirely, not sent with an empty
            // zone list.
            if (allZoneList == null || allZoneList.size() == 0) {
                continue;
            }
            count += allZoneList.size();
            List<SyncServiceBean.SyncZoneBean> zoneList = new ArrayList<>();
            for (ZoneBean zoneBean : allZoneList) {
                String zoneName = zoneBean.getZoneName();
                if (TextUtils.isEmpty(zoneName)) {
                    if (callback != null) {
                        callback.onCheckInfo(getString(R.string.sync_zone_name_null));
                    }
                    return null;
                }
                SyncServiceBean.SyncZoneBean zone = new SyncServiceBean.SyncZoneBean();
                zone.setSort(zoneBean.getSort());
                zone.setZoneName(zoneName);
                // Location label used in device error messages; a floor named F1 and a zone named
                // Kitchen give F1-Kitchen.
                String format = floorName + "-" + zoneName;

                // 获取房间下的实体设备列表
                List<RealDeviceBean> realDeviceList = localModel.getRealDeviceList(houseId, zoneBean.getZoneUid());
                if (realDeviceList != null && realDeviceList.size() > 0) {
                    List<SyncServiceBean.SyncRealDevBean> realDevList = new ArrayList<>();
                    // Each real device must pass checkRealDevice; the first one that fails ends
                    // the whole build with null, not just this zone.
                    for (RealDeviceBean realDevice : realDeviceList) {
                        // add real device
                        if (checkRealDevice(format, realDevice, callback)) {
                            SyncServiceBean.SyncRealDevBean realDev = new SyncServiceBean.SyncRealDevBean();
                            realDev.setAddType(realDevice.getAddType());
                            realDev.setPadType(realDevice.getPadType());
                            realDev.setDevName(realDevice.getDevName());
                            realDev.setDevType(realDevice.getDevType());
                            realDev.setIeeeAddr(realDevice.getIeeeAddr());
                            realDev.setpIeeeAddr(realDevice.getpIeeeAddr());
                            realDev.setModelId(realDevice.getModelId());
                            realDev.setBusType(realDevice.getBusType());
                            realDev.setExtraJson(realDevice.getExtraJson());
                            realDev.setMain(realDevice.getMain());
                            realDevList.add(realDev);
                        } else {
                            return null;
                        }
                    }
                    // Real devices are ordered ascending by the number DeviceUtils.getDevNo
                    // returns for each one's ieee address in this house.
                    Collections.sort(realDevList, new Comparator<SyncServiceBean.SyncRealDevBean>() {
                        @Override
                        public int compare(SyncServiceBean.SyncRealDevBean o1, SyncServiceBean.SyncRealDevBean o2) {
                            String ieeeAddr1 = o1.getIeeeAddr();
                            String ieeeAddr2 = o2.getIeeeAddr();
                            return DeviceUtils.getDevNo(localModel, houseId, ieeeAddr1) - DeviceUtils.getDevNo(localModel, houseId, ieeeAddr2);
                        }
                    });
                    zone.setDevList(realDevList);
                }

                // 获取房间下的通道设备列表
                List<DeviceBean> deviceList = localModel.getDeviceListByZone(houseId, zoneBean.getZoneUid());
                if (deviceList != null && deviceList.size() > 0) {
                    List<SyncServiceBean.SyncDeviceBean> devList = new ArrayList<>();
                    // Each channel device must pass checkChannelDevice, with the floor-zone label
                    // used in its messages; any failure returns null for the whole house.
                    for (DeviceBean device : deviceList) {
                        // add device
                        if (checkChannelDevice(format, device, callback)) {
                            SyncServiceBean.SyncDeviceBean dev = new SyncServiceBean.SyncDeviceBean();
                            dev.setDevUid(device.getDevUid());
                            dev.setDevName(device.getDevName());
                            dev.setDevType(device.getDevType());
                            dev.setModelId(device.getModelId());
                            dev.setExtraJson(device.getExtraJson());
                            dev.setIeeeAddr(device.getIeeeAddr());
                            dev.setConfigs(device.getConfigs());
                            dev.setReports(device.getReports());
                            dev.setConfigsProfiles(device.getConfigsProfiles());
                            dev.setReportsProfiles(device.getReportsProfiles());
                            dev.setIsShow(device.getIsShow());
                            // For device types that DeviceUtils.isYsCamera accepts, the local
                            // DeviceBean object itself has its gateway info set to null, not just
                            // the outgoing copy, so the sync entry carries none.
                            if (DeviceUtils.isYsCamera(device.getDevType())) {
                                device.setGatewayDeviceInfo(null);
                            }
                            dev.setGatewayDeviceInfo(device.getGatewayDeviceInfo());
                            dev.setIsSecurity(device.getIsSecurity());
                            dev.setMarkType(device.getMarkType());
                            devList.add(dev);
                        } else {
                            return null;
                        }
                    }
                    // Channel devices sort by gateway devNo, then by devCh. For devNo 3 channel 1
                    // against devNo 3 channel 2, the devNo values are equal and 1 - 2 = -1, so
                    // channel 1 comes first.
                    Collections.sort(devList, new Comparator<SyncServiceBean.SyncDeviceBean>() {
                        @Override
                        public int compare(SyncServiceBean.SyncDeviceBean o1, SyncServiceBean.SyncDeviceBean o2) {
                            GatewayDeviceInfo gatewayDeviceInfo1 = o1.getGatewayDeviceInfo();
                            GatewayDeviceInfo gatewayDeviceInfo2 = o2.getGatewayDeviceInfo();
                            // A device without gateway info counts as devNo -1 and channel 0, so
                            // it sorts ahead of any device with devNo 0 or more.
                            int devNo1 = -1, devCh1 = 0, devNo2 = -1, devCh2 = 0;
                            if (gatewayDeviceInfo1 != null) {
                                devNo1 = gatewayDeviceInfo1.getDevNo();
                                devCh1 = gatewayDeviceInfo1.getDevCh();
                            }
                            if (gatewayDeviceInfo2 != null) {
                                devNo2 = gatewayDeviceInfo2.getDevNo();
                                devCh2 = gatewayDeviceInfo2.getDevCh();
                            }
                            if (devNo1 != devNo2) {
                                return devNo1 - devNo2;
                            }
                            return devCh1 - devCh2;
                        }
                    });
                    zone.setChildDevList(devList);
                }

                // 获取房间下的场景列表
                List<SceneBean> sceneList = localModel.getSceneList(houseId, zoneBean.getZoneUid());
                // Zone scenes are checked inline here, not through checkScene, so a zone scene
                // with no devices is still accepted; only house-level scenes need devices.
                if (sceneList != null && sceneList.size() > 0) {
                    List<SyncServiceBean.SyncSceneBean> scenes = new ArrayList<>();
                    for (SceneBean scene : sceneList) {
                        // A missing name is reported with a generic message, since the name is
                        // what the other scene messages format in.
                        if (TextUtils.isEmpty(scene.getSceneName())) {
                            if (callback != null) {
                                callback.onCheckInfo(getString(R.string.sync_exit_scene_name_null));
                            }
                            return null;
                        }
                        if (TextUtils.isEmpty(scene.getSceneUid())) {
                            if (callback != null) {
                                callback.onCheckInfo(getString(R.string.sync_abnormal_scene_format, scene.getSceneName()));
                            }
                            return null;
                        }
                        SyncServiceBean.SyncSceneBean syncScene = new SyncServiceBean.SyncSceneBean();
                        syncScene.setSceneNo(scene.getSceneNo());
                        syncScene.setSceneName(scene.getSceneName());
                        syncScene.setExtraJson(scene.getExtraJson());
                        syncScene.setSceneUid(scene.getSceneUid());
                        // Scene devices are read with the scene's own house id, but each one is
                        // resolved to a device using the method's houseId.
                        List<SceneDeviceBean> sceneDeviceList = localModel.getSceneDeviceList(scene.getHouseId(), scene.getSceneUid());
                        List<SyncServiceBean.SyncSceneDeviceBean> devList = new ArrayList<>();
                        // A null scene device list just yields an empty devList for that scene.
                        if (sceneDeviceList != null) {
                            for (SceneDeviceBean sceneDevice : sceneDeviceList) {
                                SyncServiceBean.SyncSceneDeviceBean dev = new SyncServiceBean.SyncSceneDeviceBean();
                                // Every referenced device must exist and carry a uid; otherwise
                                // the scene name is named in the message and the build stops.
                                DeviceBean device = localModel.getDevice(houseId, sceneDevice.getDevUid());
                                if (device == null) {
                                    if (callback != null) {
                                        callback.onCheckInfo(getString(R.string.sync_abnormal_devices_in_scene_format, scene.getSceneName()));
                                    }
                                    return null;
                                }
                                if (TextUtils.isEmpty(device.getDevUid())) {
                                    if (callback != null) {
                                        callback.onCheckInfo(getString(R.string.sync_devices_uid_null_in_scene_format, scene.getSceneName()));
                                    }
                                    return null;
                                }
                                dev.setDevUid(sceneDevice.getDevUid());
                                dev.setConfigJson(sceneDevice.getConfigJson());
                                devList.add(dev);
                            }
                        }
                        syncScene.setDevList(devList);
                        scenes.add(syncScene);
                    }
                    // Zone scenes are sent ascending by sceneNo, using the same subtraction
                    // comparator as house-level scenes.
                    Collections.sort(scenes, new Comparator<SyncServiceBean.SyncSceneBean>() {
                        @Override
                        public int compare(SyncServiceBean.SyncSceneBean o1, SyncServiceBean.SyncSceneBean o2) {
                            return o1.getSceneNo() - o2.getSceneNo();
                        }
                    });
                    zone.setSceneList(scenes);
                }
                // A zone is added even when it has no devices or scenes; in that case the matching
                // setters are simply never called.
                zoneList.add(zone);
            }
            // Floor name, sort and zones are set only once all of the floor's zones have passed.
            floor.setSort(floorBean.getSort());
            floor.setZoneList(zoneList);
            floor.setFloorName(floorBean.getFloorName());
            syncFloorList.add(floor);
        }
        // Reached when every floor returned no zones; the upload then needs at least one room.
        if (count == 0) {
            if (callback != null) {
                callback.onCheckInfo(ResourceUtil.getString(R.string.please_add_room_info));
            }
            return null;
        }
        // Floors are attached before linkages are checked, but a later linkage or scene failure
        // still discards the whole bean.
        bean.setFloorList(syncFloorList);

        // 获取家庭下的联动列表
        List<LinkageBean> allLinkageList = localModel.getAllLinkageList(houseId);
        // Linkages are optional; when there are none, setLinkageList is never called.
        if (allLinkageList != null && allLinkageList.size() > 0) {
            List<SyncServiceBean.SyncLinkageBean> syncLinkageList = new ArrayList<>();
            for (LinkageBean linkageBean : allLinkageList) {
                // Name and uid are both required, since conditions and tasks are read by linkage
                // uid and messages show the name.
                if (TextUtils.isEmpty(linkageBean.getLinkageName())) {
                    if (callback != null) {
                        callback.onCheckInfo(getString(R.string.sync_exit_linkage_name_null));
                    }
                    return null;
                }
                if (TextUtils.isEmpty(linkageBean.getLinkageUid())) {
                    if (callback != null) {
                        callback.onCheckInfo(getString(R.string.sync_abnormal_linkage_format, linkageBean.getLinkageName()));
                    }
                    return null;
                }
                SyncServiceBean.SyncLinkageBean linkage = new SyncServiceBean.SyncLinkageBean();
                // Only uid-free fields are copied; the linkage uid is used here for lookups, but
                // this bean gets no setter for it.
                linkage.setLinkDevUid(linkageBean.getLinkDevUid());
                linkage.setLinkageNo(linkageBean.getLinkageNo());
                linkage.setLinkageName(linkageBean.getLinkageName());

                // 获取家庭下的联动列表下的联动条件
                List<LinkageConditionBean> conditionList = localModel.getLinkageConditionList(linkageBean.getHouseId(),
                        linkageBean.getLinkageUid());
                // Only condition type 0 is checked for a device that exists in this house; other
                // condition types are copied without a lookup.
                if (conditionList != null && conditionList.size() != 0) {
                    List<SyncServiceBean.SyncConditionBean> syncConditionList = new ArrayList<>();
                    for (LinkageConditionBean condition : conditionList) {
                        if (condition.getConditionType() == 0) {
                            DeviceBean device = localModel.getDevice(houseId, condition.getDevUid());
                            if (device == null) {
                                if (callback != null) {
                                    callback.onCheckInfo(getString(R.string.sync_abnormal_dev_condition_in_linkage_format, linkageBean.getLinkageName()));
                                }
                                return null;
                            }
                        }
                        SyncServiceBean.SyncConditionBean syncCondition = new SyncServiceBean.SyncConditionBean();
                        syncCondition.setDevUid(condition.getDevUid());
                        syncCondition.setConditionType(condition.getConditionType());
                        syncCondition.setConfigJson(condition.getConfigJson());
                        syncConditionList.add(syncCondition);
                    }
                    linkage.setConditionList(syncConditionList);
                } else {
                    // 无联动条件时，若关联设备已不存在则跳过该联动
                    String linkDevUid = linkageBean.getLinkDevUid();
                    // A linkage with no conditions is quietly dropped when its linked device uid
                    // is set but no longer resolves to a device. With an empty uid, or a device
                    // that still exists, the missing conditions are reported instead.
                    if (!TextUtils.isEmpty(linkDevUid)) {
                        DeviceBean linkDevice = localModel.getDevice(linkageBean.getHouseId(), linkDevUid);
                        if (linkDevice == null) {
                            // Dropped linkages never reach syncLinkageList, so the server does not
                            // receive them.
                            continue;
                        }
                    }
                    // Reached for a conditionless linkage whose linked device is absent from its
                    // record or still present; the build stops here.
                    if (callback != null) {
                        callback.onCheckInfo(getString(R.string.sync_no_condition_in_linkage_format, linkageBean.getLinkageName()));
                    }
                    return null;
                }

                // 获取家庭下的联动列表下的联动任务
                List<LinkageTaskBean> taskList = localModel.getLinkageTaskList(linkageBean.getHouseId(),
                        linkageBean.getLinkageUid());
                // Every kept linkage needs at least one task; an empty or null task list stops the
                // build.
                if (taskList != null && taskList.size() != 0) {
                    List<SyncServiceBean.SyncTaskBean> syncTaskList = new ArrayList<>();
                    for (LinkageTaskBean task : taskList) {
                        // Task type 0 must name a device of this house and type 1 a scene of this
                        // house; other task types are copied without a lookup.
                        if (task.getTaskType() == 0) {
                            DeviceBean device = localModel.getDevice(houseId, task.getDevUid());
                            if (device == null) {
                                if (callback != null) {
                                    callback.onCheckInfo(getString(R.string.sync_abnormal_dev_task_in_linkage_format, linkageBean.getLinkageName()));
                                }
                                return null;
                            }
                        } else if (task.getTaskType() == 1) {
                            SceneBean scene = localModel.getScene(houseId, task.getSceneUid());
                            if (scene == null) {
                                if (callback != null) {
                                    callback.onCheckInfo(getString(R.string.sync_abnormal_scene_task_in_linkage_format, linkageBean.getLinkageName()));
                                }
                                return null;
                            }
                        }
                        // Device and scene uids are both copied for every task, whatever its type.
                        SyncServiceBean.SyncTaskBean syncTask = new SyncServiceBean.SyncTaskBean();
                        syncTask.setTaskType(task.getTaskType());
                        syncTask.setDevUid(task.getDevUid());
                        syncTask.setSceneUid(task.getSceneUid());
                        syncTask.setConfigJson(task.getConfigJson());
                        syncTaskList.add(syncTask);
                    }
                    linkage.setTaskList(syncTaskList);
                } else {
                    if (callback != null) {
                        callback.onCheckInfo(getString(R.string.sync_no_task_in_linkage_format, linkageBean.getLinkageName()));
                    }
                    return null;
                }
                syncLinkageList.add(linkage);
            }
            // Linkages are sent ascending by linkageNo.
            Collections.sort(syncLinkageList, new Comparator<SyncServiceBean.SyncLinkageBean>() {
                @Override
                public int compare(SyncServiceBean.SyncLinkageBean o1, SyncServiceBean.SyncLinkageBean o2) {
                    return o1.getLinkageNo() - o2.getLinkageNo();
                }
            });
            bean.setLinkageList(syncLinkageList);
        }

        // 筛选所有不属于房间的场景数据
        List<SceneBean> sceneWithoutZoneList = new ArrayList<>();
        // House-level scenes are those whose zone uid is empty; zone scenes were already added
        // under their zones above.
        for (SceneBean scene : localModel.getSceneList(houseId)) {
            if (TextUtils.isEmpty(scene.getZoneUid())) {
                sceneWithoutZoneList.add(scene);
            }
        }
        if (sceneWithoutZoneList.size() > 0) {
            List<SyncServiceBean.SyncSceneBean> sceneList = new ArrayList<>();
            for (SceneBean scene : sceneWithoutZoneList) {
                // checkScene needs a scene uid, at least one scene device (except for scene
                // numbers accepted by isSecurityScene) and devices that all resolve; it returns
                // null after reporting a failure.
                List<SceneDeviceBean> sceneDeviceList = checkScene(scene, callback);
                if (sceneDeviceList == null) {
                    return null;
                }
                // The device list checkScene returns is reused here, so the devices are not
                // queried a second time.
                List<SyncServiceBean.SyncSceneDeviceBean> devList = new ArrayList<>();
                for (SceneDeviceBean sceneDevice : sceneDeviceList) {
                    SyncServiceBean.SyncSceneDeviceBean dev = new SyncServiceBean.SyncSceneDeviceBean();
                    dev.setDevUid(sceneDevice.getDevUid());
                    dev.setConfigJson(sceneDevice.getConfigJson());
                    devList.add(dev);
                }
                SyncServiceBean.SyncSceneBean syncScene = new SyncServiceBean.SyncSceneBean();
                syncScene.setSceneNo(scene.getSceneNo());
                syncScene.setSceneName(scene.getSceneName());
                syncScene.setExtraJson(scene.getExtraJson());
                syncScene.setSceneUid(scene.getSceneUid());
                syncScene.setDevList(devList);
                sceneList.add(syncScene);
            }
            // House-level scenes are sent ascending by sceneNo.
            Collections.sort(sceneList, new Comparator<SyncServiceBean.SyncSceneBean>() {
                @Override
                public int compare(SyncServiceBean.SyncSceneBean o1, SyncServiceBean.SyncSceneBean o2) {
                    return o1.getSceneNo() - o2.getSceneNo();
                }
            });
            bean.setSceneList(sceneList);
        }
        // Returned only after every floor, zone, device, scene and linkage check has passed.
        return bean;
    }

    /**
     * 配置中控平板屏显示列表时，由用户配置数据（手动操作），封装为服务器决定的参数类型 {@link ConfigCentralDataBean}，并进行数据完整性检测
     *
     * @param deviceUid  配置中控屏的设备唯一码
     * @param deviceList 中控屏显示列表
     * @param sceneList  拥有中控屏显示列表下的场景
     * @param callback   复杂逻辑，需要进行回调告知UI层显示不同类型的信息
     * @return {@link ConfigCentralDataBean} 如果数据完整返回该数据，否则返回空
     */
    private ConfigCentralDataBean checkCentralPadData(long houseId, String deviceUid, List<DeviceBean> deviceList, List<SceneBean> sceneList,
                                                      final OnSyncDataCallback callback) {
        // Null lists are treated as empty, so a pad can be configured with no devices or no scenes
        // at all.
        if (deviceList == null) {
            deviceList = new ArrayList<>();
        }
        if (sceneList == null) {
            sceneList = new ArrayList<>();
        }

        // Only uids are sent; the beans are used just to validate.
        List<String> deviceUids = new ArrayList<>();
        List<String> sceneUids = new ArrayList<>();
        for (DeviceBean device : deviceList) {
            // Device messages use the fixed label Room as location, since a pad list is not tied
            // to one floor and zone.
            boolean result = checkChannelDevice("Room", device, callback);
            if (result) {
                deviceUids.add(device.getDevUid());
            } else {
                return null;
            }
        }
        // Each scene must pass checkScene; the first failure returns null and no request is made.
        for (SceneBean scene : sceneList) {
            List<SceneDeviceBean> check = checkScene(scene, callback);
            if (check != null) {
                sceneUids.add(scene.getSceneUid());
            } else {
                return null;
            }
        }
        // Built only once every device and scene has passed.
        ConfigCentralDataBean dataBean = new ConfigCentralDataBean();
        dataBean.setHouseId(houseId);
        dataBean.setDeviceUid(deviceUid);
        dataBean.setDeviceList(deviceUids);
        dataBean.setSceneList(sceneUids);
        return dataBean;
    }

    /**
     * A real device needs an ieee address and a type; the label and device name are formatted into
     * the message.
     */
    private boolean checkRealDevice(String format, RealDeviceBean device, OnSyncDataCallback callback) {
        if (TextUtils.isEmpty(device.getIeeeAddr())) {
            if (callback != null) {
                callback.onCheckInfo(getString(R.string.sync_real_device_ieeeaddr_null_format, format, device.getDevName()));
            }
            return false;
        }
        if (TextUtils.isEmpty(device.getDevType())) {
            if (callback != null) {
                callback.onCheckInfo(getString(R.string.sync_real_device_type_null_format, format, device.getDevName()));
            }
            return false;
        }
        return true;
    }

    /**
     * Checks run in order: name, type, then the uid and ieee address. For groups only the uid is
     * required; an ieee address is needed for any device that DeviceUtils.isGroup rejects.
     */
    private boolean checkChannelDevice(String format, DeviceBean device, OnSyncDataCallback callback) {
        if (TextUtils.isEmpty(device.getDevName())) {
            if (callback != null) {
                callback.onCheckInfo(getString(R.string.sync_exit_channel_name_null_format, format));
            }
            return false;
        }
        if (TextUtils.isEmpty(device.getDevType())) {
            if (callback != null) {
                callback.onCheckInfo(getString(R.string.sync_channel_device_type_null_format, format, device.getDevName()));
            }
            return false;
        }
        if (TextUtils.isEmpty(device.getDevUid()) || (!DeviceUtils.isGroup(device) && TextUtils.isEmpty(device.getIeeeAddr()))) {
            if (callback != null) {
                callback.onCheckInfo(getString(R.string.sync_channel_uid_or_addr_null_format, format, device.getDevName()));
            }
            return false;
        }
        // Gateway info is optional, but when present it needs a gateway uid, and any IR keys it
        // holds must have names.
        GatewayDeviceInfo gatewayDeviceInfo = device.getGatewayDeviceInfo();
        if (gatewayDeviceInfo != null) {
            String gatewayUid = gatewayDeviceInfo.getGatewayUid();
            if (TextUtils.isEmpty(gatewayUid)) {
                if (callback != null) {
                    callback.onCheckInfo(getString(R.string.sync_channel_device_gateway_uid_null_format, format, device.getDevName()));
                }
                return false;
            }
            // A null key list passes; one unnamed key fails the whole device.
            List<IrStudyKeyBean> irStudyKeyBeanList = gatewayDeviceInfo.getIrKeyList();
            if (irStudyKeyBeanList != null) {
                for (IrStudyKeyBean irStudyKeyBean : irStudyKeyBeanList) {
                    if (TextUtils.isEmpty(irStudyKeyBean.getKeyName())) {
                        if (callback != null) {
                            callback.onCheckInfo(getString(R.string.sync_ir_device_study_data_null_format, format, device.getDevName()));
                        }
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /**
     * Returns the scene's device list when valid, or null after reporting, so callers can treat
     * null as failure.
     */
    private List<SceneDeviceBean> checkScene(SceneBean scene, OnSyncDataCallback callback) {
        if (TextUtils.isEmpty(scene.getSceneUid())) {
            if (callback != null) {
                callback.onCheckInfo(getString(R.string.sync_abnormal_scene_format, scene.getSceneName()));
            }
            return null;
        }
        // Devices are looked up by the scene's own house id, not by a house id passed in by the
        // caller.
        List<SceneDeviceBean> sceneDeviceList = localModel.getSceneDeviceList(scene.getHouseId(), scene.getSceneUid());
        // An empty device list is allowed only for scene numbers that isSecurityScene accepts.
        if (CollectionUtil.isEmpty(sceneDeviceList) && !isSecurityScene(scene.getSceneNo())) {
            if (callback != null) {
                callback.onCheckInfo(getString(R.string.sync_no_device_in_scene_format, scene.getSceneName()));
            }
            return null;
        }
        // Each scene device must resolve to a stored device; one dangling uid rejects the scene.
        for (SceneDeviceBean dev : sceneDeviceList) {
            DeviceBean device = localModel.getDevice(scene.getHouseId(), dev.getDevUid());
            if (device == null) {
                if (callback != null) {
                    callback.onCheckInfo(getString(R.string.sync_abnormal_devices_in_scene_format, scene.getSceneName()));
                }
                return null;
            }
        }
        return sceneDeviceList;
    }

    /**
     * 首次同步家庭数据时，由服务器回传数据进行插入保存
     *
     * @param response {@link SyncServiceResponse} 服务器回传数据
     * @return true 成功保存所有数据
     */
    private boolean saveServiceData(SyncServiceResponse response, long localHouseId) {
        // The server may assign a new house id; every row saved below uses newHouseId, while
        // localHouseId is used only to find and clear the old data.
        long newHouseId = response.getHouseId();
        List<SyncServiceResponse.SFloorBean> floorList = response.getFloorList();
        List<SyncServiceResponse.SLinkageBean> linkageList = response.getLinkageList();
        // A response without floors is rejected before anything local is touched.
        if (floorList == null || floorList.size() == 0) {
            return false;
        }
        {
            // Counts the response's gateways and its real devices that are neither gateways nor
            // wifi devices, mirroring the rule that checkLocalDevice applied before upload.
            int realDeviceCount = 0, gatewayCount = 0;
            for (SyncServiceResponse.SFloorBean f : floorList) {
                List<SyncServiceResponse.SZoneBean> zoneList = f.getZoneList();
                if (zoneList == null || zoneList.size() == 0) {
                    continue;
                }
                for (SyncServiceResponse.SZoneBean z : zoneList) {
                    List<SyncServiceResponse.SRealDeviceBean> devList = z.getDevList();
                    if (devList == null || devList.size() == 0) {
                        continue;
                    }
                    for (SyncServiceResponse.SRealDeviceBean sRealDeviceBean : devList) {
                        SyncServiceResponse.RealDevice real = sRealDeviceBean.getRealDevice();
                        if (real != null) {
                            if (DeviceUtils.isGateway(real.getDevType())) {
                                gatewayCount++;
                            } else if (!DeviceUtils.isWifiDevice(real.getDevType())) { // 物理设备除网关再除wifi设备
                                realDeviceCount++;
                            }
                        }
                    }
                }
            }
            // Non-wifi devices with no gateway reject the response. Every check sits before
            // clearHouseData, so a false result always leaves local data as it was.
            if (realDeviceCount > 0 && gatewayCount == 0) {
                // 存在非wifi的物理设备却没有网关时，不保存数据
                return false;
            }
        }
        // 清空本地数据
        localModel.clearHouseData(localHouseId);

        // 保存服务器数据到本地
        HouseBean house = localModel.getHouse(localHouseId);
        // The house row loaded by its old local id is given the server id, name, time, position
        // and the other server fields before it is saved.
        house.setHouseId(newHouseId);
        house.setHouseName(response.getHouseName());
        house.setUpdateTime(response.getUpdateTime());
        house.setHousePosition(response.getHousePosition());
        house.setSunWork(response.getSunWork());
        house.setSeasonMonth(response.getSeasonMonth());
        house.setNewBuilder(true);
        // Role type becomes -1 when AppPref reports no authorization, and 0 otherwise.
        house.setRoleType(!AppPref_.getInstance().getIsAuthorize() ? -1 : 0);
        // setDefault runs only when this house is the default one, and before updateHouse(house)
        // below: it reloads every house and rewrites any flagged 1 to 2, so running it afterwards
        // would also reset the flag just given to this house.

        // 同步的家庭为本地保存的默认家庭时，改用服务端下发的家庭ID
        if(localHouseId == AppPref_.getInstance().getHouseId()){
            setDefault();
            // The stored default house id is moved to the new id, and the IoT config entries move
            // with it, so the default choice survives the id change.
            AppPref_.getInstance().putHouseId(newHouseId);
            house.setDefaultFlag(1);
            updateHouseIotConfig(newHouseId, localHouseId);
        }else {
            // Flag 2 marks a house that is not the default, the same value setDefault writes when
            // it clears a default.
            house.setDefaultFlag(2);
        }

        // Saved after the default flags are settled, so this house keeps the flag given just
        // above.
        localModel.updateHouse(house);

        // Scenes from all zones and from the house level are gathered first and then written in
        // one pass below.
        List<SyncServiceResponse.SSceneBean> allScene = new ArrayList<>();
        for (SyncServiceResponse.SFloorBean f : floorList) {
            // A floor is stored before its zones are read, so a floor whose zone list is null is
            // still saved.
            FloorBean floor = new FloorBean();
            floor.setHouseId(newHouseId);
            floor.setFloorName(f.getFloorName());
            floor.setFloorUid(f.getFloorUid());
            floor.setSort(f.getSort());
            localModel.addFloor(floor);

            List<SyncServiceResponse.SZoneBean> zoneList = f.getZoneList();
            if (zoneList == null) {
                continue;
            }
            for (SyncServiceResponse.SZoneBean z : zoneList) {
                ZoneBean zone = new ZoneBean();
                zone.setHouseId(newHouseId);
                zone.setZoneName(z.getZoneName());
                zone.setZoneUid(z.getZoneUid());
                zone.setFloorUid(z.getFloorUid());
                zone.setSort(z.getSort());
                localModel.addZone(zone);

                List<SyncServiceResponse.SRealDeviceBean> devList = z.getDevList();
                // Entries with no real-device payload are skipped; the others are saved with
                // newHouseId and the zone uid the server returned.
                if (devList != null) {
                    for (SyncServiceResponse.SRealDeviceBean sRealDeviceBean : devList) {
                        SyncServiceResponse.RealDevice real = sRealDeviceBean.getRealDevice();
                        if (real == null) {
                            continue;
                        }
                        RealDeviceBean realDevice = new RealDeviceBean();
                        realDevice.setHouseId(newHouseId);
                        realDevice.setAddType(real.getAddType());
                        realDevice.setPadType(real.getPadType());
                        realDevice.setDevName(real.getDevName());
                        realDevice.setDevType(real.getDevType());
                        realDevice.setMain(real.getMain());
                        realDevice.setIeeeAddr(real.getIeeeAddr());
                        realDevice.setpIeeeAddr(real.getpIeeeAddr());
                        realDevice.setModelId(real.getModelId());
                        realDevice.setExtraJson(real.getExtraJson());
                        realDevice.setZoneUid(real.getZoneUid());
                        localModel.addRealDevice(realDevice);
                    }
                }

                List<DeviceBean> childList = z.getChildList();
                if (childList != null) {
                    // Child devices are stored as the server sent them; unlike the other rows,
                    // this method sets no house id on them.
                    localModel.addDeviceList(childList);
                }

                List<SyncServiceResponse.SSceneBean> sceneList = z.getSceneList();
                if (sceneList != null && sceneList.size() > 0) {
                    allScene.addAll(sceneList);
                }
            }
        }

        // House-level scenes are appended after zone scenes, so they are saved last.
        List<SyncServiceResponse.SSceneBean> sceneNoZone = response.getSceneList();
        if (sceneNoZone != null && sceneNoZone.size() > 0) {
            allScene.addAll(sceneNoZone);
        }
        // Each scene is saved before its devices, and its device rows are written under newHouseId
        // and the scene uid.
        for (SyncServiceResponse.SSceneBean sScene : allScene) {
            SceneBean scene = new SceneBean();
            scene.setHouseId(newHouseId);
            scene.setSceneNo(sScene.getSceneNo());
            scene.setSceneName(sScene.getSceneName());
            scene.setSceneUid(sScene.getSceneUid());
            scene.setZoneUid(sScene.getZoneUid());
            scene.setExtraJson(sScene.getExtraJson());
            localModel.addScene(scene);

            List<SyncServiceResponse.SSceneDeviceBean> devList = sScene.getDevList();
            // A null device list saves the scene with no device rows.
            if (devList != null) {
                List<SceneDeviceBean> sceneDeviceList = new ArrayList<>();
                for (SyncServiceResponse.SSceneDeviceBean sSceneDevice : devList) {
                    SceneDeviceBean sceneDevice = new SceneDeviceBean();
                    sceneDevice.setHouseId(newHouseId);
                    sceneDevice.setSceneUid(sSceneDevice.getSceneUid());
                    sceneDevice.setDevUid(sSceneDevice.getDevUid());
                    sceneDevice.setConfigJson(sSceneDevice.getConfigJson());
                    sceneDeviceList.add(sceneDevice);
                }
                localModel.addSceneDeviceList(newHouseId, scene.getSceneUid(), sceneDeviceList);
            }
        }

        // Linkages are optional; each one is stored before its conditions and tasks, which are
        // keyed by newHouseId and the linkage uid.
        if (linkageList != null) {
            for (SyncServiceResponse.SLinkageBean linkage : linkageList) {
                LinkageBean linkageBean = new LinkageBean();
                linkageBean.setHouseId(newHouseId);
                linkageBean.setLinkageNo(linkage.getLinkageNo());
                linkageBean.setLinkageName(linkage.getLinkageName());
                linkageBean.setLinkageUid(linkage.getLinkageUid());
                linkageBean.setLinkDevUid(linkage.getLinkDevUid());
                localModel.addLinkage(linkageBean);

                List<SyncServiceResponse.SLinkageConditionBean> conditionList = linkage.getConditionList();
                if (conditionList != null) {
                    List<LinkageConditionBean> conditionBeanList = new ArrayList<>();
                    for (SyncServiceResponse.SLinkageConditionBean condition : conditionList) {
                        LinkageConditionBean conditionBean = new LinkageConditionBean();
                        conditionBean.setHouseId(newHouseId);
                        conditionBean.setLinkageUid(condition.getLinkageUid());
                        // The stored row's uid comes from the server's condition uid, and tasks
                        // below do the same with the task uid.
                        conditionBean.setUid(condition.getLinkageConditionUid());
                        conditionBean.setDevUid(condition.getDevUid());
                        conditionBean.setConditionType(condition.getConditionType());
                        conditionBean.setConfigJson(condition.getConfigJson());
                        conditionBeanList.add(conditionBean);
                    }
                    localModel.addLinkageConditionList(newHouseId, linkageBean.getLinkageUid(), conditionBeanList);
                }

                List<SyncServiceResponse.SLinkageTaskBean> taskList = linkage.getTaskList();
                if (taskList != null) {
                    List<LinkageTaskBean> taskBeanList = new ArrayList<>();
                    for (SyncServiceResponse.SLinkageTaskBean task : taskList) {
                        LinkageTaskBean taskBean = new LinkageTaskBean();
                        taskBean.setHouseId(newHouseId);
                        taskBean.setLinkageUid(task.getLinkageUid());
                        taskBean.setUid(task.getLinkageTaskUid());
                        taskBean.setDevUid(task.getDevUid());
                        taskBean.setSceneUid(task.getSceneUid());
                        taskBean.setTaskType(task.getTaskType());
                        taskBean.setConfigJson(task.getConfigJson());
                        taskBeanList.add(taskBean);
                    }
                    localModel.addLinkageTaskList(newHouseId, linkageBean.getLinkageUid(), taskBeanList);
                }
            }
        }
        // Called only after a complete save, just before reporting success.
        SyncDataManager.getInstance().updateGatewayDataMD5();
        return true;
    }

    /**
     * 取消所有家庭的默认标记，保证只保留一个默认家庭
     */
    private void setDefault() {
        // Rewrites every house flagged 1 to 2 and leaves other values as they are, so
        // saveServiceData can then give the default flag to the synced house alone.
        List<HouseBean> houseList = localModel.getHouseList();
        for (HouseBean houseBean : houseList) {
            if (houseBean.getDefaultFlag() == 1) {
                houseBean.setDefaultFlag(2);
                localModel.updateHouse(houseBean);
            }
        }
    }

    /**
     * The first argument receives the new server id and the second the id being replaced. Each
     * stored entry for the old id is replaced by one with the new id carrying the same IoT config;
     * with no stored entries there is nothing to replace.
     */
    private void updateHouseIotConfig(long localHouseId, long oldHouseId) {
        // With no stored list there is nothing to rewrite, and the preference is not written.
        List<HouseIotConfigBean> configBeans = AppPref_.getInstance().getGwInfoList();
        if (configBeans == null) {
            return;
        }
        // A new list is built in the original order; entries for other houses are reused as they
        // are.
        List<HouseIotConfigBean> newBeans = new ArrayList<>();
      for(HouseIotConfigBean item : configBeans){
          if(item.getHouseId() == oldHouseId){
              HouseIotConfigBean newItem = new HouseIotConfigBean();
              newItem.setHouseId(localHouseId);
              newItem.setIotConfigBean(item.getIotConfigBean());
              newBeans.add(newItem);
          } else {
              newBeans.add(item);
          }
      }
        // Written back even when no entry matched the old id.
        AppPref_.getInstance().putGwInfoList(newBeans);
    }

    /**
     * 同步前检测本地设备数据是否重复或异常
     *
     * @param houseId  家庭Id
     * @param callback 包含失败回调重叠数据信息
     * @return true 没有重复数据
     */
    private boolean checkLocalDevice(long houseId, final OnSyncDataCallback callback) {
        // check devices repeat
        List<RealDeviceBean> realDeviceList = localModel.getRealDeviceList(houseId);
        // Keyed by ieee address; HashMap accepts a null key, so two real devices with no address
        // also count as duplicates.
        Map<String, RealDeviceBean> ieeeAddrMap = new HashMap<>();
        // A house with no real devices fails at the end with sync_house_device_null, so channel
        // devices are checked only when real devices exist.
        if (realDeviceList != null && realDeviceList.size() != 0) {
            // count tallies non-wifi, non-gateway devices and scCount tallies gateways; as in
            // saveServiceData, the first without the second fails.
            int count = 0, scCount = 0;
            for (RealDeviceBean realDeviceBean : realDeviceList) {
                String ieeeAddr = realDeviceBean.getIeeeAddr();

                RealDeviceBean repeat = ieeeAddrMap.get(ieeeAddr);
                // The earlier device is read before the key check; both names go into the message,
                // the current device first.
                if (ieeeAddrMap.containsKey(ieeeAddr)) {
                    if (callback != null) {
                        String info = getRealDeviceRepeatInfo(realDeviceBean, repeat,
                                getString(R.string.sync_device_repeat_ieeeaddr));
                        callback.onCheckInfo(info);
                    }
                    return false;
                }
                if (DeviceUtils.isGateway(realDeviceBean.getDevType())) {
                    scCount++;
                } else if (!DeviceUtils.isWifiDevice(realDeviceBean.getDevType())) {
                    count++;
                }
                ieeeAddrMap.put(ieeeAddr, realDeviceBean);
            }
            if (count > 0 && scCount == 0) {
                if (callback != null) {
                    callback.onCheckInfo(getString(R.string.sync_house_no_gateway_info_null));
                }
                return false;
            }

            // Channel devices are checked in list order; the first problem found is the only one
            // reported.
            List<DeviceBean> deviceList = localModel.getDeviceList(houseId);
            Map<String, DeviceBean> devUidMap = new HashMap<>();
            // devNoChMap keeps devNo-devCh pairs unique, devNoMap ties each devNo to one ieee
            // address, and groupNoMap keeps group numbers unique.
            Map<String, DeviceBean> devNoChMap = new HashMap<>();
            Map<String, DeviceBean> devNoMap = new HashMap<>();
            Map<String, DeviceBean> groupNoMap = new HashMap<>();

            for (DeviceBean device : deviceList) {
                if (device == null) {
                    if (callback != null) {
                        callback.onCheckInfo(getString(R.string.device_data_abnormal));
                    }
                    return false;
                }
                // Every channel device needs a uid that no other channel device in the house uses.
                String devUid = device.getDevUid();
                if (TextUtils.isEmpty(devUid)) {
                    if (callback != null) {
                        callback.onCheckInfo(getString(R.string.sync_channel_device_devuid_null_format, device.getDevName()));
                    }
                    return false;
                }

                DeviceBean repeat = devUidMap.get(devUid);
                if (devUidMap.containsKey(devUid)) {
                    if (callback != null) {
                        String info = getDeviceRepeatInfo(repeat, device, getString(R.string.sync_device_repeat_devuid));
                        callback.onCheckInfo(info);
                    }
                    return false;
                }
                devUidMap.put(devUid, device);

                GatewayDeviceInfo gatewayDeviceInfo = device.getGatewayDeviceInfo();
                // Devices without gateway info skip the group, number and channel checks below.
                if (gatewayDeviceInfo == null) {
                    continue;
                }
                if (DeviceUtils.isGroup(device)) { // 检测组设备groupno是否重复
                    int groupNo = gatewayDeviceInfo.getGroupNo();
                    // Group numbers are keyed as strings, so group 7 becomes the key 7; a second
                    // group with that number fails.
                    if (groupNoMap.containsKey(groupNo + "")) {
                        if (callback != null) {
                            DeviceBean repeat2 = groupNoMap.get(groupNo + "");
                            String info = getDeviceRepeatInfo(repeat2, device, getString(R.string.sync_device_repeat_groupno_format,
                                    groupNo));
                            callback.onCheckInfo(info);
                        }
                        return false;
                    }
                    groupNoMap.put(groupNo + "", device);
                    // Groups skip the ieee and devNo checks, since those apply to single devices
                    // only.
                    continue;
                }
                String ieeeAddr = device.getIeeeAddr();
                // Only a null address fails here; an empty string passes on to the number checks.
                if (ieeeAddr == null) {
                    if (callback != null) {
                        callback.onCheckInfo(getString(R.string.sync_channel_device_ieeeaddr_null_format, device.getDevName()));
                    }
                    return false;
                }

                int devNo = gatewayDeviceInfo.getDevNo();
                // devNo 5 with channel 2 makes the key 5-2; two devices on the same number and
                // channel fail.
                String devNoCh = devNo + "-" + gatewayDeviceInfo.getDevCh();
                if (devNoChMap.containsKey(devNoCh)) {
                    DeviceBean repeat2 = devNoChMap.get(devNoCh);
                    if (callback != null) {
                        callback.onCheckInfo(getDeviceRepeatInfo(repeat2, device,
                                getString(R.string.sync_device_repeat_devno_format, devNoCh)));
                    }
                    return false;
                }
                devNoChMap.put(devNoCh, device);


                // Devices sharing a devNo must share an ieee address. A on 5-1 and B on 5-2 with
                // the same address pass, while C on 5-3 with a different address fails.
                if (devNoMap.containsKey(devNo + "")) {
                    DeviceBean repeat2 = devNoMap.get(devNo + "");
                    if (repeat2 != null) {
                        if (!ieeeAddr.equals(repeat2.getIeeeAddr())) {
                            if (callback != null) {
                                callback.onCheckInfo(getDeviceRepeatInfo(repeat2, device, getString(R.string.sync_device_error_ieeeaddr)));
                            }
                            return false;
                        }
                    }
                }
                // The entry is overwritten by the latest device, which still has the same ieee
                // address as every earlier one.
                devNoMap.put(devNo + "", device);
            }
            // Reached only when every real and channel device has passed.
            return true;
        }
        if (callback != null) {
            callback.onCheckInfo(getString(R.string.sync_house_device_null));
        }
        return false;
    }

    /**
     * Either bean may be null; its name is then passed on as null.
     */
    private String getDeviceRepeatInfo(DeviceBean repeat, DeviceBean device, String pre) {
        String name1 = repeat != null ? repeat.getDevName() : null;
        String name2 = device != null ? device.getDevName() : null;
        return getRepeatInfo(name1, name2, pre);
    }

    private String getRealDeviceRepeatInfo(RealDeviceBean repeat, RealDeviceBean device, String pre) {
        String name1 = repeat != null ? repeat.getDevName() : null;
        String name2 = device != null ? device.getDevName() : null;
        return getRepeatInfo(name1, name2, pre);
    }

    /**
     * Formats both device names and the reason text pre into the sync_device_abnormal_format
     * resource.
     */
    private String getRepeatInfo(String name1, String name2, String pre) {
        return getString(R.string.sync_device_abnormal_format, name1, name2, pre);
    }

    /**
     * Lets the UI follow a sync: progress per saved house, check messages for rejected data, one
     * success when all houses are done, and failure for request errors.
     */
    public interface OnSyncDataCallback {
        /**
         * Receives the server data of each house just saved, before the next house starts.
         */
        void onProgress(SyncServiceResponse data);

        /**
         * Carries a localized message whenever a check or save is refused; the sync ends with no
         * onFail or onSuccess after it.
         */
        void onCheckInfo(String info);

        /**
         * Fires once per syncToService run after the last house, or once per successful
         * syncCentralData request.
         */
        void onSuccess();

        /**
         * Fires only when a request fails, with the error code and message from the observer.
         */
        void onFail(String errorCode, String errorMsg);
    }

    /**
     * Delegates to ResourceUtil, which formats the arguments into the resource text.
     */
    public String getString(int resId, Object... args) {
        return ResourceUtil.getString(resId, args);
    }

    /**
     * Returns true only for scene numbers 101 through 104 inclusive; checkScene lets these scenes
     * have no devices.
     */
    private boolean isSecurityScene(int sceneNo) {
        return sceneNo == 101 || sceneNo == 102 || sceneNo == 103
                || sceneNo == 104;
    }
}
