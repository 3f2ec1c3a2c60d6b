/*
 * Pushes the current house's local data to a gateway through IotHelper in two modes, and can read
 * a stored backup back. The full sync builds floor, room, device and scene lists from
 * LocalRepository and sends them in that fixed order, page by page. Each page goes out only after
 * the previous one succeeds, and each phase starts the next through a 300 ms post on a main-looper
 * Handler. The backup mode serializes house, floors, rooms, devices, scenes and linkages into one
 * JSON string, Base64-encodes it and sends it in 15 * 1024 character slices the same way. One
 * shared instance holds the isSyncing flag, the callback and the four list fields across these
 * asynchronous steps, and onSuccessResult or onFail ends a run by clearing pending posts and the
 * flag.
 */
package com.ixdavo.same.sync;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.bean.db.extra.SceneExtra;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwextrainfo.DeviceSyncBean;
import com.ixdavo.iot.bean.gwextrainfo.FloorSyncBean;
import com.ixdavo.iot.bean.gwextrainfo.SceneSyncBean;
import com.ixdavo.iot.bean.gwextrainfo.ZoneSyncBean;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.bean.AppDataBean;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.ResourceUtil;
import com.norlelin.AppPref_;
import com.videogo.util.Base64;
import com.videogo.util.CollectionUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/*************************************************
 * 功能描述：同步数据到网关
 *************************************************/
public class SyncToGwManger {
    private static final String TAG = "SyncToGwManger";

    /* 实例化 */
    private static final class InstanceHolder {
        /**
         * Built when InstanceHolder is first touched, on the first getInstance call; JVM class
         * initialization runs this once, so every caller shares one manager and its sync state.
         */
        static final SyncToGwManger instance = new SyncToGwManger();
    }

    /* 同步回调接口 */
    public interface OnSyncCallback {
        /**
         * Reported instead of starting a run: either a sync is already running, or the house lacks
         * the house row, floors, rooms or devices the run needs. isSyncing is not changed on this
         * path.
         */
        void onCheckInfo(String errorMsg);

        /**
         * Ends a run that had begun sending; type names the phase whose gateway request failed,
         * and is null for the backup upload.
         */
        void onFail(SyncType type, String errorMsg);

        /**
         * Called twice per page: with pageNo before the request, and with pageNo + 1 after it
         * succeeds, so the last page reports totalPage of totalPage. type is null during the
         * backup upload.
         */
        void onProgress(SyncType type, int pageNo, int totalPage);

        /**
         * Called once after the last phase, or the last backup slice, following a 300 ms delay.
         */
        void onSuccess();
    }

    /* 同步数据类型 */
    public enum SyncType {
        /**
         * Declared in the order the full sync sends its phases.
         */
        TYPE_OF_FLOOR, TYPE_OF_ZONE, TYPE_OF_DEVICE, TYPE_OF_SCENE
    }

    /**
     * Source of every house, floor, room, device, scene and linkage row read here.
     */
    private LocalRepository repository;
    /**
     * Supplies the current house id, which is read afresh on each run, so switching house between
     * runs changes what is sent.
     */
    private AppPref_ pref;
    /**
     * Bound to the main looper, so every delayed phase start runs on the main thread;
     * removeCallbacksAndMessages(null) on it cancels any step still waiting.
     */
    private Handler delayHandler; /* 延时执行下一步同步 */
    /**
     * True from the moment sending starts until onSuccessResult, onFail or release; while it is
     * true, syncAllData and syncAllDataBackup refuse with onCheckInfo.
     */
    private boolean isSyncing;
    /**
     * Receiver of the current run's events. It is replaced only when a start is accepted, so a
     * refused caller never overwrites it.
     */
    private OnSyncCallback onSyncCallback;

    /**
     * Snapshots filled by syncAllToGateway and read by the delayed phase steps and by isSampleMD5;
     * they keep the last full sync's values until the next one.
     */
    private List<FloorSyncBean> floorSyncList;
    private List<ZoneSyncBean> zoneSyncList;
    private List<DeviceSyncBean> devSyncList;
    private List<SceneSyncBean> sceneSyncList;

    /**
     * 功能描述：构造方法
     */
    private SyncToGwManger() {
        isSyncing = false;
        delayHandler = new Handler(Looper.getMainLooper());
        repository = new LocalRepository();
        pref = AppPref_.getInstance();
    }

    /**
     * 功能描述：获取实例
     *
     * @return 返回实例
     */
    public static SyncToGwManger getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 功能描述：同步当前家庭下的数据到网关
     *
     * @param onSyncCallback 同步回调接口
     */
    public void syncAllData(OnSyncCallback onSyncCallback) {
        // A null callback is rejected up front because onSuccessResult and onFail call it without
        // any further check.
        if (onSyncCallback == null) {
            throw new IllegalArgumentException("onSyncCallback can not be null.");
        }
        // Only one run at a time: the new request is answered with onCheckInfo, and the running
        // sync keeps its own callback.
        if (isSyncing) {
            onSyncCallback.onCheckInfo(getString(R.string.data_syncing_wait_for_retry));
            return;
        }
        this.onSyncCallback = onSyncCallback;
        syncAllToGateway();
    }

    /**
     * Applies the same guards as syncAllData, then uploads the whole house as a single Base64 blob
     * instead of the four paged lists.
     */
    public void syncAllDataBackup(OnSyncCallback onSyncCallback) {
        if (onSyncCallback == null) {
            throw new IllegalArgumentException("onSyncCallback can not be null.");
        }
        if (isSyncing) {
            onSyncCallback.onCheckInfo(getString(R.string.data_syncing_wait_for_retry));
            return;
        }
        this.onSyncCallback = onSyncCallback;

        syncAllToGWBackup();
    }

    /**
     * Starts reading the gateway's backup from page 0 with an empty buffer that pullAppData fills.
     * It neither checks nor sets isSyncing and reports nothing through onSyncCallback.
     */
    public void pullGwBackupData() {
        StringBuilder appDataSb = new StringBuilder();
        pullAppData(appDataSb, 0);
    }

    /**
     * Requests one page of up to 15 * 1024 characters and recurses for the next page from inside
     * the success callback, so pages are read strictly in order and appended to appDataSb in that
     * order.
     */
    private void pullAppData(StringBuilder appDataSb, int pageNo) {
        IotHelper.getInstance().readAppData(this, pageNo, 15 * 1024, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                ILogger.i(TAG, "pullAppData onSuccess: object = " + object);
                if (null != object) {
                    // A reply missing either key ends the read without any report.
                    if (!object.containsKey("appData") || !object.containsKey("totalPage")) {
                        return;
                    }
                    String appData = object.getString("appData");

                    // An empty first page means nothing is stored, so nothing is decoded.
                    if (pageNo == 0 && TextUtils.isEmpty(appData)) {
                        return;
                    }

                    try {
                        // A non-numeric totalPage throws here and lands in the catch, which ends
                        // the read.
                        int totalPage = Integer.parseInt(object.getString("totalPage"));

                        // Page numbers are zero-based: with totalPage 3, pages 0 and 1 are
                        // appended and the next page is requested, while page 2 triggers the
                        // decode.
                        if (pageNo == totalPage - 1) {
                            appDataSb.append(appData);
                            String base64Data = appDataSb.toString().trim();
                            ILogger.i(TAG, "onSuccess: base64Data.len = " + base64Data.length());
                            ILogger.i(TAG, "pullAppData onSuccess: base64Data = " + base64Data);

                            // The whole accumulated text is decoded as one Base64 string, and the
                            // bytes become text in the platform default charset, the same charset
                            // getBytes() uses when the backup is built.
                            byte[] decode = Base64.decode(appDataSb.toString().trim());
                            String result = new String(decode);
                            ILogger.i(TAG, "pullAppData onSuccess: 解析base64数据，result.len = " + result.length());
                            ILogger.i(TAG, "pullAppData onSuccess: 解析base64数据，result = " + result);

                            // Turns the decoded JSON into an AppDataBean; a malformed payload
                            // throws into the catch below.
                            AppDataBean appDataBean = JSON.parseObject(result, AppDataBean.class);

                        } else {
                            appDataSb.append(appData);
                            pullAppData(appDataSb, pageNo + 1);
                        }
                    } catch (Exception ex) {
                        // Any parse or decode failure is only printed; no callback reports it.
                        ex.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(JSONObject object, String errorMsg, int errorCode) {
                // A failed page read ends the pull with only a log entry, and the pages gathered
                // so far are lost with the local buffer.
                ILogger.e(TAG, "pull app data fail!");
            }
        });
    }

    /**
     * 功能描述：释放资源
     */
    public void release() {
        // Clears the flag and drops any delayed phase start still queued, so a pending next phase
        // or final success never runs.
        isSyncing = false;
        delayHandler.removeCallbacksAndMessages(null);
    }

    /**
     * 功能描述：同步所有信息到网关
     */
    private void syncAllToGateway() {
        // 获取家庭ID
        long houseId = pref.getHouseId();

        // 1、获取同步楼层信息
        floorSyncList = getFloorSyncList();
        // Checks run in the order floors, rooms, devices and stop at the first empty list.
        // isSyncing is still false at this point, so a refused run leaves nothing to clean up.
        if (floorSyncList.size() == 0) {
            onSyncCallback.onCheckInfo(ResourceUtil.getString(R.string.please_add_floor_first));
            return;
        }

        // 2、获取同步房间信息
        zoneSyncList = getZoneSyncList();
        if (zoneSyncList.size() == 0) {
            onSyncCallback.onCheckInfo(ResourceUtil.getString(R.string.please_add_room_first));
            return;
        }

        // 3、获取同步设备信息
        devSyncList = getDevSyncList(houseId);
        // devSyncList already excludes the device kinds getDevSyncList skips, so a house that
        // holds only such devices is refused here too.
        if (devSyncList.size() == 0) {
            onSyncCallback.onCheckInfo(ResourceUtil.getString(R.string.please_add_device_first));
            return;
        }

        // 4、获取同步场景信息
        sceneSyncList = getSceneSyncList();

        // 开始分页发送楼层信息到网关
        isSyncing = true;
        // Floors go ten to a page; for example, 23 floors give 23 / 10f = 2.3, rounded up to 3
        // pages.
        int totalPage = (int) Math.ceil(floorSyncList.size() / 10f);
        // Only the first page is sent from here; every later page and phase is chained from the
        // gateway callbacks.
        syncFloorDataToGw(0, 10, totalPage, floorSyncList);
    }

    /**
     * Validates the house, then floors, rooms and real devices, in that order, and stops at the
     * first one missing with onCheckInfo before the run is marked as started.
     */
    private void syncAllToGWBackup() {
        long houseId = pref.getHouseId();

        // 获取家庭信息
        HouseBean houseInfo = repository.getHouse(houseId);
        if (houseInfo == null) {
            onSyncCallback.onCheckInfo(ResourceUtil.getString(R.string.please_add_house_first));
            return;
        }

        // 1、获取楼层信息
        List<FloorBean> floorList = repository.getFloorList(houseId);
        if (floorList.size() == 0) {
            onSyncCallback.onCheckInfo(ResourceUtil.getString(R.string.please_add_floor_first));
            return;
        }

        // 2、获取同步房间信息
        List<ZoneBean> zoneList = repository.getZoneList(houseId);
        if (zoneList.size() == 0) {
            onSyncCallback.onCheckInfo(ResourceUtil.getString(R.string.please_add_room_first));
            return;
        }

        // 3、获取同步设备信息
        List<RealDeviceBean> realDevList = repository.getRealDeviceList(houseId);
        if (realDevList.size() == 0) {
            onSyncCallback.onCheckInfo(ResourceUtil.getString(R.string.please_add_device_first));
            return;
        }

        // Logical devices, scenes and linkages may be empty; they are sent as they are.
        List<DeviceBean> devList = repository.getDeviceList(houseId);
        // 4、获取同步场景信息
        List<SceneBean> sceneList = repository.getSceneList(houseId);

        // 5、获取同步联动信息
        List<LinkageBean> linkageList = repository.getLinkageList(houseId);
        // Set before the payload is built, so the run counts as busy from here until the last
        // slice is acknowledged or a slice fails.
        isSyncing = true;

        // 将信息合并，转换为json
        String appData = buildAppData(houseInfo, floorList,
                zoneList, realDevList, devList, sceneList, linkageList);
        // The JSON text is encoded with the platform default charset and then as Base64 with
        // DEFAULT flags, whose line breaks are stripped so that slicing counts only payload
        // characters.
        ILogger.d(TAG, "syncAllToGWBackup: appData.len = " + appData.length());
        ILogger.d(TAG, "syncAllToGWBackup: appData = " + appData);
        // base64编码
        String strBase64 = android.util.Base64.encodeToString(appData.getBytes(), android.util.Base64.DEFAULT)
                .replaceAll("\n", "");
        // 计算出总页数
        int pageSize = 15 * 1024;
        // The page count is the quotient rounded up, so a string of 20000 characters with
        // 15360 per page gives 2 pages. The loop in backupAppDataToGw ends on the first
        // empty slice, not on this count, so the count only feeds progress reports and the gateway
        // request.
        int totalPage = (strBase64.length() + pageSize - 1) / pageSize;
        ILogger.i(TAG, "syncAllToGWBackup: strBase64.len = " + strBase64.length());
        ILogger.i(TAG, "syncAllToGWBackup: strBase64 = " + strBase64);
        // 开始分页发送信息到网关
        backupAppDataToGw(strBase64, 0, pageSize, totalPage);
    }

    /**
     * Puts the house row and every list under fixed keys in one fastjson JSONObject and serializes
     * it; the scene and linkage lists are first replaced by versions that carry their device
     * entries.
     */
    private String buildAppData(HouseBean houseInfo, List<FloorBean> floorList,
                                List<ZoneBean> zoneList, List<RealDeviceBean> realDevList,
                                List<DeviceBean> devList, List<SceneBean> sceneList,
                                List<LinkageBean> linkageList) {
        JSONObject appData = new JSONObject();
        appData.put("houseInfo", houseInfo);
        appData.put("floorList", floorList);
        appData.put("zoneList", zoneList);
        appData.put("realDevList", realDevList);
        appData.put("devList", devList);

        // A non-empty scene list is rebuilt by getSceneDevList, which drops scenes that have no
        // scene device rows; an empty or null list is stored unchanged.
        if (!CollectionUtil.isEmpty(sceneList)) {
            sceneList = getSceneDevList(sceneList);
        }
        appData.put("sceneList", sceneList);

        // In the same way, getLinkageList keeps only the linkages that have both condition rows
        // and task rows.
        if (!CollectionUtil.isEmpty(linkageList)) {
            linkageList = getLinkageList(linkageList);
        }
        appData.put("linkageList", linkageList);

        return appData.toString();
    }

    /**
     * Returns the given scenes that have scene device rows, each with its devList set to fresh
     * copies of the rows whose device still exists in the house. The scenes are the same objects
     * passed in, so their devList is changed in place.
     */
    private List<SceneBean> getSceneDevList(List<SceneBean> sceneList) {
        long houseId = AppPref_.getInstance().getHouseId();
        List<SceneBean> dbSceneList = new ArrayList<>();
        for (SceneBean sceneBean : sceneList) {
            List<SceneDeviceBean> dbDevList = repository.getSceneDeviceList(houseId, sceneBean.getSceneNo());
            // A scene with no rows is left out of the backup entirely.
            if (CollectionUtil.isEmpty(dbDevList)) {
                continue;
            }

            List<SceneDeviceBean> devList = new ArrayList<>();
            for (SceneDeviceBean sceneDeviceBean : dbDevList) {
                // Only house id, scene uid, device uid and config are copied; the copy's other
                // fields stay at their defaults.
                SceneDeviceBean bean = new SceneDeviceBean();
                DeviceBean device = repository.getDevice(houseId, sceneDeviceBean.getDevUid());
                // A row that points at a device no longer in the house is dropped, but the scene
                // is still kept, possibly with an empty devList.
                if (device != null) {
                    bean.setHouseId(houseId);
                    bean.setSceneUid(sceneBean.getSceneUid());
                    bean.setDevUid(sceneDeviceBean.getDevUid());
                    bean.setConfigJson(sceneDeviceBean.getConfigJson());
                    devList.add(bean);
                }
            }
            sceneBean.setDevList(devList);
            dbSceneList.add(sceneBean);
        }
        return dbSceneList;
    }

    /**
     * Returns the linkages that have both condition rows and task rows. Each gets condition and
     * task lists copied down to house id, linkage uid, device uid and config, skipping entries
     * whose device is gone.
     */
    private List<LinkageBean> getLinkageList(List<LinkageBean> linkageList) {
        long houseId = pref.getHouseId();
        List<LinkageBean> dbLinkageList = new ArrayList<>();

        for (LinkageBean linkageBean : linkageList) {
            List<LinkageConditionBean> dbConditionList = repository.getLinkageConditionList(houseId, linkageBean.getLinkageUid());

            // With no conditions, the linkage is dropped before its tasks are read.
            if (CollectionUtil.isEmpty(dbConditionList)) {
                continue;
            }

            List<LinkageConditionBean> conditionList = new ArrayList<>();
            for (LinkageConditionBean conditionBean : dbConditionList) {
                LinkageConditionBean bean = new LinkageConditionBean();
                DeviceBean device = repository.getDevice(houseId, conditionBean.getDevUid());
                if (device != null) {
                    bean.setHouseId(houseId);
                    bean.setLinkageUid(linkageBean.getLinkageUid());
                    bean.setDevUid(conditionBean.getDevUid());
                    bean.setConfigJson(conditionBean.getConfigJson());
                    conditionList.add(bean);
                }
            }
            // This list is set on the passed-in bean before the task check, so a linkage later
            // dropped for having no tasks still carries it.
            linkageBean.setConditionList(conditionList);

            List<LinkageTaskBean> dbTaskList = repository.getLinkageTaskList(houseId, linkageBean.getLinkageUid());
            // With no tasks, the linkage is dropped even though its condition list was already
            // filled.
            if (CollectionUtil.isEmpty(dbTaskList)) {
                continue;
            }

            List<LinkageTaskBean> taskList = new ArrayList<>();
            for (LinkageTaskBean taskBean : dbTaskList) {
                LinkageTaskBean bean = new LinkageTaskBean();
                DeviceBean device = repository.getDevice(houseId, taskBean.getDevUid());
                if (device != null) {
                    bean.setHouseId(houseId);
                    bean.setLinkageUid(linkageBean.getLinkageUid());
                    bean.setDevUid(taskBean.getDevUid());
                    bean.setConfigJson(taskBean.getConfigJson());
                    taskList.add(bean);
                }
            }
            linkageBean.setTaskList(taskList);
            dbLinkageList.add(linkageBean);
        }
        return dbLinkageList;
    }

    /**
     * Sends one slice and, on success, calls itself for the next, so slices reach the gateway one
     * at a time and in order. The run ends once getPageString returns null past the end.
     */
    private void backupAppDataToGw(String strBase64, int pageNo, int pageSize, int totalPage) {
        ILogger.i(TAG, "备份数据，backupAppDataToGw: pageNo=" + pageNo + "; pageSize=" + pageSize + "; totalPage=" + totalPage);

        String pageString = getPageString(strBase64, pageNo, pageSize);
        // For example, a 40000-character string at 15360 per slice sends pages 0, 1 and 2 (the
        // last holding 9280 characters); page 3 would start at 46080 and comes back null, which
        // reports success after 300 ms.
        if (TextUtils.isEmpty(pageString)) {
            ILogger.i(TAG, "backupAppDataToGw: 数据备份完成");
            delayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onSuccessResult();
                }
            }, 300);
            return;
        }

        // The backup uses a null SyncType in every progress and failure report.
        if (onSyncCallback != null) {
            onSyncCallback.onProgress(null, pageNo, totalPage);
        }

        // Character offset where this slice starts, clamped to the string length; for example,
        // 15360 for page 1 at 15360 per page.
        int cur = Math.min(pageNo * pageSize, strBase64.length());
        IotHelper.getInstance().sendAppDataToGw(this, pageString,
                pageNo, totalPage, cur, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject object) {
                        final int nextPageNo = pageNo + 1;
                        if (onSyncCallback != null) {
                            onSyncCallback.onProgress(null, nextPageNo, totalPage);
                        }
                        backupAppDataToGw(strBase64, nextPageNo, pageSize, totalPage);
                    }

                    @Override
                    public void onError(JSONObject object, String errorMsg, int errorCode) {
                        // Any slice failure ends the whole backup. The message joins the resource
                        // text with the text ErrorCode gives for the code.
                        onFail(null, getString(R.string.backup_data_failed) + ErrorCode.errorCodeMsg(errorCode));
                    }
                });
    }

    /**
     * Rebuilds the four sync lists from the database without touching the fields. It returns the
     * MD5 of their toString forms joined in floor, room, device, scene order, the same order
     * isSampleMD5 hashes.
     */
    public String getSyncDataMD5() {
        long houseId = AppPref_.getInstance().getHouseId();

        // 1、获取同步楼层信息
        List<FloorSyncBean> floorSyncList = getFloorSyncList();

        // 2、获取同步房间信息
        List<ZoneSyncBean> zoneSyncList = getZoneSyncList();

        // 3、获取同步设备信息
        List<DeviceSyncBean> devSyncList = getDevSyncList(houseId);

        // 4、获取同步场景信息
        List<SceneSyncBean> sceneSyncList = getSceneSyncList();

        return CommonUtils.getMD5Value(floorSyncList.toString() +
                zoneSyncList.toString() + devSyncList.toString() + sceneSyncList.toString());
    }

    /**
     * Compares the digest of the lists held in the fields, as last filled by syncAllToGateway,
     * with the digest stored in preferences for the current house id. It reads the fields
     * directly, so a full sync must have filled them first.
     */
    private boolean isSampleMD5() {
        Map<Long, String> syncGatewayDataMD5 = AppPref_.getInstance().getSyncGatewayDataMD5();
        String savedMD5 = "";
        if (syncGatewayDataMD5 != null) {
            // This is null when nothing is stored for this house, and equalsIgnoreCase then
            // returns false.
            savedMD5 = syncGatewayDataMD5.get(AppPref_.getInstance().getHouseId());
        }

        String md5Value = CommonUtils.getMD5Value(floorSyncList.toString() + zoneSyncList.toString() +
                devSyncList.toString() + sceneSyncList.toString());
        return md5Value.equalsIgnoreCase(savedMD5);
    }

    /**
     * 功能描述：同步楼层数据到网关
     *
     * @param pageNo         页数
     * @param pageSize       每页数据条数
     * @param totalPage      总页数
     * @param floorSyncBeans 楼层数据列表
     */
    private void syncFloorDataToGw(int pageNo, int pageSize, int totalPage,
                                   List<FloorSyncBean> floorSyncBeans) {
        ILogger.i(TAG, "同步楼层数据，syncFloorDataToGw: pageNo=" + pageNo + "; pageSize=" + pageSize + "; totalPage=" + totalPage);

        // getPageDataList returns null for an empty list or for a page past the end, and either
        // result marks the floor phase as done.
        final List<FloorSyncBean> pageDataList = getPageDataList(floorSyncBeans, pageNo, pageSize);
        if (pageDataList == null || pageDataList.size() == 0) {
            ILogger.i(TAG, "syncFloorDataToGw: 楼层数据同步完成");
            // The room phase starts after 300 ms on the main thread, paging rooms ten at a time
            // from the zoneSyncList field.
            delayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // For example, 12 rooms give ceil(1.2) = 2 pages.
                    int totalPage2 = (int) Math.ceil(zoneSyncList.size() / 10.0);
                    syncZoneDataToGw(0, 10, totalPage2, zoneSyncList);
                }
            }, 300);
            return;
        }

        if (onSyncCallback != null) {
            // Progress for this page is reported before the page is sent.
            onSyncCallback.onProgress(SyncType.TYPE_OF_FLOOR, pageNo, totalPage);
        }

        IotHelper.getInstance().sendFloorToGw(this, pageNo, totalPage, pageDataList, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                final int nextPageNo = pageNo + 1;
                if (onSyncCallback != null) {
                    // Progress is reported again with the following page number once the gateway
                    // accepts this page, and then the next page is requested.
                    onSyncCallback.onProgress(SyncType.TYPE_OF_FLOOR, nextPageNo, totalPage);
                }
                syncFloorDataToGw(nextPageNo, pageSize, totalPage, floorSyncBeans);
            }

            @Override
            public void onError(JSONObject object, String errorMsg, int errorCode) {
                // The gateway's error text is not passed on; only the floor failure message is
                // reported.
                onFail(SyncType.TYPE_OF_FLOOR, getString(R.string.sync_floor_failed));
            }
        });
    }

    /**
     * Sends a single change request with the given oper value and the whole list at once, outside
     * the paged run: it neither checks nor sets isSyncing, and it ignores the result. A null or
     * empty list sends nothing.
     */
    public void modifyFloorDataToGw(String oper, List<FloorSyncBean> floorSyncBeans) {
        if (floorSyncBeans == null || floorSyncBeans.size() == 0) {
            return;
        }
        IotHelper.getInstance().sendFloorToGw(this, oper, floorSyncBeans, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {

            }

            @Override
            public void onError(JSONObject object, String errorMsg, int errorCode) {

            }
        });
    }

    /**
     * 功能描述：同步房间数据到网关
     *
     * @param pageNo         页数
     * @param pageSize       每页数据条数
     * @param totalPage      总页数
     * @param zoneSyncBeans   房间数据列表
     */
    private void syncZoneDataToGw(int pageNo, int pageSize, int totalPage,
                                  List<ZoneSyncBean> zoneSyncBeans) {
        ILogger.i(TAG, "同步房间数据，syncZoneDataToGw: pageNo=" + pageNo + "; pageSize=" + pageSize + "; totalPage=" + totalPage);

        // An empty page, or one past the end, ends the room phase.
        final List<ZoneSyncBean> pageDataList = getPageDataList(zoneSyncBeans, pageNo, pageSize);
        if (pageDataList == null || pageDataList.size() == 0) {
            ILogger.i(TAG, "syncZoneDataToGw: 房间数据同步完成");
            delayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // With no devices the run finishes here; otherwise devices go five to a page,
                    // so 11 devices give ceil(2.2) = 3 pages.
                    if (devSyncList == null || devSyncList.size() == 0) {
                        onSuccessResult();
                    } else {
                        int totalPage = (int) Math.ceil(devSyncList.size() / 5.0);
                        syncDevDataToGw(0, 5, totalPage, devSyncList);
                    }

                }
            }, 300);
            return;
        }

        if (onSyncCallback != null) {
            onSyncCallback.onProgress(SyncType.TYPE_OF_ZONE, pageNo, totalPage);
        }

        IotHelper.getInstance().sendZoneToGw(this, pageNo, totalPage, pageDataList, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                final int nextPageNo = pageNo + 1;
                if (onSyncCallback != null) {
                    onSyncCallback.onProgress(SyncType.TYPE_OF_ZONE, nextPageNo, totalPage);
                }
                syncZoneDataToGw(nextPageNo, pageSize, totalPage, zoneSyncBeans);

            }

            @Override
            public void onError(JSONObject object, String errorMsg, int errorCode) {
                // Reports TYPE_OF_ZONE with the room failure message.
                onFail(SyncType.TYPE_OF_ZONE, getString(R.string.sync_room_failed));
            }
        });
    }

    /**
     * Uses the same one-shot pattern as modifyFloorDataToGw, applied to rooms.
     */
    public void modifyZoneDataToGw(String oper, List<ZoneSyncBean> zoneSyncBeans) {
        if (zoneSyncBeans == null || zoneSyncBeans.size() == 0) {
            return;
        }
        IotHelper.getInstance().sendZoneToGw(this, oper, zoneSyncBeans, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {

            }

            @Override
            public void onError(JSONObject object, String errorMsg, int errorCode) {

            }
        });
    }

    /**
     * 功能描述：同步设备数据到网关
     *
     * @param pageNo         页数
     * @param pageSize       每页数据条数
     * @param totalPage      总页数
     * @param deviceSyncBeanList   设备数据列表
     */
    private void syncDevDataToGw(int pageNo, int pageSize, int totalPage,
                                 List<DeviceSyncBean> deviceSyncBeanList) {
        ILogger.i(TAG, "同步设备数据，syncDevDataToGw: pageNo=" + pageNo + "; pageSize=" + pageSize + "; totalPage=" + totalPage);

        // Devices are paged five at a time from the field snapshot.
        final List<DeviceSyncBean> pageDataList = getPageDataList(deviceSyncBeanList, pageNo, pageSize);
        if (pageDataList == null || pageDataList.size() == 0) {
            ILogger.i(TAG, "syncDevDataToGw: 设备数据同步完成");
            delayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    // The scene list always holds entries with scene numbers 101 to 104, taken
                    // from the database or added by getSceneSyncList, so this phase sends at least
                    // one page.
                    int totalPage = (int) Math.ceil(sceneSyncList.size() / 5.0);
                    syncSceneDataToGw(0, 5, totalPage, sceneSyncList);
                }
            }, 300);
            return;
        }

        if (onSyncCallback != null) {
            onSyncCallback.onProgress(SyncType.TYPE_OF_DEVICE, pageNo, totalPage);
        }

        IotHelper.getInstance().sendDevToGw(this, pageNo, totalPage, pageDataList, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                final int nextPageNo = pageNo + 1;
                if (onSyncCallback != null) {
                    onSyncCallback.onProgress(SyncType.TYPE_OF_DEVICE, nextPageNo, totalPage);
                }
                syncDevDataToGw(nextPageNo, pageSize, totalPage, deviceSyncBeanList);
            }

            @Override
            public void onError(JSONObject object, String errorMsg, int errorCode) {
                // Reports TYPE_OF_DEVICE; nothing here undoes the pages the gateway already
                // accepted.
                onFail(SyncType.TYPE_OF_DEVICE, getString(R.string.sync_device_failed));
            }
        });
    }

    /**
     * One-shot device update, following the same pattern as modifyFloorDataToGw.
     */
    public void modifyDevDataToGw(String oper, List<DeviceSyncBean> deviceSyncBeanList) {
        if (deviceSyncBeanList == null || deviceSyncBeanList.size() == 0) {
            return;
        }
        IotHelper.getInstance().sendDevToGw(this, oper, deviceSyncBeanList, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {

            }

            @Override
            public void onError(JSONObject object, String errorMsg, int errorCode) {

            }
        });
    }

    /**
     * 功能描述：同步场景数据到网关
     *
     * @param pageNo         页数
     * @param pageSize       每页数据条数
     * @param totalPage      总页数
     * @param sceneSyncBeanList   场景数据列表
     */
    private void syncSceneDataToGw(int pageNo, int pageSize, int totalPage,
                                   List<SceneSyncBean> sceneSyncBeanList) {
        ILogger.i(TAG, "同步场景数据，syncSceneDataToGw: pageNo=" + pageNo + "; pageSize=" + pageSize + "; totalPage=" + totalPage);

        // Scenes are the last phase; running past the end leads to onSuccessResult after 300 ms.
        final List<SceneSyncBean> pageDataList = getPageDataList(sceneSyncBeanList, pageNo, pageSize);
        if (pageDataList == null || pageDataList.size() == 0) {
            ILogger.i(TAG, "syncSceneDataToGw: 场景数据同步完成");
            delayHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    onSuccessResult();
                }
            }, 300);
            return;
        }

        if (onSyncCallback != null) {
            onSyncCallback.onProgress(SyncType.TYPE_OF_SCENE, pageNo, totalPage);
        }
        IotHelper.getInstance().sendSceneToGw(this, pageNo, totalPage, pageDataList, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                final int nextPageNo = pageNo + 1;
                if (onSyncCallback != null) {
                    onSyncCallback.onProgress(SyncType.TYPE_OF_SCENE, nextPageNo, totalPage);
                }
                syncSceneDataToGw(nextPageNo, pageSize, totalPage, sceneSyncBeanList);
            }

            @Override
            public void onError(JSONObject object, String errorMsg, int errorCode) {
                // Reports TYPE_OF_SCENE with the scene failure message, which ends the run.
                onFail(SyncType.TYPE_OF_SCENE, getString(R.string.sync_scene_failed));
            }
        });
    }

    /**
     * One-shot scene update, following the same pattern as modifyFloorDataToGw.
     */
    public void modifySceneDataToGw(String oper, List<SceneSyncBean> sceneSyncBeanList) {
        if (sceneSyncBeanList == null || sceneSyncBeanList.size() == 0) {
            return;
        }
        IotHelper.getInstance().sendSceneToGw(this, oper, sceneSyncBeanList, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {

            }

            @Override
            public void onError(JSONObject object, String errorMsg, int errorCode) {

            }
        });
    }

    /**
     * 功能描述：获取分页列表
     *
     * @param pageSource 原列表
     * @param pageNo     页码
     * @param pageSize   页内数据数量
     * @param <T>        要操作的数据实体类
     * @return 返回指定页码的列表
     */
    public <T> List<T> getPageDataList(List<T> pageSource, int pageNo, int pageSize) {
        // Returns null rather than an empty list for a missing or empty source; the paged senders
        // treat both null and empty as the end of a phase.
        if (pageSource == null || pageSource.size() == 0) {
            return null;
        }
        int listSize = pageSource.size();
        // The page count is rounded up: 23 items at 10 per page give 3 pages.
        int totalPage = (int) Math.ceil((double) listSize / pageSize);
        // A negative page number is clamped to the first page.
        pageNo = Math.max(0, pageNo);
        if (pageNo >= totalPage) {
            return null;
        }
        // For example, page 2 of 23 items at 10 per page spans indices 20 to 23, the last three
        // items.
        int start = pageNo * pageSize;
        int end = Math.min(pageSize + start, listSize);
        // subList returns a view backed by pageSource, so the source list must not be structurally
        // changed while the page is still in use.
        return pageSource.subList(start, end);
    }

    /**
     * Returns the pageNo-th slice of pageSize characters, or null once the start reaches the end;
     * the last slice may be shorter.
     */
    public String getPageString(String source, int pageNo, int pageSize) {
        int length = source.length();
        int pageStartIndex = pageNo * pageSize;
        if (pageStartIndex >= length) {
            return null;
        }
        int pageEndIndex = Math.min(pageSize + pageStartIndex, length);
        return source.substring(pageStartIndex, pageEndIndex);
    }

    /**
     * 功能描述：同步成功
     */
    private void onSuccessResult() {
        ILogger.i(TAG, "onSuccessResult: 同步完成");
        // Pending delayed steps are dropped before reporting, so no further phase can start after
        // success.
        delayHandler.removeCallbacksAndMessages(null);
        onSyncCallback.onSuccess();
        // The flag is cleared only after the callback returns, so a new sync started from inside
        // onSuccess is refused with onCheckInfo.
        isSyncing = false;
    }

    /**
     * 功能描述：同步失败
     *
     * @param errorMsg 错误消息
     */
    private void onFail(SyncType type, String errorMsg) {
        ILogger.i(TAG, "onFail: 同步失败，error=" + errorMsg);
        // Cancels any queued next phase, so nothing is sent after the failure report.
        delayHandler.removeCallbacksAndMessages(null);
        onSyncCallback.onFail(type, errorMsg);
        // Cleared after the callback, as in onSuccessResult.
        isSyncing = false;
    }

    /**
     * 功能描述：获取楼层数据
     *
     * @return 返回同步的楼层数据
     */
    private List<FloorSyncBean> getFloorSyncList() {
        // The floor uid is sent as a string; a null repository result yields an empty list, which
        // syncAllToGateway treats as having no floors.
        List<FloorBean> floorList = repository.getFloorList(pref.getHouseId());
        List<FloorSyncBean> floorSyncList = new ArrayList<>();
        if (floorList != null) {
            for (FloorBean floorBean : floorList) {
                floorSyncList.add(new FloorSyncBean(
                        String.valueOf(floorBean.getFloorUid()),
                        floorBean.getFloorName()
                ));
            }
        }
        return floorSyncList;
    }

    /**
     * 功能描述：获取房间数据
     *
     * @return 返回同步的房间数据
     */
    private List<ZoneSyncBean> getZoneSyncList() {
        List<ZoneBean> zoneList = repository.getZoneList(pref.getHouseId());
        List<ZoneSyncBean> zoneSyncList = new ArrayList<>();
        if (zoneList != null) {
            for (ZoneBean zoneBean : zoneList) {
                // Each room carries its floor uid as a string, the same string form used for
                // floors.
                zoneSyncList.add(new ZoneSyncBean(
                        String.valueOf(zoneBean.getFloorUid()),
                        zoneBean.getZoneUid(),
                        zoneBean.getZoneName()
                ));
            }
        }
        return zoneSyncList;
    }

    /**
     * 功能描述：获取设备数据
     *
     * @return 返回同步的设备数据
     */
    private List<DeviceSyncBean> getDevSyncList(long houseId) {
        List<DeviceSyncBean> devSyncList = new ArrayList<>();
        // Reads getDevListSyncGw for the house id it is given rather than the preference value, so
        // the caller chooses the house.
        List<DeviceBean> deviceList = repository.getDevListSyncGw(houseId);
        if (deviceList != null) {
            for (DeviceBean deviceBean : deviceList) {
                // 部分红外设备和WiFi设备不同步
                if ((DeviceUtils.isIrAir(deviceBean.getDevType()) && !deviceBean.isIrStateDev())
                        || DeviceUtils.isIrStudy(deviceBean.getDevType())
                        || DeviceUtils.isWifiDevice(deviceBean.getDevType())) {
                    // These kinds are skipped: IR air devices not marked as IR state devices, IR
                    // study devices and WiFi devices; every other device is converted by
                    // CommonUtils.getDevSyncBean.
                    continue;
                }
                devSyncList.add(CommonUtils.getDevSyncBean(deviceBean));
            }
        }
        return devSyncList;
    }

    /**
     * 功能描述：获取场景数据
     *
     * @return 返回同步的场景数据
     */
    private List<SceneSyncBean> getSceneSyncList() {
        long houseId = pref.getHouseId();
        List<SceneBean> sceneList = repository.getSceneList(pref.getHouseId());
        List<SceneSyncBean> sceneSyncList = new ArrayList<>();

        // flags[i] records whether scene number 101 + i was found among the database scenes.
        int[] flags = {0, 0, 0, 0};
        if (sceneList != null) {
            for (SceneBean sceneBean : sceneList) {
                if (sceneBean.getSceneNo() == 101) {
                    flags[0] = 1;
                } else if (sceneBean.getSceneNo() == 102) {
                    flags[1] = 1;
                } else if (sceneBean.getSceneNo() == 103) {
                    flags[2] = 1;
                } else if (sceneBean.getSceneNo() == 104) {
                    flags[3] = 1;
                }

                // Every database scene is sent, whether or not it is one of the four numbered
                // ones.
                sceneSyncList.add(new SceneSyncBean(
                        sceneBean.getSceneUid(),
                        sceneBean.getSceneNo(),
                        sceneBean.getSceneName(),
                        sceneBean.getZoneUid(),
                        sceneBean.getExtraJson()
                ));
            }
        }

        // Each number from 101 to 104 that was not found gets a generated scene with a new uid,
        // the matching resource name and an image type, appended after the database scenes. These
        // beans are only sent, not saved through the repository.
        for (int i = 0; i < flags.length; i++) {
            if (flags[i] == 0) {
                SceneBean bean = new SceneBean();
                SceneExtra sceneExtra = new SceneExtra();
                int sceneNo = 101 + i;
                bean.setHouseId(houseId);
                bean.setSceneNo(sceneNo);
                bean.setSceneUid(CommonUtils.getUuid());

                String name = "";
                if (sceneNo == 101) {
                    name = ResourceUtil.getString(R.string.security_outdoor);
                    sceneExtra.setImageType(4);
                } else if (sceneNo == 102) {
                    name = ResourceUtil.getString(R.string.security_home);
                    sceneExtra.setImageType(3);
                } else if (sceneNo == 103) {
                    name = ResourceUtil.getString(R.string.security_sleep);
                    sceneExtra.setImageType(5);
                } else if (sceneNo == 104) {
                    name = ResourceUtil.getString(R.string.security_disarm);
                    sceneExtra.setImageType(19);
                }
                bean.setSceneName(name);
                bean.setSceneExtra(sceneExtra);

                sceneSyncList.add(new SceneSyncBean(
                        bean.getSceneUid(),
                        bean.getSceneNo(),
                        bean.getSceneName(),
                        bean.getZoneUid(),
                        bean.getExtraJson()
                ));
            }

        }
        return sceneSyncList;
    }

    /**
     * Resolves a string resource, with optional format arguments, through ResourceUtil.
     */
    public String getString(int resId, Object... formatArgs) {
        return ResourceUtil.getString(resId, formatArgs);
    }
}
