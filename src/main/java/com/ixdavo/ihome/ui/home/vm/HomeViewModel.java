/*
 * Backs the home page: it loads the house, devices, scenes, linkages and unread count, reads live
 * device state, and toggles devices from the list. Each loader returns a fresh SingleLiveData that
 * posts the locally cached rows first and, unless isCache is set, posts again after a network
 * response has replaced the cache. Device state comes in three streams: gateway reports in
 * reportsLiveData, one camera result per value in ysReportsLiveData, and TuYa data-point batches
 * in tuyaReportsLiveData; the page hands these to the check*State methods, which patch adapter
 * rows. readIndex acts as a generation counter that read callbacks compare against their captured
 * index, so a caller should change readIndex before starting a new readDevice round. While
 * isAppCtrl is set after a toggle, pushed reports are held in lastReportList, and releaseCtrlRun
 * replays them once the command settles.
 */
package com.ixdavo.ihome.ui.home.vm;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.databinding.ObservableInt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.HouseBean;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.ihome.ui.home.adapter.HomeDeviceAdapter;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwSdkInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportBaseInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportTuYaInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportYSInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.distribute.Subscriber;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.bean.HouseInfo;
import com.ixdavo.same.bean.MessageCountBean;
import com.ixdavo.same.bean.TuYaCommandBean;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.ConfigManager;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.tuya.TuYaControl;
import com.ixdavo.same.tuya.TuYaDP;
import com.ixdavo.same.tuya.TuYaSmartManager;
import com.ixdavo.same.tuya.impl.OnResultCallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.same.utils.DeviceController;
import com.ixdavo.same.utils.YsCameraHelper;
import com.ixdavo.utils.DeviceStateHelper;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.RxUtils;
import com.videogo.openapi.bean.EZProbeDeviceInfo;
import com.videogo.openapi.bean.EZProbeDeviceInfoResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The constructor subscribes to gateway pushes, so every instance stays registered with IotHelper
 * under this view model from creation onward.
 */
public class HomeViewModel extends MBaseViewModel {

    private final static String TAG = "HomeViewModel";
    /**
     * Carries gateway device and group states from three sources: live pushes, readGwDevice and
     * readGroup results, and the replay in releaseCtrlRun.
     */
    public SingleLiveData<List<ReportBaseInfo>> reportsLiveData = new SingleLiveData<>();
    /**
     * Gets one value per camera whose probe returns device info, so cameras are reported one by
     * one rather than as a batch.
     */
    public SingleLiveData<ReportYSInfo> ysReportsLiveData = new SingleLiveData<>();
    /**
     * Posted once per readTuYaDevice call with one entry for each TuYa device in that call.
     */
    public SingleLiveData<List<ReportTuYaInfo>> tuyaReportsLiveData = new SingleLiveData<>();
    public volatile boolean isIotConnect = false;
    /**
     * 上报的总数
     */
    public int readCount = 0;
    /**
     * 刷新的顺序
     */
    public int readIndex = 0;
    /**
     * 是否为App控制，在App控制期间收到服务器推送状态，不执行更新UI操作
     */
    public boolean isAppCtrl = false;
    /**
     * Holds at most one report per device channel or per group, keyed as in indexOfReport.
     * releaseCtrlRun empties it after emitting a copy.
     */
    public List<ReportBaseInfo> lastReportList = new ArrayList<>();
    public long tempHouseId;
    /**
     * Main-looper handler that runs releaseCtrlRun, both delayed and immediate, and the failure
     * revert in controlGwDevice, so the LiveData they set is always updated on the main thread.
     */
    public final Handler mHandler = new Handler(Looper.getMainLooper());
    public List<DeviceBean> allDevice = new ArrayList<>();
    public boolean isFirstLoad = true;
    /**
     * readDevice releases every UUID here before starting new reads, so at most one refresh's
     * gateway reads stay pending. readGwDevice and readGroup each add the UUID of their request.
     */
    private final List<String> currentCommandUUidList = new ArrayList<>();// 刷新当前页面发送的请求UUID list
    /**
     * 消息数量
     */
    public ObservableInt messageCountInt = new ObservableInt();

    public HomeViewModel(Application application) {
        super(application);
        addIotSubscribe();
    }

    /**
     * Registers for device-info pushes. A push is used only if it has a "devList" key and the page
     * is resumed; otherwise it is dropped, not queued.
     */
    public void addIotSubscribe() {
        IotHelper.getInstance().subscriber(this, MessageType.TYPE_OF_DEVICE_INFO, new Subscriber() {
            @Override
            public void received(JSONObject jsonObject) {
                if (jsonObject.containsKey("devList") && isOnResume) {// 需要在页面显示时执行
                    ILogger.i(TAG, "received: 接收上报状态，更新设备列表，JSONObject=" + jsonObject);
                    List<ReportBaseInfo> reportInfoList = DeviceStateHelper.getReportInfoList(jsonObject);
                    // A push that parses to no reports changes nothing, and in particular does not
                    // touch the buffer.
                    if (reportInfoList.size() > 0) {
                        // The two branches exclude each other. During app control the reports are
                        // only buffered, and they reach the page later through releaseCtrlRun.
                        if (isAppCtrl) {
                            for (ReportBaseInfo item : reportInfoList) {
                                // Deduplicated per device channel or group, so the latest
                                // report for a key replaces the one buffered before it.
                                int index = indexOfReport(lastReportList, item);
                                if (index >= 0) {
                                    lastReportList.set(index, item);
                                } else {
                                    lastReportList.add(item);
                                }
                            }
                        }

                        if (!isAppCtrl) {
                            ILogger.i(TAG, "received: 通知更新");
                            reportsLiveData.setValue(reportInfoList);
                        }
                    }
                }
            }
        });
    }

    /**
     * True when the list already holds a report with the same device-channel or group key, using
     * the rules of indexOfReport.
     */
    private boolean hasContainReport(List<ReportBaseInfo> list, ReportBaseInfo reportBaseInfo) {
        return indexOfReport(list, reportBaseInfo) >= 0;
    }

    /**
     * The key comes from the incoming report. If devNo > 0, devNo and devCh must both match;
     * otherwise, if groupNo > 0, only groupNo must match. A report with neither number above zero
     * matches nothing and returns -1, so the subscriber always appends it. Example: an incoming
     * report with devNo 5 and devCh 2 matches the list entry with devNo 5 and devCh 2, whatever
     * that entry's groupNo is.
     */
    private int indexOfReport(List<ReportBaseInfo> list, ReportBaseInfo reportBaseInfo) {
        for (int i = 0; i < list.size(); i++) {
            ReportBaseInfo item = list.get(i);
            if (reportBaseInfo.getDevNo() > 0) {
                if (item.getDevNo() == reportBaseInfo.getDevNo() && item.getDevCh() == reportBaseInfo.getDevCh()) {
                    return i;
                }
            } else {
                if (reportBaseInfo.getGroupNo() > 0) {
                    if (item.getGroupNo() == reportBaseInfo.getGroupNo()) {
                        return i;
                    }
                }
            }
        }
        return -1;
    }

    /**
     * 读取网关SDK版本
     */
    public void readSdkInfo() {
        // On success it stores the gateway SDK and coordinator versions in GatewayBindData's
        // static fields. Errors are ignored, so earlier values stay in place.
        IotHelper.getInstance().readSdkInfo(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // The reply is serialized back to a string and then bound to GwSdkInfo by fastjson
                // field names.
                GwSdkInfo info = JSON.parseObject(jsonObject.toJSONString(), GwSdkInfo.class);
                if (info != null) {
                    GatewayBindData.sdkVersion = info.getSdkVersion();
                    GatewayBindData.coorVersion = info.getCoorVersion();
                }
            }

            @Override
            public void onError(JSONObject jsonObject, String errorMsg, int errorCode) {

            }
        });
    }

    /**
     * 获取默认住宅
     *
     * @param isCache ture 本地数据
     */
    public SingleLiveData<HouseBean> getHouseInfo(boolean isCache) {
        // The returned LiveData can emit twice: first the cached house, which may be null, then
        // the server's default house. With no house id it posts null once and sends no request.
        SingleLiveData<HouseBean> liveData = new SingleLiveData<>();
        long houseId = pref.getHouseId();
        if (houseId <= 0) {
            liveData.postValue(null);
            return liveData;
        }
        // 本地数据，优先显示本地数据
        HouseBean houseBean = localModel.getHouse(houseId);
        liveData.postValue(houseBean);

        // 网络数据
        if (!isCache) {
            ObserverCallback<BaseResponse<HouseInfo>> callback = httpModel.getDefaultHouse()
                    .compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse<HouseInfo>>() {
                        @Override
                        public void onSuccess(BaseResponse<HouseInfo> response) {
                            HouseInfo houseInfo = response.getData();
                            if (houseInfo != null) {
                                // The server's house is passed to the TuYa login before it is
                                // posted. A failed request, or a null data field, leaves the
                                // cached value as the only emission.
                                HouseBean houseBean = houseInfo.getAppUserHouse();
                                // 涂鸦登录
                                TuYaSmartManager.getInstance().login(houseBean);
                                liveData.postValue(houseBean);
                            }
                        }

                        @Override
                        public void onFail(String code, String message) {

                        }
                    });
            // The subscription is handed to httpModel together with the other requests of this
            // view model.
            httpModel.addCallback(callback);
        }
        return liveData;
    }

    /**
     * 获取真实设备列表
     *
     * @param isCache ture 本地数据
     */
    public SingleLiveData<List<RealDeviceBean>> getRealDeviceList(boolean isCache) {
        // Posts the cached real devices, then, on network success, posts the server list after
        // replacing the cache. A failure only shows the server message as a toast.
        SingleLiveData<List<RealDeviceBean>> liveData = new SingleLiveData<>();
        long houseId = pref.getHouseId();
        if (houseId <= 0) {
            liveData.postValue(null);
            return liveData;
        }
        liveData.postValue(localModel.getRealDeviceList(houseId));
        // 网络数据
        if (!isCache) {
            ObserverCallback<BaseResponse<List<RealDeviceBean>>> callback =
                    httpModel.getRealDeviceList(houseId)
                            .compose(RxUtils.io2main())
                            .subscribeWith(new ObserverCallback<BaseResponse<List<RealDeviceBean>>>() {
                                @Override
                                public void onSuccess(BaseResponse<List<RealDeviceBean>> response) {
                                    // The house's old rows are deleted before the new ones are
                                    // inserted, so devices removed on the server don't stay in the
                                    // cache.
                                    localModel.deleteRealDeviceList(houseId);

                                    List<RealDeviceBean> list = response.getData();
                                    localModel.addRealDeviceList(list);

                                    liveData.postValue(list);
                                }

                                @Override
                                public void onFail(String code, String message) {
                                    showToast(message);
                                }
                            });
            httpModel.addCallback(callback);
        }
        return liveData;
    }

    /**
     * 获取设备列表
     *
     * @param isCache ture 本地数据
     */
    public SingleLiveData<List<DeviceBean>> getDeviceBeanList(boolean isCache) {
        // Unlike the other loaders, this emits either the cache (isCache true) or the network
        // result, never both. The loading indicator is hidden only on the network path and in the
        // no-house case.
        SingleLiveData<List<DeviceBean>> liveData = new SingleLiveData<>();
        long houseId = pref.getHouseId();
        if (houseId <= 0) {
            hideLoading();
            liveData.postValue(null);
            return liveData;
        }
        if (isCache) {
            liveData.postValue(localModel.getDeviceList(houseId));
        }

        if (!isCache) {
            ObserverCallback<BaseResponse<List<DeviceBean>>> callback = httpModel.getDeviceList(houseId)
                    .compose(RxUtils.io2main())
                    .subscribeWith(new ObserverCallback<BaseResponse<List<DeviceBean>>>() {
                        @Override
                        public void onSuccess(BaseResponse<List<DeviceBean>> response) {
                            hideLoading();
                            localModel.deleteDeviceList(houseId);
                            // The posted list is the server response itself, not a re-read of the
                            // database.
                            localModel.addDeviceList(response.getData());
                            liveData.postValue(response.getData());
                        }

                        @Override
                        public void onFail(String code, String message) {
                            hideLoading();
                        }
                    });
            httpModel.addCallback(callback);
        }
        return liveData;
    }

    /**
     * 获取场景
     *
     * @param isCache ture 本地数据
     * @param zoneUid 分区Id
     */
    public SingleLiveData<List<SceneBean>> getSceneList(boolean isCache, String zoneUid) {
        // An empty or null zoneUid selects all scenes of the house; otherwise only that zone's
        // scenes are returned.
        SingleLiveData<List<SceneBean>> liveData = new SingleLiveData<>();

        long houseId = pref.getHouseId();
        if (houseId <= 0) {
            liveData.postValue(null);
            return liveData;
        }
        // 本地数据，优先显示本地数据
        List<SceneBean> list = TextUtils.isEmpty(zoneUid) ? localModel.getSceneList(houseId)
                : localModel.getSceneList(houseId, zoneUid);
        liveData.postValue(list);

        // 网络数据
        if (!isCache) {
            // The request always fetches every scene of the house. The zone filter is applied
            // afterwards by querying the refreshed cache with the same condition.
            ObserverCallback<BaseResponse<List<SceneBean>>> callback =
                    httpModel.getSceneList(houseId)
                            .compose(RxUtils.io2main())
                            .subscribeWith(new ObserverCallback<BaseResponse<List<SceneBean>>>() {
                                @Override
                                public void onSuccess(BaseResponse<List<SceneBean>> response) {
                                    List<SceneBean> list = response.getData();

                                    localModel.deleteSceneList(houseId);
                                    localModel.addSceneList(list);

                                    // Each scene's device list is stored under its scene UID,
                                    // after the scene rows themselves have been replaced.
                                    for (SceneBean item : list) {
                                        localModel.addSceneDeviceList(houseId, item.getSceneUid(),
                                                item.getDevList());
                                    }

                                    List<SceneBean> sceneList = TextUtils.isEmpty(zoneUid) ? localModel.getSceneList(houseId)
                                            : localModel.getSceneList(houseId, zoneUid);
                                    liveData.postValue(sceneList);
                                }

                                @Override
                                public void onFail(String code, String message) {

                                }
                            });
            httpModel.addCallback(callback);
        }

        return liveData;
    }

    /**
     * 获取联动
     *
     * @param isCache ture 本地数据
     */
    public SingleLiveData<List<LinkageBean>> getLinkageList(boolean isCache) {
        // Posts the cached linkages, then, on network success, replaces the cached linkages with
        // their conditions and tasks and posts a fresh read from the database.
        SingleLiveData<List<LinkageBean>> liveData = new SingleLiveData<>();
        long houseId = pref.getHouseId();
        if (houseId <= 0) {
            liveData.postValue(null);
            return liveData;
        }
        // 本地数据，优先显示本地数据
        liveData.postValue(localModel.getLinkageList(houseId));

        // 网络数据
        if (!isCache) {
            // This chain uses io2io where the other loaders use io2main, and its result reaches
            // the page only through postValue. The request re-reads the house id, while the cache
            // writes use the value captured above.
            ObserverCallback<BaseResponse<List<LinkageBean>>> callback =
                    httpModel.getLinkageList(pref.getHouseId())
                            .compose(RxUtils.io2io())
                            .subscribeWith(new ObserverCallback<BaseResponse<List<LinkageBean>>>() {
                                @Override
                                public void onSuccess(BaseResponse<List<LinkageBean>> response) {
                                    List<LinkageBean> list = response.getData();
                                    localModel.deleteLinkageList(houseId);
                                    localModel.addLinkageList(list);
                                    for (LinkageBean item : list) {
                                        localModel.addLinkageConditionList(houseId, item.getLinkageUid(), item.getConditionList());
                                        localModel.addLinkageTaskList(houseId, item.getLinkageUid(), item.getTaskList());
                                    }
                                    liveData.postValue(localModel.getLinkageList(houseId));
                                }

                                @Override
                                public void onFail(String code, String message) {

                                }
                            });
            httpModel.addCallback(callback);
        }

        return liveData;
    }

    /**
     * 获取消息数量
     */
    public void loadAlarmCount() {
        // Requests the house's unread message count and stores it in messageCountInt for data
        // binding. Failures are ignored.
        long houseId = pref.getHouseId();
        if (houseId <= 0) {
            messageCountInt.set(0);
            return;
        }
        ObserverCallback<BaseResponse<MessageCountBean>> callback =
                httpModel.houseUnreadCount(houseId)
                        .compose(RxUtils.io2main())
                        .subscribeWith(new ObserverCallback<BaseResponse<MessageCountBean>>() {
                            @Override
                            public void onSuccess(BaseResponse<MessageCountBean> response) {
                                int count = response.getData().getCount();
                                messageCountInt.set(count);
                            }

                            @Override
                            public void onFail(String code, String message) {

                            }
                        });
        httpModel.addCallback(callback);
    }

    /**
     * 数据对比
     */
    public void compareData(List<DeviceBean> newDeviceList, List<DeviceBean> deviceList) {
        // Copies the report JSON and error code from each new device onto the entry in deviceList
        // with the same devUid, in place; only the first match is updated. New devices without a
        // match are ignored, and old entries without a match keep their state.
        for (DeviceBean newDeviceBean : newDeviceList) {
            for (DeviceBean deviceBean : deviceList) {
                if (!deviceBean.getDevUid().equals(newDeviceBean.getDevUid())) {
                    continue;
                }
                deviceBean.setReportJson(newDeviceBean.getReportJson());
                deviceBean.setErrorCode(newDeviceBean.getErrorCode());
                break;
            }
        }
    }

    /**
     * 释放请求
     */
    public void releaseRequest() {
        // Drops every request this view model has pending in IotHelper and resets the report
        // counter.
        readCount = 0;
        IotHelper.getInstance().releaseRequest(this);
    }

    /**
     * 重新读取设备状态
     */
    public void readDevice(List<DeviceBean> deviceList, int currentIndex, LifecycleOwner lifecycleOwner) {
        // Splits the list four ways: cameras, TuYa devices, gateway groups and gateway devices. A
        // gateway-side entry without GatewayDeviceInfo is skipped entirely.
        if (deviceList == null || deviceList.size() == 0) {
            return;
        }
        List<DevInfo> devList = new ArrayList<>();
        List<DeviceBean> ysList = new ArrayList<>();
        List<DevInfo> groupList = new ArrayList<>();
        List<DeviceBean> tuYaList = new ArrayList<>();
        for (DeviceBean deviceBean : deviceList) {
            if (DeviceUtils.isYsCamera(deviceBean.getDevType())) {
                ysList.add(deviceBean);
            } else if (DeviceUtils.isTuYaDevice(deviceBean.getDevType())) {
                tuYaList.add(deviceBean);
            } else {
                GatewayDeviceInfo info = deviceBean.getGatewayDeviceInfo();
                if (info == null) {
                    continue;
                }
                if (DeviceUtils.isGroup(deviceBean)) {
                    groupList.add(new DevInfo(info.getGroupNo(), -1, -1));
                } else {
                    devList.add(new DevInfo(info.getDevNo(), info.getDevCh(), -1, -1));
                }
            }
        }

        // Releases the reads of the previous refresh before new ones are sent, so old replies
        // can't reach the page. The readIndex check covers replies that were already under way.
        for (String uuid : currentCommandUUidList) {
            IotHelper.getInstance().releaseRequestByUUid(uuid);
        }
        currentCommandUUidList.clear();

        // Each reader returns early on an empty list; the two gateway readers still hide the
        // loading indicator when they do.
        readGwDevice(devList, currentIndex);

        readGroup(groupList, currentIndex);

        readYsDevice(ysList, currentIndex, lifecycleOwner);

        readTuYaDevice(tuYaList, currentIndex);
    }

    /**
     * 读取Wifi设备状态(云对讲、涂鸦)
     */
    public void readWifiDevice(List<DeviceBean> deviceList, int currentIndex, LifecycleOwner lifecycleOwner) {
        // Refreshes only cameras and TuYa devices. Gateway devices are left alone, and
        // currentCommandUUidList is not touched.
        List<DeviceBean> ysList = new ArrayList<>();
        List<DeviceBean> tuYaList = new ArrayList<>();
        for (DeviceBean deviceBean : deviceList) {
            if (DeviceUtils.isYsCamera(deviceBean.getDevType())) {
                ysList.add(deviceBean);
            } else if (DeviceUtils.isTuYaDevice(deviceBean.getDevType())) {
                tuYaList.add(deviceBean);
            }
        }
        readYsDevice(ysList, currentIndex, lifecycleOwner);

        readTuYaDevice(tuYaList, currentIndex);
    }

    /**
     * 读取网关设备状态
     */
    public void readGwDevice(List<DevInfo> devList, int currentIndex) {
        // An empty list hides loading and sends nothing. Otherwise a fresh UUID is recorded so the
        // next readDevice can cancel this request.
        if (devList.size() == 0) {
            hideLoading();
            return;
        }

        String uuid = IotHelper.getInstance().getUuid();
        currentCommandUUidList.add(uuid);

        // The retry count is set on the shared IotHelper instance in the same chain as readDev.
        IotHelper.getInstance().setRetryCount(2).readDev(this, uuid, devList, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                hideLoading();
                // Loading is hidden even for stale replies; only the emission depends on
                // readIndex. The emitted list has one entry per requested DevInfo, in request
                // order.
                if (readIndex == currentIndex) {
                    List<ReportBaseInfo> stateList = new ArrayList<>();

                    List<ReportBaseInfo> reportInfoList = DeviceStateHelper.getReportInfoList(jsonObject);
                    for (DevInfo item : devList) {
                        // Devices missing from the reply get placeholder reports. Example: a
                        // request for 5/1 and 7/2 whose reply holds only 5/1 gives [report for
                        // 5/1, placeholder for 7/2 with errno 104].
                        stateList.add(getReportBaseInfo(reportInfoList, item.getDevNo(), item.getDevCh()));
                    }

                    if (stateList.size() > 0) {
                        reportsLiveData.setValue(stateList);
                    }
                }
            }

            @Override
            public void onError(JSONObject jsonObject, String errorMsg, int errorCode) {
                hideLoading();
            }
        });
    }

    /**
     * 读取组设备状态
     */
    public void readGroup(List<DevInfo> groupList, int currentIndex) {
        if (groupList.size() == 0) {
            hideLoading();
            return;
        }

        String uuid = IotHelper.getInstance().getUuid();
        currentCommandUUidList.add(uuid);

        // The request passes -1 instead of the group list. The reply is then matched back to the
        // wanted group numbers one by one, and groups not found get placeholders.
        IotHelper.getInstance().setRetryCount(1).readGroup(this, uuid, -1, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                hideLoading();
                if (readIndex == currentIndex) {
                    List<ReportBaseInfo> stateList = new ArrayList<>();

                    List<ReportBaseInfo> reportInfoList = DeviceStateHelper.getGroupReportInfoList(jsonObject);
                    for (DevInfo item : groupList) {
                        stateList.add(getGroupReportBaseInfo(reportInfoList, item.getGroupNo()));
                    }

                    if (stateList.size() > 0) {
                        reportsLiveData.setValue(stateList);
                    }
                }
            }

            @Override
            public void onError(JSONObject jsonObject, String errorMsg, int errorCode) {
                hideLoading();
            }
        });
    }

    /**
     * 读取云对讲状态
     */
    public void readYsDevice(List<DeviceBean> ysDeviceList, int currentIndex, LifecycleOwner lifecycleOwner) {
        // Starts one probe per camera. Each probe result is observed through lifecycleOwner, so
        // its callback runs only while that owner is active.
        if (ysDeviceList != null && ysDeviceList.size() > 0) {
            for (DeviceBean deviceBean : ysDeviceList) {
                YsCameraHelper.searchDeviceInfo(deviceBean.getIeeeAddr(), deviceBean.getModelId())
                        .observe(lifecycleOwner, new Observer<EZProbeDeviceInfoResult>() {
                            @Override
                            public void onChanged(EZProbeDeviceInfoResult ezProbeDeviceInfoResult) {
                                // A result is ignored if a newer read has started, if the probe
                                // returned null, or if it holds no device info.
                                if (readIndex != currentIndex) {
                                    // readIndex键值不同，则认为是过期请求
                                    return;
                                }

                                if (ezProbeDeviceInfoResult == null) {
                                    return;
                                }

                                EZProbeDeviceInfo ezProbeDeviceInfo = ezProbeDeviceInfoResult.getEZProbeDeviceInfo();
                                if (ezProbeDeviceInfo != null) {
                                    // Set on the main thread, where the probe's result comes in,
                                    // so each camera's result reaches the page on its own.
                                    ysReportsLiveData.setValue(new ReportYSInfo(deviceBean.getIeeeAddr(), ezProbeDeviceInfo.getStatus()));
                                }
                            }
                        });
            }
        }
    }

    /**
     * 读取涂鸦设备状态
     */
    public void readTuYaDevice(List<DeviceBean> tuYaDeviceList, int currentIndex) {
        // Returns when TuYa support is off or the list is null or empty. State is read
        // synchronously from TuYaSmartManager's data points, so nothing here waits on the network.
        if (!ConfigManager.isSupportTuYaDevice() || tuYaDeviceList == null || tuYaDeviceList.size() <= 0) {
            return;
        }
        ILogger.i(TAG, "readTuYaDevice: tuyaList=" + tuYaDeviceList.size());
        List<ReportTuYaInfo> tuYaReportsList = new ArrayList<>();
        for (DeviceBean deviceBean : tuYaDeviceList) {
            Map<String, Object> dpsMap = TuYaSmartManager.getInstance().getDps(deviceBean.getIeeeAddr());
            ILogger.i(TAG, "readTuYaDevice: dpsMap=" + dpsMap);
            // A device with no data points still gets a report, with null data points and its
            // state left unset.
            ReportTuYaInfo reportTuYaInfo = new ReportTuYaInfo(deviceBean.getIeeeAddr(), dpsMap);

            if (dpsMap != null) {
                JSONObject jsonObject = new JSONObject(dpsMap);
                // The purifier switch data point, when present, sets state to 1 for true and 0 for
                // false; any other data point leaves state unset.
                if (jsonObject.containsKey(TuYaDP.AirPurifier.DP_SWITCH.getDpId())) {
                    reportTuYaInfo.setState(jsonObject.getBoolean(TuYaDP.AirPurifier.DP_SWITCH.getDpId()) ? 1 : 0);
                }
            }

            tuYaReportsList.add(reportTuYaInfo);
        }

        tuyaReportsLiveData.postValue(tuYaReportsList);
    }

    /**
     * Returns the first report with the same devNo and devCh; a devCh of -1 takes the first report
     * in the list. When nothing matches, it makes a placeholder with errno 104, the same code that
     * control answers with the device_not_exit toast.
     */
    private ReportBaseInfo getReportBaseInfo(List<ReportBaseInfo> reportInfoList, int devNo, int devCh) {
        ReportBaseInfo reportBaseInfo = null;
        for (ReportBaseInfo item : reportInfoList) {
            if ((devNo == item.getDevNo() && devCh == item.getDevCh()) || devCh == -1) {
                reportBaseInfo = item;
                break;
            }
        }
        if (reportBaseInfo == null) {
            reportBaseInfo = new ReportBaseInfo();
            reportBaseInfo.setDevNo(devNo);
            reportBaseInfo.setDevCh(devCh);
            reportBaseInfo.setErrno(104);
        }
        return reportBaseInfo;
    }
    /**
     * 设置组的初始状态
     */
    private ReportBaseInfo getGroupReportBaseInfo(List<ReportBaseInfo> reportInfoList, int groupNo) {
        ReportBaseInfo reportBaseInfo = null;
        for (ReportBaseInfo item : reportInfoList) {
            if (groupNo == item.getGroupNo()) {
                reportBaseInfo = item;
                break;
            }
        }
        if (reportBaseInfo == null) {
            reportBaseInfo = new ReportBaseInfo();
            reportBaseInfo.setGroupNo(groupNo);
            reportBaseInfo.setErrno(104);
        }
        return reportBaseInfo;
    }

    /**
     * 检测状态(网关设备)
     */
    public void checkDevState(HomeDeviceAdapter adapter, List<ReportBaseInfo> stateList) {
        // Applies gateway reports to adapter rows, but only while the page is resumed. Rows
        // without GatewayDeviceInfo are skipped; rows with groupNo > 0 match by group, the others
        // by devNo and devCh.
        if (!isOnResume || adapter == null) {
            return;
        }
        for (int i = 0; i < adapter.getData().size(); i++) {
            DeviceBean deviceBean = adapter.getData().get(i);
            GatewayDeviceInfo info = deviceBean.getGatewayDeviceInfo();
            if (info == null) {
                continue;
            }
            if (info.getGroupNo() > 0) {
                ILogger.i(TAG, "checkGroupState: ");
                // 组
                for (ReportBaseInfo reportInfo : stateList) {
                    if (info.getGroupNo() != reportInfo.getGroupNo()) {
                        continue;
                    }
                    // Only the first matching report is applied to a row, and only rows that were
                    // changed are redrawn.
                    deviceBean.setReportJson(reportInfo.getReports());
                    deviceBean.setErrorCode(reportInfo.getErrno());
                    adapter.notifyItemChanged(i);
                    ILogger.i(TAG, "checkGroupState: 更新状态，devName = " + deviceBean.getDevName() + "; reportInfo = " + reportInfo);
                    break;
                }
            } else {
                ILogger.i(TAG, "checkDevState: ");
                // 设备
                for (ReportBaseInfo reportInfo : stateList) {
                    if (info.getDevNo() != reportInfo.getDevNo() || info.getDevCh() != reportInfo.getDevCh()) {
                        continue;
                    }
                    deviceBean.setReportJson(reportInfo.getReports());
                    deviceBean.setErrorCode(reportInfo.getErrno());
                    adapter.notifyItemChanged(i);
                    ILogger.i(TAG, "checkDevState: 更新状态，devName = " + deviceBean.getDevName() + "; reportInfo = " + reportInfo);
                    break;
                }
            }
        }
    }

    /**
     * 检测状态(云对讲)
     */
    public void checkYsState(HomeDeviceAdapter adapter, ReportYSInfo reportYSInfo) {
        // Finds the first camera row with the reported address and replaces its report JSON with
        // an object whose "alive" key holds the probe status. The row's error code is left as it
        // was.
        if (!isOnResume) {
            return;
        }
        ILogger.i(TAG, "checkYsState: ");
        if (adapter != null) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                DeviceBean deviceBean = adapter.getData().get(i);
                // 属于Wifi设备
                if (!DeviceUtils.isYsCamera(deviceBean.getDevType())) {
                    continue;
                }
                if (!deviceBean.getIeeeAddr().equals(reportYSInfo.getIeeeAddr())) {
                    continue;
                }

                ReportBaseInfo reportBaseInfo = new ReportBaseInfo();
                JSONObject json = new JSONObject();
                json.put("alive", reportYSInfo.getStatus());
                reportBaseInfo.setReports(json.toJSONString());

                deviceBean.setReportJson(reportBaseInfo.getReports());
                adapter.notifyItemChanged(i);
                ILogger.i(TAG, "checkDevState: 更新状态，devName = " + deviceBean.getDevName() + "; reportInfo = " + reportYSInfo.getStatus());
                break;
            }
        }
    }

    /**
     * 检测状态(涂鸦)
     */
    public void checkTuyaState(HomeDeviceAdapter adapter, List<ReportTuYaInfo> reportTuYaList) {
        // Every TuYa row is compared with every report. There is no break, so each match sets the
        // report JSON and redraws the row, and with duplicate addresses the last report wins.
        if (!isOnResume) {
            return;
        }
        ILogger.i(TAG, "checkYsState: ");
        if (adapter != null) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                DeviceBean deviceBean = adapter.getData().get(i);
                // 判断是涂鸦设备
                if (!DeviceUtils.isTuYaDevice(deviceBean.getDevType())) {
                    continue;
                }
                for (int j = 0; j < reportTuYaList.size(); j++) {
                    ReportTuYaInfo reportTuYaInfo = reportTuYaList.get(j);
                    if (!deviceBean.getIeeeAddr().equals(reportTuYaInfo.getIeeeAddr())) {
                        continue;
                    }
                    // The row's JSON bundles alive, state and the raw data points under
                    // "deviceDps"; the adapter reads these keys.
                    ReportBaseInfo reportBaseInfo = new ReportBaseInfo();
                    JSONObject json = new JSONObject();
                    json.put("alive", reportTuYaInfo.getAlive());
                    json.put("state", reportTuYaInfo.getState());
                    json.put("deviceDps", reportTuYaInfo.getDeviceDps());
                    reportBaseInfo.setReports(json.toJSONString());
                    deviceBean.setReportJson(reportBaseInfo.getReports());
                    adapter.notifyItemChanged(i);
                }
            }
        }
    }

    /**
     * 控制设备
     */
    public void control(Context context, HomeDeviceAdapter adapter, int position) {
        // Handles a tap on a row. Devices that can be toggled from the list and have a known state
        // are switched in place; all others open their device page, through JumpPageHelper in the
        // Honeywell build.
        DeviceBean item = adapter.getItem(position);
        if (item == null) {
            return;
        }

        String devType = item.getDevType();
        String modelId = item.getModelId();
        ReportInfo reportInfo = DeviceStateHelper.getReportInfo(item.getReportJson());
        boolean isGroup = DeviceUtils.isGroup(item);

        int addr = DeviceStateHelper.getState(item, reportInfo);
        // A toggle also needs errorCode 0. Code 104 shows the device_not_exit toast and any other
        // code the device_status_abnormal toast, and no command is sent in either case.
        if (!DeviceUtils.isFilterHomeSwitch(devType, modelId, item.getMarkType()) && addr != -1) {
            int errorCode = item.getErrorCode();
            if (errorCode == 0) {
                boolean isOpen;
                if (isGroup) {
                    // The new state is the inverse of the current state parsed from the row's
                    // report JSON, for example open becomes closed.
                    isOpen = !DeviceStateHelper.isGroupOpen(DeviceStateHelper.getReportInfo(item.getReportJson()));
                } else {
                    isOpen = !DeviceStateHelper.isDevOpen(item.getDevType(), DeviceStateHelper.getReportInfo(item.getReportJson()));
                }

                // The row flips before the command is sent. For gateway devices controlGwDevice
                // undoes the flip if the command fails.
                DeviceStateHelper.setOpen(item, isOpen);
                adapter.notifyItemChanged(position);

                GatewayDeviceInfo info = item.getGatewayDeviceInfo();
                if (info != null) {
                    controlGwDevice(item, info, isOpen);
                } else {
                    // 控制涂鸦空气净化器
                    if (DeviceUtils.isAirPurifier(devType)) {
                        controlTuYaSwitch(item, isOpen);
                    } else {
                        // No command is sent on this path, so app control is switched off and
                        // pushed reports go straight to the page.
                        isAppCtrl = false;
                        if (ConfigManager.isHoneywellVersion()) {
                            JumpPageHelper.openDevice(context, item);
                        } else {
                            DeviceController.openDevice(context, item);
                        }
                    }
                }
            } else {
                if (errorCode == 104) {
                    showToast(getString(R.string.device_not_exit));
                } else {
                    showToast(getString(R.string.device_status_abnormal));
                }
            }
        } else {
            // 打开设备控制页
            if (ConfigManager.isHoneywellVersion()) {
                JumpPageHelper.openDevice(context, item);
            } else {
                DeviceController.openDevice(context, item);
            }
        }
    }

    /**
     * Sends the toggle chosen by device type. Air conditioners, fresh air and floor heating use
     * 485 commands with 1 or 0, for groups or single channels; music uses ctrlMusicPlay by device
     * and channel; everything else gets "On" or "Off".
     */
    private void controlGwDevice(DeviceBean deviceBean, GatewayDeviceInfo info, boolean isOpen) {
        ILogger.i(TAG, "control: isOpen=" + isOpen);
        ICallback callback = new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                releaseCtrlHandle();
            }

            @Override
            public void onError(JSONObject jsonObject, String errorMsg, int errorCode) {
                // On failure the local toggle is undone and buffered reports are flushed at once,
                // on the main thread, as a timeout is reported from the scheduler's thread.
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // The revert restores the previous on/off state and turns the restored
                        // JSON into a report keyed like the device. The flush then redraws the row
                        // through checkDevState.
                        DeviceStateHelper.setOpen(deviceBean, !isOpen);
                        ReportBaseInfo revertInfo = new ReportBaseInfo();
                        if (DeviceUtils.isGroup(deviceBean)) {
                            revertInfo.setGroupNo(info.getGroupNo());
                        } else {
                            revertInfo.setDevNo(info.getDevNo());
                            revertInfo.setDevCh(info.getDevCh());
                        }
                        revertInfo.setReports(deviceBean.getReportJson());
                        revertInfo.setErrno(deviceBean.getErrorCode());
                        // A report already buffered for this key takes precedence over the revert,
                        // because it came from the gateway.
                        if (!hasContainReport(lastReportList, revertInfo)) {
                            lastReportList.add(revertInfo);
                        }
                        // Any delayed flush from an earlier successful command is cancelled before
                        // the buffer is flushed at once.
                        mHandler.removeCallbacks(releaseCtrlRun);
                        releaseCtrlRun.run();
                    }
                });
                showToast(ErrorCode.errorCodeMsg(errorCode));
            }
        };
        // Set before the command goes out, so pushes that arrive while it is in flight are
        // buffered instead of overwriting the optimistic state.
        isAppCtrl = true;
        String devType = deviceBean.getDevType();
        boolean isGroup = DeviceUtils.isGroup(deviceBean);
        if (DeviceUtils.isAir(devType)) {
            // 控制空调
            if (isGroup) {
                IotHelper.getInstance().ctrlGroup485(this, info.getGroupNo(), "AirCondition", isOpen ? 1 : 0, callback);
            } else {
                IotHelper.getInstance().ctrlDev485(this, info.getDevNo(), info.getDevCh(), "AirCondition", isOpen ? 1 : 0, callback);
            }
        } else if (DeviceUtils.isFresh(devType)) {
            // 新风
            if (isGroup) {
                IotHelper.getInstance().ctrlGroup485(this, info.getGroupNo(), "AirFresh", isOpen ? 1 : 0, callback);
            } else {
                IotHelper.getInstance().ctrlDev485(this, info.getDevNo(), info.getDevCh(), "AirFresh", isOpen ? 1 : 0, callback);
            }
        } else if (DeviceUtils.isHeat(devType)) {
            // 地暖
            if (isGroup) {
                IotHelper.getInstance().ctrlGroup485(this, info.getGroupNo(), "AirHeater", isOpen ? 1 : 0, callback);
            } else {
                IotHelper.getInstance().ctrlDev485(this, info.getDevNo(), info.getDevCh(), "AirHeater", isOpen ? 1 : 0, callback);
            }
        } else if (DeviceUtils.isMusic(devType)) {
            // 背景音乐
            IotHelper.getInstance().ctrlMusicPlay(this, info.getDevNo(), info.getDevCh(), isOpen ? 1 : 0, callback);
        } else {
            String controlStr = isOpen ? "On" : "Off";
            ILogger.i(TAG, "control: " + controlStr);
            if (DeviceUtils.isGroup(deviceBean)) {
                // Group on/off commands set a timeout of 20 on the shared IotHelper instance
                // before ctrlGroup; single-device commands don't.
                IotHelper.getInstance().setTimeout(20).ctrlGroup(this, info.getGroupNo(), controlStr, callback);
            } else {
                IotHelper.getInstance().ctrlDev(this, info.getDevNo(), info.getDevCh(), controlStr, callback);
            }
        }
    }

    /**
     * Ends app control and emits a copy of the buffered reports before clearing them; the copy
     * keeps the clear from emptying the list just handed out. In the code shown it runs only on
     * mHandler, so setValue runs on the main thread.
     */
    private final Runnable releaseCtrlRun = new Runnable() {
        @Override
        public void run() {
            isAppCtrl = false;
            if (lastReportList != null && lastReportList.size() > 0) {
                ILogger.i(TAG, "run: 延迟更新控制后上报的状态，size = " + lastReportList.size());
                reportsLiveData.setValue(new ArrayList<>(lastReportList));
                lastReportList.clear();
            }
        }
    };

    /**
     * Each successful command restarts the one-second delay. Example: successes at 0 ms and 600 ms
     * give a single flush at 1600 ms.
     */
    private void releaseCtrlHandle() {
        mHandler.removeCallbacks(releaseCtrlRun);
        mHandler.postDelayed(releaseCtrlRun, 1000);
    }

    /**
     * 控制空气净化器开关
     */
    public void controlTuYaSwitch(DeviceBean deviceBean, boolean isOpen) {
        // On success it shares the delayed flush of gateway commands. On error it clears isAppCtrl
        // so later pushes are emitted again, and it shows the control_failed toast.
        isAppCtrl = true;
        OnResultCallback callback = new OnResultCallback() {
            @Override
            public void onSuccess() {
                releaseCtrlHandle();
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                isAppCtrl = false;
                showToast(getString(R.string.control_failed));
            }
        };
        controlTuYa(deviceBean.getIeeeAddr(), TuYaDP.AirPurifier.DP_SWITCH, isOpen, callback);
    }

    /**
     * Passes the data point's id on to controlBySDK.
     */
    public void controlTuYa(String devId, final TuYaDP.AirPurifier tuyaDp, Object value, OnResultCallback callback) {
        controlBySDK(devId, tuyaDp.getDpId(), value, callback);
    }

    /**
     * 控制涂鸦(设备)
     */
    public void controlBySDK(String devId, String dps, Object value, OnResultCallback callback) {
        // The command is a JSON object with one key, the data point id, mapped to the value; for
        // example, switching a purifier on sends the switch id mapped to true.
        JSONObject json = new JSONObject();
        json.put(dps, value);
        String command = json.toJSONString();
        ILogger.i(TAG, "controlBySDK: devId=" + devId + "; cmd=" + command);
        TuYaControl.getInstance().publishDps(devId, command, callback);
    }

    /**
     * 控制涂鸦（服务器）
     */
    public void controlByService(String devId, String dps, Object value, OnResultCallback callback) {
        // Sends the same kind of single data-point command through the server instead of the
        // device SDK, tagged with the current house id. The callback may be null, and both
        // outcomes are forwarded to it when it is set.
        TuYaCommandBean tuYaCommandBean = new TuYaCommandBean();
        tuYaCommandBean.setDevUid(devId);
        tuYaCommandBean.setHouseId(pref.getHouseId());
        List<TuYaCommandBean.CommandsBean> commandList = new ArrayList<>();
        commandList.add(new TuYaCommandBean.CommandsBean(dps, value));
        tuYaCommandBean.setCommands(commandList);

        ILogger.i(TAG, "controlByService: param=" + JSONObject.toJSONString(tuYaCommandBean));
        ObserverCallback<BaseResponse> requestCallback =
                thirdModel.ctrlTuYaDevice(tuYaCommandBean)
                        .compose(RxUtils.io2main())
                        .subscribeWith(new ObserverCallback<BaseResponse>() {
                            @Override
                            public void onSuccess(BaseResponse baseResponse) {
                                if (callback != null) {
                                    callback.onSuccess();
                                }
                            }

                            @Override
                            public void onFail(String code, String message) {
                                if (callback != null) {
                                    callback.onError(code, message);
                                }
                            }
                        });
        // The request is registered with thirdModel rather than httpModel, matching the model that
        // created it.
        thirdModel.addCallback(requestCallback);
    }
}
