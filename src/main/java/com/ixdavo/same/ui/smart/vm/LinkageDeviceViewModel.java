/*
 * Prepares device lists for the linkage and scene editing screens and saves a security-mode scene
 * to the gateway, then stores it locally or on the server. The mode flags (isScene, isCondition,
 * isTask, isSecurityScene, triggerMode) are set by the caller before packDeviceList, which
 * attaches the matching per-device template. addSceneToGateway fills the inherited sceneBean, then
 * deletes the scene for an empty list, sends commands in pages of 10 through addSceneBuild and
 * sendContinue when SameConfig.IS_BUILD is set, or sends everything at once through addSceneUser.
 * Both send paths finish with the inherited addScene. failList and isReSaveTask, shared with the
 * parent class, let a retry resend only the devices that failed.
 */
package com.ixdavo.same.ui.smart.vm;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.bean.BaseResponse;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.bean.db.extra.SceneExtra;
import com.ixdavo.bean.db.task.BaseDevTask;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.callback.ObserverCallback;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.ui.smart.constant.LinkageSaveData;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.LinkageBuilder;
import com.ixdavo.utils.LinkageHelper;
import com.ixdavo.utils.RxUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 联动添加或编辑的列表页
 */
public class LinkageDeviceViewModel extends SaveSceneViewModel {
    /**
     * Offset added to the page number sent to the gateway; sendContinue moves it past the last page
     * index sent, so a later batch run numbers its pages after it.
     */
    public int mPageNo;
    public final boolean isExecuteScene = false; //true(执行场景，场景列表), false(联动配置: 执行设备，设备列表)
    public boolean isScene;
    public boolean isCondition;
    public boolean isTask;
    public boolean isSecurityScene;
    /**
     * Loaded by packDeviceList only in security-scene mode, and read by getConfigSceneDevice to
     * find each device's saved entry. It stays null in the other modes, so every device there gets
     * a fresh entry.
     */
    private List<SceneDeviceBean> mSceneDeviceList;

    public boolean isLockCondition; //是否为生物锁联动条件
    /**
     * getSecuritySceneName maps 101 to 104 to display names, and isDefenceOffScene tests for 104.
     */
    public int securitySceneNo; //安防模式场景编号

    public int triggerMode; //触发方式

    public LinkageDeviceViewModel(Application application) {
        super(application);
    }

    /**
     * A template is created only when the device has none yet, so edits already made on a device
     * are kept when the list is packed again. In condition mode, devices already in
     * LinkageSaveData.SELECT_CONDITION_LIST, and security-type devices when triggerMode is 1, are
     * removed from the passed list itself. The same list object is returned, so the caller's list
     * is changed.
     */
    public List<DeviceBean> packDeviceList(List<DeviceBean> devices) {
        List<DeviceBean> linkageDevices = new ArrayList<>(); //联动条件 设备列表
        if (isSecurityScene) {
            // The scene's saved devices are fetched once, before the loop, so each device can be
            // matched by uid without another query.
            mSceneDeviceList = localModel.getSceneDeviceList(pref.getHouseId(), securitySceneNo);
        }

        for (DeviceBean device : devices) {
            if (isScene) { //场景
                if (device.getSceneTemp() == null) {
                    device.setSceneTemp(LinkageBuilder.createSceneDevice(device));
                }
            } else {
                if (isCondition) { //条件
                    if (device.getConditionTemp() == null) {
                        device.setConditionTemp(LinkageBuilder.createLinkageDevCondition(device));
                    }
                    if (LinkageSaveData.SELECT_CONDITION_LIST.contains(device.getDevUid())) {
                        linkageDevices.add(device);
                    }
                    if (triggerMode == 1) {
                        if (DeviceUtils.isSecurity(device.getDevType())) {
                            linkageDevices.add(device);
                        }
                    }
                } else { //执行
                    if (isTask) { //任务列表
                        if (device.getTaskTemp() == null) {
                            device.setTaskTemp(LinkageBuilder.createLinkageDevTask(device));
                        }
                    } else if (isSecurityScene) {
                        if(device.getSceneTemp()==null){
                            device.setSceneTemp(getConfigSceneDevice(device));
                        }
                    }
                }
            }
        }
        if (isCondition) {//移除已选条件设备及触发方式为1时的安防设备
            // Removal waits until the loop ends, because removing from devices while iterating
            // over it would break the iteration.
            devices.removeAll(linkageDevices);
        }
        return devices;
    }

    /**
     * Returns the saved entry whose devUid equals the device's and marks the device selected. With
     * no match, it marks the device unselected and builds a new entry whose config JSON is a
     * device task forced to state 0. A null device gives null.
     */
    private SceneDeviceBean getConfigSceneDevice(DeviceBean device) {
        if (device == null) {
            return null;
        }
        if (!TextUtils.isEmpty(device.getDevUid()) && mSceneDeviceList != null) {
            for (SceneDeviceBean sceneDevice : mSceneDeviceList) {
                // Each entry scanned up to and including the match has its deviceTemp cleared, and
                // entries after the match are left as they are.
                sceneDevice.setDeviceTemp(null);
                if (device.getDevUid().equals(sceneDevice.getDevUid())) {
                    device.setSelect(true);
                    return sceneDevice;
                }
            }
        }
        device.setSelect(false);

        BaseDevTask devTask = LinkageHelper.getDevTask(device, null);
        //未配置的设备默认为关闭状态
        devTask.setState(0);

        SceneDeviceBean sceneDevice = LinkageBuilder.createSceneDevice(device);
        sceneDevice.setConfigJson(devTask.toJson());
        return sceneDevice;
    }

    /**
     * Reads the full list from the local database and keeps only the devices flagged selected.
     * Security mode uses getSecuritySceneDevList, and the other modes use getLinkageDevList
     * filtered by isCondition.
     */
    public List<DeviceBean> getSelectList() {
        List<DeviceBean> allSelectDevices = new ArrayList<>();
        List<DeviceBean> selectDevices;
        if (isSecurityScene) {
            selectDevices = localModel.getSecuritySceneDevList(pref.getHouseId(), -1, "", null);
        } else {
            selectDevices = localModel.getLinkageDevList(pref.getHouseId(), isCondition, "", null);
        }
        for (DeviceBean device : selectDevices) {
            if (device.isSelect()) {
                allSelectDevices.add(device);
            }
        }
        return allSelectDevices;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        localModel.clearDaoSession();
    }

    /**
     * 104 is the number that getSecuritySceneName maps to the disarm name.
     */
    public boolean isDefenceOffScene() {
        return securitySceneNo == 104;
    }

    @Override
    public void addSceneToGateway(List<SceneDeviceBean> sceneDevList) {
        for (SceneDeviceBean sceneDevice : sceneDevList) {
            if (TextUtils.isEmpty(sceneDevice.getUid())) {
                sceneDevice.setUid(CommonUtils.getUuid());
            }
            //回显
            sceneDevice.setDeviceTemp(localModel.getDevice(pref.getHouseId(), sceneDevice.getDevUid()));
        }
        sceneBean = localModel.getScene(pref.getHouseId(), securitySceneNo);
        if (sceneBean == null) {
            sceneBean = new SceneBean();
            sceneBean.setSceneUid(CommonUtils.getUuid());
            sceneBean.setSceneNo(securitySceneNo);
        }
        sceneBean.setSceneName(getSecuritySceneName(securitySceneNo));
        sceneBean.setDevList(sceneDevList);
        SceneExtra extra = new SceneExtra();
        extra.setImageType(imageType);
        extra.setToHome(false);
        sceneBean.setSceneExtra(extra);

        // Cleared before any send, so failures from an earlier attempt don't carry into this one.
        failList.clear();
        // An empty selection deletes the scene instead of saving an empty one.
        if (sceneDevList.size() == 0) {
            deleteScene(securitySceneNo);
            return;
        }
        if (SameConfig.IS_BUILD) {
            showLoading();
            // In retry mode only the entries flagged as failed are resent. If none are flagged,
            // the scene is saved directly without contacting the gateway.
            if (isReSaveTask.get()) {
                List<SceneDeviceBean> deviceBeanList = new ArrayList<>();
                for (SceneDeviceBean scene : sceneDevList) {
                    if (scene.isFail()) {
                        deviceBeanList.add(scene);
                    }
                }
                if (deviceBeanList.size() == 0) {
                    saveData();
                    return;
                }
                // Pages hold 10 entries and run from 0 through (size-1)/10. For example, 25 entries
                // give pageSize 2, and the pages cover 0-10, 10-20 and 20-25.
                addSceneBuild(0, 0, (deviceBeanList.size() - 1) / 10, deviceBeanList);
            } else {
                addSceneBuild(0, 0, (sceneDevList.size() - 1) / 10, sceneDevList);
            }
        } else {
            // The user-mode path sends all entries in one gateway call, with no paging.
            showLoading();
            addSceneUser(sceneDevList);
        }
    }

    @Override
    public void saveData() {
        if (SameConfig.IS_BUILD) {
            if (TextUtils.isEmpty(sceneBean.getSceneUid())) {
                sceneBean.setSceneUid(CommonUtils.getUuid());
            }
            for (SceneDeviceBean sceneDevice : sceneBean.getDevList()) {
                sceneDevice.setSceneUid(sceneBean.getSceneUid());
            }
            localModel.addScene(sceneBean);
            localModel.addSceneDeviceList(sceneBean.getHouseId(), sceneBean.getSceneUid(), sceneBean.getDevList());
            hideLoading();
            showToast(getString(R.string.scene_save_successful));
            finish();
            return;
        }
        ObserverCallback<BaseResponse<SceneBean>> disposable = httpModel.addScene(sceneBean).compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<BaseResponse<SceneBean>>() {

            @Override
            public void onSuccess(BaseResponse<SceneBean> response) {
                showToast(getString(R.string.scene_save_successful));
                hideLoading();
                localModel.addScene(response.getData());
                localModel.addSceneDeviceList(response.getData().getHouseId(), response.getData().getSceneUid(), response.getData().getDevList());
                finish();
            }

            @Override
            public void onFail(String code, String msg) {
                showToast(msg);
                hideLoading();
            }
        });
        httpModel.addCallback(disposable);
    }

    /**
     * Any number other than 101 to 104 gives an empty name.
     */
    private String getSecuritySceneName(int sceneNo) {
        if (sceneNo == 101) {
            return getString(R.string.security_outdoor);
        } else if (sceneNo == 102) {
            return getString(R.string.security_home);
        } else if (sceneNo == 103) {
            return getString(R.string.security_sleep);
        } else if (sceneNo == 104) {
            return getString(R.string.security_disarm);
        } else {
            return "";
        }
    }

    /**
     * Each entry's command array is appended into one array, so the gateway receives every command
     * in one saveScene call. On error, saveError collects the failed entries. If any failed, retry
     * mode is switched on and reSaveTask is posted so only those entries can be resent. If none
     * failed, a general failure message is shown.
     */
    public void addSceneUser(List<SceneDeviceBean> dataList) {
        JSONArray jsonArray = new JSONArray();
        for (SceneDeviceBean sceneDevice : dataList) {
            JSONArray array = getCommand(sceneDevice);
            jsonArray.addAll(array);
        }
        IotHelper.getInstance().setTimeout(30).saveScene(this, sceneBean.getSceneNo(), jsonArray, new ICallback() {
            @Override
            public void onSuccess(JSONObject response) {
                addScene();
            }

            @Override
            public void onError(JSONObject response, String msg, int sub) {
                hideLoading();
                saveError(response, dataList);
                if (failList.size() > 0) {
                    showToast(getString(R.string.partial_devices_save_failed));
                    isReSaveTask.set(true);
                    reSaveTask.postValue(null);
                } else {
                    showToast(getString(R.string.scene_save_failed));
                }
            }
        });
    }

    /**
     * Sends the entries from beginIndex up to beginIndex+10, cut off at the list size, under
     * gateway page number mPageNo+pageNo. The next page is sent only from this call's callback, so
     * pages go out one at a time and in order. For 25 entries and pageSize 2, the calls are (0,0)
     * giving maxPos 10, (10,1) giving 20, and (20,2) giving 25, and after that sendContinue
     * finishes.
     */
    private void addSceneBuild(int beginIndex, int pageNo, int pageSize, List<SceneDeviceBean> deviceBeanList) {
        int maxPos = Math.min(beginIndex + 10, deviceBeanList.size());
        JSONArray jsonArray = new JSONArray();
        for (int i = beginIndex; i < maxPos; i++) {
            SceneDeviceBean sceneDevice = deviceBeanList.get(i);
            JSONArray array = getCommand(sceneDevice);
            jsonArray.addAll(array);
        }
        IotHelper.getInstance().setTimeout(30).saveScene(this, mPageNo + pageNo, sceneBean.getSceneNo(), jsonArray, new ICallback() {
            @Override
            public void onSuccess(JSONObject response) {
                sendContinue(maxPos, pageNo, pageSize, deviceBeanList);
            }

            @Override
            public void onError(JSONObject response, String msg, int sub) {
                // saveError's result decides whether the batch moves past this page or stops here
                // with a failure message.
                if (saveError(response, deviceBeanList)) {
                    sendContinue(maxPos, pageNo, pageSize, deviceBeanList);
                } else {
                    hideLoading();
                    showToast(getString(R.string.scene_save_failed));
                }

            }
        });
    }

    /**
     * While pageNo is below pageSize, it sends the next page starting at maxPos. After the last
     * page, mPageNo is advanced by the pages sent, pageNo+1. For example, pages 0 to 2 raise
     * mPageNo from 0 to 3, and then addScene runs.
     */
    private void sendContinue(int maxPos, int pageNo, int pageSize, List<SceneDeviceBean> deviceBeanList) {
        if (pageNo < pageSize) {
            addSceneBuild(maxPos, pageNo + 1, pageSize, deviceBeanList);
        } else {
            mPageNo += pageNo + 1;
            addScene();
        }
    }

    @Override
    public void deleteScene(int sceneNo) {
        SceneBean scene = localModel.getScene(pref.getHouseId(), sceneNo);
        if (scene == null) {
            finish();
            return;
        }
        showLoading();
        IotHelper.getInstance().delScene(this, sceneNo, new ICallback() {
            @Override
            public void onSuccess(JSONObject response) {
                if (SameConfig.IS_BUILD) {
                    hideLoading();
                    localModel.deleteScene(sceneBean);
                    finish();
                } else {
                    requestDeleteScene();
                }
            }

            @Override
            public void onError(JSONObject response, String msg, int sub) {
                hideLoading();
                showToast(getString(R.string.save_failed));
            }
        });
    }

    /**
     * The scene is removed from the local database only after the server confirms, so a server
     * failure keeps the local copy and shows the server's message.
     */
    private void requestDeleteScene() {
        ObserverCallback<BaseResponse> disposable = httpModel.deleteScene(pref.getHouseId(), sceneBean.getSceneUid()).compose(RxUtils.io2main()).subscribeWith(new ObserverCallback<BaseResponse>() {

            @Override
            public void onSuccess(BaseResponse response) {
                hideLoading();
                localModel.deleteScene(sceneBean);
                finish();
            }

            @Override
            public void onFail(String code, String msg) {
                hideLoading();
                showToast(msg);
            }
        });
        httpModel.addCallback(disposable);

    }
}
