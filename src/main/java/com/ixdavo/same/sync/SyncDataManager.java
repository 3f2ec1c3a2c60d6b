/*
 * Singleton front for data sync. It passes server push, server pull and gateway sync requests to
 * their own managers. Before a full gateway sync it validates the current house's local data and
 * reports the first problem through callback.onCheckInfo. If that check fails, nothing is sent to
 * the gateway. It also stores the gateway sync MD5 for each house after a one-second delay, and
 * release tears down the HTTP repository and all three managers.
 */
package com.ixdavo.same.sync;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ixdavo.base.R;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.IrStudyKeyBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.utils.ResourceUtil;
import com.norlelin.AppPref_;
import com.videogo.util.CollectionUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 同步数据
 */
public class SyncDataManager {
    /**
     * Created once in the private constructor and used by checkSaveHouseData to read floors,
     * zones, devices, scenes and linkages.
     */
    private final LocalRepository localModel;
    /**
     * Cleared by release; the singleton never replaces it afterwards.
     */
    private final HttpRepository httpModel;

    public boolean isExecuteAsync = false;

    private SyncDataManager() {
        localModel = new LocalRepository();
        httpModel = new HttpRepository();
    }

    /**
     * Holder idiom: the JVM builds InstanceHolder, and so the instance, on the first getInstance
     * call, and class initialisation makes that thread-safe.
     */
    public static SyncDataManager getInstance() {
        return InstanceHolder.instance;
    }

    private static final class InstanceHolder {
        static final SyncDataManager instance = new SyncDataManager();
    }

    public void pushToService(List<HouseBean> updateHouseList, SyncToServiceManager.OnSyncDataCallback callback) {
        SyncToServiceManager.getInstance().syncToService(updateHouseList, callback);
    }

    public void pullFromService(SyncFromServiceManager.OnSyncDataCallback callback) {
        SyncFromServiceManager.getInstance().pullFromService(callback);
    }

    public void syncCentralDataToService(String centralDevId, List<DeviceBean> deviceList, List<SceneBean> sceneList, SyncToServiceManager.OnSyncDataCallback callback) {
        // The house id is read from AppPref_ at call time, so the data is sent for whichever house
        // is current at that moment.
        SyncToServiceManager.getInstance().syncCentralData(AppPref_.getInstance().getHouseId(), centralDevId,
                deviceList, sceneList, callback);
    }

    public void syncToGwAllData(SyncToGwManger.OnSyncCallback callback) {
        // Validation runs first; on failure the callback has already received a message, and
        // syncAllData is never called.
        if (!checkSaveHouseData(callback)) {
            return;
        }
        SyncToGwManger.getInstance().syncAllData(callback);
    }

    /**
     * The backup path calls syncAllDataBackup without running checkSaveHouseData.
     */
    public void syncToGwBackupAllData(SyncToGwManger.OnSyncCallback callback){
        SyncToGwManger.getInstance().syncAllDataBackup(callback);
    }

    /**
     * Only the dependencies are released, not the singleton itself, so later calls reuse the same
     * localModel and httpModel objects.
     */
    public void release() {
        httpModel.onCleared();
        SyncToServiceManager.getInstance().release();
        SyncFromServiceManager.getInstance().release();
        SyncToGwManger.getInstance().release();
    }

    public void updateGatewayDataMD5() {
        // The task runs on the main looper after 1000 ms, and both the MD5 and the house id are
        // read then, not at call time. For example, if the current house changes from 5 to 7
        // within that second, the digest is stored under 7.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                String md5 = SyncToGwManger.getInstance().getSyncDataMD5();
                Map<Long, String> syncGatewayDataMD5 = AppPref_.getInstance().getSyncGatewayDataMD5();
                // On first use no map is stored yet, so a new HashMap is created; the whole map is
                // then written back.
                if (syncGatewayDataMD5 == null) {
                    syncGatewayDataMD5 = new HashMap<>();
                }
                // Keeps one entry per house id, and a later call for the same house overwrites its
                // MD5.
                syncGatewayDataMD5.put(AppPref_.getInstance().getHouseId(), md5);
                AppPref_.getInstance().putSyncGatewayDataMD5(syncGatewayDataMD5);
            }
        }, 1000);
    }

    /**
     * Returns true only when every check passes and stops at the first failure, reporting it with
     * one message. The order is: house id, floors, then per floor its name and zones, then per
     * zone its real devices, channel devices and scenes, then the zone count, and finally the
     * house-wide linkages.
     */
    private boolean checkSaveHouseData(SyncToGwManger.OnSyncCallback callback) {
        long houseId = AppPref_.getInstance().getHouseId();
        // A house id of 0 means no house is set. This call and the two checks after it use
        // callback without a null test, so callers must pass a non-null callback.
        if (houseId == 0) {
            callback.onCheckInfo(getString(R.string.sync_house_id_null));
            return false;
        }

        List<FloorBean> floors = localModel.getFloorList(houseId);
        if (CollectionUtil.isEmpty(floors)) {
            callback.onCheckInfo(getString(R.string.sync_floor_info_null));
            return false;
        }

        // Counts zones across all floors, and a floor with no zones is skipped rather than failed.
        // For example, floor A with 0 zones and floor B with 2 zones gives zoneNum 2, so the check
        // after the loop passes.
        int zoneNum = 0;
        for (FloorBean floor : floors) {
            if (TextUtils.isEmpty(floor.getFloorName())) {
                callback.onCheckInfo(getString(R.string.sync_floor_name_null));
                return false;
            }

            List<ZoneBean> zoneList = localModel.getZoneList(houseId, floor.getFloorUid());
            if (zoneList == null || zoneList.size() == 0) {
                continue;
            }
            zoneNum += zoneList.size();

            for (ZoneBean zone : zoneList) {
                if (TextUtils.isEmpty(zone.getZoneName())) {
                    callback.onCheckInfo(getString(R.string.sync_zone_name_null));
                    return false;
                }

                // Label used in the error messages, for example floor "1F" and zone "Kitchen" give
                // "1F-Kitchen".
                String floorZoneName = floor.getFloorName() + "-" + zone.getZoneName();
                List<RealDeviceBean> realDeviceList = localModel.getRealDeviceList(houseId, zone.getZoneUid());
                if (realDeviceList != null && realDeviceList.size() > 0) {
                    for (RealDeviceBean realDeviceBean : realDeviceList) {
                        // Each real device in the zone needs both an IEEE address and a device
                        // type.
                        if (TextUtils.isEmpty(realDeviceBean.getIeeeAddr())) {
                            if (callback != null) {
                                callback.onCheckInfo(getString(R.string.sync_real_device_ieeeaddr_null_format, floorZoneName, realDeviceBean.getDevName()));
                            }
                            return false;
                        }

                        if (TextUtils.isEmpty(realDeviceBean.getDevType())) {
                            if (callback != null) {
                                callback.onCheckInfo(getString(R.string.sync_real_device_type_null_format, floorZoneName, realDeviceBean.getDevName()));
                            }
                            return false;
                        }
                    }
                }

                List<DeviceBean> deviceList = localModel.getDeviceListByZone(houseId, zone.getZoneUid());
                if (deviceList != null && deviceList.size() > 0) {
                    for (DeviceBean device : deviceList) {
                        // Channel devices are checked for name, type and uid, in that order; the
                        // name message carries only the zone label, because the name is empty.
                        if (TextUtils.isEmpty(device.getDevName())) {
                            if (callback != null) {
                                callback.onCheckInfo(getString(R.string.sync_exit_channel_name_null_format, floorZoneName));
                            }
                            return false;
                        }

                        if (TextUtils.isEmpty(device.getDevType())) {
                            if (callback != null) {
                                callback.onCheckInfo(getString(R.string.sync_channel_device_type_null_format, floorZoneName, device.getDevName()));
                            }
                            return false;
                        }

                        if (TextUtils.isEmpty(device.getDevUid())) {
                            if (callback != null) {
                                callback.onCheckInfo(getString(R.string.sync_channel_device_uid_null_format, floorZoneName, device.getDevName()));
                            }
                            return false;
                        }

                        // Gateway info is optional. When it is present, the gateway uid is
                        // required and every IR study key needs a name, while a null key list
                        // passes.
                        if (device.getGatewayDeviceInfo() != null) {
                            if (TextUtils.isEmpty(device.getGatewayDeviceInfo().getGatewayUid())) {
                                if (callback != null) {
                                    callback.onCheckInfo(getString(R.string.sync_channel_device_gateway_uid_null_format, floorZoneName, device.getDevName()));
                                }
                                return false;
                            }
                            List<IrStudyKeyBean> irKeyList = device.getGatewayDeviceInfo().getIrKeyList();
                            if (irKeyList != null) {
                                for (IrStudyKeyBean irKeyBean : irKeyList) {
                                    if (TextUtils.isEmpty(irKeyBean.getKeyName())) {
                                        if (callback != null) {
                                            callback.onCheckInfo(getString(R.string.sync_ir_device_study_data_null_format, floorZoneName, device.getDevName()));
                                        }
                                        return false;
                                    }
                                }
                            }
                        }
                    }
                }

                // Each scene needs a name and a uid, at least one scene device, and every device
                // it refers to must exist.
                List<SceneBean> sceneList = localModel.getSceneList(houseId, zone.getZoneUid());
                if (sceneList != null && sceneList.size() > 0) {
                    for (SceneBean scene : sceneList) {
                        if (TextUtils.isEmpty(scene.getSceneName())) {
                            if (callback != null) {
                                callback.onCheckInfo(getString(R.string.sync_exit_scene_name_null));
                            }
                            return false;
                        }

                        if (TextUtils.isEmpty(scene.getSceneUid())) {
                            if (callback != null) {
                                callback.onCheckInfo(getString(R.string.sync_abnormal_scene_format, scene.getSceneName()));
                            }
                            return false;
                        }

                        // Scene devices are looked up by the scene's own house id, while each
                        // referenced device is looked up in the current house.
                        List<SceneDeviceBean> sceneDeviceList = localModel.getSceneDeviceList(scene.getHouseId(), scene.getSceneUid());
                        if (sceneDeviceList == null || sceneDeviceList.size() == 0) {
                            if (callback != null) {
                                callback.onCheckInfo(getString(R.string.sync_no_device_in_scene_format, scene.getSceneName()));
                            }
                            return false;
                        }

                        for (SceneDeviceBean sceneDevice : sceneDeviceList) {
                            DeviceBean deviceBean = localModel.getDevice(houseId, sceneDevice.getDevUid());
                            if (deviceBean == null) {
                                if (callback != null) {
                                    callback.onCheckInfo(getString(R.string.sync_abnormal_devices_in_scene_format, scene.getSceneName()));
                                }
                                return false;
                            }

                            if (TextUtils.isEmpty(deviceBean.getDevUid())) {
                                if (callback != null) {
                                    callback.onCheckInfo(getString(R.string.sync_devices_uid_null_in_scene_format, scene.getSceneName()));
                                }
                                return false;
                            }
                        }
                    }
                }
            }
        }
        // Runs only after every floor has been walked, so a house whose floors all have no zones
        // fails here.
        if (zoneNum == 0) {
            if (callback != null) {
                callback.onCheckInfo(ResourceUtil.getString(R.string.please_add_room_info));
            }
            return false;
        }

        // Linkages belong to the whole house and are checked only after all zone data has passed;
        // a null or empty list passes.
        List<LinkageBean> linkageList = localModel.getLinkageList(houseId);
        if (linkageList != null && linkageList.size() > 0) {
            for (LinkageBean linkage : linkageList) {
                if (TextUtils.isEmpty(linkage.getLinkageName())) {
                    if (callback != null) {
                        callback.onCheckInfo(getString(R.string.sync_exit_linkage_name_null));
                    }
                    return false;
                }

                if (TextUtils.isEmpty(linkage.getLinkageUid())) {
                    if (callback != null) {
                        callback.onCheckInfo(getString(R.string.sync_abnormal_linkage_format, linkage.getLinkageName()));
                    }
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Formats a string resource with the given arguments through ResourceUtil, for the error
     * messages above.
     */
    public String getString(int id, Object... args) {
        return ResourceUtil.getString(id, args);
    }
}
