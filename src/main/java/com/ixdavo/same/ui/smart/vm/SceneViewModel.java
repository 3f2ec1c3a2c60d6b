/*
 * Backs the scene list screen: it loads scenes through the subclass's getSceneList, flags scenes
 * that have missing devices, and runs scenes on the gateway. Deletion goes to the gateway first
 * and only on success reaches the subclass's local deleteScene. checkSceneLinkage finds the
 * devices whose bind list names a scene, so callers can see where it is still used.
 */
package com.ixdavo.same.ui.smart.vm;

import android.app.Application;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.smart.adapter.SceneAdapter;
import com.ixdavo.utils.CommonUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class SceneViewModel extends MBaseViewModel {

    /**
     * The loading spinner is shown only on the first load; later refreshes run without it.
     */
    private boolean isFirstLoad = true;

    public SceneViewModel(Application application) {
        super(application);
    }

    /**
     * 检测场景中设备状态
     */
    public void checkSceneData(SceneBean sceneBean) {
        List<SceneDeviceBean> sceneDeviceBeanList = sceneBean.getDevList();
        // A scene is marked as an error if it has no tasks, or if any task's device is missing
        // locally. For example, three tasks where the second device was removed gives an error.
        boolean isMiss = sceneDeviceBeanList == null || sceneDeviceBeanList.size() == 0;
        if (sceneDeviceBeanList != null && !isMiss){
            for (SceneDeviceBean sceneDevice: sceneDeviceBeanList){
                DeviceBean device = localModel.getDevice(pref.getHouseId(), sceneDevice.getDevUid());
                if (device==null){
                    isMiss = true;
                    break;
                }
            }
        }
        sceneBean.setError(isMiss);
    }

    /**
     * 加载场景数据
     */
    public void loadSceneList(SceneAdapter adapter) {
        long houseId = pref.getHouseId();
        // When SameConfig.IS_BUILD is true the house id check is skipped; otherwise a house id of
        // 0 or below returns before loading.
        if (!SameConfig.IS_BUILD) {
            if (houseId <= 0) {
                return;
            }
        }
        if (isFirstLoad) {
            isFirstLoad = false;
            showLoading();
        }
        getSceneList(adapter);
    }

    /**
     * 判断场景是否存在
     */
    public boolean isSceneExit(int sceneNo){
        SceneBean sceneBean = localModel.getScene(pref.getHouseId(), sceneNo);
        return sceneBean != null;
    }

    /***
     * 智能场景-控制
     * @param sceneNo
     */
    public void ctrlScene(int sceneNo){
        SceneBean sceneBean = localModel.getScene(pref.getHouseId(), sceneNo);
        if (sceneBean == null) {
            showToast(getString(R.string.scene_not_configured));
            return;
        }
        showLoading();
        List<SceneDeviceBean> devList  = localModel.getSceneDeviceList(sceneBean.getHouseId(), sceneBean.getSceneUid());
        // The timeout is 6 or half the task count, whichever is larger, truncated: 20 tasks give
        // 10, and 8 or 13 tasks give 6.
        int timeout = 6;
        if (devList != null && devList.size() > 0) {
            timeout = (int) Math.max(6, devList.size() * 0.5f);
        }
        IotHelper.getInstance()
                .setTimeout(timeout)
                .ctrlScene(this, sceneNo, new ICallback() {
            @Override
            public void onSuccess(JSONObject data) {
                hideLoading();
                showToast(getString(R.string.control_success));
            }

            @Override
            public void onError(JSONObject errorJson, String error, int errorCode) {
                // Failures only hide loading; no message is shown.
                hideLoading();
            }
        });
    }

    /**
     * 安控场景-控制
     * @param sceneNo
     */
    public void ctrlSecurityScene(int sceneNo){
        //固定5秒超时
        showLoading();
        IotHelper.getInstance()
                .setTimeout(5)
                .ctrlScene(this, sceneNo, new ICallback() {
            @Override
            public void onSuccess(JSONObject data) {
                hideLoading();
                showToast(getString(R.string.control_success));
            }

            @Override
            public void onError(JSONObject errorJson, String error, int errorCode) {
                hideLoading();
            }
        });
    }

    /**
     * 删除场景
     *
     * @param sceneBean
     */
    public void delScene(SceneAdapter adapter, SceneBean sceneBean) {
        showLoading();
        // Local removal runs only after the gateway confirms, so a failed request leaves the local
        // scene in place.
        IotHelper.getInstance().delScene(this, sceneBean.getSceneNo(), new ICallback() {
            @Override
            public void onSuccess(JSONObject data) {
                deleteScene(adapter, sceneBean);
            }

            @Override
            public void onError(JSONObject errorJson, String error, int errorCode) {
                hideLoading();
                showToast(getString(R.string.delete_failed));
            }
        });
    }

    /**
     * 检测场景联动设备，联动类型是场景时，场景被使用检测
     *
     * @param sceneBean
     * @return
     */
    public List<RealDeviceBean> checkSceneLinkage(SceneBean sceneBean) {
        String sceneUid = sceneBean.getSceneUid();
        List<DeviceBean> deviceList = localModel.getDeviceList(pref.getHouseId());

        List<RealDeviceBean> realDeviceList = new ArrayList<>();
        List<String> ieeeAddrList = new ArrayList<>();
        if (deviceList != null) {
            for (DeviceBean deviceBean : deviceList) {
                String ieeeAddr = deviceBean.getIeeeAddr();
                GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
                if (gatewayDeviceInfo == null) {
                    continue;
                }
                String bindList = gatewayDeviceInfo.getBindList();
                // Splits each device's bind list. Once per IEEE address, it collects the parent
                // real device of any sub-device whose list contains the scene uid, so two channels
                // of one device binding the scene add one entry.
                String[] array = CommonUtils.getSeparatorArr(bindList);
                // 判断是否存在该场景UID
                ArrayList<String> stringArrayList = new ArrayList<>(Arrays.asList(array));
                if (stringArrayList.contains(sceneUid) && !ieeeAddrList.contains(ieeeAddr)) {
                    ieeeAddrList.add(ieeeAddr);
                    RealDeviceBean realDevice = localModel.getRealDevice(pref.getHouseId(), ieeeAddr);
                    realDeviceList.add(realDevice);
                }
            }
        }
        return realDeviceList;

    }

    public abstract void getSceneList(SceneAdapter adapter);

    public abstract void deleteScene(SceneAdapter adapter, SceneBean sceneBean);
}
