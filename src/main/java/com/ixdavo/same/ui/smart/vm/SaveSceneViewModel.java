/*
 * Backs the scene editing screen. loadScene finds or creates the SceneBean and records the
 * original values. buildSceneDevList attaches devices to the task rows, sorts them and fills the
 * adapter. saveScene checks the input, then hands off to the subclass's addSceneToGateway or
 * saveData. Security scenes (numbers 101 to 104) take a separate path: their name and image come
 * from getSecuritySceneName, readExtraInfo can rebuild their tasks from the gateway, and saving
 * one with no tasks deletes it. readExtraInfo depends on the mSceneNo set by loadScene, so
 * loadScene must run first; saveError fills failList and addScene reads it to choose between a
 * re-save prompt and saveData.
 */
package com.ixdavo.same.ui.smart.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.R;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.bean.db.extra.SceneExtra;
import com.ixdavo.bean.db.task.BaseDevTask;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DefenceExtraInfo;
import com.ixdavo.iot.bean.gwrepsonse.DevInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.smart.adapter.SceneDeviceAdapter;
import com.ixdavo.same.ui.smart.constant.LinkageSaveData;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.LinkageBuilder;
import com.ixdavo.utils.LinkageHelper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class SaveSceneViewModel extends MBaseViewModel {
    public static final int DEFAULT_IMAGE_TYPE = 17;// 场景图片默认

    public String zoneUid; //场景所在区域
    public SceneBean sceneBean; //设置场景数据
    public int imageType = DEFAULT_IMAGE_TYPE;
    public boolean isToHome = false; //场景是否上首页
    public boolean isNewScene = false;//是否是新建场景
    public boolean isUpdateGwData = false;//是否更新网关数据

    //原始数据，用于比较是否有修改过
    public String originSceneName = "";
    /**
     * checkUpdateChange compares these with the live fields. loadScene sets all four after turning
     * nulls into empty strings, so the origin side of each equals call is never null.
     */
    public int originImageType = DEFAULT_IMAGE_TYPE;
    public boolean originIsToHome = false; //场景是否上首页
    public String originZoneUid ="";


    /**
     * Set only in loadScene: the requested number for security scenes, the chosen free number for
     * new ordinary scenes, and left unassigned for existing ordinary scenes.
     */
    private int mSceneNo;// 场景号

    public ObservableBoolean isSecurityScene = new ObservableBoolean(false);//是否为安防场景
    public ObservableBoolean isReSaveTask = new ObservableBoolean(false);//是否需要重新保存任务配置
    public ObservableBoolean isOverCount = new ObservableBoolean(false);//是否超过上限，不能添加了
    public List<SceneDeviceBean> failList = new ArrayList<>();// 保存失败的数据
    /**
     * addScene posts null here when failList is not empty, as a one-shot signal to the view.
     */
    public SingleLiveData<Void> reSaveTask = new SingleLiveData<>();

    //安控场景固定101~104号
    private int[] securityScene = new int[]{101, 102, 103, 104};

    public SaveSceneViewModel(Application application) {
        super(application);
    }

    /**
     * 销毁时清理缓存
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        localModel.clearDaoSession();
    }

    /**
     * 加载超过上限的数据
     *
     * @param adapter
     */
    public void loadOverCount(SceneDeviceAdapter adapter) {
        // The limit is 300 tasks per scene. With 280 rows, 20 can still be added and that count is
        // published for the add-task flow. At 300 or more, only isOverCount changes and
        // CAN_ADD_TASK_COUNT is not written.
        int sceneDeviceCount = adapter.getData().size();
        int canAddCount = 300 - sceneDeviceCount;
        if (canAddCount <= 0) {
            isOverCount.set(true);
        } else {
            isOverCount.set(false);
            LinkageSaveData.CAN_ADD_TASK_COUNT = canAddCount;
        }
    }

    /**
     * 加载场景
     */
    public void loadScene(String sceneUid, int sceneNo) {
        //根据场景号查询本地数据
        isSecurityScene.set(isSecurityScene(sceneNo));
        // Security scenes are looked up by their fixed number, other scenes by uid.
        if (isSecurityScene.get()) {
            sceneBean = localModel.getScene(pref.getHouseId(), sceneNo);
            mSceneNo = sceneNo;
        } else {
            sceneBean = localModel.getScene(pref.getHouseId(), sceneUid);
        }
        if (sceneBean == null) {
            isNewScene = true;
            //new scene so get default scene no
            if (isSecurityScene.get()) {
                mSceneNo = sceneNo;
            } else {
                mSceneNo = 0;
                // Default is the highest number plus one. If the lowest is 1 or below, the first
                // gap wins instead; otherwise 1 is free. Example: numbers 1, 2, 5 first give 6,
                // then the gap between 2 and 5 gives 3. Numbers 3, 4 give 1, and no scenes gives
                // 1.
                List<SceneBean> list = localModel.getSceneList(pref.getHouseId());
                if (list.size() > 0) {
                    Collections.sort(list, new Comparator<SceneBean>() {
                        @Override
                        public int compare(SceneBean o1, SceneBean o2) {
                            return o1.getSceneNo() - o2.getSceneNo();
                        }
                    });
                    mSceneNo = list.get(list.size() - 1).getSceneNo() + 1;
                    //最小的scene no为1
                    if (list.get(0).getSceneNo() <= 1) {
                        for (int i = 0; i < list.size() - 1; i++) {
                            SceneBean curScene = list.get(i);
                            SceneBean next = list.get(i + 1);
                            //任意2个场景号差超过1，该场景号放该区间的第一个
                            if (next.getSceneNo() - curScene.getSceneNo() > 1) {
                                mSceneNo = curScene.getSceneNo() + 1;
                                break;
                            }
                        }
                    } else {
                        mSceneNo = 1;
                    }
                } else {
                    mSceneNo = 1;
                }
            }
            // New scenes get an empty SceneExtra, so the getSceneExtra call further down never
            // returns null for them.
            sceneBean = new SceneBean();
            sceneBean.setHouseId(pref.getHouseId());
            sceneBean.setSceneNo(mSceneNo);
            SceneExtra sceneExtra = new SceneExtra();
            sceneBean.setSceneExtra(sceneExtra);
        } else {
            isNewScene = false;
        }
        // getSecuritySceneName also overwrites imageType, and security scenes are never put on the
        // home page.
        if (isSecurityScene.get()) {
            originSceneName = getSecuritySceneName();
            isToHome = false;
        } else {
            SceneExtra sceneExtra = sceneBean.getSceneExtra();
            originSceneName = sceneBean.getSceneName();
            imageType = sceneExtra.getImageType();
            // A stored image type of 0 or below falls back to 17.
            if (imageType <= 0) {
                imageType = DEFAULT_IMAGE_TYPE;
            }
            isToHome = sceneExtra.isToHome();
        }
        zoneUid = sceneBean.getZoneUid();
        if (zoneUid == null) {
            zoneUid ="";
        }
        if (originSceneName == null) {
            originSceneName="";
        }
        // The snapshot is taken after the defaults and null handling above, so checkUpdateChange
        // only sees what changed after loading.
        originImageType = imageType;
        originIsToHome = isToHome;
        originZoneUid = zoneUid;
    }

    /**
     * 获取场景设备列表
     */
    public void getSceneDevList(SceneDeviceAdapter adapter, long houseId, String sceneUid) {
        List<SceneDeviceBean> dbList = localModel.getSceneDeviceList(houseId, sceneUid);
        buildSceneDevList(adapter, dbList);
    }

    /**
     * Uses only the first defence entry. Its devNo finds the local parent device, and its
     * per-channel scene flags become unsaved task rows posted to the returned LiveData. If the
     * response is empty or has no match, nothing is posted; gateway errors show a toast instead.
     */
    public SingleLiveData<List<SceneDeviceBean>> readExtraInfo() {
        showLoading();
        SingleLiveData<List<SceneDeviceBean>> liveData = new SingleLiveData<>();
        IotHelper.getInstance().readExtraDefenceScene(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject data) {

                // Loading is hidden before parsing, so every early return below still clears the
                // spinner.
                hideLoading();
                DefenceExtraInfo defenceExtraInfo = JSONObject.parseObject(data.toJSONString(), DefenceExtraInfo.class);
                if (defenceExtraInfo == null) {
                    return;
                }
                List<DefenceExtraInfo.DefenceBean> defenceList = defenceExtraInfo.getDefenceList();
                if (defenceList == null || defenceList.size() <= 0) {
                    return;
                }
                int devNo = defenceList.get(0).getDevNo();
                RealDeviceBean realDeviceBean = getRealDeviceBeanByDevNo(devNo);
                if (realDeviceBean == null) {
                    return;
                }
                List<DefenceExtraInfo.DevSceneBean> devSceneList = defenceList.get(0).getDevList();
                List<DeviceBean> deviceList = realDeviceBean.getDeviceList();
                List<SceneDeviceBean> tempList = buildTempSceneDeviceList(devSceneList, deviceList);
                liveData.postValue(tempList);
            }

            @Override
            public void onError(JSONObject errorJson, String error, int errorCode) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(errorCode));
            }
        });
        return liveData;
    }


    /**
     * 通过devNo获取RealDevice，其中包含了对应的DeviceBean列表
     *
     * @param devNo 查询的devNo
     * @return
     */
    private RealDeviceBean getRealDeviceBeanByDevNo(int devNo) {
        // Scans local real devices of type 0480 and each of their sub-devices. The first
        // sub-device whose gateway devNo matches returns its parent, with that sub-device list
        // attached through setDeviceList so buildTempSceneDeviceList can iterate it.
        RealDeviceBean result = null;
        List<String> typeList = new ArrayList<>();
        typeList.add("0480");//固定查询0480类型的设备
        List<RealDeviceBean> realDeviceList = localModel.getRealDeviceList(pref.getHouseId(), typeList, null);
        if (realDeviceList != null) {
            for (RealDeviceBean item : realDeviceList) {
                List<DeviceBean> deviceListByIeee = localModel.getDeviceListByIeee(pref.getHouseId(), item.getIeeeAddr());
                if (deviceListByIeee == null) {
                    continue;
                }
                for (DeviceBean deviceBean : deviceListByIeee) {
                    GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
                    if (gatewayDeviceInfo == null) {
                        continue;
                    }
                    int mDevNo = gatewayDeviceInfo.getDevNo();
                    if (devNo == mDevNo) {
                        //找到设备，则可以直接返回
                        result = item;
                        item.setDeviceList(deviceListByIeee);
                        return result;
                    }
                }
            }
        }
        return result;
    }

    /**
     * 创建场景设备列表
     *
     * @param devSceneList 实际场景设备列表
     * @param deviceList   当前网关对应的设备列表
     * @return
     */
    private List<SceneDeviceBean> buildTempSceneDeviceList(List<DefenceExtraInfo.DevSceneBean> devSceneList, List<DeviceBean> deviceList) {
        List<SceneDeviceBean> resultList = new ArrayList<>();

        // Column of mSceneNo in securityScene. It stays 0 when mSceneNo is not 101 to 104, which
        // reads scene 101's column.
        int position = 0;
        for (int i = 0; i < securityScene.length; i++) {
            if (this.mSceneNo == securityScene[i]) {
                position = i;
                break;
            }
        }
        long houseId = pref.getHouseId();
        for (int i = 0; i < deviceList.size(); i++) {
            SceneDeviceBean tempSceneDeviceBean = new SceneDeviceBean();
            tempSceneDeviceBean.setHouseId(houseId);
            // Rows built from the gateway are marked unsaved; buildSceneDevList sets this back to
            // false when it processes them.
            tempSceneDeviceBean.setNoSave(true);

            DeviceBean deviceBean = deviceList.get(i);
            GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
            if (gatewayDeviceInfo == null) {
                continue;
            }
            int devCh = gatewayDeviceInfo.getDevCh();
            int devNo = gatewayDeviceInfo.getDevNo();
            // devCh counts from 1 into devSceneList, so channel 2 reads element 1. Channels beyond
            // the list size are skipped.
            if (devCh > devSceneList.size()) {
                continue;
            }
            DefenceExtraInfo.DevSceneBean devSceneBean = devSceneList.get(devCh - 1);
            int[] alertSceneConfig = devSceneBean.getScene();
            boolean isAlert = false;
            // A flag of 1 in this scene's column gives task state 1, e.g. scene 102 with flags
            // [0,1,0,0]. Any other value, or a flag array too short, gives state 0.
            if (position < alertSceneConfig.length) {
                isAlert = alertSceneConfig[position] == 1;
            }
            BaseDevTask baseDevTask = new BaseDevTask();
            baseDevTask.setDelayTime(devSceneBean.getDelay());
            if (isAlert) {
                baseDevTask.setState(1);
            } else {
                baseDevTask.setState(0);
            }
            baseDevTask.setDevCh(devCh);
            baseDevTask.setDevNo(devNo);
            // The task is stored as configJson, the same field that checkDelayTime and the sort in
            // buildSceneDevList parse back.
            tempSceneDeviceBean.setConfigJson(baseDevTask.toJson());
            tempSceneDeviceBean.setDevUid(deviceBean.getDevUid());
            tempSceneDeviceBean.setDeviceTemp(deviceBean);
            resultList.add(tempSceneDeviceBean);
        }
        return resultList;
    }

    /**
     * 处理配置的场景设备数据，排序和判断数据是否有效
     *
     * @param adapter
     */
    public void buildSceneDevList(SceneDeviceAdapter adapter, List<SceneDeviceBean> list) {
        long houseId = pref.getHouseId();
        //挂载设备数据
        for (SceneDeviceBean sceneDeviceBean : list) {
            sceneDeviceBean.setHouseId(houseId);
            sceneDeviceBean.setNoSave(false);
            // Rows without a uid get a fresh UUID, so every row has an identity before saving.
            if (TextUtils.isEmpty(sceneDeviceBean.getUid())) {
                String uuid = CommonUtils.getUuid();
                sceneDeviceBean.setUid(uuid);
            }
            // Can be null when the device no longer exists locally; saveScene refuses to save
            // while any such row remains.
            DeviceBean device = localModel.getDevice(houseId, sceneDeviceBean.getDevUid());
            sceneDeviceBean.setDeviceTemp(device);
        }
        // Empties the adapter first, so the isEmpty check below installs the list through
        // setNewInstance.
        if (isSecurityScene.get()) {
            adapter.setNewInstance(null);
        }
        // Orders rows by the task time LinkageHelper reads from each configJson, smallest first;
        // e.g. times 30, 0, 10 end up as 0, 10, 30.
        Collections.sort(list, new Comparator<SceneDeviceBean>() {
            @Override
            public int compare(SceneDeviceBean o1, SceneDeviceBean o2) {
                String configJson1 = o1.getConfigJson();
                String configJson2 = o2.getConfigJson();
                int devTaskTime1 = LinkageHelper.getDevTaskTime(configJson1);
                int devTaskTime2 = LinkageHelper.getDevTaskTime(configJson2);
                return devTaskTime1 - devTaskTime2;
            }
        });
        // On an empty adapter the list itself becomes the adapter's data. addSceneDevList depends
        // on this, because it passes that same data list back in.
        if (adapter.getData().isEmpty()) {
            adapter.setNewInstance(list);
        } else {
            adapter.setList(list);
        }
        // The remaining task allowance is recomputed after every rebuild.
        loadOverCount(adapter);
    }

    /**
     * 往适配器中添加增加的数据列表，同一个指针，不需要重新设置
     *
     * @param adapter 设备列表适配器
     * @param list    新增设备列表
     */
    public void addSceneDevList(SceneDeviceAdapter adapter, List<SceneDeviceBean> list) {
        // Appends to the adapter's own data list, then rebuilds it, so the new rows also get house
        // id, uid, device and sort order.
        List<SceneDeviceBean> data = adapter.getData();
        if (list.size() > 0) {
            data.addAll(list);
        }
        buildSceneDevList(adapter, data);
    }

    protected JSONArray getCommand(SceneDeviceBean sceneDeviceBean) {
        return LinkageBuilder.buildTaskCommand(false, sceneDeviceBean.getDeviceTemp(), sceneDeviceBean.getConfigJson(), false);
    }

    protected JSONArray getPreviewCommand(SceneDeviceBean sceneDeviceBean) {
        // Differs from getCommand only in the final argument, true here.
        return LinkageBuilder.buildTaskCommand(false, sceneDeviceBean.getDeviceTemp(), sceneDeviceBean.getConfigJson(), true);
    }

    /**
     * 预览
     */
    public void preview(SceneDeviceBean sceneDeviceBean) {
        showLoading();
        JSONArray commandJsonArray = getPreviewCommand(sceneDeviceBean);
        // Groups and single devices go through different gateway calls. The timeout is at least 6
        // and otherwise one per command, e.g. 10 commands give 10.
        if (DeviceUtils.isGroup(sceneDeviceBean.getDeviceTemp())) {
            IotHelper.getInstance()
                    .setTimeout(Math.max(commandJsonArray.size(), 6))
                    .ctrlGroupComplex(this, commandJsonArray, new ICallback() {
                        @Override
                        public void onSuccess(JSONObject data) {
                            hideLoading();
                            showToast(getString(R.string.preview_success));
                        }

                        @Override
                        public void onError(JSONObject errorJson, String error, int errorCode) {
                            hideLoading();
                            showToast(ErrorCode.errorCodeMsg(errorCode));
                        }
                    });
        } else {
            IotHelper.getInstance()
                    .setTimeout(Math.max(commandJsonArray.size(), 6))
                    .ctrlDevComplex(this, commandJsonArray, new ICallback() {
                        @Override
                        public void onSuccess(JSONObject data) {
                            hideLoading();

                            showToast(getString(R.string.preview_success));
                        }

                        @Override
                        public void onError(JSONObject errorJson, String error, int errorCode) {
                            hideLoading();
                            showToast(ErrorCode.errorCodeMsg(errorCode));
                        }
                    });
        }
    }

    /**
     * 检查设备的场景延时时间是否有重复
     *
     * @param list 场景数据列表
     * @return 如果有重复时间，则返回有重复延时时间的设备，如果没有则会返回空
     */
    private DeviceBean checkDelayTime(List<SceneDeviceBean> list) {
        // Keeps a list of delay times per devUid and returns the device of the first row that
        // repeats a delay for the same devUid. Two rows for one device both with delay 0 return
        // that device; the same delay on different devices is allowed. Returns null when there are
        // no repeats.
        Map<String, List<Integer>> map = new HashMap<>();
        DeviceBean deviceBean = null;
        for (SceneDeviceBean sceneDeviceBean : list) {
            BaseDevTask baseDevTask = JSON.parseObject(sceneDeviceBean.getConfigJson(), BaseDevTask.class);
            List<Integer> integers = map.get(sceneDeviceBean.getDevUid());
            if (integers == null) {
                integers = new ArrayList<>();
                map.put(sceneDeviceBean.getDevUid(), integers);
            }
            int time = baseDevTask.getDelayTime();
            if (integers.contains(time)) {
                deviceBean = sceneDeviceBean.getDeviceTemp();
                return deviceBean;
            } else {
                integers.add(time);
            }
        }
        map.clear();
        return deviceBean;
    }

    /**
     * 检查修改的数据是否有效
     * @param newSceneName 修改后的场景名称
     * @return true 修改了数据，false 数据没变化，不用操作保存
     */
    public boolean checkUpdateChange(String newSceneName) {
        // A new scene not yet marked for a gateway update counts as unchanged, so saveScene closes
        // without saving unless it is a security scene.
        if (isNewScene && ! isUpdateGwData) {
            // 判断是否新增场景，场景没有更新网关数据，则不需要操作后续指令
            return false;
        }
        //需要修改网关数据 或者 其中有数据修改，
        if (isUpdateGwData || !originSceneName.equals(newSceneName)
                || !originZoneUid.equals(zoneUid) || originIsToHome != isToHome
                || imageType != originImageType) {
            return true;
        }
        return false;
    }

    /**
     * 保存场景
     */
    public void saveScene(String sceneName, final List<SceneDeviceBean> list) {
        if (TextUtils.isEmpty(sceneName)) {
            showToast(getString(R.string.please_input_scene_name));
            return;
        }

        // An empty task list deletes a security scene through the subclass; an ordinary scene is
        // refused with a toast.
        if (list.size() == 0) {
            if (isSecurityScene.get()) {
                deleteScene(sceneBean.getSceneNo());
            } else {
                showToast(getString(R.string.scene_has_no_control_devices));
            }
            return;
        }

        // Unchanged ordinary scenes just close. Security scenes always go on to the gateway.
        if (!checkUpdateChange(sceneName) && !isSecurityScene.get() ) {
            finish();
            return;
        }

        if (isSecurityScene.get()) {
            List<SceneDeviceBean> tempList = new ArrayList<>();
            for (SceneDeviceBean sceneDeviceBean : list) {
                tempList.add(sceneDeviceBean);
            }
            list.clear();
            list.addAll(tempList);
        }

        // Every row must have a device resolved by buildSceneDevList before any command can be
        // built.
        for (SceneDeviceBean sceneDeviceBean : list) {
            if (sceneDeviceBean.getDeviceTemp() == null) {
                showToast(getString(R.string.abnormal_devices_in_scene));
                return;
            }
        }
        DeviceBean deviceBean = checkDelayTime(list);
        if (deviceBean != null) {
            showToast(deviceBean.getDevName() + getString(R.string.cannot_have_same_delay_time));
            return;
        }

        sceneBean.setSceneName(sceneName);
        sceneBean.setDevList(list);
        // A fresh SceneExtra replaces the old one, carrying only the image type and home flag.
        SceneExtra sceneExtra = new SceneExtra();
        sceneExtra.setImageType(imageType);
        sceneExtra.setToHome(isToHome);
        sceneBean.setSceneExtra(sceneExtra);

        // Cleared before each attempt, so saveError collects only this attempt's failures.
        failList.clear();
        //需要更新网关或者安防场景都需要配置到网关
        if (isUpdateGwData || isSecurityScene(sceneBean.getSceneNo())) {
            addSceneToGateway(list);
        } else {
            saveData();
        }
    }

    /**
     * 判断返回的数据是否是错误数据（保存场景时网关返回的错误数据），是的话，则设置那些设备的数据出错。返回的数据有可能是其他的错误信息
     * @param response  请求场景返回的数据集
     * @param list      配置的场景任务列表
     * @return true 保存错误，false 非保存错误
     */
    protected boolean saveError(JSONObject response, List<SceneDeviceBean> list) {
        // A response without devList is not a save error. Otherwise every task's fail flag is
        // reset, then set when its gateway devNo and devCh match an entry, and the task is added
        // to failList. For example, entry devNo 5, devCh 2 marks the task whose device has devNo 5
        // on channel 2. Returns true even when nothing matched.
        if (response == null || !response.containsKey("devList")) {
            return false;
        }
        List<DevInfo> devInfoList = JSON.parseObject(response.getJSONArray("devList").toJSONString(),
                new TypeReference<List<DevInfo>>() {});
        for (SceneDeviceBean task : list) {
            task.setFail(false);
            for (DevInfo devInfo : devInfoList) {
                // deviceTemp is non-null here because saveScene rejects rows without a device
                // before any save.
                GatewayDeviceInfo gatewayDeviceInfo = task.getDeviceTemp().getGatewayDeviceInfo();
                if (gatewayDeviceInfo == null) {
                    continue;
                }
                if (devInfo.getDevNo() == gatewayDeviceInfo.getDevNo() &&
                        devInfo.getDevCh() == gatewayDeviceInfo.getDevCh()) {
                    task.setFail(true);
                    failList.add(task);
                    break;
                }
            }
        }
        return true;
    }

    /**
     * 有保存失败的设备则提示重新保存，否则保存场景数据
     */
    protected void addScene() {
        // Any recorded failure stops the local save and asks the view to re-save the tasks through
        // reSaveTask; otherwise saveData runs.
        if (failList.size() > 0) {
            hideLoading();
            showToast(getString(R.string.partial_devices_save_failed));
            isReSaveTask.set(true);
            reSaveTask.postValue(null);
        } else {
            saveData();
        }
    }

    /**
     * Besides the name, this sets imageType for security scenes 101 to 104. Any other number
     * returns an empty name and leaves imageType unchanged.
     */
    public String getSecuritySceneName() {
        //重置默认图片
        int sceneNo = sceneBean.getSceneNo();
        String name = "";
        if (sceneNo == 101) {
            name = getString(R.string.security_outdoor);
            imageType = 4;
        } else if (sceneNo == 102) {
            name = getString(R.string.security_home);
            imageType = 3;
        } else if (sceneNo == 103) {
            name = getString(R.string.security_sleep);
            imageType = 5;
        } else if (sceneNo == 104) {
            name = getString(R.string.security_disarm);
            imageType = 19;
        }
        return name;
    }

    /**
     * saveScene calls this with the full validated list when isUpdateGwData is set or the scene is
     * a security scene; saveError and addScene are the helpers offered for handling the gateway
     * result.
     */
    public abstract void addSceneToGateway(final List<SceneDeviceBean> sceneDeviceFailBeans);

    /**
     * 保存场景数据
     */
    public abstract void saveData();

    /**
     * 删除场景
     */
    public abstract void deleteScene(int sceneNo);

    /**
     * 场景号是否为安防场景
     *
     * @param sceneNo
     */
    @Override
    public boolean isSecurityScene(int sceneNo) {
        //101~104为安防场景
        return sceneNo >= 101 && sceneNo <= 104;
    }
}
