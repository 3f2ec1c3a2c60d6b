/*
 * Copies a template house's scenes, linkages and device bindings into the current house, both on
 * the gateway and in the local store, and drives the pairing of template RS485 devices with real
 * ones. Saving is a callback-driven chain: save checks match states and starts a worker thread
 * running saveData, which picks scenes and hands them to saveScene. addScene sends each scene in
 * pages, stores it locally after the last page, and moves on to the next scene. When scenes run
 * out, saveScene gathers linkages and runs the same loop through saveLinkage and addLinkage, and
 * saveDeviceLinkage then sends the bind differences and finishes. The shared saveIndex counts
 * progress in whichever phase is running and is reset to 0 between phases, and each failure
 * returns early and ends the chain. Pairing sets isMatch485 and the bus fields in add485Dev, and
 * the device-added subscriber registered in the constructor reads them to open the RS485 config
 * screen.
 */
package com.ixdavo.ihome.build.ui.template.vm;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.R;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.LinkageBean;
import com.ixdavo.bean.db.LinkageConditionBean;
import com.ixdavo.bean.db.LinkageTaskBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.bean.db.condition.BaseDevCondition;
import com.ixdavo.bean.db.task.BaseDevTask;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.ConfigSceneInfo;
import com.ixdavo.iot.bean.gwrepsonse.DevInfo;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.distribute.Subscriber;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.CommandCreator;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.Device485ConfigActivity;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.LinkageBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

/**
 * Send scene and linkage data to gateway in sequence
 */
public class TemplateDeviceViewModel extends MBaseViewModel {
    private static final String TAG = "TemplateDeviceViewModel";
    /**
     * main thread handler
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * template house id
     */
    public long templateHouseId = 0;
    /**
     * index of the item currently being saved
     */
    private int saveIndex;
    /**
     * template scene list
     */
    private List<SceneBean> templateSceneList = new ArrayList<>();
    /**
     * template linkage list
     */
    private List<LinkageBean> templateLinkageList = new ArrayList<>();
    /**
     * match template real device information
     */
    public RealDeviceBean matchRealDeviceBean;
    /**
     * position of the device being matched
     */
    public int matchPosition;
    /**
     * match device status flag
     */
    public boolean isMatch485;
    /**
     * adjust channel
     */
    public boolean isAdjustChannel;
    /**
     * bus object
     */
    private String mBusUid;
    /**
     * Bus number and channel of the RS485 bus chosen in add485Dev, taken from the first channel's
     * gateway info of that bus and passed to add485DevList.
     */
    private int mBusNo;
    private int mBusCh;

    /**
     * Subscribes for device add/remove messages as soon as the view model exists, so an added
     * RS485 device can be caught while isMatch485 is set.
     */
    public TemplateDeviceViewModel(Application application) {
        super(application);
        addIotSubscribe();
    }

    /**
     * iot device add Subscribe
     */
    public void addIotSubscribe() {
        // Messages are only acted on while a pairing started by add485Dev is pending; the first
        // entry reporting "added" ends the pairing.
        IotHelper.getInstance().subscriber(this, MessageType.TYPE_OF_DEVICE_ADD_OR_REMOVE, new Subscriber() {
            @Override
            public void received(JSONObject object) {
                // Only messages carrying a devList array are parsed; others are ignored, as are
                // messages arriving while the screen is stopped.
                if (!object.containsKey("devList")) {
                    return;
                }
                if (isOnStop) {
                    return;
                }
                // The array is re-serialized and parsed into JoinInfo objects; an empty array
                // gives an empty list and so no action.
                List<JoinInfo> infoList = JSON.parseObject(object.getJSONArray("devList").toJSONString(), new TypeReference<List<JoinInfo>>() {
                });
                if (infoList != null) {
                    ILogger.i(TAG, "received: object=" + object.toJSONString());
                    // Every parsed message is logged, but nothing more happens unless add485Dev
                    // has set isMatch485 and no earlier "added" entry has cleared it.
                    if (!isMatch485) {
                        return;
                    }
                    for (JoinInfo info : infoList) {
                        // Clearing isMatch485 before opening the screen makes later join messages
                        // ignored, so only the first added entry of the first matching message is
                        // used.
                        if ("added".equals(info.getStatus())) {
                            isMatch485 = false;
                            hideLoading();
                            ILogger.e("add device :" + object.toJSONString());
                            // The bus uid stored by add485Dev is copied onto the join info, which
                            // is passed to Device485ConfigActivity together with
                            // matchRealDeviceBean.
                            info.setBusUid(mBusUid);
                            openActivity(Device485ConfigActivity.class, matchRealDeviceBean, info, false, true);
                            return;
                        }
                    }
                }
            }
        });
    }

    /**
     * filter gateway device
     *
     * @param list real device
     * @return filter device
     */
    public List<RealDeviceBean> filterGateway(List<RealDeviceBean> list) {
        // Returns a new list holding the entries whose devType is not a gateway type, in input
        // order; the input list is not changed and must not be null.
        List<RealDeviceBean> deviceList = new ArrayList<>();
        for (RealDeviceBean bean : list) {
            if (!DeviceUtils.isGateway(bean.getDevType())) {
                deviceList.add(bean);
            }
        }
        return deviceList;
    }

    /**
     * rtu device in local module
     *
     * @param devUid device uid
     * @return real device
     */
    public RealDeviceBean getRtuDevice(String devUid) {
        // Looks up the channel device by uid in the current house, then the physical device by
        // that channel's IEEE address, and attaches every channel device sharing the address;
        // returns null when the uid is not in the current house.
        DeviceBean baseDeviceBean = localModel.getDevice(pref.getHouseId(), devUid);
        if (baseDeviceBean != null) {
            String devIeeeAddr = baseDeviceBean.getIeeeAddr();
            RealDeviceBean realDeviceBean = localModel.getRealDevice(pref.getHouseId(), devIeeeAddr);
            if (realDeviceBean != null) {
                List<DeviceBean> deviceList = localModel.getDeviceListByIeee(pref.getHouseId(), devIeeeAddr);
                realDeviceBean.setDeviceList(deviceList);
            }
            return realDeviceBean;
        }
        return null;
    }

    /**
     * rtu device in template module
     *
     * @param devUid device uid
     * @return real device
     */
    public RealDeviceBean getTemperateRtuDevice(String devUid) {
        // Same lookup against house id 0, without attaching the channel list; add485Dev only uses
        // its result for the device name in a toast.
        DeviceBean baseDeviceBean = localModel.getDevice(0, devUid);
        if (baseDeviceBean != null) {
            String devIeeeAddr = baseDeviceBean.getIeeeAddr();
            return localModel.getRealDevice(0, devIeeeAddr);
        }
        return null;
    }

    /**
     * add 485 device to network
     *
     * @param rtuDeviceUid rtu device uid
     */
    public void add485Dev(String rtuDeviceUid) {
        // matchRealDeviceBean must be set before this runs; its channel list and the first
        // channel's gateway info are required, and each missing case ends with a toast.
        List<DeviceBean> deviceList = matchRealDeviceBean.getDeviceList();
        if (deviceList == null || deviceList.size() == 0) {
            showToast("模板设备数据异常（无通道设备）");
            return;
        }
        // The first channel supplies the gateway uid the request is addressed to and, for ordinary
        // types, the only channel sent.
        GatewayDeviceInfo gatewayDeviceInfo = deviceList.get(0).getGatewayDeviceInfo();
        if (gatewayDeviceInfo == null) {
            showToast("模板设备数据异常（无网关信息）");
            return;
        }

        List<DevInfo> devList = new ArrayList<>();
        String gateWayUid = gatewayDeviceInfo.getGatewayUid();
        int devCh;
        String deviceType;
        String realDeviceType;
        String modelId = matchRealDeviceBean.getModelId();

        // Thermostats and security alarm models register one DevInfo per channel that has gateway
        // info, e.g. three channels with gateway info on two of them send two entries; other types
        // send only the first channel.
        if (DeviceUtils.isThermostat(matchRealDeviceBean.getDevType(), modelId) || DeviceUtils.isSecurityAlarmModel(modelId)) {
            for (DeviceBean bean : deviceList) {
                GatewayDeviceInfo info = bean.getGatewayDeviceInfo();
                if (info != null) {
                    devCh = info.getDevCh();
                    DevInfo devInfo = new DevInfo();
                    devInfo.setDevCh(devCh);
                    devInfo.setProductId(DeviceUtils.toDecDevType(info.getProductId()));
                    devList.add(devInfo);
                }
            }
        } else {
            devCh = gatewayDeviceInfo.getDevCh();
            DevInfo devInfo = new DevInfo();
            devInfo.setDevCh(devCh);
            devInfo.setProductId(DeviceUtils.toDecDevType(gatewayDeviceInfo.getProductId()));
            devList.add(devInfo);
        }

        // Can only be empty in the per-channel branch, when no channel carries gateway info.
        if (devList.size() == 0) {
            showToast("模板设备异常（无productId）");
            return;
        }

        // The RTU bus must already exist in the current house; if not, its template copy is looked
        // up only to name it in the prompt.
        RealDeviceBean rtuDeviceBean = getRtuDevice(rtuDeviceUid);
        if (rtuDeviceBean == null) {
            rtuDeviceBean = getTemperateRtuDevice(rtuDeviceUid);
            showToast("请先添加485总线 " + (rtuDeviceBean != null ? rtuDeviceBean.getDevName() : ""));
            return;
        }
        List<DeviceBean> rtuDeviceList = rtuDeviceBean.getDeviceList();
        if (rtuDeviceList == null || rtuDeviceList.size() == 0) {
            showToast("总线数据异常（无通道设备）");
            return;
        }
        DeviceBean busDeviceBean = rtuDeviceList.get(0);
        GatewayDeviceInfo busInfo = busDeviceBean.getGatewayDeviceInfo();
        if (busInfo == null) {
            showToast("总线的网关设备数据异常");
            return;
        }
        // The bus channel is the first entry of the RTU's channel list; its uid, devNo and devCh
        // are stored before the request so the join subscriber can attach the uid.
        mBusUid = busDeviceBean.getDevUid();
        mBusNo = busInfo.getDevNo();
        mBusCh = busInfo.getDevCh();
        showLoading();
        // isMatch485 arms the subscriber and stays set until an added device arrives, since the
        // success callback below does nothing.
        isMatch485 = true;
        deviceType = matchRealDeviceBean.getDevType();
        realDeviceType = DeviceUtils.getRealType(deviceType);
        // The device type is converted to its real type and then to decimal before sending, as the
        // product ids above are. A successful reply only acknowledges the request; loading is
        // closed by the subscriber when the device joins, or here on error.
        IotHelper.getInstance().add485DevList(this, mBusNo, mBusCh, DeviceUtils.toDecDevType(realDeviceType), devList, gateWayUid, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
            }

            @Override
            public void onError(JSONObject object, String errorMsg, int errorCode) {
                showToast(ErrorCode.errorCodeMsg(errorCode));
                hideLoading();
            }
        });
    }

    /**
     * show loading
     *
     * @param content     loading text
     * @param cancelTouch touch outside is cancel
     */
    private void showLoadingOnUI(String content, boolean cancelTouch) {
        // Posts to the main looper so loading can be shown from the worker thread that runs
        // saveData.
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                showLoading(content, cancelTouch);
            }
        });
    }

    /**
     * hide loading
     *
     * @param delayMills handle delay
     */
    private void hideLoadingOnUI(long delayMills) {
        // Hides loading after delayMills on the main looper; the failure paths pass 500 ms.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        }, delayMills);
    }

    /**
     * hide loading
     */
    private void hideLoadingOnUI() {
        // Same as the delayed variant, with a fixed 200 ms delay.
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                hideLoading();
            }
        }, 200L);
    }

    /**
     * save all data
     *
     * @param deviceList match template device list
     */
    public void save(List<RealDeviceBean> deviceList) {
        // A null list does nothing; an empty list passes the checks and starts saving.
        if (deviceList == null) {
            return;
        }
        // Match state 0 and match state 2 each block the save with their own toast; the first such
        // entry stops the check, and any other state passes.
        for (RealDeviceBean bean : deviceList) {
            if (bean.getMatchState() == 0) {
                showToast("还有未配对的设备");
                return;
            } else if (bean.getMatchState() == 2) {
                showToast("还有异常通道未处理");
                return;
            }
        }
        // The save chain runs on a new thread; loading changes inside it go through mHandler.
        new Thread(new Runnable() {
            @Override
            public void run() {
                saveData();
            }
        }).start();
    }

    /**
     * save scene and linkage to gateway
     */
    public void saveData() {
        ILogger.i(TAG, "saveData: 开始保存模板场景联动数据");
        // Both working lists are cleared so a repeated save starts from an empty selection.
        long localHouse = pref.getHouseId();
        // 匹配模板本地场景
        templateSceneList.clear();
        templateLinkageList.clear();
        // Scenes are chosen from the template house; the current house is only used to see whether
        // the same uid already exists there.
        List<SceneBean> localSceneList = localModel.getSceneList(templateHouseId);
        if (localSceneList != null) {
            for (SceneBean item : localSceneList) {
                String sceneUid = item.getSceneUid();
                SceneBean sceneBean = localModel.getScene(localHouse, sceneUid);
                // A template scene whose uid already exists in the current house is skipped unless
                // isAdjustChannel is set, in which case every template scene is sent again.
                if (!isAdjustChannel && sceneBean != null) {
                    continue;
                }
                templateSceneList.add(item);
            }
        }
        // With no scenes to send no loading is shown, and saveScene(0) falls straight through to
        // the linkage phase.
        if (templateSceneList.size() > 0) {
            showLoadingOnUI("保存场景...", true);
            ILogger.i(TAG, "开始保存场景，共" + templateSceneList.size() + "个场景");
        }
        // saveIndex must match the index passed to saveScene, because addScene's success callback
        // stores and advances by saveIndex.
        saveIndex = 0;
        saveScene(0);
    }

    /**
     * save scene to gateway
     *
     * @param index save scene current index
     */
    private void saveScene(int index) {
        ILogger.i(TAG, "saveScene: index=" + index);
        long localHouse = pref.getHouseId();
        // Past the last scene, this branch ends the scene phase and builds the linkage list,
        // attaching the conditions and tasks read from the template house.
        if (templateSceneList == null || templateSceneList.size() <= index) {
            // 保存场景结束
            List<LinkageBean> linkageList = localModel.getAllLinkageList(templateHouseId);
            if (linkageList != null) {
                for (LinkageBean linkageBean : linkageList) {
                    // Without isAdjustChannel, a
                    // linkage already present in the current house is skipped; with it, every
                    // template linkage is sent again.
                    String linkageUid = linkageBean.getLinkageUid();
                    LinkageBean item = localModel.getLinkage(localHouse, linkageUid);
                    if (!isAdjustChannel && item != null) {
                        continue;
                    }
                    // Conditions and tasks are attached to the bean here because saveLinkage reads
                    // them from the bean rather than from the store.
                    List<LinkageConditionBean> conditionList = localModel.getLinkageConditionList(templateHouseId, linkageUid);
                    List<LinkageTaskBean> taskList = localModel.getLinkageTaskList(templateHouseId, linkageUid);
                    linkageBean.setConditionList(conditionList);
                    linkageBean.setTaskList(taskList);
                    templateLinkageList.add(linkageBean);
                }
            }
            if (templateLinkageList.size() > 0) {
                showLoadingOnUI("保存联动...", true);
                ILogger.i(TAG, "开始保存联动，共" + templateLinkageList.size() + "个联动");
            }
            // Reset for the linkage phase; saveLinkage and addLinkage's callback reuse the same
            // counter.
            saveIndex = 0;
            saveLinkage(0);
            return;
        }
        SceneBean bean = templateSceneList.get(index);
        int sceneNo = bean.getSceneNo();
        // Scene devices are read from the template house by scene number; a scene with none stops
        // the whole chain, including the linkage phase.
        List<SceneDeviceBean> deviceList = localModel.getSceneDeviceList(templateHouseId, sceneNo);
        if (deviceList == null || deviceList.size() <= 0) {
            hideLoadingOnUI();
            showToast("模板场景设备异常");
            ILogger.i(TAG, "saveScene: 模板场景设备异常，index=" + index);
            return;
        }
        // Each scene device must exist in the current house under the same uid, and its
        // current-house bean is kept as deviceTemp so addScene can readdress the command. One
        // missing device stops the chain and names the template device.
        for (SceneDeviceBean sceneDeviceBean : deviceList) {
            String devUid = sceneDeviceBean.getDevUid();
            DeviceBean deviceBean = localModel.getDevice(localHouse, devUid);
            if (deviceBean == null) {
                hideLoadingOnUI(500L);
                DeviceBean templateDevice = localModel.getDevice(templateHouseId, devUid);
                String deviceName = templateDevice != null ? templateDevice.getDevName() : "";
                showToast("场景" + sceneNo + "保存失败，请添加模板设备 " + deviceName);
                ILogger.i(TAG, "saveScene: 场景" + sceneNo + "保存失败，请添加模板设备 " + deviceName);
                return;
            } else {
                sceneDeviceBean.setDeviceTemp(deviceBean);
            }
        }
        // The last page number is (size - 1) / 10: 23 devices give 2, so pages 0, 1 and 2 start at
        // positions 0, 10 and 20, while 1 to 10 devices give the single page 0.
        addScene(0, 0, (deviceList.size() - 1) / 10, sceneNo, deviceList);
    }

    /**
     * save scene to gateway, 10 channels per page
     *
     * @param pos             start position in the scene device list
     * @param page            current page number, 0~n
     * @param rows            last page number
     * @param index           scene number
     * @param sceneDeviceList scene devices
     */
    private void addScene(int pos, int page, int rows, int index, List<SceneDeviceBean> sceneDeviceList) {
        // Sends devices pos to min(pos + 10, size) - 1, e.g. pos 20 of 23 sends indexes 20 to 22.
        int size = sceneDeviceList.size();
        int count = Math.min(pos + 10, size);
        JSONArray todoArray = new JSONArray();
        for (int i = pos; i < count; i++) {
            SceneDeviceBean sceneDeviceBean = sceneDeviceList.get(i);
            DeviceBean bean = sceneDeviceBean.getDeviceTemp();
            String configStr = sceneDeviceBean.getConfigJson();
            // The stored config holds the template's devNo and devCh; when the current-house
            // device has gateway info they are replaced with its values before the command is
            // built, otherwise the template config is sent unchanged.
            BaseDevTask task = JSON.parseObject(configStr, BaseDevTask.class);
            GatewayDeviceInfo info = bean.getGatewayDeviceInfo();
            if (info != null) {
                task.setDevNo(info.getDevNo());
                task.setDevCh(info.getDevCh());
                configStr = task.toJson();
            }
            // buildTaskCommand returns an array, so one device can add several commands to the
            // page.
            todoArray.addAll(LinkageBuilder.buildTaskCommand(false, bean, configStr));
        }
        ILogger.i(TAG, "addScene: sceneNo=" + index + ",pageNo=" + page);
        // The values are copied into finals captured by the callback, which restarts addScene with
        // the next page.
        final int frmNo = index;
        final int pageNo = page;
        final int pageSize = rows;
        final int curPos = pos;
        final List<SceneDeviceBean> list = sceneDeviceList;
        // Sets a timeout of 30 on the helper before this call; pages go out one after another,
        // each only after the previous one succeeds.
        IotHelper.getInstance().setTimeout(30).saveScene(this, pageNo, index, todoArray, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                // While pages remain, the next page starts ten positions further on; after the
                // last page the scene is stored locally and the chain moves to the next scene.
                if (pageNo < pageSize) {
                    addScene(curPos + 10, pageNo + 1, pageSize, frmNo, list);
                } else {
                    // saveIndex is still the index of the scene just sent, so the local copy must
                    // be written before it is incremented.
                    saveLocalScene(saveIndex);
                    saveIndex++;
                    saveScene(saveIndex);
                }
            }

            @Override
            public void onError(JSONObject object, String s, int i) {
                // A failed page stops the chain; delSceneOrLinkage then sends a delete for this
                // scene number without waiting for its result.
                hideLoading();
                showToast("场景 " + frmNo + " 保存失败");
                ILogger.i(TAG, "addScene: 场景 " + frmNo + " 保存失败");
                delSceneOrLinkage(frmNo);
            }
        });
    }

    /**
     * save template scene to local
     *
     * @param index current index template scene
     */
    private void saveLocalScene(int index) {
        ILogger.i(TAG, "saveLocalScene: index=" + index);
        // Clears the template row's id and moves the bean to the current house before inserting
        // it, then copies the template scene's device list, read by uid, into the current house.
        SceneBean bean = templateSceneList.get(index);
        bean.setId(null);
        bean.setHouseId(pref.getHouseId());
        String sceneUid = bean.getSceneUid();
        List<SceneDeviceBean> deviceBeanList = localModel.getSceneDeviceList(templateHouseId, sceneUid);
        localModel.addScene(bean);
        localModel.addSceneDeviceList(pref.getHouseId(), sceneUid, deviceBeanList);
    }

    /**
     * save linkage to gateway, 10 tasks per page
     *
     * @param pos           start position in the task list
     * @param page          current page number, 0~n
     * @param rows          last page number
     * @param index         linkage number
     * @param conditionList 联动条件
     * @param taskList      联动任务
     */
    private void addLinkage(int pos, int page, int rows, int index, List<LinkageConditionBean> conditionList, List<LinkageTaskBean> taskList) {
        // Task paging matches addScene; conditions go only with the first page, since later pages
        // are requested with a null condition list and so pass a null condition array.
        int size = taskList.size();
        int count = Math.min(pos + 10, size);
        JSONArray todoArray = new JSONArray();
        JSONArray conditionArray = null;
        if (conditionList != null) {
            // 数据处理
            conditionArray = new JSONArray();
            for (LinkageConditionBean bean : conditionList) {
                DeviceBean deviceTemp = bean.getDeviceTemp();
                String configJson = bean.getConfigJson();
                // Condition type 1 keeps its stored config; any other type gets devNo and devCh
                // from the current-house device set by saveLinkage, when that device has gateway
                // info.
                boolean isSysTask = bean.getConditionType() == 1;
                if (!isSysTask) {
                    BaseDevCondition condition = JSON.parseObject(configJson, BaseDevCondition.class);
                    GatewayDeviceInfo info = deviceTemp.getGatewayDeviceInfo();
                    if (info != null) {
                        condition.setDevNo(info.getDevNo());
                        condition.setDevCh(info.getDevCh());
                    }
                    configJson = condition.toJson();
                }
                conditionArray.addAll(LinkageBuilder.buildConditionCommand(isSysTask, deviceTemp, configJson));
            }
        }
        for (int i = pos; i < count; i++) {
            LinkageTaskBean taskBean = taskList.get(i);
            DeviceBean deviceTemp = taskBean.getDeviceTemp();
            String configJson = taskBean.getConfigJson();
            // Task type 0 tasks, whose devices saveLinkage resolved, are readdressed the same way;
            // other types keep their config and are built with the first flag set to true.
            boolean isSysTask = taskBean.getTaskType() == 0;
            if (isSysTask) {
                BaseDevTask task = JSON.parseObject(configJson, BaseDevTask.class);
                GatewayDeviceInfo info = deviceTemp.getGatewayDeviceInfo();
                if (info != null) {
                    task.setDevNo(info.getDevNo());
                    task.setDevCh(info.getDevCh());
                }
                configJson = task.toJson();
            }
            todoArray.addAll(LinkageBuilder.buildTaskCommand(!isSysTask, deviceTemp, configJson));
        }
        ILogger.i(TAG, "addLinkage: linkageNo=" + index + ",pageNo=" + page);
        // 上传数据
        final int frmNo = index;
        final int pageNo = page;
        final int pageSize = rows;
        final int curPos = pos;
        final List<LinkageTaskBean> list = taskList;
        // Pages are uploaded one after another, each only after the previous one succeeds.
        IotHelper.getInstance().saveLinkage(this, pageNo, index, conditionArray, todoArray, 0, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // After the last page the linkage is stored locally at saveIndex, which is then
                // advanced to the next linkage.
                if (pageNo < pageSize) {
                    addLinkage(curPos + 10, pageNo + 1, pageSize, frmNo, null, list);
                } else {
                    saveLocalLinkage(saveIndex);
                    saveIndex++;
                    saveLinkage(saveIndex);
                }
            }

            @Override
            public void onError(JSONObject jsonObject, String s, int i) {
                // A failed page ends the chain, so neither later linkages nor the binding step
                // run; delSceneOrLinkage is called with the linkage number.
                hideLoading();
                showToast("联动 " + frmNo + " 保存失败");
                ILogger.i(TAG, "addScene: 联动 " + frmNo + " 保存失败");
                delSceneOrLinkage(frmNo);
            }
        });
    }

    /**
     * save linkage to local
     *
     * @param index linkage current index
     */
    private void saveLocalLinkage(int index) {
        ILogger.i(TAG, "saveLocalLinkage: index=" + index);
        // Works like saveLocalScene, but conditions and tasks are read again from the template
        // house by uid rather than taken from the bean, and both are stored under the current
        // house.
        long newHouse = pref.getHouseId();
        LinkageBean bean = templateLinkageList.get(index);
        bean.setId(null);
        bean.setHouseId(newHouse);
        String linkageUid = bean.getLinkageUid();
        List<LinkageConditionBean> linkageConditionList = localModel.getLinkageConditionList(templateHouseId, linkageUid);
        List<LinkageTaskBean> linkageTaskList = localModel.getLinkageTaskList(templateHouseId, linkageUid);
        localModel.addLinkage(bean);
        localModel.addLinkageConditionList(newHouse, linkageUid, linkageConditionList);
        localModel.addLinkageTaskList(newHouse, linkageUid, linkageTaskList);
    }

    /**
     * save linkage to gateway
     *
     * @param index current index
     */
    private void saveLinkage(int index) {
        ILogger.i(TAG, "saveLinkage: index=" + index);
        long localHouse = pref.getHouseId();
        // After the last linkage the binding step runs; with no linkages this is reached at once.
        if (templateLinkageList == null || templateLinkageList.size() <= index) {
            saveIndex = 0;
            saveDeviceLinkage();
            return;
        }
        LinkageBean bean = templateLinkageList.get(index);
        String linkageName = bean.getLinkageName();
        List<LinkageConditionBean> conditionList = bean.getConditionList();
        List<LinkageTaskBean> taskList = bean.getTaskList();
        // A linkage needs at least one condition and one task; otherwise the chain stops here.
        if (conditionList == null || conditionList.size() == 0) {
            hideLoadingOnUI(500L);
            showToast("模板联动条件异常");
            ILogger.i(TAG, "saveLinkage: 模板联动条件异常");
            return;
        }
        if (taskList == null || taskList.size() == 0) {
            hideLoadingOnUI(500L);
            showToast("模板联动任务异常");
            ILogger.i(TAG, "saveLinkage: 模板联动任务异常");
            return;
        }
        // Condition type 0 must refer to a device present in the current house, and the found bean
        // becomes deviceTemp for addLinkage; other types are not checked.
        for (LinkageConditionBean conditionBean : conditionList) {
            int conditionType = conditionBean.getConditionType();
            if (conditionType == 0) {
                String devUid = conditionBean.getDevUid();
                DeviceBean deviceBean = localModel.getDevice(localHouse, devUid);
                if (deviceBean == null) {
                    hideLoadingOnUI(500L);
                    DeviceBean templateDevice = localModel.getDevice(templateHouseId, devUid);
                    String deviceName = templateDevice != null ? templateDevice.getDevName() : "";
                    showToast("联动 " + linkageName + " 保存失败，请添加模板设备 " + deviceName);
                    ILogger.i(TAG, "saveLinkage: 联动 " + linkageName + " 保存失败，请添加模板设备 " + deviceName);
                    return;
                } else {
                    conditionBean.setDeviceTemp(deviceBean);
                }
            }
        }
        // Type 0 tasks are resolved to current-house devices like conditions; type 1 tasks need
        // their scene in the current house, which the scene phase has just stored for the scenes
        // it copied.
        for (LinkageTaskBean taskBean : taskList) {
            int taskType = taskBean.getTaskType();
            if (taskType == 0) {
                String devUid = taskBean.getDevUid();
                DeviceBean deviceBean = localModel.getDevice(localHouse, devUid);
                if (deviceBean == null) {
                    hideLoadingOnUI(500L);
                    DeviceBean templateDevice = localModel.getDevice(templateHouseId, devUid);
                    String deviceName = templateDevice != null ? templateDevice.getDevName() : "";
                    showToast("联动 " + linkageName + " 保存失败，请添加模板设备 " + deviceName);
                    ILogger.i(TAG, "saveLinkage: 联动 " + linkageName + " 保存失败，请添加模板设备 " + deviceName);
                    return;
                } else {
                    taskBean.setDeviceTemp(deviceBean);
                }
            } else if (taskType == 1) {
                String sceneUid = taskBean.getSceneUid();
                SceneBean sceneBean = localModel.getScene(localHouse, sceneUid);
                if (sceneBean == null) {
                    hideLoadingOnUI(500L);
                    SceneBean templateScene = localModel.getScene(templateHouseId, sceneUid);
                    String sceneName = templateScene != null ? templateScene.getSceneName() : "";
                    showToast("联动 " + linkageName + " 保存失败，请添加模板场景 " + sceneName);
                    ILogger.i(TAG, "saveLinkage: 联动 " + linkageName + " 保存失败，请添加模板场景 " + sceneName);
                    return;
                }
            }
        }
        int linkageNo = bean.getLinkageNo();
        // The last page is (tasks - 1) / 10, e.g. 12 tasks give pages 0 and 1; the linkage number,
        // not the list index, identifies it to the gateway.
        addLinkage(0, 0, (taskList.size() - 1) / 10, linkageNo, conditionList, taskList);
    }

    /**
     * SAVE device config or linkage information
     */
    private void saveDeviceLinkage() {
        long localHouse = pref.getHouseId();
        // Only template devices whose gateway info has a non-empty bind list take part.
        List<DeviceBean> deviceList = localModel.getDeviceList(templateHouseId);
        if (deviceList != null) {
            List<DeviceBean> bindList = new ArrayList<>();
            for (DeviceBean item : deviceList) {
                GatewayDeviceInfo itemGatewayInfo = item.getGatewayDeviceInfo();
                if (itemGatewayInfo != null) {
                    String bindTemp = itemGatewayInfo.getBindList();
                    if (!TextUtils.isEmpty(bindTemp)) {
                        bindList.add(item);
                    }
                }
            }
            JSONArray bindArray = new JSONArray();
            List<DeviceBean> saveList = new ArrayList<>();
            for (DeviceBean item : bindList) {
                GatewayDeviceInfo info = item.getGatewayDeviceInfo();
                String newBindTemp = info.getBindList();
                String[] newBindArr = CommonUtils.getSeparatorArr(newBindTemp);
                // The same uid must exist in the current house with gateway info; otherwise the
                // device is logged and skipped.
                DeviceBean deviceBean = localModel.getDevice(localHouse, item.getDevUid());
                if (deviceBean == null || deviceBean.getGatewayDeviceInfo() == null) {
                    ILogger.i(TAG, "saveDeviceLinkage: 本地未添加设备，无法绑定：name=" + item.getDevName() + ",devNo=" + info.getDevNo());
                    continue;
                }
                // The template list is the wanted state and the current device's list is the
                // existing one: wanted {a,b,c} against existing {b,d} appends a and c and removes
                // d, and an empty existing list appends everything.
                List<String> appendList = new ArrayList<>();
                List<String> removeList = new ArrayList<>();
                GatewayDeviceInfo gatewayInfo = deviceBean.getGatewayDeviceInfo();
                String oldBindTemp = gatewayInfo.getBindList();
                if (!TextUtils.isEmpty(oldBindTemp)) {
                    String[] oldBindArr = CommonUtils.getSeparatorArr(oldBindTemp);
                    for (String newBindItem : newBindArr) {
                        if (!isContainBind(oldBindArr, newBindItem)) {
                            appendList.add(newBindItem);
                        }
                    }
                    for (String oldBindItem : oldBindArr) {
                        if (!isContainBind(newBindArr, oldBindItem)) {
                            removeList.add(oldBindItem);
                        }
                    }
                } else {
                    appendList.addAll(Arrays.asList(newBindArr));
                }
                // Removals are queued before additions. For scene panels the entries are scene
                // uids, and a removal writes a scene config with scene id 0 and the fixed group
                // id; for other devices the entries are device uids and produce an unbind from
                // this channel to the target's devNo and devCh. Entries not found in the current
                // house produce no command.
                for (String removeUid : removeList) {
                    if (DeviceUtils.isScenePanel(item.getDevType())) {
                        SceneBean sceneBean = localModel.getScene(localHouse, removeUid);
                        if (sceneBean != null) {
                            ConfigSceneInfo sceneInfo = new ConfigSceneInfo();
                            sceneInfo.setSceneId(0);
                            sceneInfo.setGroupId(0xFFF8);
                            JSONObject object = CommandCreator.setConfig(gatewayInfo.getDevNo(), gatewayInfo.getDevCh(), sceneInfo);
                            bindArray.add(object);
                        }
                    } else {
                        DeviceBean bindDeviceBean = localModel.getDevice(localHouse, removeUid);
                        if (bindDeviceBean != null) {
                            GatewayDeviceInfo bindInfo = bindDeviceBean.getGatewayDeviceInfo();
                            JSONObject object = CommandCreator.setUnBind(gatewayInfo.getDevNo(), gatewayInfo.getDevCh(), bindInfo.getDevNo(), bindInfo.getDevCh());
                            bindArray.add(object);
                        }
                    }
                }
                // An addition sets a scene panel channel to the scene's number, or binds this
                // channel to the target device's channel.
                for (String addUid : appendList) {
                    if (DeviceUtils.isScenePanel(item.getDevType())) {
                        SceneBean sceneBean = localModel.getScene(localHouse, addUid);
                        if (sceneBean != null) {
                            ConfigSceneInfo sceneInfo = new ConfigSceneInfo();
                            sceneInfo.setSceneId(sceneBean.getSceneNo());
                            JSONObject object = CommandCreator.setConfig(gatewayInfo.getDevNo(), gatewayInfo.getDevCh(), sceneInfo);
                            bindArray.add(object);
                        }
                    } else {
                        DeviceBean bindDeviceBean = localModel.getDevice(localHouse, addUid);
                        if (bindDeviceBean != null) {
                            GatewayDeviceInfo bindInfo = bindDeviceBean.getGatewayDeviceInfo();
                            JSONObject object = CommandCreator.setBind(gatewayInfo.getDevNo(), gatewayInfo.getDevCh(), bindInfo.getDevNo(), bindInfo.getDevCh());
                            bindArray.add(object);
                        }
                    }
                }
                // The current-house device takes the template bind list, but it is only written to
                // the store in the success callback below.
                deviceBean.setHouseId(localHouse);
                gatewayInfo.setBindList(newBindTemp);
                deviceBean.setGatewayDeviceInfo(gatewayInfo);
                saveList.add(deviceBean);
            }
            localModel.clearDaoSession();
            // With no commands to send, the save is reported as done straight away.
            if (bindArray.size() == 0) {
                hideLoadingOnUI(500L);
                showToast(getString(R.string.save_success));
                ILogger.i(TAG, "模板保存成功");
                finish();
            } else {
                showLoadingOnUI("保存设备联控...", true);
                ILogger.i(TAG, "保存设备联控");
                // All bind and config commands go in one complex request; the updated devices are
                // stored and the screen finished only when it succeeds, while a failure leaves the
                // local bind lists unchanged.
                IotHelper.getInstance().setConfigComplex(this, bindArray, new ICallback() {
                    @Override
                    public void onSuccess(JSONObject object) {
                        hideLoadingOnUI();
                        showToast(getString(R.string.save_success));
                        localModel.addDeviceList(saveList);
                        finish();
                    }

                    @Override
                    public void onError(JSONObject object, String errorMsg, int errorCode) {
                        hideLoadingOnUI();
                        showToast("设备联控面板绑定失败");
                    }
                });
            }
        }
    }

    /**
     * Exact-match linear search for uid in arr; uid must not be null.
     */
    private boolean isContainBind(String[] arr, String uid) {
        for (String item : arr) {
            if (uid.equals(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * judge devUid is exist bindList
     *
     * @param devBean bind list device
     * @param devUid  device uid
     * @return true:exist, false:not exist
     */
    private boolean isContainBind(DeviceBean devBean, String devUid) {
        // Returns true when devUid occurs anywhere in the raw bind string, matched as a substring
        // rather than as a whole entry.
        if (devBean == null || TextUtils.isEmpty(devUid)) {
            return false;
        }
        GatewayDeviceInfo info = devBean.getGatewayDeviceInfo();
        if (info == null) {
            return false;
        }
        String bindTemp = info.getBindList();
        if (TextUtils.isEmpty(bindTemp)) {
            return false;
        }
        return bindTemp.contains(devUid);
    }

    /**
     * delete scene or linkage on gateway
     *
     * @param index scene or linkage number
     */
    private void delSceneOrLinkage(int index) {
        ILogger.i(TAG, "delSceneOrLinkage: 删除场景或联动 sceneNo = " + index);
        // Passes a null callback, so the outcome of the delete is not reported.
        IotHelper.getInstance().delScene(this, index, null);
    }
}
