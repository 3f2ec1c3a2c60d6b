/*
 * Singleton that pairs a LocalRepository with an HttpRepository to keep a house's local data in
 * line with the server. Each load method takes an isAsync flag. When it is true, the method
 * subscribes to the server request through RxUtils.io2main, replaces the house's local rows in
 * onSuccess, and registers the subscriber with httpModel. When it is false, the method reads from
 * the local repository instead. Failures reach the user as toasts, and release clears both
 * repositories.
 */
package com.ixdavo.same.repository;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.bean.HouseInfo;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.utils.RxUtils;
import com.ixdavo.utils.Toast;
import com.norlelin.AppPref_;

import java.util.List;

/**
 * App端数据管理类
 */
public class DataManager {
    private final LocalRepository localModel;
    private final HttpRepository httpModel;

    /**
     * Holder idiom: the JVM initializes InstanceHolder on the first getInstance call. The single
     * instance is therefore built lazily and only once, without explicit locking.
     */
    private static final class InstanceHolder {
        static final DataManager instance = new DataManager();
    }

    private DataManager() {
        localModel = new LocalRepository();
        httpModel = new HttpRepository();
    }

    public static DataManager getInstance() {
        return InstanceHolder.instance;
    }

    public void syncUpdateData(long houseId, boolean isAsync) {
    }

    public void asyncUpdateData(long houseId, boolean isAsync) {
    }

    // 加载默认房屋信息 默认房屋 本地返回 服务器更新数据
    public void loadDefaultHouseInfo(boolean isAsync) {
        if (isAsync) {
            // subscribeWith starts the request and returns the same callback object, which is then
            // registered with httpModel. The other async branches below repeat this pattern.
            ObserverCallback<BaseResponse<HouseInfo>> callback = httpModel.getDefaultHouse()
                    .compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse<HouseInfo>>() {
                        @Override
                        public void onSuccess(BaseResponse<HouseInfo> baseData) {
                            HouseInfo house = baseData.getData();
                            if (house != null) {
                                // The house id is stored in AppPref_ before the tables change, so
                                // readers of the current house, such as
                                // PushMessageExtra.getAlarmDevice, see the new id. Floors and
                                // zones are deleted before the fresh lists are added, so no stale
                                // rows remain for this house.
                                long houseId = house.getAppUserHouse().getHouseId();
                                AppPref_.getInstance().putHouseId(houseId);
                                // 删除指定房屋的楼层链表数据
                                localModel.deleteFloorList(houseId);
                                // 删除指定房屋的区域链表数据
                                localModel.deleteZoneList(houseId);
                                // 刷新用户房屋信息表数据
                                localModel.addHouse(house.getAppUserHouse());
                                // 刷新用户楼层链表数据
                                localModel.addFloorList(house.getFloorList());
                                // 刷新用户区域链表数据
                                localModel.addZoneList(house.getZoneList());
                            } else {
                                // With no default house returned, the stored id is removed rather
                                // than left pointing at an earlier house.
                                AppPref_.getInstance().removeHouseId();
                                showToast("无默认房屋");
                            }
                        }

                        @Override
                        public void onFail(String code, String message) {
                            showToast("默认房屋获取失败，" + message);
                        }
                    });
            httpModel.addCallback(callback);
        } else {
            // The local path scans stored houses and stops at the first one with defaultFlag 1. A
            // null or empty list skips the scan.
            List<HouseBean> houses = localModel.getHouseList();
            if (houses != null && houses.size() > 0) {
                for (HouseBean house : houses) {
                    if (house.getDefaultFlag() == 1) {
                        break;
                    }
                }
            }
        }
    }

    public void loadHouseInfo(long houseId, boolean isAsync) {
    }

    // 加载实体设备信息 本地返回 服务器更新数据
    public void loadRealDevice(long houseId, boolean isAsync) {
        if (isAsync) {
            // 查询服务器实体设备信息 并更新本地数据库
            ObserverCallback<BaseResponse<List<RealDeviceBean>>> callback = httpModel.getRealDeviceList(houseId)
                    .compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse<List<RealDeviceBean>>>() {
                        // Deletes this house's real-device rows, then adds the server list, so the
                        // local table matches the server. houseId is the method parameter captured
                        // by the inner class, which works because it is effectively final.
                        @Override
                        public void onSuccess(BaseResponse<List<RealDeviceBean>> baseData) {
                            // 删除指定房屋的实体设备链表数据
                            localModel.deleteRealDeviceList(houseId);
                            // 刷新用户实体设备链表数据
                            localModel.addRealDeviceList(baseData.getData());
                        }

                        @Override
                        public void onFail(String code, String message) {
                            showToast(message);
                        }
                    });
            httpModel.addCallback(callback);
        } else {
            // Local read for the same house, used when isAsync is false.
            localModel.getRealDeviceList(houseId);
        }
    }

    // 加载设备信息（楼层、区域、功能号、设备号） 本地返回 服务器更新数据
    public void loadDevice(long houseId, boolean isAsync) {
        // 查询本地设备信息
        if (isAsync) {
            // 查询服务器设备信息 并更新本地数据库
            ObserverCallback<BaseResponse<List<DeviceBean>>> callback = httpModel.getDeviceList(houseId)
                    .compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse<List<DeviceBean>>>() {
                        // Uses the same delete-then-add replacement as loadRealDevice, applied to
                        // the house's device rows.
                        @Override
                        public void onSuccess(BaseResponse<List<DeviceBean>> baseData) {
                            // 删除指定房屋的设备链表数据
                            localModel.deleteDeviceList(houseId);
                            // 刷新用户设备链表数据
                            localModel.addDeviceList(baseData.getData());
                        }

                        @Override
                        public void onFail(String code, String message) {
                            showToast(message);
                        }
                    });
            httpModel.addCallback(callback);
        } else {
            localModel.getDeviceList(houseId);
        }
    }

    /**
     * The fields are final, so after release the singleton keeps using these same two repository
     * instances.
     */
    public void release() {
        localModel.onCleared();
        httpModel.onCleared();
    }

    private void showToast(String result) {
        Toast.showSafe(result);
    }
}
