/*
 * Shared base for device-save screens. It gathers a device's child devices from the local store
 * and pushes a color-screen configuration for a physical device's lights and scene panels to the
 * gateway. The calling activity submits only once the gateway accepts. Each child becomes one
 * command: getType, getEnviron and getSceneId map its name, its zone's name or its bound scene's
 * name to a fixed numeric code. Subclasses supply how a device is added, updated and deleted.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.CommandCreator;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.SaveDeviceActivity;
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class SaveViewModel extends MBaseViewModel {

    public boolean isSetResult;//是否已经设置返回结果

    public List<RealDeviceBean> mSaveList;

    public SaveViewModel(Application application) {
        super(application);
    }

    /**
     * IR devices are looked up by the given uid with a flag of true and copied into a fresh list,
     * so the caller gets an empty list rather than null when the lookup finds nothing; other types
     * return the store's list directly.
     */
    public List<DeviceBean> getChildList(String devType, String devUid) {
        if (DeviceUtils.isIr(devType)) {
            List<DeviceBean> irDeviceByIeee = localModel.getIrDeviceByIeee(pref.getHouseId(), devUid, true);
            List<DeviceBean> childList = new ArrayList<>();
            if (irDeviceByIeee != null) {
                childList.addAll(irDeviceByIeee);
            }
            return childList;
        } else {
            return localModel.getDeviceListByIeee(pref.getHouseId(), devUid);
        }
    }

    /**
     * Builds one command per light or scene-panel child that has gateway info and sends them all
     * in one setConfigComplex call. Nothing is sent and no loading is shown when the child list is
     * null or empty. Children without gateway info, children of other types, and scene panels
     * whose scene can't be resolved are skipped.
     */
    public void cfgColorScreen(final SaveDeviceActivity activity, RealDeviceBean realDeviceBean) {
        if (realDeviceBean.getDeviceList() == null || realDeviceBean.getDeviceList().size() == 0)
            return;
        showLoading();
        JSONObject obj;
        JSONArray array = new JSONArray();
        for (int i = 0; i < realDeviceBean.getDeviceList().size(); i++) {
            DeviceBean deviceBean = realDeviceBean.getDeviceList().get(i);
            GatewayDeviceInfo info = deviceBean.getGatewayDeviceInfo();
            if (info == null) continue;
            if (DeviceUtils.isLight(deviceBean.getDevType())) {
                // Lights use mode 0 with the type code from the device name and the environment
                // code from the device's zone; the last argument is -1.
                obj = CommandCreator.cfgColorScreen(info.getDevNo(), info.getDevCh(), 0,
                        getType(deviceBean.getDevName()),
                        getEnviron(deviceBean.getZoneUid()), -1);
                array.add(obj);
            } else if (DeviceUtils.isScenePanel(deviceBean.getDevType())) {
                // Scene panels use mode 1 with the scene code and the scene number, and -1 in the
                // environment slot.
                obj = CommandCreator.cfgColorScreen(info.getDevNo(), info.getDevCh(), 1,
                        getSceneId(deviceBean), -1, getSceneNo(deviceBean));
                // getSceneId gives -1 when there is no gateway info or the bound scene isn't
                // stored locally, so such panels are left out; an unlisted scene name gives 0 and
                // is still sent.
                if (getSceneId(deviceBean) != -1) {
                    array.add(obj);
                }
            }
        }
        // The activity submits only after the gateway accepts the whole batch; on error the
        // loading is cleared and the error code's message is shown, leaving the activity open.
        IotHelper.getInstance().setConfigComplex(this, array, new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                hideLoading();
                activity.submit();
            }

            @Override
            public void onError(JSONObject object, String error, int errCode) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(errCode));
            }
        });
    }

    /**
     * Maps a light's name to a fixed type code by exact match, e.g. "主灯" gives 16, and any other
     * name gives 0; a null name throws, as a switch on a String does.
     */
    public int getType(String name) {
        switch (name) {
            case "灯带":
                return 7;
            case "射灯":
                return 6;
            case "筒灯":
                return 13;
            case "吊灯":
                return 11;
            case "台灯":
                return 15;
            case "主灯":
                return 16;
            default:
                return 0;
        }
    }

    /**
     * Looks up the zone by uid in the current house and maps its name to a fixed code, e.g. "客厅"
     * gives 41; a missing zone, an empty name or an unlisted name gives 0.
     */
    public int getEnviron(String zoneUid) {
        ZoneBean zoneBean = localModel.getZone(pref.getHouseId(), zoneUid);
        String name = zoneBean != null ? zoneBean.getZoneName() : "";
        if (TextUtils.isEmpty(name)) {
            return 0;
        }
        String zoneName = name;
        switch (zoneName) {
            case "卧室":
                return 5;
            case "客厅":
                return 41;
            case "餐厅":
                return 14;
            case "厨房":
                return 29;
            case "阳台":
                return 69;
            case "卫生间":
                return 73;
            case "次卧":
                return 49;
            default:
                return 0;
        }
    }

    /**
     * Treats the device's bind list as a scene uid, finds that scene and maps its name to a fixed
     * code, e.g. "回家" gives 33. -1 means no gateway info or no local scene, which cfgColorScreen
     * treats as skip; 0 means an unlisted name. A scene with a null name throws in the switch.
     */
    public int getSceneId(DeviceBean mDevice) {
        int sceneId;
        GatewayDeviceInfo info = mDevice.getGatewayDeviceInfo();
        if (info == null) return -1;
        String bindUid = info.getBindList();
        SceneBean scene = localModel.getScene(pref.getHouseId(), bindUid);
        if (scene == null) return -1;
        String name = scene.getSceneName();
        switch (name) {
            case "回家":
                sceneId = 33;
                break;
            case "离家":
                sceneId = 32;
                break;
            case "会客":
                sceneId = 35;
                break;
            case "就餐":
                sceneId = 34;
                break;
            case "就寝":
                sceneId = 37;
                break;
            case "起床":
                sceneId = 36;
                break;
            default:
                sceneId = 0;
        }

        return sceneId;
    }

    /**
     * Same lookup as getSceneId but returns the scene's own number, or -1 when the scene can't be
     * resolved.
     */
    private int getSceneNo(DeviceBean mDevice) {
        GatewayDeviceInfo info = mDevice.getGatewayDeviceInfo();
        if (info == null) return -1;
        String bindUid = info.getBindList();
        SceneBean scene = localModel.getScene(pref.getHouseId(), bindUid);
        if (scene == null) return -1;
        return scene.getSceneNo();
    }

    /**
     * Subclasses decide how a device is persisted; SaveWifiDeviceViewModel either saves locally or
     * calls the server first.
     */
    public abstract void addDevice(RealDeviceBean realDeviceBean);

    public abstract void updateDevice(RealDeviceBean realDeviceBean);

    public abstract void deleteDevice(RealDeviceBean realDeviceBean);

}
