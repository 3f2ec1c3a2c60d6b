/*
 * Adds an RS-485 device to a bus. add485Dev sends the request, but its onSuccess does nothing: the
 * outcome arrives as a device add-or-remove event handled by the subscriber registered in the
 * constructor. For the first "added" entry that has channels, the handler removes repeat devices,
 * records newDevNo and opens Device485ConfigActivity with devName and the join info stamped with
 * busUid. deleteDevices can later remove that recorded device from the gateway. The class also
 * lists the house's RTU devices, optionally for one gateway, and builds gateway entries.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.DevInfo;
import com.ixdavo.iot.bean.gwrepsonse.GwGatewayInfo;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.distribute.Subscriber;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.Device485ConfigActivity;
import com.ixdavo.same.ui.device.add.adapter.RtuAdapter;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.VersionUtils;

import java.util.ArrayList;
import java.util.List;

public class RtuListViewModel extends MBaseViewModel {
    /**
     * Each id becomes one DevInfo entry in add485Dev. In the newer-SDK path only one product id is
     * sent.
     */
    public List<String> productIds;//产品id，可以有多个
    public String busUid;
    public int busNo;
    public int busCh;
    public String devTypeName;
    public String devName;
    public String devType;
    public int productId;
    /**
     * Device number of the last device this page added. -1 means none is pending, and
     * deleteDevices does nothing for values of 0 or less.
     */
    public int newDevNo = -1;

    public RtuListViewModel(Application application) {
        super(application);
        addIotSubscribe();
    }

    public void addIotSubscribe() {
        IotHelper.getInstance().subscriber(this, MessageType.TYPE_OF_DEVICE_ADD_OR_REMOVE, new Subscriber() {
            @Override
            public void received(JSONObject object) {
                if (!object.containsKey("devList") || isOnStop) return;
                List<JoinInfo> devList = JSON.parseObject(object.getJSONArray("devList").toJSONString(), new TypeReference<List<JoinInfo>>() {
                });
                if (devList == null) return;
                for (JoinInfo joinInfo : devList) {
                    String status = joinInfo.getStatus();
                    // Only the first "added" entry is handled, because of the break. Other
                    // statuses are ignored.
                    if ("added".equals(status)) {
                        hideLoading();
                        ILogger.e("add device :" + object.toJSONString());
                        joinInfo.setBusUid(busUid);
                        List<JoinInfo.JoinChannelBean> chList = joinInfo.getChList();
                        // An added device without channels gets a toast and no config page, and
                        // newDevNo is left unchanged.
                        if (chList == null || chList.size() == 0) {
                            showToast("请确认总线是否正常");
                        } else {
                            removeRepeatDevice(pref.getHouseId(),joinInfo.getIeeeAddr(),joinInfo.getDevNo());
                            // Recorded so that deleteDevices can remove this device from the
                            // gateway if the flow is abandoned.
                            newDevNo = joinInfo.getDevNo();
                            openActivity(Device485ConfigActivity.class, devName, joinInfo);
                        }
                        break;
                    }
                }
            }
        });
    }


    public void loadRtuList(RtuAdapter adapter, String gatewayUdid) {
        List<DeviceBean> list = localModel.getRtuList(pref.getHouseId());
        // An empty gateway id shows every RTU device of the house. Otherwise only devices whose
        // gateway info names that gateway are shown, and a null list gives an empty one.
        if (TextUtils.isEmpty(gatewayUdid)) {
            adapter.setNewInstance(list);
        } else {
            List<DeviceBean> gatewayRtuList = new ArrayList<>();
            if (list != null && list.size() > 0) {
                for (DeviceBean bean : list) {
                    GatewayDeviceInfo gatewayDeviceInfo = bean.getGatewayDeviceInfo();
                    if (gatewayDeviceInfo != null && gatewayUdid.equals(gatewayDeviceInfo.getGatewayUid())) {
                        gatewayRtuList.add(bean);
                    }
                }
            }
            adapter.setNewInstance(gatewayRtuList);
        }
    }


    public void add485Dev(String busUid, int busNo, int busCh, String code) {
        // Returns before storing the bus fields, so they keep the values from any earlier call.
        if (productIds == null || productIds.size() == 0) {
            showToast("产品id为空");
            return;
        }
        this.busUid = busUid;
        this.busNo = busNo;
        this.busCh = busCh;
        List<DevInfo> devInfoList = new ArrayList<>();
        for (String productId : productIds) {
            DevInfo info = new DevInfo();
            // Each entry is sent with channel -1.
            info.setDevCh(-1);
            info.setProductId(DeviceUtils.toDecDevType(productId));
            devInfoList.add(info);
        }
        showLoading();
        ICallback callback = new ICallback() {
            @Override
            public void onSuccess(JSONObject object) {
                // 等待设备添加事件
            }

            @Override
            public void onError(JSONObject object, String msg, int code) {
                showToast(ErrorCode.errorCodeMsg(code));
                hideLoading();
            }
        };
        String sdkVersion = GatewayBindData.sdkVersion;
        // Gateway SDK versions longer than 8 characters that compare at or after the version-date
        // marker take the single-product path. All others get the whole DevInfo list.
        if (!TextUtils.isEmpty(sdkVersion) && sdkVersion.length() > 8 && VersionUtils.compareVersionDate("_20221018", sdkVersion) <= 0) {
            productId = 0;
            // The product id can be taken from the text after the last underscore of devTypeName,
            // e.g. "ABCDE_F1" yields "F1". It is used only when that name is over 5 characters and
            // the converted value is positive.
            if (!TextUtils.isEmpty(devTypeName) && devTypeName.length() > 5 && devTypeName.contains("_")) {
                String autoProductId = devTypeName.substring(devTypeName.lastIndexOf("_") + 1);
                int pId = DeviceUtils.toDecDevType(autoProductId);
                if (pId > 0) {
                    productId = pId;
                }
            }

            if (productId == 0) {
                // Falls back to the first configured product id when no usable id came from the
                // type name.
                productId = devInfoList.get(0).getProductId();
            }
            IotHelper.getInstance().add485Dev(this, busNo, busCh, DeviceUtils.toDecDevType(devType), productId, code, callback);
        } else {
            IotHelper.getInstance().add485DevList(this, busNo, busCh, DeviceUtils.toDecDevType(devType), devInfoList, code, callback);
        }
    }

    public List<GwGatewayInfo> getGatewayList() {
        List<RealDeviceBean> list = localModel.getRealDeviceList(pref.getHouseId());
        List<GwGatewayInfo> gatewayList = new ArrayList<>();
        if (list != null) {
            for (RealDeviceBean deviceBean : list) {
                // Real devices whose type is "DNK_GATEWAY" become entries, with the IEEE address
                // used as the gateway udid.
                if (deviceBean.getDevType().equals("DNK_GATEWAY")) {
                    GwGatewayInfo info = new GwGatewayInfo();
                    info.setName(deviceBean.getDevName());
                    info.setUdid(deviceBean.getIeeeAddr());
                    gatewayList.add(info);
                }
            }
        }
        return gatewayList;
    }

    public void deleteDevices() {
        if (newDevNo <= 0) return;
        IotHelper.getInstance().delDev(this, newDevNo, null);
        // Reset after the request, so a second call sends nothing.
        newDevNo = -1;
    }
}
