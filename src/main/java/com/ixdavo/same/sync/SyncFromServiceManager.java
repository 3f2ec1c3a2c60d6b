/*
 * Pulls one house's data from the server into the local store and reports a single combined
 * outcome to a listener. A singleton holds the listener, a syncing flag and two five-slot arrays
 * recording, per PULL_* constant, whether that part finished and whether it succeeded. If the
 * build flag is set and the current house has a main gateway, one request returns the house,
 * devices, scenes and linkages together and every slot is marked at once. Otherwise the house
 * request runs first and, for a positive house id, starts four list requests that each fill their
 * own slot. Once every slot is finished, checkPullResult clears the flag and calls onSuccess, or
 * onFail with the joined error labels.
 */
package com.ixdavo.same.sync;

import android.text.TextUtils;

import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.bean.GatewayBean;
import com.ixdavo.same.bean.HouseInfo;
import com.ixdavo.same.bean.HouseIotConfigBean;
import com.ixdavo.same.bean.IotConfigBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.repository.HttpRepository;
import com.ixdavo.same.sync.bean.PullServiceResponse;
import com.ixdavo.utils.RxUtils;
import com.norlelin.AppPref_;
import com.videogo.util.CollectionUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SyncFromServiceManager {

    /**
     * Replaced on every pullFromService call, even one turned away as busy, so whichever listener
     * was passed last receives the outcome of the sync that is running.
     */
    private OnSyncDataCallback mOnSyncDataCallback;

    /**
     * The PULL_* values are indexes into pullFinish and pullResult, and also select the error
     * label in checkPullResult, so they must stay within 0..4 to fit the five-slot arrays.
     */
    public static final int PULL_HOUSE = 0;
    public static final int PULL_REAL_DEVICE = 1;
    public static final int PULL_CHILD_DEVICE = 2;
    public static final int PULL_SCENE = 3;
    public static final int PULL_LINKAGE = 4;
    private final boolean[] pullFinish = new boolean[5];
    private final boolean[] pullResult = new boolean[5];
    /**
     * Set to true only when a house request starts, and cleared when all five slots finish, when
     * the house request fails, or on release.
     */
    private boolean isSyncing;

    private final LocalRepository localModel = new LocalRepository();
    private final HttpRepository httpModel = new HttpRepository();

    private SyncFromServiceManager() {
    }

    private static final class InstanceHolder {
        static final SyncFromServiceManager instance = new SyncFromServiceManager();
    }

    public static SyncFromServiceManager getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * Resetting isSyncing lets the next pullFromService start a new pull even if an earlier one
     * never reported back.
     */
    public void release() {
        httpModel.onCleared();
        isSyncing = false;
    }

    public void pullFromService(OnSyncDataCallback listener) {
        mOnSyncDataCallback = listener;
        // A second call while a pull is running gets only an onCheckInfo busy notice and starts
        // nothing.
        if (isSyncing) {
            if (listener != null) {
                listener.onCheckInfo("数据同步中，请稍后...");
            }
            return;
        }
        // Both arrays must be cleared before any request starts, or slots left true by the
        // previous run would let checkPullResult finish early.
        Arrays.fill(pullFinish, false);
        Arrays.fill(pullResult, false);
        // The combined pull needs a main gateway address for the house id stored in preferences;
        // without one, or when the build flag is off, the step-by-step house pull runs instead.
        if (SameConfig.IS_BUILD) {
            RealDeviceBean mainGateway = localModel.getMainGateway(AppPref_.getInstance().getHouseId());
            if (mainGateway != null) {
                pullHouseInfoNew(mainGateway.getIeeeAddr());
            } else {
                pullHouseInfo();
            }
        } else {
            pullHouseInfo();
        }
    }

    private void pullHouseInfo() {
        isSyncing = true;
        ObserverCallback<BaseResponse<HouseInfo>> callback = httpModel.getBuilderHouse()
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<HouseInfo>>() {
                    @Override
                    public void onSuccess(BaseResponse<HouseInfo> result) {
                        HouseInfo houseInfo = result.getData();
                        long houseId = dealDefaultHouse(houseInfo, "");
                        // A house id of 0 means the server sent no house. Every slot is then
                        // filled with true, so the checkPullResult call below finds everything
                        // finished and reports success without any list requests.
                        if (houseId > 0) {
                            pullRealDeviceList(houseId);
                            pullDeviceList(houseId);
                            pullSceneList(houseId);
                            pullLinkageList(houseId);
                        } else {
                            Arrays.fill(pullFinish, true);
                            Arrays.fill(pullResult, true);
                        }
                        // The house slot is marked only after the four list requests are started,
                        // so this call cannot by itself complete the run while those slots are
                        // still unfinished.
                        checkPullResult(PULL_HOUSE, true);
                    }

                    @Override
                    public void onFail(String errorCode, String errorMessage) {
                        // Only the house slot is set, so checkPullResult returns early on the
                        // unfinished list slots; the flag reset and the listener's onFail here are
                        // what end the run.
                        checkPullResult(PULL_HOUSE, false);
                        isSyncing = false;
                        if (mOnSyncDataCallback != null) {
                            mOnSyncDataCallback.onFail(errorCode, errorMessage);
                        }
                    }
                });
        // Each subscription is handed to the HTTP repository so release can clear it through
        // onCleared.
        httpModel.addCallback(callback);
    }

    private void pullHouseInfoNew(String ieeeAddr) {
        isSyncing = true;
        ObserverCallback<BaseResponse<PullServiceResponse>> callback = httpModel.getBuilderHouseNew(ieeeAddr)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<PullServiceResponse>>() {
                    @Override
                    public void onSuccess(BaseResponse<PullServiceResponse> result) {
                        //本地
                        long previousHouseId = AppPref_.getInstance().getHouseId();
                        PullServiceResponse response = result.getData();
                        //服务器
                        long houseId = dealDefaultHouse(response.getHouseInfo(), response.getUpdateTime());
                        if (houseId > 0) {
                            // Lists are removed under the old house id and refilled from the
                            // response. The house row is deleted only when the id changed, because
                            // for the same id dealDefaultHouse has just written the fresh row.
                            localModel.deleteRealDeviceList(previousHouseId);
                            localModel.deleteDeviceList(previousHouseId);
                            localModel.deleteSceneList(previousHouseId);
                            localModel.deleteLinkageList(previousHouseId);
                            if (previousHouseId != houseId) {
                                localModel.deleteHouse(previousHouseId);
                            }
                            localModel.addRealDeviceList(response.getRealDeviceList());
                            localModel.addDeviceList(response.getDeviceList());
                            List<SceneBean> sceneBeanList = response.getSceneList();
                            localModel.addSceneList(sceneBeanList);
                            // Each scene's device list and each linkage's conditions and tasks are
                            // stored separately, keyed by the new house id and the item's uid.
                            for (SceneBean sceneBean : sceneBeanList) {
                                localModel.addSceneDeviceList(houseId, sceneBean.getSceneUid(), sceneBean.getDevList());
                            }
                            List<LinkageBean> linkageBeanList = response.getLinkageList();
                            localModel.addLinkageList(linkageBeanList);
                            for (LinkageBean linkageBean : linkageBeanList) {
                                localModel.addLinkageConditionList(houseId, linkageBean.getLinkageUid(), linkageBean.getConditionList());
                                localModel.addLinkageTaskList(houseId, linkageBean.getLinkageUid(), linkageBean.getTaskList());
                            }
                        }
                        // The single response covers all five parts, so every slot is set true and
                        // the call below finishes the run at once. This happens even when no house
                        // came back and nothing was written.
                        Arrays.fill(pullFinish, true);
                        Arrays.fill(pullResult, true);
                        checkPullResult(PULL_HOUSE, true);
                    }

                    @Override
                    public void onFail(String errorCode, String errorMessage) {
                        checkPullResult(PULL_HOUSE, false);
                        isSyncing = false;
                        if (mOnSyncDataCallback != null) {
                            mOnSyncDataCallback.onFail(errorCode, errorMessage);
                        }
                    }
                });
        httpModel.addCallback(callback);
    }

    /**
     * The four list pulls share one pattern. On success they delete that house's rows of one kind
     * and insert the server's list; on failure the local rows are left untouched and only the slot
     * is marked false.
     */
    private void pullRealDeviceList(long houseId) {
        ObserverCallback<BaseResponse<List<RealDeviceBean>>> callback = httpModel.getRealDeviceList(houseId)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<RealDeviceBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<RealDeviceBean>> result) {
                        List<RealDeviceBean> realDeviceList = result.getData();
                        localModel.deleteRealDeviceList(houseId);
                        localModel.addRealDeviceList(realDeviceList);
                        checkPullResult(PULL_REAL_DEVICE, true);
                    }

                    @Override
                    public void onFail(String errorCode, String errorMessage) {
                        checkPullResult(PULL_REAL_DEVICE, false);
                    }
                });
        httpModel.addCallback(callback);
    }

    private void pullDeviceList(long houseId) {
        ObserverCallback<BaseResponse<List<DeviceBean>>> callback = httpModel.getDeviceList(houseId)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<DeviceBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<DeviceBean>> result) {
                        List<DeviceBean> childDeviceList = result.getData();
                        localModel.deleteDeviceList(houseId);
                        localModel.addDeviceList(childDeviceList);
                        checkPullResult(PULL_CHILD_DEVICE, true);
                    }

                    @Override
                    public void onFail(String errorCode, String errorMessage) {
                        checkPullResult(PULL_CHILD_DEVICE, false);
                    }
                });
        httpModel.addCallback(callback);
    }

    private void pullSceneList(long houseId) {
        ObserverCallback<BaseResponse<List<SceneBean>>> callback = httpModel.getSceneList(houseId)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<SceneBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<SceneBean>> result) {
                        List<SceneBean> sceneList = result.getData();
                        localModel.deleteSceneList(houseId);
                        localModel.addSceneList(sceneList);
                        // Scene devices are written after the scenes, keyed by house id and scene
                        // uid.
                        for (SceneBean sceneBean : sceneList) {
                            localModel.addSceneDeviceList(houseId, sceneBean.getSceneUid(), sceneBean.getDevList());
                        }
                        checkPullResult(PULL_SCENE, true);
                    }

                    @Override
                    public void onFail(String errorCode, String errorMessage) {
                        checkPullResult(PULL_SCENE, false);
                    }
                });
        httpModel.addCallback(callback);
    }

    private void pullLinkageList(long houseId) {
        ObserverCallback<BaseResponse<List<LinkageBean>>> callback = httpModel.getLinkageList(houseId)
                .compose(RxUtils.io2main())
                .subscribeWith(new ObserverCallback<BaseResponse<List<LinkageBean>>>() {
                    @Override
                    public void onSuccess(BaseResponse<List<LinkageBean>> result) {
                        List<LinkageBean> linkageBeanList = result.getData();
                        localModel.deleteLinkageList(houseId);
                        localModel.addLinkageList(linkageBeanList);
                        // For each linkage, conditions and tasks are written as two separate lists
                        // under the same uid.
                        for (LinkageBean linkageBean : linkageBeanList) {
                            localModel.addLinkageConditionList(houseId, linkageBean.getLinkageUid(), linkageBean.getConditionList());
                            localModel.addLinkageTaskList(houseId, linkageBean.getLinkageUid(), linkageBean.getTaskList());
                        }
                        checkPullResult(PULL_LINKAGE, true);
                    }

                    @Override
                    public void onFail(String errorCode, String errorMessage) {
                        checkPullResult(PULL_LINKAGE, false);
                    }
                });
        httpModel.addCallback(callback);
    }

    /**
     * Records one part's outcome, then waits until all five parts are finished. For example, if
     * the house and three lists succeed but scenes fail, the message holds only the scene label
     * and onFail gets an empty code with that text.
     */
    private void checkPullResult(int type, boolean result) {
        pullFinish[type] = true;
        pullResult[type] = result;
        for (boolean b : pullFinish) {
            if (!b) {
                return;
            }
        }
        // The flag is cleared before the listener is called, so a listener that starts a new pull
        // from its callback is not turned away as busy.
        isSyncing = false;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < pullResult.length; i++) {
            if (!pullResult[i]) {
                switch (i) {
                    case PULL_HOUSE:
                        sb.append("房屋数据异常").append(" ");
                        break;
                    case PULL_REAL_DEVICE:
                        sb.append("真实设备异常").append(" ");
                        break;
                    case PULL_CHILD_DEVICE:
                        sb.append("子设备异常").append(" ");
                        break;
                    case PULL_SCENE:
                        sb.append("场景异常").append(" ");
                        break;
                    case PULL_LINKAGE:
                        // The linkage label is last in the loop, so it gets no trailing space.
                        sb.append("联动异常");
                        break;
                }
            }
        }
        String message = sb.toString();
        // An empty message means every slot succeeded. Only then is the gateway data MD5 refreshed
        // through SyncDataManager and onSuccess called.
        if (!TextUtils.isEmpty(message)) {
            if (mOnSyncDataCallback != null) {
                mOnSyncDataCallback.onFail("", message);
            }
        } else {
            SyncDataManager.getInstance().updateGatewayDataMD5();
            if (mOnSyncDataCallback != null) {
                mOnSyncDataCallback.onSuccess();
            }
        }
    }

    /**
     * Returns the server house id after making it the stored current house and the default, and
     * after replacing its floors and zones. A null house info clears the stored house id and the
     * gateway IoT fields and returns 0, which callers take as "no house".
     */
    private long dealDefaultHouse(HouseInfo houseInfo, String updateTime) {
        if (houseInfo != null) {
            long houseId = houseInfo.getAppUserHouse().getHouseId();
            GatewayBean gatewayIotInfo = houseInfo.getGatewayIotInfo();
            AppPref_.getInstance().putHouseId(houseId);
            localModel.deleteFloorList(houseId);
            localModel.deleteZoneList(houseId);
            HouseBean houseBean = houseInfo.getAppUserHouse();
            // An empty string is stored as the update time on the step-by-step path; the combined
            // path passes the response's update time.
            houseBean.setUpdateTime(updateTime);
            houseBean.setNewBuilder(true);
            // Existing houses with flag 1 are demoted before the pulled house is saved with flag
            // 1, so the demotion does not reach the new row.
            setDefault();
            houseBean.setDefaultFlag(1);
            AppPref_.getInstance().putHouseId(houseId);
            localModel.addHouse(houseBean);
            localModel.addFloorList(houseInfo.getFloorList());
            localModel.addZoneList(houseInfo.getZoneList());
            // The order matters: updateHouseIotConfig copies the IoT config that updateIotConfig
            // has just saved.
            updateIotConfig(gatewayIotInfo);
            updateHouseIotConfig(houseId);
            return houseId;
        } else {
            AppPref_.getInstance().removeHouseId();
            updateIotConfig(null);
        }
        return 0L;
    }

    /**
     * Keeps any saved non-gateway fields and either overwrites the three gateway fields or clears
     * them, then saves the config back to preferences.
     */
    private void updateIotConfig(GatewayBean gateway) {
        IotConfigBean iotConfigBean = AppPref_.getInstance().getIotConfigBean();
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
        AppPref_.getInstance().putIotConfigBean(iotConfigBean);
    }

    /**
     * In the stored house list, 1 marks the default house and 2 a former default. Every house
     * currently marked 1 is moved to 2.
     */
    public void setDefault() {
        for (HouseBean houseBean : localModel.getHouseList()) {
            if (houseBean.getDefaultFlag() == 1) {
                houseBean.setDefaultFlag(2);
                localModel.updateHouse(houseBean);
            }
        }
    }

    /**
     * Keeps one entry per house id in the preference list, each holding a copy of the current IoT
     * config. For example, with entries for houses 5 and 7, house id 7 replaces the second entry
     * and house id 9 is appended.
     */
    public void updateHouseIotConfig(long houseId) {
        List<HouseIotConfigBean> gwInfoList = AppPref_.getInstance().getGwInfoList();
        // An empty or missing saved list starts a new list, so the first house still gets an
        // entry.
        if (CollectionUtil.isEmpty(gwInfoList)) {
            gwInfoList = new ArrayList<>();
        }
        boolean isExit = false;
        for (int i = 0; i < gwInfoList.size(); i++) {
            HouseIotConfigBean houseIotConfigBean = gwInfoList.get(i);
            if (houseIotConfigBean.getHouseId() == houseId) {
                isExit = true;
                HouseIotConfigBean bean = new HouseIotConfigBean();
                bean.setHouseId(houseId);
                bean.setIotConfigBean(AppPref_.getInstance().getIotConfigBean());
                gwInfoList.set(i, bean);
                break;
            }
        }
        if (!isExit) {
            HouseIotConfigBean houseIotConfigBean = new HouseIotConfigBean();
            houseIotConfigBean.setHouseId(houseId);
            houseIotConfigBean.setIotConfigBean(AppPref_.getInstance().getIotConfigBean());
            gwInfoList.add(houseIotConfigBean);
        }
        AppPref_.getInstance().putGwInfoList(gwInfoList);
    }

    /**
     * onSuccess and onFail report the end of a run. onCheckInfo only signals that a call was
     * turned away because a sync is already running.
     */
    public interface OnSyncDataCallback {
        void onSuccess();

        void onFail(String code, String msg);

        void onCheckInfo(String msg);
    }

}
