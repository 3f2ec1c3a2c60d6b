/*
 * Backs the join-result screen. It builds floor-zone-name labels, lists channels in match state 2,
 * swaps the identities of two channels, recomputes their parent devices, and deletes a device
 * through the camera helper or the gateway. localModel and pref come from MBaseViewModel. Some
 * lookups use pref's house id and others use 0L, so the swap rewrites the records under both.
 */
package com.ixdavo.ihome.build.ui.template.vm;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.same.bean.YSConfigBean;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.utils.YsCameraHelper;
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class TemplateJoinResultViewModel extends MBaseViewModel {
    public ObservableInt typeInt = new ObservableInt(0);
    public ObservableField<String> deviceNameField = new ObservableField<>();
    public ObservableField<String> deviceNoteField = new ObservableField<>();

    public TemplateJoinResultViewModel(Application application) {
        super(application);
    }

    /**
     * Builds "Floor-Zone-Name"; for example, floor F1, zone Kitchen and name Lamp give
     * "F1-Kitchen-Lamp". A missing floor gives "Kitchen-Lamp", and a missing zone gives only the
     * name.
     */
    public String getRealDeviceInfo(RealDeviceBean deviceBean) {
        long houseId = pref.getHouseId();
        String name = deviceBean.getDevName();
        String zoneId = deviceBean.getZoneUid();
        ZoneBean zoneBean = localModel.getZone(houseId, zoneId);

        StringBuilder builder = new StringBuilder();
        if (zoneBean != null) {
            FloorBean floorBean = localModel.getFloor(houseId, zoneBean.getFloorUid());
            if (floorBean != null) {
                builder.append(floorBean.getFloorName());
                builder.append("-");
            }
            builder.append(zoneBean.getZoneName());
            builder.append("-");
        }
        builder.append(name);
        return builder.toString();
    }

    /**
     * Same label rule as getRealDeviceInfo, applied to a single channel bean.
     */
    public String getDeviceInfo(DeviceBean deviceBean) {
        long houseId = pref.getHouseId();
        String name = deviceBean.getDevName();
        String zoneId = deviceBean.getZoneUid();
        ZoneBean zoneBean = localModel.getZone(houseId, zoneId);

        StringBuilder builder = new StringBuilder();
        if (zoneBean != null) {
            FloorBean floorBean = localModel.getFloor(houseId, zoneBean.getFloorUid());
            if (floorBean != null) {
                builder.append(floorBean.getFloorName());
                builder.append("-");
            }
            builder.append(zoneBean.getZoneName());
            builder.append("-");
        }
        builder.append(name);
        return builder.toString();
    }

    /**
     * Scans all devices stored under 0L and keeps those in match state 2 other than the one with
     * chectBean's uid. With three flagged channels where one is chectBean, two are returned.
     */
    public List<DeviceBean> getErrorChannelDeviceList(DeviceBean chectBean) {
        List<DeviceBean> beanList = localModel.getDeviceList(0L);
        List<DeviceBean> newList = new ArrayList<>();

        String uuid = chectBean.getDevUid();
        for (DeviceBean bean : beanList) {
            if (bean.getMatchState() == 2 && !bean.getDevUid().equals(uuid)) {
                newList.add(bean);
            }
        }
        return newList;
    }

    public List<RealDeviceBean> getAdjustResultDevice(DeviceBean device1, DeviceBean device2) {
        List<RealDeviceBean> list = new ArrayList<>();

        String ieeeAddr1 = device1.getIeeeAddr();
        String ieeeAddr2 = device2.getIeeeAddr();
        boolean isSame = ieeeAddr1.equals(ieeeAddr2);

        // 交换两个通道的设备UID
        String uuid1 = device1.getDevUid();
        String uuid2 = device2.getDevUid();
        DeviceBean info1 = localModel.getDevice(pref.getHouseId(), uuid1);
        info1.setDevUid(uuid2);
        info1.setMatchState(1);

        DeviceBean info1Other = localModel.getDevice(pref.getHouseId(), uuid2);
        info1Other.setDevUid(uuid1);
        info1Other.setMatchState(1);

        localModel.updateDevice(info1);
        localModel.updateDevice(info1Other);

        // Repeats the same uid swap for the copies stored under 0L.
        DeviceBean info2 = localModel.getDevice(0L, uuid1);
        info2.setDevUid(uuid2);
        info2.setMatchState(1);

        DeviceBean info2Other = localModel.getDevice(0L, uuid2);
        info2Other.setDevUid(uuid1);
        info2Other.setMatchState(1);

        localModel.updateDevice(info2);
        localModel.updateDevice(info2Other);

        // The parent device at ieeeAddr1 gets state 2 if any of its channels is still in state 2,
        // otherwise 1. It is expanded, saved with addRealDevice, and returned first.
        boolean errState = false;
        List<DeviceBean> beanList = localModel.getDeviceListByIeee(0L, ieeeAddr1);
        for (DeviceBean bean : beanList) {
            // 判断是否具备错误通道
            if (bean.getMatchState() == 2) {
                errState = true;
                break;
            }
        }

        RealDeviceBean rDevice = localModel.getRealDevice(0L, ieeeAddr1);
        rDevice.setMatchState(errState ? 2 : 1);

        rDevice.setDeviceList(beanList);
        rDevice.setExpand(true);
        localModel.addRealDevice(rDevice);
        list.add(rDevice);

        // When the two channels belong to different parents, the second parent is recomputed the
        // same way but left unexpanded. The list therefore holds one entry or two.
        if (!isSame) {
            errState = false;
            // 两个通道所属设备的IEEE地址不同的情况
            beanList = localModel.getDeviceListByIeee(0L, ieeeAddr2);
            for (DeviceBean bean : beanList) {
                // 判断是否具备错误通道
                if (bean.getMatchState() == 2) {
                    errState = true;
                    break;
                }
            }

            rDevice = localModel.getRealDevice(0L, ieeeAddr2);
            rDevice.setMatchState(errState ? 2 : 1);

            rDevice.setDeviceList(beanList);

            localModel.addRealDevice(rDevice);
            list.add(rDevice);
        }
        return list;
    }

    /**
     * For WiFi types, only cameras are removed, through YsCameraHelper, after applying the stored
     * access token if one exists. Other WiFi types do nothing. Non-WiFi devices are deleted
     * through the gateway using the first child's gateway info, skipping inner device numbers. The
     * callback ignores both outcomes, and no local record is changed here.
     */
    public void deleteDevice(RealDeviceBean deviceBean) {
        if (DeviceUtils.isWifiDevice(deviceBean.getDevType())) {
            if (DeviceUtils.isYsCamera(deviceBean.getDevType())) {
                YSConfigBean ysConfigBean = pref.getYsConfigBean();
                if (ysConfigBean != null) {
                    YsCameraHelper.setAccessToken(ysConfigBean.getAccessToken());
                }

                YsCameraHelper.deleteDevice(deviceBean.getIeeeAddr());
            }
        } else {
            List<DeviceBean> beanList = deviceBean.getDeviceList();
            if (beanList != null && beanList.size() > 0) {
                DeviceBean device = beanList.get(0);
                GatewayDeviceInfo info = device.getGatewayDeviceInfo();
                if (info != null && !DeviceUtils.isInnerDevNo(info.getDevNo())) {
                    IotHelper.getInstance().delDev(this, info.getDevNo(), new ICallback() {
                        @Override
                        public void onSuccess(JSONObject data) {
                        }

                        @Override
                        public void onError(JSONObject result, String msg, int reqType) {
                        }
                    });
                }
            }
        }
    }
}
