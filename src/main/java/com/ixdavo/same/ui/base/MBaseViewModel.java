/*
 * Shared view-model base that owns the five repositories handed to the base class, and the
 * session, role and house/gateway logic screens reuse. It keeps state in three places: the current
 * gateway IotConfigBean in AppPref_, a per-house list of HouseIotConfigBean entries (gwInfoList)
 * also in AppPref_, and houses, zones and devices in LocalRepository. Switching house runs
 * resetBuilderHouseConfig, which clears the current gateway, wipes the house and drops its list
 * entry, then getLastDefaultHouse picks another builder house. That in turn calls updateIotConfig,
 * which stores the gateway fields and can start IotService. SameConfig.IS_BUILD changes several
 * paths: it keeps local data on logout, skips server deletes and alters error toasts.
 */
package com.ixdavo.same.ui.base;

import android.app.Activity;
import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.ixdavo.base.BaseApplication;
import com.ixdavo.base.BaseModel;
import com.ixdavo.base.BaseViewModel;
import com.ixdavo.base.R;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotManager;
import com.ixdavo.iot.bean.gwrepsonse.CloudDataBean;
import com.ixdavo.iot.constant.IotConstant;
import com.ixdavo.iot.utils.NetworkHelper;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.bean.GatewayBean;
import com.ixdavo.same.bean.HouseInfo;
import com.ixdavo.same.bean.HouseIotConfigBean;
import com.ixdavo.same.bean.IotConfigBean;
import com.ixdavo.same.bean.UserBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.repository.ThirdRepository;
import com.ixdavo.same.repository.ThirdSDKRepository;
import com.ixdavo.same.repository.YsRepository;
import com.ixdavo.same.service.IotService;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.same.ui.login.SetPasswordActivity;
import com.ixdavo.same.update.UpdateApkManager;
import com.ixdavo.same.utils.AlarmHelper;
import com.ixdavo.same.utils.DialogHelper;
import com.ixdavo.same.utils.LoginHelper;
import com.ixdavo.same.utils.UserRoleTypeManager;
import com.ixdavo.utils.ResourceUtil;
import com.ixdavo.utils.RxUtils;
import com.ixdavo.utils.VersionUtils;
import com.norlelin.AppPref_;
import com.videogo.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;

public class MBaseViewModel extends BaseViewModel {
    private final static String TAG = "MBaseViewModel";

    /**
     * Set once in the constructor from the application context; this instance does not update it
     * on later language changes.
     */
    public ObservableBoolean isChineseBool = new ObservableBoolean();
    public HttpRepository httpModel = new HttpRepository();
    public YsRepository ysModel = new YsRepository();
    protected AppPref_ pref = AppPref_.getInstance();
    public LocalRepository localModel = new LocalRepository();
    public ThirdRepository thirdModel = new ThirdRepository();
    public ThirdSDKRepository thirdPartyModel = new ThirdSDKRepository();

    public MBaseViewModel(Application application) {
        super(application);
        isChineseBool.set(ConfigManager.isChinese(BaseApplication.getInstance()));
    }

    @Override
    public BaseModel[] getModels() {
        return new BaseModel[]{localModel, httpModel, ysModel, thirdModel, thirdPartyModel};
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void logoutRequest(Activity activity) {
        showLoading();
        // Local logout runs on both success and failure, so the user is always signed out even if
        // the server call fails; the subscription is registered with httpModel through
        // addCallback.
        ObserverCallback<BaseResponse> callback = httpModel.logout(pref.getToken()).compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<BaseResponse>() {
            @Override
            public void onSuccess(BaseResponse baseResponse) {
                hideLoading();
                logout(activity);
            }

            @Override
            public void onFail(String errCode, String message) {
                hideLoading();
                logout(activity);
            }
        });
        httpModel.addCallback(callback);
    }

    /**
     * 是否为新厂商
     *
     * @return true 新厂商, false 老厂商
     */
    public boolean checkNewBuilderVersion() {
        // An empty gateway SDK version always counts as the old builder; otherwise IS_BUILD must
        // be on and the version must not be reported lower by isLowerSdkVersion3_0_5.
        if (TextUtils.isEmpty(GatewayBindData.sdkVersion)) {
            return false;
        }
        return SameConfig.IS_BUILD && !VersionUtils.isLowerSdkVersion3_0_5(GatewayBindData.sdkVersion);
    }

    public boolean checkNetworkState() {
        // A cached true flag is returned without re-checking; only a false flag triggers a refresh
        // and is then re-read.
        if (!IotManager.isNetworkAvailable) {
            NetworkHelper.updateNetworkState();
            return IotManager.isNetworkAvailable;
        }
        return true;
    }

    /**
     * 检查更新
     */
    public void checkUpdate(Activity activity) {
        UpdateApkManager.getInstance().checkUpdateTask(activity);
    }

    /**
     * Both logout variants wipe gateway data first and differ only in the context used to open the
     * login screen.
     */
    public void logout() {
        deleteAllGwData();
        ILogger.i(TAG, "logout: ");
        LoginHelper.openLoginActivity(BaseApplication.getInstance(), true);
    }

    public void logout(Activity activity) {
        deleteAllGwData();
        ILogger.i(TAG, "logout: ");
        LoginHelper.openLoginActivity(activity, true);
    }

    public boolean checkRoleType() {
        // Returns true to mean the action is blocked for a normal member; the toast text depends
        // on whether the house already has an engineer.
        if (isNormalMember()) {
            showToast(UserRoleTypeManager.getInstance().isHasEngineer() ? getString(R.string.toast_has_engineer) : getString(R.string.no_operation_permission));
            return true;
        } else {
            return false;
        }
    }

    public boolean isNormalMember() {
        return UserRoleTypeManager.getInstance().isNormalMember();
    }

    public boolean hasZone() {
        // Counts zones stored locally for the current house id in preferences.
        return localModel.getZoneList(pref.getHouseId()).size() > 0;
    }

    public boolean hasGateway() {
        IotConfigBean iotConfigBean = pref.getIotConfigBean();
        return iotConfigBean != null && iotConfigBean.hasGateway();
    }

    public boolean hasSubGateway() {
        // Sub-gateways are only looked up when a main gateway is configured; an empty or null list
        // gives false.
        if (hasGateway()) {
            List<RealDeviceBean> list = localModel.getSubGatewayList(pref.getHouseId());
            return list != null && list.size() > 0;
        }
        return false;
    }

    public void loginComplete() {
        // In builder mode running as a library, the default-password check is skipped and the main
        // screen opens directly.
        if (SameConfig.IS_BUILD && ConfigManager.isBuildModuleRunAsLib()) {
            openActivity(JumpPageHelper.PagePath.getMainAcClassName());
            finish();
            return;
        }
        UserBean userBean = pref.getUserBean();
        /* 判断是否是默认密码 */
        if (userBean != null && userBean.isDefault()) {
            openActivity(SetPasswordActivity.class);
            finish();
        } else {
            openActivity(JumpPageHelper.PagePath.getMainAcClassName());
            finish();
        }
    }

    public void startIotService() {
        startService(IotService.class);
    }

    public void stopIotService() {
        stopService(IotService.class);
    }

    public void deleteAllGwData() {
        // In builder mode, local devices, scenes and linkages are kept.
        if (SameConfig.IS_BUILD) {
            return;
        }
        localModel.deleteAllRealDevice();
        localModel.deleteAllDevice();
        localModel.deleteAllScene();
        localModel.deleteAllLinkage();
    }

    public void checkRequestDeviceRecord(String errCode, String msg) {
        // The two error codes, or a message containing the given text, trigger an extra hint only
        // in builder mode. For example, code "057" with IS_BUILD on shows the message plus the
        // sync hint; with IS_BUILD off it shows the message alone.
        if ("057".equalsIgnoreCase(errCode) || "059".equalsIgnoreCase(errCode) || (!TextUtils.isEmpty(msg) && msg.contains("不存在"))) {
            if (SameConfig.IS_BUILD) {
                showToast(msg + "请先同步数据至服务器");
                return;
            }
        }
        showToast(msg);
    }

    /**
     * Looks for an existing device first by address and then by device number, and removes each
     * one that is found.
     */
    protected void removeRepeatDevice(long houseId, String ieeeAddr, int devNo) {
        removeDevice(localModel.getRealDevice(houseId, ieeeAddr));
        removeDevice(getRealDeviceBeanByNo(houseId, devNo));
    }

    /**
     * For a found device, it shows an alarm message, deletes the real device and its device rows
     * locally and, outside builder mode, also deletes it on the server, ignoring the result.
     */
    private void removeDevice(RealDeviceBean realDeviceBean) {
        if (realDeviceBean != null) {
            long realHouseId = realDeviceBean.getHouseId();
            String realIeeeAddr = realDeviceBean.getIeeeAddr();
            AlarmHelper.openAlarmMessage(getApplication(), "已删除重复设备“" + realDeviceBean.getDevName() + "”");
            localModel.deleteRealDevice(realHouseId, realIeeeAddr);
            localModel.deleteDeviceListForIeeAddr(realHouseId, realIeeeAddr);
            if (!SameConfig.IS_BUILD) {
                httpModel.deleteDevice(realHouseId, realIeeeAddr).compose(RxUtils.io2main()).subscribe(new ObserverCallback<BaseResponse>() {
                    @Override
                    public void onSuccess(BaseResponse baseResponse) {
                    }

                    @Override
                    public void onFail(String errCode, String msg) {
                    }
                });
            }
        }
    }

    /**
     * Scans the house's devices with a new LocalRepository and returns the real device of the
     * first one whose gateway info carries devNo, or null.
     */
    private RealDeviceBean getRealDeviceBeanByNo(long houseId, int devNo) {
        LocalRepository local = new LocalRepository();
        List<DeviceBean> allList = local.getDeviceList(houseId);
        if (allList != null) {
            for (DeviceBean deviceBean : allList) {
                GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
                if (gatewayDeviceInfo != null && devNo == gatewayDeviceInfo.getDevNo()) {
                    return local.getRealDevice(houseId, deviceBean.getIeeeAddr());
                }
            }
        }
        return null;
    }

    public void clearGwIotConfig() {
        IotConfigBean iotConfigBean = pref.getIotConfigBean();
        if (iotConfigBean != null) {
            // Only the gateway fields are cleared; the bean is then written back, and a null read
            // is written back as null.
            iotConfigBean.clearGateway();
        }
        pref.putIotConfigBean(iotConfigBean);
    }

    /**
     * 切换家
     */
    public void resetBuilderHouseConfig() {
        clearGwIotConfig();
        // The house id is read before removeHouseId so that the right local data and list entry
        // can still be removed.
        long houseId = pref.getHouseId();
        localModel.clearHouseData(houseId);
        pref.removeHouseId();
        List<HouseIotConfigBean> gwInfoList = pref.getGwInfoList();
        if (gwInfoList != null) {
            for (HouseIotConfigBean config : gwInfoList) {
                if (config.getHouseId() == houseId) {
                    // Removes only the first entry for this house; breaking right after the
                    // removal also stops the loop from iterating a modified list.
                    gwInfoList.remove(config);
                    pref.putGwInfoList(gwInfoList);
                    break;
                }
            }
        }
        // Chooses the next house only after the old one is fully removed, so it cannot pick the
        // deleted house again.
        getLastDefaultHouse();
    }

    public void getLastDefaultHouse() {
        List<HouseBean> houseList = loadBuilderHouseList();
        // Only builder houses are candidates; with none, the gateway config is cleared and no
        // house id is set.
        if (houseList == null || houseList.size() == 0) {
            clearGwIotConfig();
            return;
        }
        long lastHouseId = pref.getLastHouseId();
        /* 如果默认家不在列表中，就用列表中第一个家 */
        HouseBean houseBean = null;
        // Falls back to the first builder house when the last house id is not in the list.
        // Example: builder houses [5, 8] with last id 3 selects house 5.
        for (HouseBean bean : houseList) {
            if (lastHouseId == bean.getHouseId()) {
                houseBean = bean;
            }
        }
        if (houseBean == null) {
            houseBean = houseList.get(0);
            lastHouseId = houseBean.getHouseId();
        }
        List<HouseIotConfigBean> gwInfoList = AppPref_.getInstance().getGwInfoList();
        // When the per-house list is empty, nothing more happens and no house id is stored.
        if (!CollectionUtil.isEmpty(gwInfoList)) {
            HouseIotConfigBean configBean = null;
            for (HouseIotConfigBean bean : gwInfoList) {
                if (bean.getHouseId() == lastHouseId) {
                    configBean = bean;
                    break;
                }
            }
            // A chosen house without a stored gateway entry gets a cleared gateway and a started
            // IotService, but its id is not saved.
            if (configBean == null) {
                updateIotConfig(null, true);
                return;
            }
            pref.putHouseId(lastHouseId);
            GatewayBean gatewayBean = new GatewayBean();
            // The gateway uid is the stored IoT name with IotConstant.GW_IOT_NAME_PREF removed.
            gatewayBean.setGatewayUid(configBean.getIotConfigBean().getGwIotName().replace(IotConstant.GW_IOT_NAME_PREF, ""));
            gatewayBean.setIotDeviceName(configBean.getIotConfigBean().getGwIotName());
            gatewayBean.setIotProductKey(configBean.getIotConfigBean().getGwIotProductKey());
            updateIotConfig(gatewayBean, true);
            // All default flags are reset before the chosen house is marked with 1.
            clearHouseDefault();
            houseBean = localModel.getHouse(configBean.getHouseId());
            if (houseBean != null) {
                houseBean.setDefaultFlag(1);
                localModel.updateHouse(houseBean);
            }
        }
    }

    public void refreshDefaultHouse(HouseInfo houseInfo) {
        if (houseInfo != null) {
            // Stores the house id, replaces its floors and zones, saves the house, then updates
            // the gateway and starts IotService; null input removes the house id and clears the
            // gateway.
            long houseId = houseInfo.getAppUserHouse().getHouseId();
            pref.putHouseId(houseId);
            localModel.deleteFloorList(houseId);
            localModel.deleteZoneList(houseId);
            localModel.addHouse(houseInfo.getAppUserHouse());
            localModel.addFloorList(houseInfo.getFloorList());
            localModel.addZoneList(houseInfo.getZoneList());
            updateIotConfig(houseInfo.getGatewayIotInfo(), true);
        } else {
            pref.removeHouseId();
            updateIotConfig(null, true);
        }
    }

    /**
     * Same update without starting IotService.
     */
    public void updateIotConfig(GatewayBean gateway) {
        updateIotConfig(gateway, false);
    }

    public void updateIotConfig(GatewayBean gateway, boolean isStartIotService) {
        // Reuses the stored bean so fields other than the gateway name, key and secret survive; a
        // null gateway clears the gateway fields instead.
        IotConfigBean iotConfigBean = pref.getIotConfigBean();
        if (iotConfigBean == null) {
            iotConfigBean = new IotConfigBean();
        }
        if (gateway != null) {
            iotConfigBean.setGwIotName(gateway.getIotDeviceName());
            iotConfigBean.setGwIotProductKey(gateway.getIotProductKey());
            iotConfigBean.setGwIotSecret(gateway.getIotDeviceSecret());
        } else {
            iotConfigBean.clearGateway();
        }
        pref.putIotConfigBean(iotConfigBean);
        if (isStartIotService) {
            startIotService();
        }
    }

    /**
     * Inserts or updates the list entry for the current house id. The current preference bean is
     * overwritten with the gateway's name, secret and key, but it is stored only inside the list
     * entry.
     */
    public void updateHouseIotConfigList(GatewayBean gateway) {
        List<HouseIotConfigBean> gwInfoList = pref.getGwInfoList();
        if (CollectionUtil.isEmpty(gwInfoList)) {
            gwInfoList = new ArrayList<>();
        }

        IotConfigBean iotConfigBean = pref.getIotConfigBean();
        HouseIotConfigBean houseIotConfigBean = null;

        // If no bean is stored in preferences, a matching entry gets a null config and no new
        // entry is created.
        for (HouseIotConfigBean config : gwInfoList) {
            if (config.getHouseId() == pref.getHouseId()) {
                if (iotConfigBean != null) {
                    iotConfigBean.setGwIotName(gateway.getIotDeviceName());
                    iotConfigBean.setGwIotSecret(gateway.getIotDeviceSecret());
                    iotConfigBean.setGwIotProductKey(gateway.getIotProductKey());
                }
                houseIotConfigBean = config;
                houseIotConfigBean.setIotConfigBean(iotConfigBean);
                break;
            }
        }
        if (houseIotConfigBean == null) {
            houseIotConfigBean = new HouseIotConfigBean();
            houseIotConfigBean.setHouseId(pref.getHouseId());
            if (iotConfigBean != null) {
                iotConfigBean.setGwIotName(gateway.getIotDeviceName());
                iotConfigBean.setGwIotSecret(gateway.getIotDeviceSecret());
                iotConfigBean.setGwIotProductKey(gateway.getIotProductKey());
                houseIotConfigBean.setIotConfigBean(iotConfigBean);
                gwInfoList.add(houseIotConfigBean);
            }
        }
        AppPref_.getInstance().putGwInfoList(gwInfoList);
    }

    public void clearHouseDefault() {
        // Leaves no house flagged 1, so a caller can then mark exactly one house as the default.
        List<HouseBean> houseList = localModel.getHouseList();
        for (HouseBean bean : houseList) {
            if (bean.getDefaultFlag() == 1) {
                bean.setDefaultFlag(2);
                localModel.updateHouse(bean);
            }
        }
    }

    /**
     * Returns a new list, never null, that is empty when no local house passes isNewBuilder.
     */
    public List<HouseBean> loadBuilderHouseList() {
        List<HouseBean> buildList = new ArrayList<>();
        List<HouseBean> houseList = localModel.getHouseList();
        for (HouseBean houseBean : houseList) {
            if (houseBean.isNewBuilder()) {
                buildList.add(houseBean);
            }
        }
        return buildList;
    }

    public void updateIotConfig(long oldHouseId, long newHouseId) {
        // Re-keys every entry from oldHouseId to newHouseId. When the list is empty, it instead
        // creates one entry for newHouseId that holds the current preference config, and
        // oldHouseId is not used.
        List<HouseIotConfigBean> gwInfoList = pref.getGwInfoList();
        if (CollectionUtil.isEmpty(gwInfoList)) {
            gwInfoList = new ArrayList<>();
            HouseIotConfigBean configBean = new HouseIotConfigBean();
            configBean.setHouseId(newHouseId);
            configBean.setIotConfigBean(pref.getIotConfigBean());
            gwInfoList.add(configBean);
        } else {
            for (int i = 0; i < gwInfoList.size(); i++) {
                if (gwInfoList.get(i).getHouseId() == oldHouseId) {
                    HouseIotConfigBean configBean = gwInfoList.get(i);
                    configBean.setHouseId(newHouseId);
                    gwInfoList.set(i, configBean);
                }
            }
        }
        pref.putGwInfoList(gwInfoList);
    }

    public void dealLastIotPush() {
        // Replays the last stored cloud push. Only lock-snap pushes open a dialog, the device name
        // is empty when the device is not stored locally, and the stored push is not cleared here.
        CloudDataBean cloudDataBean = AppPref_.getInstance().getCloudDataBean();

        if (cloudDataBean == null) {
            return;
        }

        if (cloudDataBean.isLockSnap()) {
            CloudDataBean.NotifyData data = cloudDataBean.getNotifyData();
            RealDeviceBean realDeviceBean = new LocalRepository().getRealDevice(data.getHouseId(), data.getIeeeAddr());
            String devName = realDeviceBean != null ? realDeviceBean.getDevName() : "";
            String title = getString(R.string.format_lock_snap, devName);
            DialogHelper.getInstance().showLockDoorbellRingDialog(BaseApplication.getInstance(), title, cloudDataBean.getNotifyData());
        }
    }

    public String getString(int res, Object... formatArgs) {
        // Formats through ResourceUtil, so callers such as checkRoleType and dealLastIotPush need
        // no Context.
        return ResourceUtil.getString(res, formatArgs);
    }

    /**
     * 是否为安防场景
     *
     * @param sceneType 场景类型
     */
    public boolean isSecurityScene(int sceneType) {
        // Any sceneType other than the four listed values returns false.
        return sceneType == 101 || sceneType == 102 || sceneType == 103 || sceneType == 104;
    }
}
