/*
 * Builds and refreshes the app's device records, mostly from the channel list in a gateway's
 * JoinInfo join report. createDevice turns one JoinInfo into a RealDeviceBean that holds one
 * DeviceBean per kept channel. From the channel count, panel type, discovery flag and modbus flag
 * it decides whether the record is a virtual gateway or a panel, and that choice sets the record's
 * type string, its display name and which channels are shown. updateRealDevice and
 * updateDeviceConfig later copy fresh reports and configs from a new JoinInfo onto stored beans,
 * matching them by channel number. Smaller factories build gateway, camera, infrared child, group
 * and manually added channel beans.
 */
package com.ixdavo.same.utils;

import android.text.TextUtils;

import com.ixdavo.base.R;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.IrInfo;
import com.ixdavo.bean.db.IrStudyKeyBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.extra.GatewayExtra;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.same.ui.device.add.bean.AddChannelBean;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.ResourceUtil;
import com.norlelin.AppPref_;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds only static factories and helpers with no instance state, so calls need no particular
 * order.
 */
public class DeviceCreator {
    private static final String TAG = "DeviceCreator";

    /**
     * The gateway uid is stored as the IEEE address and the type is fixed to DNK_GATEWAY. A null
     * extra becomes an empty JSON string. No channel list is attached here.
     */
    public static RealDeviceBean createGatewayDevice(long houseId, String uid, String name, String roomUid, int isMain, int padType, GatewayExtra extra) {
        RealDeviceBean item = new RealDeviceBean();
        item.setDevType("DNK_GATEWAY");
        item.setIeeeAddr(uid);
        item.setMain(isMain);
        item.setDevName(name);
        item.setHouseId(houseId);
        item.setZoneUid(roomUid);
        item.setExtraJson(extra != null ? extra.toJson() : "");
        item.setPadType(padType);
        return item;
    }

    /**
     * The record and its single child bean share the same house, room, serial (as IEEE address),
     * name and camera uid (as model id). The add type is 2 here, where createDevice uses 1.
     */
    public static RealDeviceBean createYsCameraDevice(long houseId, String sn, String ysCameraUid, String name, String roomUid, String extraJson) {
        RealDeviceBean item = new RealDeviceBean();
        item.setHouseId(houseId);
        item.setZoneUid(roomUid);
        item.setIeeeAddr(sn);
        item.setAddType(2);
        item.setDevName(name);
        item.setDevType("YS_CAMERA");
        item.setModelId(ysCameraUid);

        List<DeviceBean> deviceList = new ArrayList<>();
        DeviceBean device = new DeviceBean();
        device.setHouseId(houseId);
        device.setZoneUid(roomUid);
        device.setIeeeAddr(sn);
        device.setDevName(name);
        device.setModelId(ysCameraUid);
        device.setExtraJson(extraJson);
        device.setDevType("YS_CAMERA");
        device.setIsShow(true);
        // The camera channel is not bound to a gateway, so updateRealDevice will skip it because
        // its gateway info is null.
        device.setGatewayDeviceInfo(null);

        deviceList.add(device);
        item.setDeviceList(deviceList);

        return item;
    }

    /**
     * Passes a null name so the four-argument version derives the display name itself.
     */
    public static RealDeviceBean createDevice(long houseId, String roomUid, JoinInfo joinInfo) {
        return createDevice(houseId, roomUid, null, joinInfo);
    }

    /**
     * Returns null when the report has no channels, or when filterChannel drops every channel. A
     * non-empty name overrides the derived device name, both on the record and on the first
     * channel of a virtual gateway.
     */
    public static RealDeviceBean createDevice(long houseId, String roomUid, String name, JoinInfo joinInfo) {
        List<JoinInfo.JoinChannelBean> channelBeanList = joinInfo.getChList();
        if (channelBeanList == null || channelBeanList.size() == 0) {
            return null;
        }
        String modelId = joinInfo.getModelId();
        int panelsType = joinInfo.getPanelsType();

        RealDeviceBean realDeviceBean = new RealDeviceBean();
        realDeviceBean.setHouseId(houseId);
        realDeviceBean.setZoneUid(roomUid);
        realDeviceBean.setIeeeAddr(joinInfo.getIeeeAddr());
        realDeviceBean.setAddType(1);
        realDeviceBean.setModelId(modelId);
        realDeviceBean.setBusType(joinInfo.getBusType());
        // For an inner device number, the reporting gateway's udid becomes the parent IEEE
        // address.
        if (DeviceUtils.isInnerDevNo(joinInfo.getDevNo())) {
            realDeviceBean.setpIeeeAddr(joinInfo.getUdid());
        }
        // 是否主动发现
        boolean isDiscover = joinInfo.getIsDiscover() == 1;
        JoinInfo.PanelsInfo panels = joinInfo.getPanels();

        // The main type and product id come from the first raw channel, even if filterChannel
        // later drops that channel. The panel type is an empty string when the report has no panel
        // info.
        String panelDevType = panels != null ? DeviceUtils.toHexDevType(panels.getType()) : "";
        String mainDevType = DeviceUtils.toHexDevType(channelBeanList.get(0).getDevType());
        String productId = DeviceUtils.toHexDevType(channelBeanList.get(0).getProductId());

        // This counts the raw channel list, including channels that will be filtered, so two
        // channels where one is dropped still mark the device as an exception.
        boolean isException = channelBeanList.size() > 1 || DeviceUtils.isPanelType(mainDevType, modelId);
        boolean isIr = DeviceUtils.isIr(mainDevType);

        List<DeviceBean> deviceList = new ArrayList<>();
        // Becomes true at the first kept channel whose type differs from mainDevType and then
        // stays true. It is only checked while isException holds.
        boolean mixedChannels = false;

        for (JoinInfo.JoinChannelBean channelBean : channelBeanList) {
            //这三个通道和异常的设备类型，不需要显示，也不需要添加
            if (filterChannel(channelBean.getDevType())) {
                continue;
            }

            String hexDevType = DeviceUtils.toHexDevType(channelBean.getDevType());
            DeviceBean deviceBean = new DeviceBean();

            deviceBean.setHouseId(houseId);
            // Every channel gets its own fresh uuid, so re-running createDevice on the same report
            // yields different uids.
            deviceBean.setDevUid(CommonUtils.getUuid());
            deviceBean.setDevType(hexDevType);
            deviceBean.setIeeeAddr(joinInfo.getIeeeAddr());
            deviceBean.setZoneUid(roomUid);
            deviceBean.setIsSecurity(DeviceUtils.isSecurity(deviceBean.getDevType()));
            // Security types get mark 1, modbus channels get mark 2, and all others get 0. See
            // getMarkType.
            deviceBean.setMarkType(getMarkType(hexDevType, joinInfo.getModbusgw()));
            deviceBean.setIsShow(isShow(deviceBean.getDevType(), modelId));
            deviceBean.setReports(channelBean.getReports());
            deviceBean.setConfigs(channelBean.getConfigs());
            deviceBean.setModelId(modelId);
            deviceBean.setConfigsProfiles(channelBean.getConfigsProfiles());
            deviceBean.setReportsProfiles(channelBean.getReportsProfiles());

            GatewayDeviceInfo gatewayDeviceInfo = new GatewayDeviceInfo();
            gatewayDeviceInfo.setDevCh(channelBean.getDevCh());
            gatewayDeviceInfo.setDevNo(joinInfo.getDevNo());
            gatewayDeviceInfo.setBusUid(joinInfo.getBusUid());
            gatewayDeviceInfo.setMfrName(joinInfo.getMfrName());
            gatewayDeviceInfo.setHwVer(joinInfo.getHwVer());
            gatewayDeviceInfo.setSwVer(joinInfo.getSwVer());
            gatewayDeviceInfo.setGatewayUid(joinInfo.getUdid());
            gatewayDeviceInfo.setModbusgw(joinInfo.getModbusgw());
            gatewayDeviceInfo.setDevSn("");
            String hexProductId = "";
            // A positive product id is converted to hex and also used for the name lookup.
            // Otherwise the id is derived from the device type, and hexProductId stays empty for
            // getDeviceName.
            if (channelBean.getProductId() > 0) {
                hexProductId = DeviceUtils.toHexDevType(channelBean.getProductId());
                gatewayDeviceInfo.setProductId(hexProductId);
            } else {
                gatewayDeviceInfo.setProductId(DeviceUtils.getProductIdByDevType(deviceBean.getDevType()));
            }
            deviceBean.setGatewayDeviceInfo(gatewayDeviceInfo);

            if (isException && !mixedChannels) {
                mixedChannels = !deviceBean.getDevType().equals(mainDevType);
            }

            String name1 = DeviceUtils.getDeviceName(deviceBean.getDevType(), modelId, hexProductId);
            // Because mixedChannels is updated channel by channel, suffixes depend on position.
            // With kept types A, A, B, the two A channels get the suffixes 1 and 2 and B gets
            // none. With three A channels, all three are numbered.
            if (!mixedChannels && !isIr && channelBeanList.size() > 1) {
                name1 += channelBean.getDevCh();
            }
            deviceBean.setDevName(name1);

            deviceList.add(deviceBean);
        }

        // Handles the case where every channel was filtered out, which would otherwise fail at
        // get(0) below.
        if (deviceList.size() == 0) {
            return null;
        }
        // Any one of three signals makes the device a virtual gateway: active discovery, panel
        // type 1, or a modbus flag of 1 on the first kept channel.
        boolean isVirtualGateway = isDiscover || panelsType == 1 || deviceList.get(0).getGatewayDeviceInfo().getModbusgw() == 1;

        // The && binds before ||. So an air device that is not yet virtual becomes virtual only
        // when its first channel has no reports and its type is not a linkage type.
        if (!isVirtualGateway && DeviceUtils.isAir(mainDevType)) {
            List<String> reports = deviceList.get(0).getReports();
            if (reports != null && reports.size() != 0 || DeviceUtils.isLinkage(mainDevType)) {
                isVirtualGateway = false;
            } else {
                isVirtualGateway = true;
            }
        }

        // Virtual gateways and exception devices both get the panel style of naming and typing
        // below.
        boolean isRTU = isVirtualGateway || isException;

        // Name priority is the caller's name, then the composite RTU name, then the first
        // channel's own name.
        String devName = TextUtils.isEmpty(name) ? (isRTU ? getRealDevName(deviceList.size(), panelDevType, mainDevType, modelId, productId, mixedChannels) : deviceList.get(0).getDevName()) : name;

        // For a virtual gateway, the first channel stands for the whole device. It takes the
        // device name, mark 2 and modbus flag 1. Its visibility then overrides isShow for every
        // channel: first-discover types show only the first channel, and all other types hide it
        // and show the rest.
        if (isVirtualGateway) {
            deviceList.get(0).setDevName(devName);
            deviceList.get(0).setMarkType(2);
            deviceList.get(0).getGatewayDeviceInfo().setModbusgw(1);
            if (isShowFirstDiscover(deviceList.get(0).getDevType())) {
                for (int i = 0; i < deviceList.size(); i++) {
                    deviceList.get(i).setIsShow(i == 0);
                }
            } else {
                for (int i = 0; i < deviceList.size(); i++) {
                    deviceList.get(i).setIsShow(i != 0);
                }
            }
        }

        // This runs regardless of the virtual gateway branch. The first channel is renamed, and if
        // its type is a first-discover type, every other channel is hidden.
        if (DeviceUtils.isSanHengLandsea(mainDevType)) {
            deviceList.get(0).setDevName(devName);
            if (isShowFirstDiscover(deviceList.get(0).getDevType())) {
                for (int i = 0; i < deviceList.size(); i++) {
                    deviceList.get(i).setIsShow(i == 0);
                }
            }
        }

        // Only the device type depends on isRTU and mixedChannels. The channel beans keep their
        // own hex types.
        String devType = getRealDevType(panelDevType, mainDevType, modelId, isRTU, mixedChannels);

        realDeviceBean.setDevName(devName);
        realDeviceBean.setDevType(devType);
        realDeviceBean.setDeviceList(deviceList);

        return realDeviceBean;
    }

    /**
     * Security takes precedence over modbus. A security channel on a modbus gateway still gets 1.
     * createGroup separately uses 3.
     */
    private static int getMarkType(String hexDevType, int modbusgw) {
        if (DeviceUtils.isSecurity(hexDevType)) {
            return 1;
        }
        if (modbusgw == 1) {
            return 2;
        }
        return 0;
    }

    /**
     * 设备第一次被发现设备进行显示设置
     */
    public static boolean isShowFirstDiscover(String hexDevType) {
        // createDevice consults this on the first kept channel to decide whether only that channel
        // stays visible.
        return DeviceUtils.isAirSwitch(hexDevType) || DeviceUtils.isXHengDev(hexDevType) || DeviceUtils.isSanHengLandsea(hexDevType);
    }

    /**
     * Drops three fixed hex types and a raw type of 0. createDevice skips these channels entirely,
     * so they never get a DeviceBean.
     */
    public static boolean filterChannel(int devType) {
        String hexDevType = DeviceUtils.toHexDevType(devType);
        return hexDevType.equals("0404") || hexDevType.equals("0405") || hexDevType.equals("0C03") || isErrorDeviceType(devType);
    }

    //红外子设备
    public static DeviceBean createIrDevice(DeviceBean gateWayDevice, String devName, String devType, String remoteId, int rType) {
        // The child is hidden, is not a security device, and reuses the parent's house, room and
        // IEEE address. Its gateway info is a fresh copy with IR info attached, so the parent's
        // GatewayDeviceInfo object is not modified.
        DeviceBean childDeviceBean = new DeviceBean();
        childDeviceBean.setHouseId(gateWayDevice.getHouseId());
        childDeviceBean.setZoneUid(gateWayDevice.getZoneUid());
        childDeviceBean.setDevName(devName);
        childDeviceBean.setDevType(devType);
        childDeviceBean.setIsSecurity(false);
        childDeviceBean.setIsShow(false);
        childDeviceBean.setIeeeAddr(gateWayDevice.getIeeeAddr());
        IrInfo irInfo = new IrInfo();
        irInfo.setRemoteId(remoteId);
        irInfo.setrType(rType);
        GatewayDeviceInfo gatewayDeviceInfo = copyGatewayInfo(gateWayDevice.getGatewayDeviceInfo());
        gatewayDeviceInfo.setIrInfo(irInfo);
        childDeviceBean.setGatewayDeviceInfo(gatewayDeviceInfo);
        return childDeviceBean;
    }

    /**
     * This is the learned-remote variant. The remote id is empty and the type is 0, and the
     * learned key list is carried in the gateway info instead.
     */
    public static DeviceBean createStudyIrDevice(DeviceBean gateWayDevice, String devName, String devType, List<IrStudyKeyBean> irKeyList) {
        DeviceBean childDeviceBean = new DeviceBean();
        childDeviceBean.setHouseId(gateWayDevice.getHouseId());
        childDeviceBean.setZoneUid(gateWayDevice.getZoneUid());
        childDeviceBean.setDevName(devName);
        childDeviceBean.setDevType(devType);
        childDeviceBean.setIsSecurity(false);
        childDeviceBean.setIsShow(false);
        childDeviceBean.setIeeeAddr(gateWayDevice.getIeeeAddr());

        IrInfo irInfo = new IrInfo();
        irInfo.setRemoteId("");
        irInfo.setrType(0);
        GatewayDeviceInfo gatewayDeviceInfo = copyGatewayInfo(gateWayDevice.getGatewayDeviceInfo());
        gatewayDeviceInfo.setIrInfo(irInfo);
        gatewayDeviceInfo.setIrKeyList(irKeyList);
        childDeviceBean.setGatewayDeviceInfo(gatewayDeviceInfo);

        return childDeviceBean;
    }

    /**
     * Copies field by field into a new object; source must be non-null. IR info and the IR key
     * list are not copied, so the callers set them afterwards.
     */
    private static GatewayDeviceInfo copyGatewayInfo(GatewayDeviceInfo source) {
        GatewayDeviceInfo info = new GatewayDeviceInfo();
        info.setDevCh(source.getDevCh());
        info.setDevNo(source.getDevNo());
        info.setBusUid(source.getBusUid());
        info.setMfrName(source.getMfrName());
        info.setHwVer(source.getHwVer());
        info.setSwVer(source.getSwVer());
        info.setGatewayUid(source.getGatewayUid());
        info.setModbusgw(source.getModbusgw());
        info.setDevSn(source.getDevSn());
        info.setProductId(source.getProductId());
        info.setGroupNo(source.getGroupNo());
        return info;
    }

    /**
     * The first matching rule wins, so an IR main type yields 0500 even when isRTU is true. For a
     * main type T that no model rule matches, the result is T when not RTU, DNK_PANEL_T when RTU
     * with uniform channels, and plain DNK_PANEL when the channels are mixed.
     */
    private static String getRealDevType(String panelDevType, String mainDevType, String modelId, boolean isRTU, boolean mixedChannels) {
        //先判断红外设备
        if (DeviceUtils.isIr(mainDevType)) {
            return "0500";
        }

        if (DeviceUtils.isSecurityAlarmModel(modelId)) {
            return "DNK_PANEL_0D00";
        }
        if (DeviceUtils.isThermostat3IN1(modelId)) {
            return "DNK_PANEL_0404";
        }
        if (DeviceUtils.isDefenceAreaModule(panelDevType)) {
            return "DNK_PANEL_0480";
        }
        // Air switch and XHeng types always get the panel prefix, even when isRTU is false.
        if (DeviceUtils.isAirSwitch(mainDevType)) {
            return "DNK_PANEL_" + mainDevType;
        }
        if (DeviceUtils.isXHengDev(mainDevType)) {
            return "DNK_PANEL_" + mainDevType;
        }
        // RTU expansion types keep their bare type, even when isRTU is true.
        if (DeviceUtils.isRTUExpand(mainDevType)) {
            return mainDevType;
        }
        if (!isRTU) {
            return mainDevType;
        } else {
            if (mixedChannels) {
                return "DNK_PANEL";
            }
            return "DNK_PANEL_" + mainDevType;
        }
    }

    /**
     * Only reached when the device is RTU and the caller gave no name. Size is the number of kept
     * channels, not the raw channel count.
     */
    private static String getRealDevName(int size, String panelDevType, String mainDevType, String modelId, String productId, boolean mixedChannels) {
        //先判断红外设备
        if (DeviceUtils.isIr(mainDevType)) {
            return getString(R.string.dev_ir);
        }

        // Air control gateways are named by the first channel's hex product id, compared ignoring
        // case. Three ids have dedicated strings, and any other id falls back to the generic
        // gateway name.
        if (DeviceUtils.isAirControl(mainDevType)) {
            if ("4100".equalsIgnoreCase(productId)) {
                return getString(R.string.dev_air_conditioner_gateway_zhonghong);
            } else if ("4101".equalsIgnoreCase(productId)) {
                return getString(R.string.dev_air_conditioner_gateway_samsung);
            } else if ("4103".equalsIgnoreCase(productId)) {
                return getString(R.string.dev_air_conditioner_gateway_daikin);
            } else {
                return getString(R.string.dev_air_conditioner_gateway);
            }
        }
        if (DeviceUtils.isThermostat3IN1(modelId)) {
            return getString(R.string.dev_thermostat);
        }
        if (DeviceUtils.isAirSwitch(mainDevType)) {
            return getString(R.string.dev_air_switch_gateway);
        }
        if (DeviceUtils.isDefenceAreaModule(panelDevType)) {
            return getString(R.string.dev_panel_defence_area_module);
        }
        if (DeviceUtils.isWuHengDev(mainDevType)) {
            return getString(R.string.dev_wuheng_air_conditioner);
        }

        if (DeviceUtils.isColorScreen(modelId)) {
            return getString(R.string.dev_panel_color_screen);
        }

        // Uniform channels name the panel by its type. Mixed channels use a generic control label,
        // and both insert the channel count through the same format.
        if (!mixedChannels) {
            return getString(R.string.dev_panel_channel_format, size, DeviceUtils.getPanelName(mainDevType, modelId, productId));
        } else {
            return getString(R.string.dev_panel_channel_format, size, getString(R.string.dev_panel_control));
        }
    }

    /**
     * A zero type is treated as an error, which makes filterChannel drop the channel.
     */
    private static boolean isErrorDeviceType(int devType) {
        return devType == 0;
    }

    /**
     * Channels are visible by default. The listed types and three model ids are hidden.
     * createDevice may override this result for virtual gateways and SanHeng devices.
     */
    private static boolean isShow(String devType, String modelId) {
        //联动模式
        if (DeviceUtils.isLinkage(devType)) {
            return false;
        }
        //场景面板
        else if (DeviceUtils.isScenePanel(devType)) {
            return false;
        }
        //RTU网关
        else if (DeviceUtils.isRTU(devType)) {
            return false;
        }
        //扩展模块
        else if (DeviceUtils.isRTUExpand(devType)) {
            return false;
        }
        //扩展模块
        else if (DeviceUtils.isExtension(devType)) {
            return false;
        }
        //子红外设备
        else if (DeviceUtils.isIrChildDevice(devType)) {
            return false;
        }
        //武恒
        else if ("SMART-WUHENG-RS485".equals(modelId)) {
            return false;
        }
        //三恒
        else if ("IWITECT-SANHENG".equals(modelId)) {
            return false;
        } else if ("JINMAO-SANHENG-RS485".equals(modelId)) {
            return false;
        }
        //语音通道
        else if (DeviceUtils.isVoiceChannel(devType)) {
            return false;
        }
        return true;
    }

    /**
     * Mutates and returns the given bean. It returns null when the bean is null, has no gateway
     * info, or has no matching channel. Even in the last case the device number, bus uid and
     * gateway uid have already been overwritten.
     */
    public static DeviceBean updateDeviceConfig(DeviceBean deviceBean, JoinInfo joinInfo) {
        if (deviceBean == null) {
            return null;
        }

        // The channel list must be non-null, because getJoinChannelBean iterates it directly.
        List<JoinInfo.JoinChannelBean> channelBeanList = joinInfo.getChList();
        GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
        if (gatewayDeviceInfo != null) {
            gatewayDeviceInfo.setDevNo(joinInfo.getDevNo());
            gatewayDeviceInfo.setBusUid(joinInfo.getBusUid());
            gatewayDeviceInfo.setGatewayUid(joinInfo.getUdid());

            JoinInfo.JoinChannelBean joinChannelBean = null;
            int devCh = gatewayDeviceInfo.getDevCh();
            // A bean on channel 1 reads channel 1. Any other channel reads the report's channel 0
            // entry, not its own channel.
            if (devCh == 1) {
                joinChannelBean = getJoinChannelBean(channelBeanList, devCh);
            } else {
                joinChannelBean = getJoinChannelBean(channelBeanList, 0);
            }

            if (joinChannelBean != null) {
                // Profiles are replaced only when the report carries them. Reports and configs are
                // always replaced, even with null.
                if (joinChannelBean.getReportsProfiles() != null) {
                    deviceBean.setReportsProfiles(joinChannelBean.getReportsProfiles());
                }
                if (joinChannelBean.getConfigsProfiles() != null) {
                    deviceBean.setConfigsProfiles(joinChannelBean.getConfigsProfiles());
                }
                deviceBean.setReports(joinChannelBean.getReports());
                deviceBean.setConfigs(joinChannelBean.getConfigs());
                deviceBean.setModelId(joinInfo.getModelId());

                return deviceBean;
            }
        }

        return null;
    }

    /**
     * Mutates the stored record in place. Its addresses and each bean's device number, bus and
     * gateway uid come from the new report. Returns null for a null record or an empty channel
     * list.
     */
    public static RealDeviceBean updateRealDevice(RealDeviceBean realDevice, JoinInfo joinInfo) {
        if (realDevice == null) {
            return null;
        }

        List<DeviceBean> deviceList = realDevice.getDeviceList();
        if (deviceList == null || deviceList.size() == 0) {
            return null;
        }

        int devNo = joinInfo.getDevNo();
        realDevice.setIeeeAddr(joinInfo.getIeeeAddr());
        realDevice.setBusType(joinInfo.getBusType());
        if (DeviceUtils.isInnerDevNo(devNo)) {
            realDevice.setpIeeeAddr(joinInfo.getUdid());
        }

        List<JoinInfo.JoinChannelBean> channelBeanList = joinInfo.getChList();

        // Records whether any stored bean is on channel 1, which decides the fallback below.
        boolean first = false;
        for (DeviceBean device : deviceList) {
            GatewayDeviceInfo gatewayDeviceInfo = device.getGatewayDeviceInfo();
            if (gatewayDeviceInfo == null) {
                continue;
            }
            gatewayDeviceInfo.setDevNo(joinInfo.getDevNo());
            gatewayDeviceInfo.setBusUid(joinInfo.getBusUid());
            gatewayDeviceInfo.setGatewayUid(joinInfo.getUdid());

            int devCh = gatewayDeviceInfo.getDevCh();
            if (!first && devCh == 1) {
                first = true;
            }

            // Each bean is matched by its own channel number. Beans with no matching channel in
            // the report keep their old reports and configs.
            JoinInfo.JoinChannelBean joinChannelBean = getJoinChannelBean(channelBeanList, devCh);
            if (joinChannelBean != null) {

                if (joinChannelBean.getReportsProfiles() != null) {
                    device.setReportsProfiles(joinChannelBean.getReportsProfiles());
                }
                if (joinChannelBean.getConfigsProfiles() != null) {
                    device.setConfigsProfiles(joinChannelBean.getConfigsProfiles());
                }
                device.setReports(joinChannelBean.getReports());
                device.setConfigs(joinChannelBean.getConfigs());
                device.setModelId(joinInfo.getModelId());
            }
        }

        // 没有通道1时，把通道1的配置给第一个通道2
        if (!first) {
            // Only configs and config profiles move over. The bean's reports stay as matched for
            // channel 2, and the loop breaks at the first channel-2 bean.
            JoinInfo.JoinChannelBean joinChannelBean = getJoinChannelBean(channelBeanList, 1);
            if (joinChannelBean != null) {
                for (DeviceBean device : deviceList) {
                    GatewayDeviceInfo gatewayDeviceInfo = device.getGatewayDeviceInfo();
                    if (gatewayDeviceInfo != null && gatewayDeviceInfo.getDevCh() == 2) {
                        if (joinChannelBean.getConfigsProfiles() != null) {
                            device.setConfigsProfiles(joinChannelBean.getConfigsProfiles());
                        }
                        device.setConfigs(joinChannelBean.getConfigs());
                        break;
                    }
                }
            }
        }

        realDevice.setDeviceList(deviceList);
        return realDevice;
    }

    /**
     * Linear search that returns the first entry with that channel number, or null if none
     * matches. The list must be non-null.
     */
    public static JoinInfo.JoinChannelBean getJoinChannelBean(List<JoinInfo.JoinChannelBean> channelBeanList, int devCh) {
        for (JoinInfo.JoinChannelBean channelBean : channelBeanList) {
            if (channelBean.getDevCh() == devCh) {
                return channelBean;
            }
        }
        return null;
    }

    /**
     * A group is marked 3 and is always shown. It has no IEEE address or model id and uses channel
     * -1, with the group number as both device and group number. Only six device categories get a
     * name, so other types leave the name unset.
     */
    public static DeviceBean createGroup(DeviceBean deviceBean, int groupNo) {
        DeviceBean group = new DeviceBean();
        group.setHouseId(deviceBean.getHouseId());
        group.setIsSecurity(false);
        group.setIsShow(true);

        if (DeviceUtils.isLight(deviceBean.getDevType())) {
            group.setDevName(getString(R.string.dev_group_light));
        } else if (DeviceUtils.isPlug(deviceBean.getDevType())) {
            group.setDevName(getString(R.string.dev_group_plug));
        } else if (DeviceUtils.isCurtain(deviceBean.getDevType())) {
            group.setDevName(getString(R.string.dev_group_curtain));
        } else if (DeviceUtils.isAir(deviceBean.getDevType())) {
            group.setDevName(getString(R.string.dev_group_air_conditioner));
        } else if (DeviceUtils.isFresh(deviceBean.getDevType())) {
            group.setDevName(getString(R.string.dev_group_fresh_air));
        } else if (DeviceUtils.isHeat(deviceBean.getDevType())) {
            group.setDevName(getString(R.string.dev_group_heating));
        }

        group.setZoneUid(deviceBean.getZoneUid());
        group.setDevUid(CommonUtils.getUuid());
        group.setMarkType(3);
        group.setDevType(deviceBean.getDevType());
        group.setReports(deviceBean.getReports());
        group.setConfigs(deviceBean.getConfigs());
        group.setReportsProfiles(deviceBean.getReportsProfiles());
        group.setConfigsProfiles(deviceBean.getConfigsProfiles());
        group.setIeeeAddr(null);
        group.setModelId(null);
        group.setExtraJson(deviceBean.getExtraJson());

        GatewayDeviceInfo groupGatewayInfo = new GatewayDeviceInfo();
        groupGatewayInfo.setDevNo(groupNo);
        groupGatewayInfo.setDevCh(-1);
        groupGatewayInfo.setGroupNo(groupNo);
        // The gateway uid is copied only when the member has gateway info with a uid. Otherwise
        // the group's gateway uid stays unset.
        if (deviceBean.getGatewayDeviceInfo() != null && deviceBean.getGatewayDeviceInfo().getGatewayUid() != null) {
            groupGatewayInfo.setGatewayUid(deviceBean.getGatewayDeviceInfo().getGatewayUid());
        }
        group.setGatewayDeviceInfo(groupGatewayInfo);
        return group;
    }

    /**
     * Builds one channel bean that the user adds to an existing device. The house id comes from
     * app preferences rather than from the record. The bean is always shown, and its mark is 1 for
     * security types and 0 otherwise.
     */
    public static DeviceBean createChannel(AddChannelBean channel, RealDeviceBean realDeviceBean, JoinInfo joinInfo) {
        DeviceBean devBean = new DeviceBean();
        devBean.setZoneUid(realDeviceBean.getZoneUid());
        devBean.setDevType(DeviceUtils.toHexDevType(channel.getDevType()));
        devBean.setConfigs(channel.getConfigs());
        devBean.setConfigsProfiles(channel.getConfigsProfiles());
        devBean.setReports(channel.getReports());
        devBean.setReportsProfiles(channel.getReportsProfiles());
        devBean.setIeeeAddr(realDeviceBean.getIeeeAddr());
        devBean.setModelId(realDeviceBean.getModelId());
        devBean.setHouseId(AppPref_.getInstance().getHouseId());
        devBean.setDevUid(CommonUtils.getUuid());

        boolean isSecurity = DeviceUtils.isSecurity(devBean.getDevType());
        devBean.setIsSecurity(isSecurity);
        devBean.setMarkType(isSecurity ? 1 : 0);
        devBean.setIsShow(true);
        GatewayDeviceInfo info = new GatewayDeviceInfo();
        info.setDevNo(joinInfo.getDevNo());
        info.setDevCh(channel.getDevCh());
        info.setDevSn("");
        // The product id is converted directly, without createDevice's fallback of deriving it
        // from the device type.
        info.setProductId(DeviceUtils.toHexDevType(channel.getProductId()));
        info.setBusUid(joinInfo.getBusUid());
        info.setGatewayUid(joinInfo.getUdid());
        info.setMfrName(joinInfo.getMfrName());
        info.setHwVer(joinInfo.getHwVer());
        info.setSwVer(joinInfo.getSwVer());
        devBean.setGatewayDeviceInfo(info);
        String name = DeviceUtils.getDeviceName(devBean.getDevType(), devBean.getModelId(), DeviceUtils.toHexDevType(channel.getProductId()));
        // The channel number is always appended here, unlike createDevice, which appends it only
        // for non-mixed, non-IR, multi-channel devices.
        devBean.setDevName(name + channel.getDevCh());

        return devBean;
    }

    /**
     * Resolves a string resource and formats it with the given arguments, as used for the
     * channel-count device names.
     */
    private static String getString(int id, Object... args) {
        return ResourceUtil.getString(id, args);
    }

}
