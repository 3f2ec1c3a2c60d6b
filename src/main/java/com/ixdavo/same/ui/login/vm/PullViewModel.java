/*
 * Loads the signed-in user's data after login and brings the local store into line with the
 * server. pullBasic prepares the SDK, database and local repository, then pullUserInfo caches the
 * user and IoT settings and chains into pullDefaultHouse. That method reconciles the house's
 * floors, zones and gateway into the repository, falling back to pullLocalHouse when the server
 * sends no house or fails. checkFloorAndZone may then create a missing floor or zone before the
 * pull ends. Results go to the subclass through pullComplete or pullFail, and SameConfig.IS_BUILD
 * switches between the builder flow, which works locally, and the user flow, which creates data on
 * the server.
 */
package com.ixdavo.same.ui.login.vm;

import android.app.Application;
import android.text.TextUtils;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.base.R;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.database.GreenDao;
import com.ixdavo.iot.constant.IotConstant;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.bean.DeviceCategoryBean;
import com.ixdavo.same.bean.GatewayBean;
import com.ixdavo.same.bean.HouseInfo;
import com.ixdavo.same.bean.HouseIotConfigBean;
import com.ixdavo.same.bean.IotConfigBean;
import com.ixdavo.same.bean.UserBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.AppInitManager;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.language.LanguageHelper;
import com.ixdavo.same.sync.SyncDataManager;
import com.ixdavo.same.sync.SyncFromServiceManager;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.same.utils.UserRoleTypeManager;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.RxUtils;
import com.norlelin.AppPref_;
import com.videogo.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 拉取用户相关用户信息的操作
 */
public abstract class PullViewModel extends MBaseViewModel {

    /**
     * Log tag used by the ILogger calls in checkFloorAndZone.
     */
    private static final String TAG = "PullViewModel";

    /**
     * Concrete subclasses supply pullComplete and pullFail, which every successful or failed pull
     * path below ends in.
     */
    public PullViewModel(Application application) {
        super(application);
    }

    /**
     * 拉取用户相关信息
     */
    public void pullBasic() {
        // When the SDK is not yet initialised, the repository is assigned only from the init
        // success callback. When it is initialised, GreenDao is set up first if needed, so the
        // repository is built over a ready database.
        if (!AppPref_.getInstance().getIsInitSDK()){
            AppInitManager.getInstance().initAppSDK(new AppInitManager.OnInitCallback() {
                @Override
                public void onSuccess() {
                    localModel = new LocalRepository();
                }
            });
        }else {
            if (!GreenDao.getInstance().isInit()){
                AppInitManager.getInstance().initGreenDao(BaseApplication.getInstance());
            }
            localModel = new LocalRepository();
        }
        pullUserInfo();

        // In builder mode the product category list is fetched alongside the user pull, and its
        // result does not gate pullComplete.
        if (SameConfig.IS_BUILD){
            pullRealDeviceCategory();
        }
    }

    /**
     * 拉取实体产品品类
     */
    private void pullRealDeviceCategory(){
        // Callbacks run on the main thread; success stores the category list in prefs, failure
        // shows the server message, and both hide the loading indicator.
        httpModel.deviceTypeList().compose(RxUtils.io2main())
                .subscribe(new ObserverCallback<BaseResponse<List<DeviceCategoryBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<DeviceCategoryBean>> response) {
                        pref.putRealDeviceCategoryList(response.getData());
                        hideLoading();
                    }

                    @Override
                    public void onFail(String code, String mgs) {
                        showToast(mgs);
                        hideLoading();
                    }
                });
    }

    /**
     * 获取用户信息
     */
    private void pullUserInfo() {
        // io2io means onSuccess, and so the start of pullDefaultHouse, runs off the main thread. A
        // null user clears the cached user and ends the pull with pullFail.
        ObserverCallback disposable = httpModel.getAppUserInfo().compose(RxUtils.io2io())
                .subscribeWith(new ObserverCallback<BaseResponse<UserBean>>() {
            @Override
            public void onSuccess(BaseResponse<UserBean> response) {
                // A missing user clears the cached user and fails the whole pull, so no house data
                // is fetched.
                UserBean userBean = response.getData();
                if (userBean == null) {
                    pref.removeUserBean();
                    pullFail("");
                    return;
                }
                pref.putHasEngineerRole(userBean.isHasEngineerRole());
                pref.putAppUserId(userBean.getAppUserId());
                //推送Id或语言有变化，需要上传
                String locPushId = pref.getAppPushId();
                String servicePushId = userBean.getPushId();
                String locLan = LanguageHelper.getLanguageTag();
                String serviceLan = userBean.getLan();
                // The push info counts as changed when the server's push id is empty or differs
                // from the local one, or the server language is empty or differs ignoring case.
                // For example, server "zh-CN" and local "zh-cn" give no language change.
                boolean isPushChange = TextUtils.isEmpty(servicePushId) || !servicePushId.equals(locPushId)
                        || TextUtils.isEmpty(serviceLan) || !serviceLan.equalsIgnoreCase(locLan);
                // The device's own push id replaces the server's before caching, so the cached
                // user always carries the local id.
                userBean.setPushId(locPushId);
                pref.putUserBean(userBean);

                //Iot相关配置
                IotConfigBean iotConfigBean = new IotConfigBean();
                iotConfigBean.setDevIotName(userBean.getIotDeviceName());
                iotConfigBean.setDevIotProductKey(userBean.getIotProductKey());
                // The product key is written to the static IotConstant field on every pull, but
                // domain and port are overwritten only when the server sends a non-empty URL or a
                // non-zero port; otherwise earlier values stay.
                IotConstant.APP_IOT_PRODUCT_KEY = userBean.getIotProductKey();
                iotConfigBean.setDevIotSecret(userBean.getIotDeviceSecret());
                if (!TextUtils.isEmpty(userBean.getMqttUrl())) {
                    IotConstant.ALI_DOMAIN = userBean.getMqttUrl();
                }
                if (userBean.getMqttPort() != 0) {
                    IotConstant.ALI_PORT = userBean.getMqttPort();
                }
                pref.putIotConfigBean(iotConfigBean);
                // changePushId starts its own request and is not awaited; the house pull begins
                // immediately after.
                if (isPushChange){
                    //修改推送Id
                    changePushId(locPushId);
                }
                pullDefaultHouse();
            }

            @Override
            public void onFail(String code, String mgs) {
                pullFail(mgs);
            }
        });

        httpModel.addCallback(disposable);
    }



    /**
     * 拉去默认户
     */
    private void pullDefaultHouse() {
        (SameConfig.IS_BUILD ? httpModel.getBuilderHouse() : httpModel.getDefaultHouse())
                .compose(RxUtils.io2main())
                .subscribe(new ObserverCallback<BaseResponse<HouseInfo>>() {
                    // Runs on the main thread because of io2main, after the user step has stored
                    // prefs.
                    @Override
                    public void onSuccess(BaseResponse<HouseInfo> response) {
                        // A repository that reports failed initialisation is replaced before any
                        // reads or writes below.
                        if (!localModel.isInitSuccess()){
                            localModel = new LocalRepository();
                        }
                        HouseInfo downInfo = response.getData();
                        // With no data, the local fallback runs. In user mode pullLocalHouse only
                        // clears the house id, so completion is called here; in builder mode
                        // pullLocalHouse ends the pull itself.
                        if (downInfo == null){
                            pullLocalHouse();
                            if (!SameConfig.IS_BUILD) {
                                pullComplete();
                            }
                            return;
                        }
                        HouseBean defaultHouse = downInfo.getAppUserHouse();
                        GatewayBean gatewayBean = downInfo.getGatewayIotInfo();
                        if (defaultHouse != null) {
                            long downHouseId = defaultHouse.getHouseId();
                            boolean reBuild = true;
                            // Builder mode uses the cloud house id, or the cached one when the
                            // cloud sends 0. For example, cloud 0 and cached 42 use house 42,
                            // while both 0 end the pull with no local changes.
                            if (SameConfig.IS_BUILD) {
                                //云端没有户id时找本地缓存默认户
                                if (downHouseId == 0) {
                                    long cacheHouseId = pref.getHouseId();
                                    if (cacheHouseId == 0) {
                                        pullComplete();
                                        return;
                                    } else {
                                        downHouseId = cacheHouseId;
                                    }
                                }
                                pref.putHouseId(downHouseId);
                                // When the response has no gateway, one is rebuilt from the
                                // gateway configs cached in prefs for this house.
                                if (gatewayBean == null) {
                                    gatewayBean = getGatewayBean(downHouseId);
                                }
                                // In builder mode local floors and zones are kept unless either
                                // list is missing or empty. In user mode reBuild stays true, so
                                // server floors and zones always replace local ones.
                                reBuild = false;
                                List<FloorBean> localFloorList = localModel.getFloorList(downHouseId);
                                List<ZoneBean> localZoneList = localModel.getZoneList(downHouseId);
                                if (localFloorList == null || localFloorList.size() == 0
                                        || localZoneList == null || localZoneList.size() == 0){
                                    reBuild = true;
                                }
                                //本地添加网关
                                RealDeviceBean mainGateway = localModel.getMainGateway(downHouseId);
                                // A local gateway device is added only when the house has no main
                                // gateway yet and gateway info exists. Its udid is the IoT name
                                // with the prefix removed, and it is also stored in the static
                                // GatewayBindData.udid.
                                if (mainGateway == null && gatewayBean != null){
                                    String	iotName = gatewayBean.getIotDeviceName();
                                    //Iot配置中包含前缀
                                    iotName = iotName.replace(IotConstant.GW_IOT_NAME_PREF, "");
                                    GatewayBindData.udid = iotName;
                                    String roomId = "";
                                    int devType = 1;
                                    // The gateway is placed in the first zone of the list that
                                    // will be stored: the downloaded zones when rebuilding,
                                    // otherwise the local ones; with no zones the room id stays
                                    // empty.
                                    if (reBuild){
                                        List<ZoneBean> downList = downInfo.getZoneList();
                                        if (downList != null && downList.size() > 0){
                                            roomId = downList.get(0).getZoneUid();
                                        }
                                    }else {
                                        if (localZoneList.size() > 0){
                                            roomId = localZoneList.get(0).getZoneUid();
                                        }
                                    }
                                    int padType = DeviceUtils.getPadType(false, false, null);
                                    RealDeviceBean gatewayDevice = DeviceCreator.createGatewayDevice(downHouseId, GatewayBindData.udid, "网关", roomId, devType, padType, null);
                                    localModel.addRealDevice(gatewayDevice);
                                }
                            } else {
                                // In user mode a zero house id ends the pull without storing
                                // anything.
                                if (downHouseId == 0) {
                                    pullComplete();
                                    return;
                                }
                                pref.putHouseId(downHouseId);
                            }

                            //这种情况必须全部重新保存
                            if (reBuild) {
                                localModel.deleteFloorList(downHouseId);
                                localModel.deleteZoneList(downHouseId);
                                List<FloorBean> downFloorList = downInfo.getFloorList();
                                List<ZoneBean> downZoneList = downInfo.getZoneList();
                                localModel.addFloorList(downFloorList);
                                localModel.addZoneList(downZoneList);
                                localModel.addHouse(defaultHouse);
                            } else {
                                //本地没有户信息，则需要添加到本地
                                HouseBean localHouseInfo = localModel.getHouse(downHouseId);
                                // Without a rebuild the house record is added only when the store
                                // lacks it, leaving an existing local copy untouched.
                                if (localHouseInfo == null) {
                                    localModel.addHouse(defaultHouse);
                                }
                            }
                            // The gateway, possibly null, is passed on, and roles are initialised
                            // before the floor and zone check.
                            updateIotConfig(gatewayBean);
                            UserRoleTypeManager.getInstance().initRoleType();
                            // False means checkFloorAndZone has started adding a floor or zone,
                            // and that path calls pullComplete itself, so returning here avoids
                            // completing twice.
                            if (!checkFloorAndZone(downHouseId)) {
                                return;
                            }
                        }
                        //拉取完成
                        pullComplete();
                    }

                    // Falls back to cached data. In builder mode pullLocalHouse finishes the pull,
                    // so nothing is shown; in user mode code "051" still counts as a completed
                    // pull and other codes fail with the server message.
                    @Override
                    public void onFail(String code, String mgs) {
                        pullLocalHouse();
                        //工程版不需要提示
                        if (!SameConfig.IS_BUILD) {
                            if (code.equals("051")) {
                                pullComplete();
                            } else {
                                pullFail(mgs);
                            }
                        }
                    }
                });
    }

    /**
     * 拉取本地缓存中的数据
     */
    public void pullLocalHouse() {
        // Builder mode recreates the repository on each call and picks the house from the cached
        // list loaded by loadBuilderHouseList.
        if (SameConfig.IS_BUILD){
            localModel = new LocalRepository();
            List<HouseBean> houseList = loadBuilderHouseList();
            if (houseList != null && houseList.size() != 0){
                long downHouseId = pref.getHouseId();
                // The house is chosen from the cached pref id first, then the first house flagged
                // 1, then the first house in the list.
                if (downHouseId == 0){
                    for (HouseBean houseBean : houseList) {
                        if (houseBean.getDefaultFlag() == 1){
                            downHouseId = houseBean.getHouseId();
                            break;
                        }
                    }
                }
                // Only in the last fallback are flags rewritten: 1 for the chosen house, 2 for the
                // rest. For example, houses 5 and 9 both flagged 2 with no cached id give house 5
                // flag 1 and house 9 flag 2.
                if (downHouseId == 0){
                    //更新本地缓存中默认户
                    downHouseId = houseList.get(0).getHouseId();
                    for (HouseBean houseBean : houseList) {
                        if (downHouseId == houseBean.getHouseId()) {
                            houseBean.setDefaultFlag(1);
                        } else {
                            houseBean.setDefaultFlag(2);
                        }
                    }
                }
                // The chosen id and the house list, with any updated flags, are stored before the
                // gateway config is restored from prefs.
                pref.putHouseId(downHouseId);
                localModel.addHouse(houseList);
                GatewayBean gatewayBean = getGatewayBean(downHouseId);
                updateIotConfig(gatewayBean);
                UserRoleTypeManager.getInstance().initRoleType();
                // As in the server path, a false result means a floor or zone repair will end the
                // pull.
                if (!checkFloorAndZone(downHouseId)){
                    return;
                }
                pullComplete();
            }else {
                // With no cached houses, local data and the house id are cleared, the IoT config
                // is kept (created when missing, as the build module inside the user app has none)
                // without a gateway, and the pull still completes.
                localModel.clearAll();
                pref.removeHouseId();
                updateIotConfig(null);
                pullComplete();
            }
        }else {
            // User mode only clears the house id and does not end the pull; callers decide whether
            // to complete or fail.
            pref.removeHouseId();
        }
    }

    /**
     * 检查该户的房间信息，如果该户下没有房间数据需要填充房间
     */
    public boolean checkFloorAndZone(long houseId){
        // Returns true as soon as any floor with a non-empty uid has at least one zone.
        // zoneFloorUid keeps the first non-empty floor uid seen, as the target for a new zone.
        String zoneFloorUid = "";
        List<FloorBean> floorList = localModel.getFloorList(houseId);
        for (FloorBean floorBean : floorList) {
            String floorUid = floorBean.getFloorUid();
            if (TextUtils.isEmpty(floorUid)){
                continue;
            }
            if (TextUtils.isEmpty(zoneFloorUid)){
                zoneFloorUid = floorUid;
            }
            List<ZoneBean> zoneList = localModel.getZoneList(houseId, floorUid);
            if (zoneList != null && zoneList.size() > 0){
                return true;
            }
        }
        // Reaching here means no usable floor has zones. With no usable floor at all, a floor plus
        // room is created; otherwise a room is added to the first usable floor. For example,
        // floors "", "f1" and "f2" with no zones get a room added to "f1".
        ILogger.i(TAG, "checkFloorAndZone: 楼层或者房间的数据有异常，需要重新添加");
        if (TextUtils.isEmpty(zoneFloorUid)){
            ILogger.i(TAG, "checkFloorAndZone: 楼层数据异常，添加楼层");
            addFloorAndZone(houseId);
        }else {
            ILogger.i(TAG, "checkFloorAndZone: 房间数据异常，添加房间");
            addZone(houseId, zoneFloorUid);
        }
        // False tells callers a repair is running and that it will call pullComplete.
        return false;
    }


    /**
     * 添加房间楼层信息
     */
    private void addFloorAndZone(long houseId){
        // Floor and room names come from string resources, and a single room is created.
        String floorName = getString(R.string.new_floor);
        List<String> zones = new ArrayList<>();
        zones.add(getString(R.string.new_room));
        // Builder mode creates both records locally with fresh UUIDs, setting each zone's sort to
        // its index, and completes at once.
        if (SameConfig.IS_BUILD){
            FloorBean	bean = new FloorBean();
            bean.setHouseId(houseId);
            bean.setFloorName(floorName);
            bean.setFloorUid(CommonUtils.getUuid());
            List<ZoneBean> localZones = new ArrayList<>();
            for (int i = 0; i < zones.size(); i++) {
                ZoneBean zoneBean = new ZoneBean();
                zoneBean.setHouseId(houseId);
                zoneBean.setFloorUid(bean.getFloorUid());
                String zoneName = zones.get(i);
                zoneBean.setZoneName(zoneName);
                zoneBean.setZoneUid(CommonUtils.getUuid());
                zoneBean.setSort(i);
                localZones.add(zoneBean);
            }
            localModel.addFloor(bean);
            localModel.addZoneList(localZones);
            pullComplete();
        }else {
            // User mode has the server create the floor with its rooms and stores the returned
            // floor and zone list. A failure is silent and still completes the pull.
            ObserverCallback disposable = httpModel.addFloor(houseId, floorName, zones)
                    .compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<BaseResponse<FloorBean>>() {
                @Override
                public void onSuccess(BaseResponse<FloorBean> response) {
                    FloorBean floorBean = response.getData();
                    List<ZoneBean> zoneList = floorBean.getZoneList();
                    localModel.addFloor(floorBean);
                    localModel.addZoneList(zoneList);
                    pullComplete();
                }

                @Override
                public void onFail(String code, String mgs) {
                    //不提示错误信息
                    pullComplete();
                }
            });
            httpModel.addCallback(disposable);
        }
    }

    /**
     * 添加房间信息
     */
    private void addZone(long houseId, String floorUid){
        // The room name here is a literal, not a string resource like the one in addFloorAndZone.
        List<String> zones = new ArrayList<>();
        zones.add("新建房间");
        // Builder mode saves each zone locally with a fresh UUID and no sort value, then
        // completes.
        if (SameConfig.IS_BUILD){
            for (int i = 0; i < zones.size(); i++) {
                ZoneBean zoneBean = new ZoneBean();
                zoneBean.setHouseId(houseId);
                zoneBean.setFloorUid(floorUid);
                String zoneName = zones.get(i);
                zoneBean.setZoneName(zoneName);
                zoneBean.setZoneUid(CommonUtils.getUuid());
                localModel.addZone(zoneBean);
            }
            pullComplete();
        }else {
            // User mode saves the zones returned by the server. Failure still completes, so a
            // missing room never blocks the pull.
            ObserverCallback disposable = httpModel.addZone(houseId, floorUid, zones)
                    .compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<BaseResponse<List<ZoneBean>>>() {
                @Override
                public void onSuccess(BaseResponse<List<ZoneBean>> response) {
                    hideLoading();
                    List<ZoneBean> zoneBeans = response.getData();
                    localModel.addZoneList(zoneBeans);
                    pullComplete();
                }

                @Override
                public void onFail(String code, String mgs) {
                    //不提示错误信息
                    pullComplete();
                }
            });
            httpModel.addCallback(disposable);
        }
    }

    /**
     * 获取本地缓存中存在默认户的户id
     */
    private long getDefaultHouseId() {
        // Returns the id of the first cached house flagged 1, or 0 when the list is null, empty or
        // has no flagged house.
        List<HouseBean> houseList = loadBuilderHouseList();
        if (houseList == null || houseList.size() == 0){
            return 0;
        }
        for (HouseBean houseBean : houseList) {
            if (houseBean.getDefaultFlag() == 1){
                return houseBean.getHouseId();
            }
        }
        return 0;
    }

    /**
     * Scans the cached gateway configs for the first entry with this house id and a config whose
     * IoT name and product key are both non-empty; otherwise returns null. The uid drops every
     * occurrence of the prefix, while the IoT name keeps it, so a name of the prefix plus "abc"
     * gives uid "abc".
     */
    public GatewayBean getGatewayBean(long houseId) {
        List<HouseIotConfigBean> gwInfoList = pref.getGwInfoList();
        if (!CollectionUtil.isEmpty(gwInfoList)) {
            for (HouseIotConfigBean houseIotConfigBean : gwInfoList) {
                if (houseIotConfigBean.getHouseId() == houseId && houseIotConfigBean.getIotConfigBean() != null) {
                    IotConfigBean gwIotConfig = houseIotConfigBean.getIotConfigBean();
                    if (!TextUtils.isEmpty(gwIotConfig.getGwIotName())
                            && !TextUtils.isEmpty(gwIotConfig.getGwIotProductKey())) {
                        GatewayBean gatewayBean = new GatewayBean();
                        //GW_Uid
                        String iotName = gwIotConfig.getGwIotName();
                        iotName = iotName.replace(IotConstant.GW_IOT_NAME_PREF, "");
                        gatewayBean.setGatewayUid(iotName);

                        gatewayBean.setIotDeviceName(gwIotConfig.getGwIotName());
                        gatewayBean.setIotProductKey(gwIotConfig.getGwIotProductKey());
                        gatewayBean.setIotDeviceSecret(gwIotConfig.getGwIotSecret());
                        return gatewayBean;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Skipped in builder mode, and a null id is sent as an empty string.
     */
    public void changePushId(String pushId) {
        if (SameConfig.IS_BUILD){
            return;
        }
        if (pushId == null){
            pushId = "";
        }

        // On success the server's user replaces the cached user; failures are ignored.
        ObserverCallback disposable = httpModel.modifyPushInfo(pushId).compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<UserBean>>() {
                    @Override
                    public void onSuccess(BaseResponse<UserBean> response) {
                        //更新本地缓存中的用户信息
                        pref.putUserBean(response.getData());
                    }

                    @Override
                    public void onFail(String code, String mgs) {
                    }
                });
        httpModel.addCallback(disposable);
    }


    /**
     * Runs a full sync through SyncDataManager. Only success ends the pull, while failure and
     * check messages are just shown as toasts and pullFail is never called.
     */
    public void pullFromService(){
        showLoading("正在拉取数据");
        SyncDataManager.getInstance().pullFromService(new SyncFromServiceManager.OnSyncDataCallback() {
            @Override
            public void onSuccess() {
                hideLoading();
                pullComplete();
            }

            @Override
            public void onFail(String code, String mgs) {
                hideLoading();
                showToast(mgs);
            }

            @Override
            public void onCheckInfo(String checkInfo) {
                hideLoading();
                showToast(checkInfo);
            }
        });
    }


    /**
     * 拉取完成后续操作
     */
    public abstract void pullComplete();
    /**
     * 拉取失败操作
     */
    public abstract void pullFail(String msg);
}
