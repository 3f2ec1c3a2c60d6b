/*
 * Classifies smart-home device type strings and model ids, builds display names from Android
 * string resources, and provides helpers for gateway info, device numbering and sorting. Most type
 * checks work on the devType string: they upper-case it, then test a two-hex-digit category prefix
 * such as "01", "02" or "0C", or compare it with a DeviceType constant. Several checks first strip
 * a ten-character panel prefix. Name lookup starts in getDeviceName, which picks a DeviceTypeBean
 * by prefix and otherwise falls back to getChannelDeviceName, a fixed-order if-chain that hands
 * off to one per-category name method. Gateway helpers read the GatewayDeviceInfo of the first
 * DeviceBean child of a RealDeviceBean, and the small integer helpers at the end hold the bus, pad
 * and sub type codes used throughout.
 */
package com.ixdavo.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.R;
import com.ixdavo.bean.DeviceTypeBean;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.extra.GatewayExtra;
import com.ixdavo.bean.db.extra.IconExtra;
import com.ixdavo.constant.DeviceType;
import com.ixdavo.repository.LocalRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class DeviceUtils {
    /**
     * Delegates to ResourceUtil, so every name method can format a string resource with arguments,
     * such as the unknown-type formats that receive the raw type.
     */
    private static String getString(int id, Object... args) {
        return ResourceUtil.getString(id, args);
    }

    /**
     * Renders a numeric devType as upper-case hex, left-padded with zeros to four digits: 1025
     * gives "401", which is padded to "0401". Values above 0xFFFF keep all their digits, and a
     * negative int becomes its eight-digit two's-complement form, so -1 gives "FFFFFFFF".
     */
    public static String toHexDevType(int devType) {
        StringBuilder sb = new StringBuilder();
        String t = Integer.toHexString(devType);
        for (int i = t.length(); i < 4; i++) {
            sb.append("0");
        }
        sb.append(t);
        return sb.toString().toUpperCase();
    }

    /**
     * Inverse of toHexDevType: parses the string as base 16, so "0C01" yields 3073. Null, empty or
     * non-hex input returns -1, and the parse error is printed rather than thrown.
     */
    public static int toDecDevType(String devType) {
        if (!TextUtils.isEmpty(devType)) {
            try {
                return Integer.parseInt(devType, 16);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    // 返回真实devType/去除智能面板虚设达成，当成真实设备处理
    public static String getRealType(String devType) {
        // Removes the ten-character "DNK_PANEL_" prefix, so "DNK_PANEL_0400" becomes "0400"; other
        // strings come back unchanged. There is no empty check, so the type must not be null.
        return devType.startsWith("DNK_PANEL_") ? devType.substring(10) : devType;
    }

    /**
     * True when the type, model id or bus type falls into any of the listed groups. The type is
     * upper-cased once up front, so helpers that compare without upper-casing still match
     * lower-case input here. An empty type returns false before busType is looked at, even when
     * busType alone would count as composite.
     */
    public static boolean isFilterHomeSwitch(String type, String modelId, int busType) {
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        String t = type.toUpperCase();
        return isCurtain(t)
                || isLock(t)
                || isAirBox(t)
                || isTempHumSen(t)
                || isCoordinatorRtu(t)
                || isBodyPresenceSen(t)
                || isOccupancyRadarSen(t, modelId)
                || isIr(t)
                || isExtension(t)
                || isGasManipulator(t)
                || isClotheshorse(t)
                || isYsCamera(t)
                || isAirSwitch(t)
                || isAirSwitchGWPanel(t)
                || isXHengDev(t)
                || isSwitchInput(t)
                || isComposite(busType);
    }

    /**
     * Wider variant of isFilterHomeSwitch. It also catches 24-hour security sensors,
     * sound-and-light alarms, linkage devices, scene panels, gateways and the WuHeng type, but not
     * the broader isXHengDev group. The type is not upper-cased here: most helpers do that
     * themselves, while isClotheshorse, isAirSwitch and isAirSwitchGWPanel compare it as given. A
     * null or empty type makes every type check false but still reaches isComposite, so busType 2
     * alone returns true.
     */
    public static boolean isFilterSwitch(String type, String modelId, int busType) {
        return isLock(type)
                || isAirBox(type)
                || isTempHumSen(type)
                || isCoordinatorRtu(type)
                || isBodyPresenceSen(type)
                || isOccupancyRadarSen(type, modelId)
                || isIr(type)
                || isExtension(type)
                || isGasManipulator(type)
                || isClotheshorse(type)
                || isCurtain(type)
                || isYsCamera(type)
                || isAirSwitch(type)
                || isAirSwitchGWPanel(type)
                || isSecurity24(type)
                || isAlarmSoundLight(type)
                || isLinkage(type)
                || isScenePanel(type)
                || isGateway(type)
                || isWuHengDev(type)
                || isSwitchInput(type)
                || isComposite(busType);
    }

    // ==== 设备分类start ====

    // ==== 网关start ====

    /**
     * 是否网关
     */
    public static boolean isGateway(String type) {
        // Prefix test against DeviceType.DNK_GATEWAY after upper-casing, so any suffix after the
        // gateway prefix still counts as a gateway.
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return type.startsWith(DeviceType.DNK_GATEWAY);
    }

    /**
     * The int is checked by the overload near the end of the class, which treats 1 as main;
     * isSubGateway treats 0 as sub, so any other value is neither.
     */
    public static boolean isMainGateway(String type, int busType) {
        return isGateway(type) && isMainGateway(busType);
    }

    public static boolean isSubGateway(String type, int busType) {
        return isGateway(type) && isSubGateway(busType);
    }

    /**
     * 是否中控屏网关，CENTRAL_PAD(type==1)，不包括AUTH_CENTRAL_PAD(type==2)
     */
    public static boolean isCentralPadGateway(RealDeviceBean bean) {
        if (bean == null) {
            return false;
        }
        // Only gateway types are checked, and then padType must be exactly 1. getPadType assigns 1
        // to central pads and 2 to auth pads, so an auth pad is excluded here.
        if (isGateway(bean.getDevType())) {
            return isCentralPadGateway(bean.getPadType());
        }
        return false;
    }

    /**
     * 是否中控屏认证网关
     */
    public static boolean isAuthCentralPadGateway(RealDeviceBean bean) {
        if (bean == null) {
            return false;
        }
        // The gateway type test happens inside the two-argument overload, which also requires
        // padType 2.
        return isAuthCentralPadGateway(bean.getDevType(), bean.getPadType());
    }

    /**
     * 是否中控屏认证网关
     */
    public static boolean isAuthCentralPadGateway(String type, int padType) {
        return isGateway(type) && isAuthCentralPadGateway(padType);
    }

    // ==== 网关end ====

    // ==== 485设备start ====

    /**
     * 是否485设备
     */
    public static boolean is485Device(String type, String modelId) {
        // Only presence is checked: any non-empty type together with any non-empty modelId counts.
        // The int overload further down requires busType 4 instead of a type.
        return !TextUtils.isEmpty(type) && !TextUtils.isEmpty(modelId);
    }

    // ==== 485设备end ====

    // ==== WiFi设备start ====

    /**
     * 是否wifi设备
     */
    public static boolean isWifiDevice(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        // Camera types match by the DeviceType.YS_CAMERA prefix. Every other type is decided by
        // TuYaDeviceUtils, which receives the already upper-cased type.
        return type.startsWith(DeviceType.YS_CAMERA)
                || isTuYaDevice(type);
    }

    // ==== WiFi设备end ====

    // ==== TuYa设备start ====

    /**
     * 是否涂鸦设备
     */
    public static boolean isTuYaDevice(String type) {
        // The three TuYa checks pass the type to TuYaDeviceUtils without changing it, not even
        // upper-casing it.
        return TuYaDeviceUtils.isTuYaDevice(type);
    }

    public static boolean isAirPurifier(String type) {
        return TuYaDeviceUtils.isAirPurifier(type);
    }

    public static boolean isTuYaLock(String type) {
        return TuYaDeviceUtils.isTuYaLock(type);
    }

    // ==== TuYa设备end ====

    /**
     * 获取第一个gdi
     */
    public static GatewayDeviceInfo getGatewayDeviceInfo(RealDeviceBean device) {
        return getGatewayDeviceInfo(device, 0);
    }

    /**
     * Returns null when the device is null, its child list is null, or index is not below the list
     * size. index must not be negative. The chosen child's own GatewayDeviceInfo may also be null.
     */
    public static GatewayDeviceInfo getGatewayDeviceInfo(RealDeviceBean device, int index) {
        if (device == null) return null;
        List<DeviceBean> dl = device.getDeviceList();
        if (dl != null && dl.size() > index) {
            return dl.get(index).getGatewayDeviceInfo();
        }
        return null;
    }

    /**
     * Looks up devices by gateway id and IEEE address through the repository and returns the devNo
     * of the first match's gateway info. Returns -1 when nothing matches or that first match has
     * no gateway info; later matches are not consulted.
     */
    public static int getDevNo(LocalRepository repository, long gatewayId, String ieeeAddr) {
        List<DeviceBean> dl = repository.getDeviceListByIeee(gatewayId, ieeeAddr);
        if (dl != null && dl.size() > 0) {
            GatewayDeviceInfo gdi = dl.get(0).getGatewayDeviceInfo();
            if (gdi != null) {
                return gdi.getDevNo();
            }
        }
        return -1;
    }

    /**
     * Treats the first device's devNo as the current value for the whole list. If it already
     * equals devNo, nothing is written. Otherwise every device that has gateway info gets the new
     * number, and every device in the list, with or without info, is persisted through
     * updateDevice.
     */
    public static void updateDeviceDevNo(LocalRepository repository, List<DeviceBean> dl, int devNo) {
        if (dl == null || dl.size() <= 0) return;
        GatewayDeviceInfo gdi = dl.get(0).getGatewayDeviceInfo();
        if (gdi == null) return;
        // This early exit looks only at the first entry. Entries holding a different devNo stay
        // unchanged when the first already matches.
        if (devNo == gdi.getDevNo()) return;
        for (DeviceBean device : dl) {
            GatewayDeviceInfo gdi1 = device.getGatewayDeviceInfo();
            if (gdi1 != null) {
                gdi1.setDevNo(devNo);
            }
            repository.updateDevice(device);
        }
    }

    /**
     * 是否can网关
     */
    public static boolean isCanGateway(RealDeviceBean bean) {
        if (bean == null) {
            return false;
        }
        String type = bean.getDevType();
        if (!isGateway(type)) {
            return false;
        }
        // The gateway's capabilities come from extraJson. The JSON is parsed into GatewayExtra,
        // and the device counts as CAN only if the mode list holds the exact, case-sensitive
        // element "can".
        String extra = bean.getExtraJson();
        if (TextUtils.isEmpty(extra)) {
            return false;
        }
        GatewayExtra ge = JSONObject.parseObject(extra, GatewayExtra.class);
        if (ge == null) {
            return false;
        }
        List<String> mode = ge.getMode();
        if (mode == null || mode.size() <= 0) {
            return false;
        }
        return (mode.contains("can"));
    }

    /**
     * Reduces devNo modulo 0xFFFF and treats remainders 0 to 0x13 (19) as inner. Example: 0x10005
     * is 65541, and 65541 % 65535 is 6, so it is inner; 0x0020 gives 32 and is not. A negative
     * devNo leaves a negative remainder and returns false.
     */
    public static boolean isInnerDevNo(int devNo) {
        int addr = devNo % 0xFFFF;
        return addr >= 0x00 && addr < 0x14;
    }

    /**
     * Decides by the first child's devNo when that child has gateway info. Only without that info
     * does it fall back to the bus type, where 5 and 6 count as inner. A null bean is not inner.
     */
    public static boolean isInnerDevice(RealDeviceBean bean) {
        if (bean != null) {
            GatewayDeviceInfo info = DeviceUtils.getGatewayDeviceInfo(bean);
            if (info != null) {
                return isInnerDevNo(info.getDevNo());
            }
            return isInnerBusType(bean.getBusType());
        }
        return false;
    }

    /**
     * 是否can设备
     */
    public static boolean isCanDevice(RealDeviceBean bean) {
        if (bean == null) {
            return false;
        }
        // Delegates to the int overload, which accepts only busType 3.
        int busType = bean.getBusType();
        return isCanDevice(busType);
    }

    // ==== 网关end ====

    // ==== 协调器 & RTU start ====

    /**
     * 是否协调器或RTU
     */
    public static boolean isCoordinatorRtu(String type) {
        // Category "03" covers both coordinators and RTUs. getChannelDeviceName uses this prefix
        // to route to getCoordinatorRtuDevName.
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return type.startsWith("03");
    }

    /**
     * 是否中控
     */
    public static boolean isCenterCtrlDevice(String type) {
        // Category "04" prefix. The literals "0401" in isExtension and "0488" in isSanHengDev also
        // start with it, so they match here too.
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return type.startsWith("04");
    }


    // ==== 协调器 & RTU end ====

    // ==== 协调器 start ====

    /**
     * 获取协调器列表
     */
    public static List<String> getCoordinatorTypes() {
        // Builds a new list on every call, so changes a caller makes to it do not affect later
        // checks.
        List<String> result = new ArrayList<>();
        result.add(DeviceType.COORDINATOR_ZIGBEE);
        result.add(DeviceType.COORDINATOR_CAN);
        result.add(DeviceType.COORDINATOR_MCU);
        return result;
    }

    /**
     * 是否协调器
     */
    public static boolean isCoordinator(String type, String modelId) {
        if (TextUtils.isEmpty(type)) return false;
        // A model id containing "HA-GTW-MG21-" makes the device a coordinator whatever its type,
        // but only after the type was found non-empty. Otherwise the upper-cased type must equal
        // one of getCoordinatorTypes.
        if (modelId != null && modelId.contains("HA-GTW-MG21-")) {
            return true;
        }
        type = type.toUpperCase();
        return getCoordinatorTypes().contains(type);
    }

    /**
     * Each coordinator check is an exact, case-insensitive comparison with one DeviceType
     * constant, with no prefix matching.
     */
    public static boolean isCoordinatorZigbee(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.COORDINATOR_ZIGBEE.equalsIgnoreCase(type);
    }

    public static boolean isCoordinatorCAN(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.COORDINATOR_CAN.equalsIgnoreCase(type);
    }

    public static boolean isCoordinatorMCU(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.COORDINATOR_MCU.equalsIgnoreCase(type);
    }

    public static boolean isCoordinatorKNX(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.COORDINATOR_KNX.equalsIgnoreCase(type);
    }

    // ==== 协调器 end ====

    // ==== RTU start ====

    /**
     * 获取RTU列表
     */
    public static List<String> getRtuTypes() {
        // Fresh list on each call, holding the plain RTU constant and the expansion RTU constant.
        List<String> result = new ArrayList<>();
        result.add(DeviceType.RTU);
        result.add(DeviceType.RTU_EXPAND);
        return result;
    }

    public static boolean isDefaultRS485RTU(String type, String modelId) {
        // A default RS485 RTU is an RTU type whose model id equals "CAMCU_485_001", ignoring case;
        // a null modelId gives false.
        return isRTU(type) && "CAMCU_485_001".equalsIgnoreCase(modelId);
    }

    public static boolean isRTU(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        // Exact match after upper-casing, so a type that merely starts with the RTU constant is
        // not an RTU here.
        return DeviceType.RTU.equals(type);
    }

    public static boolean isRTUExpand(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.RTU_EXPAND.equals(type);
    }

    // ==== RTU end ====

    // ==== 灯光 start ====

    /**
     * 是否灯头
     */
    public static boolean isLight(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        // Category prefix "01". The narrower light checks below each compare the type with a
        // single DeviceType constant.
        return type.startsWith("01");
    }

    /**
     * 是否灯头控制
     */
    public static boolean isLightControl(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        // The plain and on/off light constants both count as light control; dimmer and colour
        // types have their own checks.
        switch (type) {
            case DeviceType.LIGHT:
            case DeviceType.LIGHT_ON_OFF:
                return true;
        }
        return false;
    }

    /**
     * 获取灯头联动列表
     */
    public static List<String> getLightLinkages() {
        // The list holds a single constant. isLightLinkage tests membership in it, so adding a
        // type here widens that check and isLinkage with it.
        List<String> result = new ArrayList<>();
        result.add(DeviceType.LIGHT_LINKAGE);
        return result;
    }

    /**
     * 是否灯头联动
     */
    public static boolean isLightLinkage(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return getLightLinkages().contains(type);
    }

    /**
     * 是否调光灯头控制
     */
    public static boolean isDimmerLightControl(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.LIGHT_DIMMER.equals(type);
    }

    /**
     * 是否调光灯头联动
     */
    public static boolean isDimmerLightLinkage(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.LIGHT_LINKAGE_DIMMER.equals(type);
    }

    /**
     * 是否彩色灯头
     */
    public static boolean isColorLight(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.LIGHT_COLOR.equals(type);
    }

    /**
     * 是否色温灯头
     */
    public static boolean isColorTempLight(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.LIGHT_COLOR_TEMP.equals(type);
    }

    /**
     * 是否色溫灯头聯動
     */
    public static boolean isColorTempLightLinkage(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.LIGHT_LINKAGE_COLOR_TEMP.equals(type);
    }

    // ==== 灯光 end ====

    // ==== 窗帘 start ====

    /**
     * 是否窗帘
     */
    public static boolean isCurtain(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return type.startsWith("02");
    }

    /**
     * 是否窗帘控制
     */
    public static boolean isCurtainControl(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.CURTAIN.equals(type);
    }

    /**
     * 是否窗帘联动
     */
    public static boolean isCurtainLinkage(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.CURTAIN_LINKAGE.equals(type);
    }

    /**
     * A curtain motor needs the "02" curtain category and a model beginning with "HA-WSDM-" or
     * "HA-WSDCM-"; an empty model is never a motor.
     */
    public static boolean isCurtainMotor(String type, String model) {
        if (!DeviceUtils.isCurtain(type)) {
            return false;
        }
        if (TextUtils.isEmpty(model)) {
            return false;
        }
        return model.startsWith("HA-WSDM-") || model.startsWith("HA-WSDCM-");
    }

    /**
     * Only the "HA-WSDCM-" prefix qualifies. Every model accepted here is therefore also accepted
     * by isCurtainMotor, but not the other way round.
     */
    public static boolean isCurtainSupportWindowModel(String type, String model) {
        if (!DeviceUtils.isCurtain(type)) {
            return false;
        }
        if (TextUtils.isEmpty(model)) {
            return false;
        }
        // 窗户开窗/关窗
        return model.startsWith("HA-WSDCM-");
    }

    /**
     * Decides from reported capabilities rather than the model: a curtain-category device
     * qualifies when its reports list contains "liftPercent". A null device, a non-curtain type or
     * a null reports list gives false.
     */
    public static boolean isSupportCurtainMotor(DeviceBean device) {
        if (device != null) {
            String type = device.getDevType();
            if (!isCurtain(type)) {
                return false;
            }
            List<String> reports = device.getReports();
            if (reports != null) {
                return reports.contains("liftPercent");
            }
        }
        return false;
    }

    // ==== 窗帘 end ====

    // ==== 红外设备 start ====

    /**
     * 是否红外
     */
    public static boolean isIrPanel(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.IR.equals(type);
    }

    public static boolean isIr(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return type.startsWith("05");
    }

    /**
     * An IR child is any "05" type other than the IR panel itself. getIrDeviceName uses this split
     * to name the panel before its children.
     */
    public static boolean isIrChildDevice(String type) {
        return isIr(type) && !isIrPanel(type);
    }

    /**
     * 是否红外学习
     */
    public static boolean isIrStudy(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.IR_STUDY.equals(type);
    }

    /**
     * 是否红外空调
     */
    public static boolean isIrAir(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.IR_AIR.equals(type);
    }

    /**
     * 是否红外电视
     */
    public static boolean isIrTv(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.IR_TV.equals(type);
    }

    /**
     * 是否红外机顶盒
     */
    public static boolean isIrBox(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.IR_BOX.equals(type);
    }

    /**
     * 是否红外DVD
     */
    public static boolean isIrDVD(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.IR_DVD.equals(type);
    }


    // ==== 红外设备 end ====

    // ==== 空调 start ====

    /**
     * 是否空调
     */
    public static boolean isAir(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return type.startsWith("06");
    }

    /**
     * Unlike isAir, these control and linkage checks compare the type as given, without
     * upper-casing, so the case must match the DeviceType constant exactly.
     */
    public static boolean isAirControl(String type) {
        if (TextUtils.isEmpty(type)) return false;
        return DeviceType.AIR.equals(type);
    }

    public static boolean isAirLinkage(String type) {
        if (TextUtils.isEmpty(type)) return false;
        return DeviceType.AIR_LINKAGE.equals(type);
    }

    public static boolean isAirGWPanel(String type) {
        if (TextUtils.isEmpty(type)) return false;
        // After the DeviceType.DNK_PANEL prefix check, the first ten characters are dropped and
        // the rest must fall in the "06" air category.
        if(type.startsWith(DeviceType.DNK_PANEL)){
            return isAir(type.substring(10));
        }
        return false;
    }

    public static boolean isAirMellkit(String type, String modelId) {
        // Two air models are told apart by exact model id, "4125" here and "4126" below; both also
        // require the "06" category.
        return isAir(type) && "4125".equals(modelId);
    }

    public static boolean isAirMellkitH3(String type, String modelId) {
        return isAir(type) && "4126".equals(modelId);
    }

    // ==== 空调 end ====

    // ==== 新风 start ====

    /**
     * 是否新风
     */
    public static boolean isFresh(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return type.startsWith("07");
    }

    public static boolean isFreshControl(String type) {
        if (TextUtils.isEmpty(type)) return false;
        return DeviceType.FRESH.equals(type);
    }

    public static boolean isFreshLinkage(String type) {
        // There is no empty check because the constant is the receiver of equals, so a null type
        // simply yields false.
        return DeviceType.FRESH_LINKAGE.equals(type);
    }

    // ==== 新风 end ====


    // ==== 地暖 start ====

    /**
     * 是否地暖
     */
    public static boolean isHeat(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return type.startsWith("08");
    }

    public static boolean isHeatControl(String type) {
        if (TextUtils.isEmpty(type)) return false;
        return DeviceType.HEAT.equals(type);
    }

    public static boolean isHeatLinkage(String type) {
        if (TextUtils.isEmpty(type)) return false;
        return DeviceType.HEAT_LINKAGE.equals(type);
    }

    // ==== 地暖 end ====

    // ==== 二次开关 start ====

    /**
     * 是否二次开关
     */
    public static boolean isDevSwitch(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return type.startsWith("09");
    }

    /**
     * 是否燃气熄火保护器
     */
    public static boolean isGasManipulator(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.GAS_MANIPULATOR.equals(type);
    }

    /**
     * 是否一键开关
     */
    public static boolean isOneKeySwitch(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.SWITCH.equals(type);
    }

    /**
     * 开关输入模块
     */
    public static boolean isSwitchInput(String type) {
        if(TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.SWITCH_INPUT.equals(type);
    }

    // ==== 二次开关 end ====

    // ==== 智能插座 start ====

    /**
     * 是否智能插座
     */
    public static boolean isPlug(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return type.startsWith("0A");
    }

    public static boolean isPlugNoMeasure(String type) {
        if (TextUtils.isEmpty(type)) return false;
        return DeviceType.PLUG.equals(type);
    }

    public static boolean isPlugMeasure(String type) {
        if (TextUtils.isEmpty(type)) return false;
        return DeviceType.PLUG_MEASURE.equals(type);
    }

    // ==== 智能插座 end ====

    // ==== 声光报警器 start ====
    /**
     * 是否声光报警器
     */
    public static boolean isSmartAlarm(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return type.startsWith("0B");
    }

    public static boolean isAlarmSoundLight(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.ALARM_SOUND_LIGHT.equals(type);
    }

    public static boolean isHaiManSmartSiren(String type, String modelId){
        if(isAlarmSoundLight(type)){
            // A specific siren: the alarm sound-light type plus the exact model id
            // "WarningDevice-EF-3.0".
            return "WarningDevice-EF-3.0".equals(modelId);
        }
        return false;
    }

    // ==== 声光报警器 end ====

    // ==== 传感器 start ====
    /**
     * 是否传感器
     */
    public static boolean isSensor(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return type.startsWith("0C");
    }

    public static boolean isTempHumSen(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.SEN_TEMP_HUM.equals(type);
    }

    public static boolean isTempSelector(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.SEN_TEMP_SELECTOR.equals(type);
    }

    public static boolean isBodyPresenceSen(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.SEN_BODY_PRESENCE.equals(type);
    }

    public static boolean isOccupancyRadarSen(String type, String modelId) {
        // The model id is checked for emptiness first. Then the type must be the body-presence
        // sensor and the model must be one of four exact ids; any other model of that type is not
        // a radar sensor.
        if (TextUtils.isEmpty(modelId)) return false;
        return isBodyPresenceSen(type)
                && ("RadarSensor1-EF-3.0".equals(modelId)
                || "HS8OS-EF1-3.0".equals(modelId)
                || "HS8MIS-EF1-3.0".equals(modelId)
                || "PIRILLSensor-EF-3.0".equals(modelId));
    }

    public static boolean isAirBox(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.AIR_BOX.equals(type);
    }

    public static boolean isColorScreen(String modelId) {
        if (TextUtils.isEmpty(modelId)) return false;
        // Judged from the model id alone, by exact equality with one id.
        return "HA-COMBINEDEV-MG21C-CPM".equals(modelId);
    }

    // ==== 传感器 end ====

    // ==== 安防设备 start ====

    /**
     * 是否安防设备
     */
    public static boolean isSecurity(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        // Category "0D" counts as security, and so does the alarm sound-light type;
        // getSecurityDevName has a branch to name that type.
        if (type.startsWith("0D")) {
            return true;
        }
        return isAlarmSoundLight(type);
    }

    public static boolean isSecurityAlarmModel(String type) {
        if (TextUtils.isEmpty(type)) return false;
        // Despite the parameter name, isPanelType and getPanelName pass the model id here. It must
        // equal one of two exact model strings.
        return "IAS-ZONE-RS485".equals(type)
                || "CAMCU_EMG_001".equals(type);
    }

    /**
     * 24小时防区
     */
    public static List<String> getSecurity24Types() {
        // Seven sensor types make up the 24-hour zone list. isSecurity24 tests upper-cased
        // membership, and isFilterSwitch uses it.
        List<String> result = new ArrayList<>();
        result.add(DeviceType.SEN_GAS);
        result.add(DeviceType.SEN_WATER);
        result.add(DeviceType.SEN_SMOKE);
        result.add(DeviceType.SEN_KEY);
        result.add(DeviceType.SEN_ROPE);
        result.add(DeviceType.SEN_KEY_BEDSIDE);
        result.add(DeviceType.SEN_DOORBELL);
        return result;
    }

    public static boolean isSecurity24(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return getSecurity24Types().contains(type);
    }

    public static boolean isGasSensor(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.SEN_GAS.equals(type);
    }


    /**
     * The single-sensor checks here are exact matches after upper-casing. getSecurityDevName and
     * getProductIdByDevType test them in the same order.
     */
    public static boolean isIrSensor(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.SEN_IR.equals(type);
    }

    public static boolean isDoorSensor(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.SEN_DOOR.equals(type);
    }

    public static boolean isIRCurtainSensor(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.SEN_IR_CURTAIN.equals(type);
    }

    public static boolean isWaterSensor(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.SEN_WATER.equals(type);
    }

    public static boolean isSmokeSensor(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.SEN_SMOKE.equals(type);
    }

    public static boolean isKeySensor(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.SEN_KEY.equals(type);
    }

    public static boolean isRopeSensor(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.SEN_ROPE.equals(type);
    }

    public static boolean isBedsideSensor(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.SEN_KEY_BEDSIDE.equals(type);
    }

    public static boolean isWindowSensor(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.SEN_WINDOW.equals(type);
    }

    public static boolean isDoorbellSensor(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.SEN_DOORBELL.equals(type);
    }

    // ==== 安防设备 end ====

    // ==== 门锁设备 start ====

    /**
     * 是否门锁
     */
    public static boolean isLock(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return type.startsWith("0E");
    }

    public static boolean isLockTaiXi(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.LOCK_TAI_XI.equalsIgnoreCase(type);
    }

    public static boolean isLockHanXi(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.LOCK_HAN_XI.equalsIgnoreCase(type);
    }

    public static boolean isLockMiXi(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.LOCK_MI_XI.equalsIgnoreCase(type);
    }

    public static boolean isLockMiXiWithCatEye(String type, String modelId) {
        // The cat-eye variant is told apart by the model id suffix "_none": a model without it has
        // a cat eye. modelId is read only once the type has matched, and at that point it must not
        // be null.
        return isLockMiXi(type) && !modelId.endsWith("_none");
    }

    public static boolean isLockMiXiWithoutCatEye(String type, String modelId) {
        return isLockMiXi(type) && modelId.endsWith("_none");
    }

    public static boolean isLockWiFi(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.LOCK_WIFI_DD.equalsIgnoreCase(type);
    }

    // ==== 门锁设备 end ====

    // ==== 背景音乐 start ====

    /**
     * 是否背景音乐
     */
    public static boolean isMusic(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.MUSIC.equals(type);
    }

    // ==== 背景音乐 end ====

    // ==== 智能面板 start ====

    /**
     * 是否智能面板
     */
    public static boolean isScenePanel(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.SCENE_PANEL.equals(type);
    }

    public static boolean isScenePanelRealDev(String type) {
        if (TextUtils.isEmpty(type)) return false;
        // Matches the panel-prefixed form exactly and case-sensitively; no upper-casing is
        // applied.
        return type.equals("DNK_PANEL_0400");
    }

    /**
     * 是否智能面板温控器
     */
    public static boolean isThermostat(String type, String modelId) {
        if (TextUtils.isEmpty(type)) return false;
        // A panel-prefixed type is cut down to what follows the prefix before it is compared with
        // THERMOSTAT. The model-based 3-in-1 test applies whatever the type.
        if (type.startsWith(DeviceType.DNK_PANEL)) {
            type = type.substring(10);
        }
        return DeviceType.THERMOSTAT.equals(type)
                || isThermostat3IN1(modelId);
    }

    public static boolean isThermostat3IN1(String modelId) {
        if (TextUtils.isEmpty(modelId)) {
            return false;
        }
        // Any of three model fragments marks a 3-in-1 thermostat. The narrower checks below split
        // them: "3IN1" for the Zigbee check, "HVACC" for the CAN check and "3IN1CCB" for the Cb
        // check. A "3IN1CCB" model therefore also passes the Zigbee check.
        return modelId.contains("3IN1")
                || modelId.contains("HVACC")
                || modelId.contains("HA-COMBINEDEV-HVACLCD-MG21D");
    }

    public static boolean isThermostatZigbee3IN1(String modelId){
        if (TextUtils.isEmpty(modelId)) {
            return false;
        }
        return modelId.contains("3IN1");
    }

    public static boolean isThermostatCAN3IN1(String modelId){
        if (TextUtils.isEmpty(modelId)) {
            return false;
        }
        return modelId.contains("HVACC");
    }

    public static boolean isThermostatCb3IN1(String modelId){
        if (TextUtils.isEmpty(modelId)) {
            return false;
        }
        return modelId.contains("3IN1CCB");
    }

    public static boolean isClotheshorse(String type) {
        if (TextUtils.isEmpty(type)) return false;
        // Compared as given. isFilterHomeSwitch passes an upper-cased type, while isFilterSwitch
        // passes the raw one.
        return DeviceType.DEV_CLOTHESHORSE.equals(type);
    }

    public static boolean isAirSwitch(String type) {
        if (TextUtils.isEmpty(type)) return false;
        return DeviceType.DEV_AIR_SWITCH.equals(type);
    }

    //判断是否是空气开关的面板
    public static boolean isAirSwitchGWPanel(String type) {
        if (TextUtils.isEmpty(type)) return false;
        // Strips the literal "DNK_PANEL_" prefix and tests the rest with isAirSwitch, so an
        // air-switch type without the prefix is not a panel.
        if(type.startsWith("DNK_PANEL_")){
            return isAirSwitch(type.substring(10));
        }
        return false;
    }

    //判断是否是防区模块
    public static boolean isDefenceAreaModule(String type) {
        if (TextUtils.isEmpty(type)) return false;
        // Accepts both the bare security-module type and its panel-prefixed form.
        if (type.startsWith("DNK_PANEL_")) {
            type = type.substring(10);
        }
        return DeviceType.DNK_PAD_SECURITY_MODULE.equals(type);
    }

    //判断是否是pad的防区模块
    public static boolean isPadDefenceModule(String modelId) {
        if (TextUtils.isEmpty(modelId)) return false;
        return modelId.contains("CAMCU_DEFENCE_001");
    }

    public static boolean isExtension(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        // Three extension types: the literal "0401" and two DeviceType constants. getExtensionName
        // switches on the same three to pick a specific name.
        switch (type) {
            case "0401":
            case DeviceType.EXTENSION_902:
            case DeviceType.EXTENSION_280:
                return true;
        }
        return false;
    }

    /**
     * 是否485设备
     */
    public static boolean is485Device(int busType, String modelId) {
        // Bus-type variant of the 485 check: busType must be 4 and the model id non-empty; the
        // type plays no part.
        return busType == 4 && !TextUtils.isEmpty(modelId);
    }

    // ==== 智能面板 end ====

    /**
     * 支持修改图标的设备
     */
    public static boolean isSupportChangeIcon(String type) {
        // Icon changes are allowed for the light, plug and curtain categories, matched by their
        // "01", "0A" and "02" prefixes.
        return isLight(type) || isPlug(type) || isCurtain(type);
    }

    public static boolean isGroup(DeviceBean db) {
        if (db == null) {
            return false;
        }
        // Mark type 3 identifies a group entry; a null bean is never a group.
        return db.getMarkType() == 3;
    }

    public static boolean isSupportGroup(DeviceBean db, RealDeviceBean rdb) {
        // Checks run in a fixed order. CAN-bus devices and Zigbee 3-in-1 thermostat models are
        // refused first, even if their type would otherwise qualify. Light, plug and curtain types
        // are then accepted outright.
        if (db == null || rdb == null) {
            return false;
        }
        // 不支持can设备分组
        if (isCanDevice(rdb)) {
            return false;
        }
        // 不支持zigbee三合一温控器分组
        if(isThermostatZigbee3IN1(db.getModelId())){
            return false;
        }
        String type = db.getDevType();
        if (isLight(type) || isPlug(type) || isCurtain(type)) {
            return true;
        }
        if (isAir(type) || isFresh(type) || isHeat(type)) {
            // 需有busUid或productId
            GatewayDeviceInfo gdi = db.getGatewayDeviceInfo();
            return gdi != null && (!TextUtils.isEmpty(gdi.getBusUid())
                    || !TextUtils.isEmpty(gdi.getProductId()));
        }
        return false;
    }

    /**
     * 是否中控屏继电器
     */
    public static boolean isCentralPadRelay(String modelId) {
        if (TextUtils.isEmpty(modelId)) return false;
        // Prefix test on the model id. getLightDevName checks the same fragment with contains, so
        // it also matches it in the middle of a model id.
        return modelId.startsWith("CAMCU_LGT_");
    }

    /**
     * 是否需要面板
     */
    public static boolean isPanelType(String type, String modelId) {
        // True when the model id marks a 3-in-1 thermostat or a security alarm module, or when the
        // type falls in one of the listed light, curtain, scene-panel, defence-area, air-switch,
        // air, fresh-air, heating or X-Heng groups. getPanelName names many of the same cases.
        return isThermostat3IN1(modelId)
                || isLightControl(type)
                || isLightLinkage(type)
                || isDimmerLightControl(type)
                || isDimmerLightLinkage(type)
                || isColorTempLightLinkage(type)
                || isCurtain(type)
                || isCurtainLinkage(type)
                || isScenePanel(type)
                || isSecurityAlarmModel(modelId)
                || isDefenceAreaModule(type)
                || (isFresh(type) && !TextUtils.isEmpty(modelId))
                || isAirSwitch(type)
                || isAir(type)
                || isFresh(type)
                || isHeat(type)
                || isXHengDev(type);
    }

    /**
     * 是否联动设备
     */
    public static boolean isLinkage(String type) {
        if (TextUtils.isEmpty(type)) return false;
        // True for any of seven linkage checks; an empty type is rejected up front. The scene
        // panel is not a linkage here, although getLinkageDevTypeList includes it.
        return isLightLinkage(type)
                || isDimmerLightLinkage(type)
                || isCurtainLinkage(type)
                || isColorTempLightLinkage(type)
                || isAirLinkage(type)
                || isFreshLinkage(type)
                || isHeatLinkage(type);
    }

    /**
     * 获取可以关联的设备类类型
     */
    public static List<String> getLinkageDevTypeList() {
        // The scene panel plus the seven linkage constants tested by isLinkage, built as a fresh
        // list on each call.
        List<String> result = new ArrayList<>();
        result.add(DeviceType.SCENE_PANEL);
        result.add(DeviceType.LIGHT_LINKAGE);
        result.add(DeviceType.LIGHT_LINKAGE_DIMMER);
        result.add(DeviceType.CURTAIN_LINKAGE);
        result.add(DeviceType.LIGHT_LINKAGE_COLOR_TEMP);
        result.add(DeviceType.AIR_LINKAGE);
        result.add(DeviceType.FRESH_LINKAGE);
        result.add(DeviceType.HEAT_LINKAGE);
        return result;
    }

    /**
     * 是否YS摄像头
     */
    public static boolean isYsCamera(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.YS_CAMERA.equals(type);
    }

    public static boolean isSpeaker(String type) {
        if (TextUtils.isEmpty(type)) return false;
        type = type.toUpperCase();
        return DeviceType.XB_SPEAKER.equals(type);
    }

    public static boolean isCBPanel(String modelId) {
        if (TextUtils.isEmpty(modelId)) return false;
        return modelId.contains("HA-CBIOV2-");
    }

    public static boolean isModule(String modelId) {
        if (TextUtils.isEmpty(modelId)) return false;
        // A module is a "HA-CBIOV2-" model ending in "M". isCBPanel only needs the fragment
        // anywhere, so every module is also a CB panel.
        return modelId.startsWith("HA-CBIOV2-") &&
                modelId.endsWith("M");
    }

    // ---无恒设备start---

    //判断是否是无恒空调
    public static boolean isWuHengDev(String type) {
        if (TextUtils.isEmpty(type)) return false;
        // As in the other X-Heng checks, the panel prefix is dropped first, so the bare type and
        // its panel-prefixed form both match.
        if (type.startsWith("DNK_PANEL_")) {
            type = type.substring(10);
        }
        return DeviceType.DEV_WUHENG.equals(type);
    }

    //判断是否是无恒新风
    public static boolean isWuHengFilterDev(String type) {
        if (TextUtils.isEmpty(type)) return false;
        return DeviceType.DEV_WUHENG_FILTER.equals(type);
    }

    //判断是否是无恒模拟阀
    public static boolean isWuHengValveDev(String type) {
        if (TextUtils.isEmpty(type)) return false;
        return DeviceType.DEV_WUHENG_VALVE.equals(type);
    }

    // ---无恒设备end---

    //判断是否语音模块
    public static boolean isVoiceChannel(String type) {
        if (TextUtils.isEmpty(type)) return false;
        return DeviceType.VOICE_CHANNEL.equals(type);
    }

    // ---六恒设备start---

    //判断是否是六恒空调
    public static boolean isLiuHengDev(String type) {
        if (TextUtils.isEmpty(type)) return false;
        if (type.startsWith("DNK_PANEL_")) {
            type = type.substring(10);
        }
        return DeviceType.DEV_LIUHENG.equals(type);
    }

    // ---六恒设备end---

    // ---三恒设备start---

    //判断是否是三恒系列设备
    public static boolean isSanHengDev(String type) {
        if (TextUtils.isEmpty(type)) return false;
        if (type.startsWith("DNK_PANEL_")) {
            type = type.substring(10);
        }
        // Besides DEV_SANHENG, the literal "0488" counts as SanHeng. It also starts with "04" and
        // would pass isCenterCtrlDevice, but getChannelDeviceName tests SanHeng first.
        return DeviceType.DEV_SANHENG.equals(type)
                || "0488".equals(type);
    }

    //判断是否是无恒/六恒/三恒/兰海系列设备
    public static boolean isXHengDev(String type) {
        if (TextUtils.isEmpty(type)) return false;
        if (type.startsWith("DNK_PANEL_")) {
            type = type.substring(10);
        }
        // Groups the WuHeng, LiuHeng, SanHeng and SanHeng-Landsea constants, with the panel prefix
        // removed first.
        return DeviceType.DEV_WUHENG.equals(type)
                || DeviceType.DEV_LIUHENG.equals(type)
                || DeviceType.DEV_SANHENG.equals(type)
                || DeviceType.DEV_SANHENG_LANDSEA.equals(type);
    }

    //判断是否是三恒兰海设备
    public static boolean isSanHengLandsea(String type) {
        if (TextUtils.isEmpty(type)) return false;
        if (type.startsWith("DNK_PANEL_")) {
            type = type.substring(10);
        }
        return DeviceType.DEV_SANHENG_LANDSEA.equals(type);
    }

    // ---三恒设备end---

    /**
     * 获取设备名称
     */
    public static String getDeviceName(String type, String brandId) {
        // Convenience form without a model id. The model id matters only for fuzzy or unmatched
        // types, such as light-control naming.
        return getDeviceName(type, null, brandId);
    }

    public static String getDeviceName(String type, String modelId, String brandId) {
        String result = null;
        DeviceTypeBean dtb = null;
        // Finds the first DeviceTypeBean in DeviceType.getDevTypeList() that has a devTypes entry
        // which is a prefix of type. The inner break stops at that entry and the outer break ends
        // the scan, so list order decides ties. type must not be null.
        for (DeviceTypeBean devType : DeviceType.getDevTypeList()) {
            for (String devType1 : devType.getDevTypes()) {
                if (type.startsWith(devType1)) {
                    dtb = devType;
                    break;
                }
            }
            if(dtb != null){
                break;
            }
        }
        if (dtb != null) {
            // A fuzzy bean marks only a broad category, so the specific name comes from
            // getChannelDeviceName. A non-fuzzy bean uses its own type name, with the linkage
            // suffix appended for linkage types.
            if (dtb.isFuzzy()) {
                result = getChannelDeviceName(type, modelId, brandId);
            } else {
                if (isLinkage(type)) {
                    result = dtb.getTypeName() + getString(R.string.linkage);
                } else {
                    result = dtb.getTypeName();
                }
            }
        } else {
            result = getChannelDeviceName(type, modelId, brandId);
        }
        // getChannelDeviceName already applies the same fallback, so this mainly covers an empty
        // name from a non-fuzzy bean: a type "0C99" with no name yields "0C99-".
        if (TextUtils.isEmpty(result)) {
            result = type + "-";
        }
        return result;
    }

    public static String getChannelDeviceName(String type, String modelId, String brandId) {
        String result = null;
        // The order of tests matters because categories overlap. SanHeng is tested before the "03"
        // and "04" prefixes, so "0488" gets the thermostat name rather than a centre-control name,
        // and SanHeng-Landsea is reached only for types that are not SanHeng. Panel-prefixed air
        // types fail the category-prefix tests and are caught by the last branch.
        if (DeviceUtils.isLight(type)) {//灯光
            result = getLightDevName(type, modelId);
        } else if (DeviceUtils.isCurtain(type)) {//窗帘
            result = getCurtainDevName(type);
        } else if (DeviceUtils.isSanHengDev(type)) {//三恒系统
            result = getString(R.string.dev_thermostat);
        } else if (DeviceUtils.isSanHengLandsea(type)) {//三恒兰海设备
            result = getString(R.string.dev_envi_sys_landsea);
        } else if (DeviceUtils.isCoordinatorRtu(type)) {//协调器和RTU
            result = getCoordinatorRtuDevName(type);
        } else if (DeviceUtils.isCenterCtrlDevice(type)) {//中控
            result = getCenterCtrlDevName(type);
        } else if (DeviceUtils.isIr(type)) {//红外
            result = getIrDeviceName(type);
        } else if (isAir(type)) {//中央空调
            result = getAirConditionDevName(type, brandId);
        } else if (isFresh(type)) {//新风
            result = getFreshAirDevName(type, brandId);
        } else if (isHeat(type)) {//地暖
            result = getHeatDevName(type, brandId);
        } else if (isDevSwitch(type)) {//开关控制模块
            result = getDevSwitchDevName(type);
        } else if (isPlug(type)) {//智能插座
            result = getPlugDevName(type);
        } else if (isSensor(type)) {//传感器
            result = getSensorDevName(type);
        } else if (isSecurity(type)) {//安防设备
            result = getSecurityDevName(type);
        } else if (isLock(type)) {//门锁
            result = getLockDevName(type);
        } else if (isMusic(type)) {//背景音乐
            result = getMusicDevName(type);
        } else if (isYsCamera(type)) {//YS摄像头
            result = getYsDeviceName(type);
        } else if (DeviceUtils.isAirGWPanel(type)) {//空调网关
            result = getString(R.string.dev_air_conditioner_gateway);
        }
        // Several category methods return "" for types they don't recognise. Those types, and
        // types in no category, end up as the type followed by "-".
        if (TextUtils.isEmpty(result)) {
            result = type + "-";
        }
        return result;
    }

    public static String getLightDevName(String type, String modelId) {
        String result;
        if (isLightControl(type)) {//灯头控制设备
            // For light-control types, a model id containing "CAMCU_LGT_" is named as a switch,
            // and any other model or a null model gets the light name. Other "01" types get their
            // own names, and unrecognised ones are formatted into the unknown-light string with
            // the raw type.
            if (modelId != null) {
                if (modelId.contains("CAMCU_LGT_")) {
                    result = getString(R.string.dev_switch);
                } else {
                    result = getString(R.string.dev_light);
                }
            } else {
                result = getString(R.string.dev_light);
            }
        } else if (isLightLinkage(type)) {//灯头联动设备
            result = getString(R.string.dev_light_linkage);
        } else if (isDimmerLightControl(type)) {//调光灯头控制设备
            result = getString(R.string.dev_dimmer_light);
        } else if (isDimmerLightLinkage(type)) {//调光灯头联动设备
            result = getString(R.string.dev_dimmer_light_linkage);
        } else if (isColorLight(type)) {//彩色灯头控制设备
            result = getString(R.string.dev_color_light);
        } else if (isColorTempLight(type)) {//色温灯头控制设备
            result = getString(R.string.dev_color_temp_light);
        } else if (isColorTempLightLinkage(type)) {//色温灯头联动设备
            result = getString(R.string.dev_color_temp_light_linkage);
        } else {
            result = getString(R.string.dev_light_unknown_format, type);
        }
        return result;
    }

    public static String getCurtainDevName(String type) {
        String result;
        if (isCurtainControl(type)) {//窗帘控制设备
            result = getString(R.string.dev_curtain);
        } else if (isCurtainLinkage(type)) {//窗帘联动设备
            result = getString(R.string.dev_curtain_linkage);
        } else {
            result = getString(R.string.dev_curtain_unknown_format, type);
        }
        return result;
    }

    /**
     * Returns "" instead of a formatted unknown name, so an unrecognised "03" type reaches the
     * type-plus-dash fallback in getChannelDeviceName.
     */
    public static String getCoordinatorRtuDevName(String type) {
        String result;
        if (isCoordinatorZigbee(type)) {
            result = getString(R.string.dev_zigbee_coordinator);
        } else if (isCoordinatorCAN(type)) {
            result = getString(R.string.dev_can_coordinator);
        } else if (isCoordinatorMCU(type)) {
            result = getString(R.string.dev_mcu_coordinator);
        } else if (isRTU(type)) {
            result = getString(R.string.dev_rtu_module);
        } else if (isRTUExpand(type)) {
            result = getString(R.string.dev_bus_expansion_module);
        } else if (isVoiceChannel(type)) {//语音通道模块
            result = getString(R.string.dev_voice_module);
        } else {
            result = "";
        }
        return result;
    }

    public static String getCenterCtrlDevName(String type) {
        String result;
        // Same "" convention as the coordinator names: any centre-control type not matched below
        // falls back to the caller's type-plus-dash name.
        if (isScenePanel(type)) {//智能面板
            result = getString(R.string.dev_scene_panel);
        } else if (isExtension(type)) {//开关扩展模块
            result = getExtensionName(type);
        } else if (isClotheshorse(type)) {//智能晾衣架
            result = getString(R.string.dev_smart_clotheshorse);
        } else if (isAirSwitch(type)) {//智能空气开关
            result = getString(R.string.dev_smart_air_switch);
        } else if (isAirSwitchGWPanel(type)) {//空气开关的控制面板
            result = getString(R.string.dev_air_switch_gateway);
        } else if (isSwitchInput(type)) {
            result = getString(R.string.dev_switch_input_module);
        } else if (isWuHengDev(type)) {//无恒空调
            result = getString(R.string.dev_wuheng_air_conditioner);
        } else if (isWuHengFilterDev(type)) {//无恒新风屏
            result = getString(R.string.dev_wuheng_filter_screen);
        } else if (isWuHengValveDev(type)) {//无恒模拟阀
            result = getString(R.string.dev_wuheng_valve);
        } else if (isSanHengDev(type)) {//三恒
            result = getString(R.string.dev_sanheng_air_conditioner);
        } else if (isLiuHengDev(type)) {//六恒空调
            result = getString(R.string.dev_liuheng_air_conditioner);
        } else {
            result = "";
        }
        return result;
    }

    /**
     * 关于开关扩展模块的名称细化
     */
    private static String getExtensionName(String type) {
        String result;
        // Switches on the exact type string. The default branch returns the generic extension name
        // for any other string passed in.
        switch (type) {
            case "0401":
                result = getString(R.string.dev_extension_xwrj);
                break;
            case DeviceType.EXTENSION_902:
                result = getString(R.string.dev_extension_902);
                break;
            case DeviceType.EXTENSION_280:
                result = getString(R.string.dev_extension_280);
                break;
            default:
                result = getString(R.string.dev_extension);
                break;
        }
        return result;
    }

    public static String getIrDeviceName(String type) {
        String result;
        // The IR panel is named first. The remaining "05" types are child devices named by their
        // specific kind, with a generic IR-device name for other children and "" for anything
        // outside the IR category.
        if (isIrPanel(type)) {//红外
            result = getString(R.string.dev_ir);
        } else if (isIrChildDevice(type)) { //红外子设备过滤
            if (isIrAir(type)) {
                result = getString(R.string.dev_ir_ir_air);
            } else if (isIrTv(type)) {
                result = getString(R.string.dev_ir_ir_tv);
            } else if (isIrBox(type)) {
                result = getString(R.string.dev_ir_ir_box);
            } else if (isIrDVD(type)) {
                result = getString(R.string.dev_ir_ir_dvd);
            } else if (isIrStudy(type)) {
                result = getString(R.string.dev_ir_study);
            } else {
                result = getString(R.string.dev_ir_device);
            }
        } else {
            result = "";
        }
        return result;
    }

    public static String getAirConditionDevName(String type, String brandId) {
        String brandName;
        // Maps a brand id to a brand-name string resource; "4105" and "4112" share one name, and
        // an empty or unknown id gives an empty brand name. That name is then put into the control
        // or linkage format, while unrecognised air types are formatted with the raw type instead.
        if (!TextUtils.isEmpty(brandId)) {
            switch (brandId) {
                case "4100":
                    brandName = getString(R.string.dev_brand_zhonghong);
                    break;
                case "4101":
                    brandName = getString(R.string.dev_brand_samsung);
                    break;
                case "4106":
                    brandName = getString(R.string.dev_brand_panasonic);
                    break;
                case "410E":
                    brandName = getString(R.string.dev_brand_trane);
                    break;
                case "410D":
                    brandName = getString(R.string.dev_brand_midea);
                    break;
                case "4111":
                    brandName = getString(R.string.dev_brand_gree);
                    break;
                case "4105":
                case "4112":
                    brandName = getString(R.string.dev_brand_haier);
                    break;
                case "410C":
                    brandName = getString(R.string.dev_brand_toshiba);
                    break;
                case "4104":
                    brandName = getString(R.string.dev_brand_hitachi);
                    break;
                case "4103":
                    brandName = getString(R.string.dev_brand_daikin);
                    break;
                case "410F":
                    brandName = getString(R.string.dev_brand_mitsubishi);
                    break;
                case "4110":
                    brandName = getString(R.string.dev_brand_fujitsu);
                    break;
                case "4107":
                    brandName = getString(R.string.dev_brand_hisense);
                    break;
                case "4102":
                    brandName = getString(R.string.dev_type_wuheng);
                    break;
                default:
                    brandName = "";
                    break;
            }
        } else {
            brandName = "";
        }

        String result;
        if (isAirControl(type)) {//空调控制
            result = getString(R.string.dev_air_conditioner_format, brandName);
        } else if (isAirLinkage(type)) {//空调联动
            result = getString(R.string.dev_air_conditioner_linkage_format, brandName);
        } else {
            result = getString(R.string.dev_air_conditioner_unknown_format, type);
        }
        return result;
    }

    public static String getFreshAirDevName(String type, String brandId) {
        String result;
        // Fresh-air names depend on the type alone; unrecognised types are formatted with the raw
        // type.
        if (isFreshControl(type)) {//新风控制
            result = getString(R.string.dev_fresh_air);
        } else if (isFreshLinkage(type)) {//新风联动
            result = getString(R.string.dev_fresh_air_linkage);
        } else {
            result = getString(R.string.dev_fresh_air_unknown_format, type);
        }
        return result;
    }

    public static String getHeatDevName(String type, String brandId) {
        String result;
        // Heating names follow the same pattern as fresh air: control, linkage, or the formatted
        // unknown-heating name with the raw type.
        if (isHeatControl(type)) {//地暖控制
            result = getString(R.string.dev_heating);
        } else if (isHeatLinkage(type)) {//地暖联动
            result = getString(R.string.dev_heating_linkage);
        } else {
            result = getString(R.string.dev_heating_unknown_format, type);
        }
        return result;
    }

    public static String getDevSwitchDevName(String type) {
        String result;
        // Only two switch-category types have names; the others return "" so the caller's fallback
        // applies.
        if (isGasManipulator(type)) {//燃气熄火保护器
            result = getString(R.string.dev_gas_manipulator);
        } else if (isOneKeySwitch(type)) {//一键开关
            result = getString(R.string.dev_one_key_switch);
        } else {
            result = "";
        }
        return result;
    }

    public static String getPlugDevName(String type) {
        String result;
        if (isPlugNoMeasure(type)) {
            result = getString(R.string.dev_plug);
        } else if (isPlugMeasure(type)) {
            result = getString(R.string.dev_plug_with_measure);
        } else {
            result = getString(R.string.dev_plug_unknown_format, type);
        }
        return result;
    }

    public static String getSensorDevName(String type) {
        String result;
        // Four sensor types have names; other "0C" types return "" rather than a formatted unknown
        // name.
        if (isAirBox(type)) {
            result = getString(R.string.dev_air_box);
        } else if (isTempHumSen(type)) {
            result = getString(R.string.dev_temp_humi_sensor);
        } else if (isTempSelector(type)) {//温湿度显示面板
            result = getString(R.string.dev_temp_humi_display_panel);
        } else if (isBodyPresenceSen(type)) {
            result = getString(R.string.dev_ir_light_sensor);
        } else {
            result = "";
        }
        return result;
    }

    public static String getSecurityDevName(String type) {
        String result;
        // Tests the sensors in the same order as getProductIdByDevType, then the sound-light
        // alarm, which isSecurity admits outside the "0D" prefix. Any other type uses the
        // formatted unknown-security name.
        if (isGasSensor(type)) {
            result = getString(R.string.dev_gas_sensor);
        } else if (isIrSensor(type)) {
            result = getString(R.string.dev_ir_sensor);
        } else if (isDoorSensor(type)) {
            result = getString(R.string.dev_door_magnet_sensor);
        } else if (isIRCurtainSensor(type)) {
            result = getString(R.string.dev_ir_curtain);
        } else if (isWaterSensor(type)) {
            result = getString(R.string.dev_water_immersion_sensor);
        } else if (isSmokeSensor(type)) {
            result = getString(R.string.dev_smoke_sensor);
        } else if (isKeySensor(type)) {
            result = getString(R.string.dev_emergency_button);
        } else if (isRopeSensor(type)) {
            result = getString(R.string.dev_emergency_rope);
        } else if (isBedsideSensor(type)) {
            result = getString(R.string.dev_bedhead_button);
        } else if (isWindowSensor(type)) {
            result = getString(R.string.dev_window_magnet_sensor);
        } else if (isDoorbellSensor(type)) {
            result = getString(R.string.dev_doorbell);
        } else if (isAlarmSoundLight(type)) {//声光报警器
            result = getString(R.string.dev_sound_light_alarm);
        } else {
            result = getString(R.string.dev_security_unknown_format, type);
        }
        return result;
    }

    public static String getLockDevName(String type) {
        String result;
        // Any lock other than the two named kinds, the WiFi lock included, gets the generic
        // door-lock name.
        if (isLockTaiXi(type)) {
            result = getString(R.string.dev_door_lock_taixi);
        } else if (isLockMiXi(type)) {
            result = getString(R.string.dev_door_lock_mixi);
        } else {
            result = getString(R.string.dev_door_lock);
        }
        return result;
    }

    public static String getMusicDevName(String type) {
        String result;
        // getChannelDeviceName calls this only after isMusic already held, so the second branch
        // applies only to direct callers.
        if (isMusic(type)) {
            result = getString(R.string.dev_music_box);
        } else {
            result = getString(R.string.dev_music);
        }
        return result;
    }

    public static String getYsDeviceName(String type) {
        String result = getString(R.string.dev_camera);
        // Starts from the generic camera name. Five exact type strings get specific names, and in
        // the default branch any other type with the DeviceType.YS_CAMERA prefix gets the YS
        // camera name. type must not be null, because a switch on a null String throws.
        switch (type) {
            case "YS_CAMERA_CARD":
                result = getString(R.string.dev_camera_card);
                break;
            case "YS_CAMERA_CARTRIDGE":
                result = getString(R.string.dev_camera_cylindrical);
                break;
            case "YS_CAMERA_HEMISPHERE":
                result = getString(R.string.dev_camera_hemisphere);
                break;
            case "YS_CAMERA_PTZ":
                result = getString(R.string.dev_camera_ptz);
                break;
            case "YS_CAMERA_EYS":
                result = getString(R.string.dev_camera_smart_cat_eye);
                break;
            default:
                if (type.startsWith(DeviceType.YS_CAMERA)) {
                    result = getString(R.string.dev_camera_ys);
                }
                break;
        }
        return result;
    }

    public static String getPanelName(String type, String modelId, String brandId) {
        // The first match wins, so the order sets priority: light and curtain types come before
        // the thermostat, which accepts panel-prefixed types and 3-in-1 model ids. Air control has
        // brand-specific gateway names for three brand ids compared ignoring case, and a generic
        // air panel name otherwise. Anything unmatched gets the generic panel-control name, never
        // an empty string.
        if (isLightControl(type)) {
            return getString(R.string.dev_panel_light);
        } else if (isLightLinkage(type)) {
            return getString(R.string.dev_panel_light_linkage);
        } else if (isDimmerLightControl(type)) {
            return getString(R.string.dev_panel_dimmer_light);
        } else if (isDimmerLightLinkage(type)) {
            return getString(R.string.dev_panel_dimmer_light_linkage);
        } else if (isColorTempLightLinkage(type)) {
            return getString(R.string.dev_panel_color_temp_light_linkage);
        } else if (isCurtainControl(type)) {
            return getString(R.string.dev_panel_curtain);
        } else if (isCurtainLinkage(type)) {
            return getString(R.string.dev_panel_curtain_linkage);
        } else if (DeviceUtils.isThermostat(type, modelId)) {
            return getString(R.string.dev_panel_thermostat);
        } else if (DeviceUtils.isScenePanel(type)) {
            return getString(R.string.dev_panel_scene);
        } else if (isAirSwitch(type)) {//空气开关
            return getString(R.string.dev_air_switch_gateway);
        } else if (DeviceUtils.isIr(type)) {//红外
            return getString(R.string.dev_ir);
        } else if (isAirControl(type)) {//空调
            if ("4100".equalsIgnoreCase(brandId)) {
                return getString(R.string.dev_air_conditioner_gateway_zhonghong);
            } else if ("4101".equalsIgnoreCase(brandId)) {
                return getString(R.string.dev_air_conditioner_gateway_samsung);
            } else if ("4103".equalsIgnoreCase(brandId)) {
                return getString(R.string.dev_air_conditioner_gateway_daikin);
            }
            return getString(R.string.dev_panel_air_conditioner);
        } else if (isAirLinkage(type)) {//空调联动
            return getString(R.string.dev_panel_air_conditioner_linkage);
        } else if (isFreshControl(type)) {//新风控制
            return getString(R.string.dev_panel_fresh_air);
        } else if (isFreshLinkage(type)) {//新风联动
            return getString(R.string.dev_panel_fresh_air_linkage);
        } else if (isHeatControl(type)) {//地暖控制
            return getString(R.string.dev_panel_heating);
        } else if (isHeatLinkage(type)) {//地暖联动
            return getString(R.string.dev_panel_heating_linkage);
        } else if (isSecurityAlarmModel(modelId)) {
            return getString(R.string.dev_panel_alarm_module);
        } else if (isDefenceAreaModule(type)) {//防区模块
            return getString(R.string.dev_panel_defence_area_module);
        } else if (isWuHengDev(type)) {//无恒空调
            return getString(R.string.dev_wuheng_air_conditioner);
        } else if (isRTUExpand(type)) {//RTU扩展模块
            return getString(R.string.dev_bus_expand_module);
        } else {
            return getString(R.string.dev_panel_control);
        }
    }

    public static String getGatewayModelName(int subType) {
        String result;
        // Maps a gateway sub type to a model-name resource. Some pad sizes share one name across
        // two codes, and any unlisted code gets the generic gateway name.
        switch (subType) {
            case 10:// 新糖
                result = getString(R.string.dev_gateway_newtang);
                break;
            case 0:// 拓展板
                result = getString(R.string.dev_extension);
                break;
            case 16011:// Linux
            case 16021:// Linux
                result = getString(R.string.dev_gateway_linux);
                break;
            case 10111:// 中控屏网关4寸
            case 10116:// 中控屏网关4寸
                result = getString(R.string.dev_gateway_4inch);
                break;
            case 10112:// 中控屏网关6寸
            case 10117:// 中控屏网关6寸
                result = getString(R.string.dev_gateway_6inch);
                break;
            case 10114:// 中控屏网关7寸
                result = getString(R.string.dev_gateway_7inch);
                break;
            case 10113:// 中控屏网关7.8寸
                result = getString(R.string.dev_gateway_7_8inch);
                break;
            case 10115:// 中控屏网关12.3寸
                result = getString(R.string.dev_gateway_12_3_inch);
                break;
            case 10118:// 中控屏网关10.1寸
                result = getString(R.string.dev_gateway_10_1_inch);
                break;
            case 100:// 新标准网关
                result = getString(R.string.dev_gateway_standard);
                break;
            default:
                result = getString(R.string.dev_gateway);
                break;
        }
        return result;
    }

    public static int getPadType(boolean authPad, boolean centralPad, GatewayExtra ge) {
        // Priority order: an auth pad gives 2 and a central pad gives 1. After that, gateway extra
        // info whose type is above 10111 also gives 1, the same threshold isCentralPad uses;
        // otherwise the result is 0. Example: with both flags false, a type of 10112 gives 1 and a
        // type of 10111 gives 0. isCentralPadGateway tests for 1 and isAuthCentralPadGateway for
        // 2.
        if (authPad) {
            return 2;
        }
        if (centralPad) {
            return 1;
        }
        if (ge != null && ge.getType() > 10111) {
            // 中控屏网关
            return 1;
        }
        return 0;
    }

    public static String getGatewayUdid(RealDeviceBean bean) {
        if (bean != null) {
            // A gateway identifies itself by its own IEEE address. Any other device is assigned
            // the gatewayUid from its first child's gateway info. The result is "" when the bean
            // is null or that info is missing.
            String type = bean.getDevType();
            if (DeviceUtils.isGateway(type)) {
                // 自身网关
                return bean.getIeeeAddr();
            } else {
                // 需根据devList来确定挂在的网关
                List<DeviceBean> dl = bean.getDeviceList();
                if (dl != null && dl.size() > 0) {
                    GatewayDeviceInfo gdi = dl.get(0).getGatewayDeviceInfo();
                    if (gdi != null) {
                        return gdi.getGatewayUid();
                    }
                }
            }
        }
        return "";
    }

    public static int getCustomIcon(DeviceBean bean) {
        String extra;
        // Parses the bean's extraJson with fastjson into IconExtra and returns its custom image
        // id. Any exception is printed and yields 0, including when parsing returns null and the
        // getter is then called on it. A null bean or null extra also yields 0.
        if (bean != null && (extra = bean.getExtraJson()) != null) {
            try {
                IconExtra ie = JSON.parseObject(extra,
                        new TypeReference<IconExtra>() {
                        });
                return ie.getCustomImage();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return 0;
    }

    /**
     * 排除删除设备限制的部分设备
     */
    public static boolean filterDeleteGateway(RealDeviceBean bean) {
        // A null bean returns true, the same as an inner device; only non-inner devices return
        // false. isInnerDevice decides from devNo or bus type.
        if (bean == null) {
            return true;
        }
        return isInnerDevice(bean);
    }

    /**
     * @param dl     需要排序的设备列表
     * @param choice 按devNo升序/降序
     */
    public static void sortDevByDevNo(List<DeviceBean> dl, boolean choice) {
        // Sorts the list in place. Missing gateway info counts as devNo 0 and channel 0. Equal
        // devNo values are ordered by channel ascending in both directions; choice only flips the
        // devNo order. Example: (5,2),(3,1),(5,1) sorts ascending to (3,1),(5,1),(5,2) and
        // descending to (5,1),(5,2),(3,1).
        if (dl != null && dl.size() > 0) {
            Collections.sort(dl, new Comparator<DeviceBean>() {
                @Override
                public int compare(DeviceBean db1, DeviceBean db2) {
                    GatewayDeviceInfo gdi1 = db1.getGatewayDeviceInfo();
                    GatewayDeviceInfo gdi2 = db2.getGatewayDeviceInfo();
                    int devNo1 = 0;
                    int devCh1 = 0;
                    int devNo2 = 0;
                    int devCh2 = 0;
                    if (gdi1 != null) {
                        devNo1 = gdi1.getDevNo();
                        devCh1 = gdi1.getDevCh();
                    }
                    if (gdi2 != null) {
                        devNo2 = gdi2.getDevNo();
                        devCh2 = gdi2.getDevCh();
                    }
                    if (devNo1 == devNo2) {
                        // 考虑devNo带2个及2个以上通道的情况
                        return devCh1 - devCh2;
                    }
                    if (choice) {
                        return devNo1 - devNo2;
                    }
                    return devNo2 - devNo1;
                }
            });
        }
    }

    /**
     * @param dl     需要排序的设备列表
     * @param choice 按devNo升序/降序
     */
    public static void sortRealDevByDevNo(List<RealDeviceBean> dl, boolean choice) {
        // Sorts real devices in place by the devNo of each one's first child, using 0 when there
        // is none. Channels are not considered. Collections.sort is stable, so devices with equal
        // devNo keep their input order.
        if (dl != null && dl.size() > 0) {
            Collections.sort(dl, new Comparator<RealDeviceBean>() {
                @Override
                public int compare(RealDeviceBean rdb1, RealDeviceBean rdb2) {
                    GatewayDeviceInfo gdi1 = DeviceUtils.getGatewayDeviceInfo(rdb1);
                    GatewayDeviceInfo gdi2 = DeviceUtils.getGatewayDeviceInfo(rdb2);
                    int devNo1 = 0;
                    int devNo2 = 0;
                    if (gdi1 != null) {
                        devNo1 = gdi1.getDevNo();
                    }
                    if (gdi2 != null) {
                        devNo2 = gdi2.getDevNo();
                    }
                    if (choice) {
                        return devNo1 - devNo2;
                    }
                    return devNo2 - devNo1;
                }
            });
        }
    }

    public static String getProductIdByDevType(String type) {
        String result = "";
        // Maps each security sensor type to a product id string from "4D01" to "4D0B", in the same
        // order as the checks in getSecurityDevName. Any other type, the sound-light alarm
        // included, gives "".
        if (isGasSensor(type)) {
            result = "4D01";
        } else if (isIrSensor(type)) {
            result = "4D02";
        } else if (isDoorSensor(type)) {
            result = "4D03";
        } else if (isIRCurtainSensor(type)) {
            result = "4D04";
        } else if (isWaterSensor(type)) {
            result = "4D05";
        } else if (isSmokeSensor(type)) {
            result = "4D06";
        } else if (isKeySensor(type)) {
            result = "4D07";
        } else if (isRopeSensor(type)) {
            result = "4D08";
        } else if (isBedsideSensor(type)) {
            result = "4D09";
        } else if (isWindowSensor(type)) {
            result = "4D0A";
        } else if (isDoorbellSensor(type)) {
            result = "4D0B";
        }
        return result;
    }

    public static boolean isAuthCentralPadGateway(int padType) {
        // Pad type 2, the value getPadType assigns to auth pads.
        return padType == 2;
    }

    public static boolean isCanDevice(int busType) {
        // Bus type 3; isInnerAndCanDevice accepts it as well.
        return busType == 3;
    }

    public static boolean isCentralPad(int type) {
        // Same 10111 threshold as getPadType; 10111 itself is not a central pad.
        return type > 10111;
    }

    public static boolean isCentralPadGateway(int padType) {
        // Pad type 1, the value getPadType assigns to central pads, including gateway extra types
        // above 10111.
        return padType == 1;
    }

    public static boolean isComposite(int busType) {
        // Bus type 2. Both filter methods use it, so it can exclude a device whatever its type.
        return busType == 2;
    }

    public static boolean isInnerAndCanDevice(int busType) {
        // Union of isCanDevice (3) and isInnerBusType (5 and 6).
        return busType == 3
                || busType == 5
                || busType == 6;
    }

    /**
     * 是否是内部设备将参考devNo/待定
     */
    public static boolean isInnerBusType(int busType) {
        // isInnerDevice uses this only when the device has no gateway info and so no devNo.
        return busType == 5 || busType == 6;
    }

    public static boolean isMainGateway(int subType) {
        // 1 means main and isSubGateway accepts 0, so any other value is neither. Both are
        // combined with the gateway type test in the two-argument overloads near the top of the
        // class.
        return subType == 1;
    }

    public static boolean isSubGateway(int subType) {
        return subType == 0;
    }
}
