/*
 * Re-points stored device records when one real device is swapped for another, carrying names,
 * zones, extra JSON, device numbers and match states across, with every read and write going
 * through the LocalRepository passed in. dealTemplateGatewayDevice handles gateway-to-gateway
 * swaps by rewriting child references from the old IEEE address to the new one, while
 * dealInnerDeviceList pairs the old parent's inner devices with the new parent's by model id and
 * merges each pair. Channel devices are matched by the channel number in their GatewayDeviceInfo,
 * the key shared by getDeviceBean, mergeRealDevice and isMatchChildType.
 */
package com.ixdavo.same.utils;

import android.text.TextUtils;

import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.iot.bean.gwrepsonse.ChannelBean;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.utils.CommonUtils;
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.List;

public class TemplateHelper {

    public static boolean isTemplateSetting = false;

    /**
     * Does nothing unless both records are gateways. Child devices whose gateway uid equals the
     * old IEEE address (ignoring case) and child real devices whose parent IEEE equals it (exact
     * match) are re-pointed to the new address and saved. Then the old record itself moves to the
     * new address.
     */
    public static void dealTemplateGatewayDevice(LocalRepository localRepository, RealDeviceBean realDeviceBean, RealDeviceBean old) {
        if (!DeviceUtils.isGateway(old.getDevType())) {
            return;
        }
        if (!DeviceUtils.isGateway(realDeviceBean.getDevType())) {
            return;
        }
        List<DeviceBean> all = localRepository.getDeviceList(0L);
        if (all != null) {
            for (DeviceBean db : all) {
                GatewayDeviceInfo gatewayDeviceInfo = db.getGatewayDeviceInfo();
                if (gatewayDeviceInfo == null) {
                    continue;
                }
                if (gatewayDeviceInfo.getGatewayUid().equalsIgnoreCase(old.getIeeeAddr())) {
                    gatewayDeviceInfo.setGatewayUid(realDeviceBean.getIeeeAddr());
                    localRepository.addDevice(db);
                }
            }
        }
        List<RealDeviceBean> allRealDevices = localRepository.getRealDeviceList(0L);
        for (RealDeviceBean item : allRealDevices) {
            if (old.getIeeeAddr().equals(item.getpIeeeAddr())) {
                item.setpIeeeAddr(realDeviceBean.getIeeeAddr());
                localRepository.addRealDevice(item);
            }
        }
        // The delete is issued while old still holds its original IEEE address; the re-add then
        // stores it under the new one with its other fields unchanged.
        localRepository.deleteRealDevice(old);
        old.setIeeeAddr(realDeviceBean.getIeeeAddr());
        localRepository.addRealDevice(old);
    }

    //处理内部通道
    public static void dealInnerDeviceList(LocalRepository localRepository, RealDeviceBean realDeviceBean, RealDeviceBean oldRealDevice) {
        if (DeviceUtils.isCanGateway(realDeviceBean)) { //关联为网关不处理
            return;
        }
        // Each list holds the children of that parent with their channel devices loaded. Every old
        // child is tried against the new parent's children, and unmatched ones are left as stored.
        List<RealDeviceBean> innerList = getInnerDeviceList(localRepository, oldRealDevice);
        List<RealDeviceBean> gatewayList = getInnerDeviceList(localRepository, realDeviceBean);
        for (RealDeviceBean item : innerList) {
            dealInnerDevice(localRepository, gatewayList, item);
        }
    }

    /**
     * Returns true only when realDeviceBean is an inner device and gatewayList holds a device with
     * the same non-empty model id. Through mergeRealDevice, the match takes realDeviceBean's zone,
     * name and extra JSON, plus its per-channel name, zone, devUid and extra JSON. Then both
     * records and their channel devices are saved with match state 1.
     */
    public static boolean dealInnerDevice(LocalRepository localRepository, List<RealDeviceBean> gatewayList, RealDeviceBean realDeviceBean) {
        if (DeviceUtils.isInnerDevice(realDeviceBean)) {
            RealDeviceBean innerDevice = getRealDeviceBeanByModelId(gatewayList, realDeviceBean.getModelId());
            if (innerDevice != null) {
                // Deletion comes before the merge, while the matched device and its channel
                // devices still hold their own values, including their devUids.
                localRepository.deleteRealDevice(innerDevice);
                localRepository.deleteDeviceList(innerDevice.getDeviceList());

                mergeRealDevice(innerDevice, realDeviceBean);

                List<DeviceBean> innerDeviceList = innerDevice.getDeviceList();
                for (DeviceBean item : innerDeviceList) {
                    item.setMatchState(1);
                }
                innerDevice.setMatchState(1);
                localRepository.addRealDevice(innerDevice);
                localRepository.addDeviceList(innerDeviceList);

                List<DeviceBean> realDeviceBeanList = realDeviceBean.getDeviceList();
                for (DeviceBean item : realDeviceBeanList) {
                    item.setMatchState(1);
                }
                realDeviceBean.setMatchState(1);
                localRepository.addRealDevice(realDeviceBean);
                localRepository.addDeviceList(realDeviceBeanList);

                return true;
            }
        }
        return false;
    }

    public static RealDeviceBean mergeRealDevice(RealDeviceBean old, RealDeviceBean realDeviceBean) {
        return mergeRealDevice(old, realDeviceBean, false);
    }

    /**
     * Returns old when realDeviceBean is null, otherwise null when old is null. Each of old's
     * channel devices is updated in place from the source device with the same channel number.
     * Example: old has channels 1 and 2 and the source has only channel 1, so only channel 1 is
     * updated and collected. With intercept true, old's list becomes just that channel, dropping
     * unmatched devices and those without gateway info; with intercept false the list is kept
     * whole.
     */
    public static RealDeviceBean mergeRealDevice(RealDeviceBean old, RealDeviceBean realDeviceBean, boolean intercept) {
        if (realDeviceBean == null) {
            return old;
        }
        if (old == null) {
            return null;
        }
        old.setZoneUid(realDeviceBean.getZoneUid());
        old.setDevName(realDeviceBean.getDevName());
        old.setExtraJson(realDeviceBean.getExtraJson());

        List<DeviceBean> deviceBeanList = old.getDeviceList();
        List<DeviceBean> list = new ArrayList<>();
        for (DeviceBean db : deviceBeanList) {
            GatewayDeviceInfo gatewayDeviceInfo = db.getGatewayDeviceInfo();
            if (gatewayDeviceInfo == null) {
                continue;
            }
            int devCh = gatewayDeviceInfo.getDevCh();
            DeviceBean mergeDeviceBean = getDeviceBean(realDeviceBean.getDeviceList(), devCh);
            if (mergeDeviceBean == null) {
                continue;
            }
            db.setDevName(mergeDeviceBean.getDevName());
            db.setZoneUid(mergeDeviceBean.getZoneUid());
            db.setDevUid(mergeDeviceBean.getDevUid());
            db.setExtraJson(mergeDeviceBean.getExtraJson());
            list.add(db);
        }
        if (intercept) {
            old.setDeviceList(list);
        }
        return old;
    }

    //增加默认相关信息
    public static void resetRealDevice(LocalRepository localRepository, RealDeviceBean realDevice, long houseId) {
        // Resets the stored copy found through realDevice, not realDevice itself. The first
        // channel's devUid leads to the stored device, whose IEEE address leads to the stored real
        // device. That record gets the house's first zone and match state 0, and each channel
        // device gets a fresh UUID, the same zone and state 0. A null device, an empty channel
        // list or a failed lookup leaves storage untouched.
        if (realDevice != null) {
            List<DeviceBean> devList = realDevice.getDeviceList();
            if (devList != null && devList.size() > 0) {
                DeviceBean device = localRepository.getDevice(houseId, devList.get(0).getDevUid());
                if (device != null) {
                    RealDeviceBean deviceBean = localRepository.getRealDevice(houseId, device.getIeeeAddr());
                    if (deviceBean != null) {
                        List<ZoneBean> zoneList = localRepository.getZoneList(houseId);
                        // Requires at least one zone in the house.
                        String zoneUid = zoneList.get(0).getZoneUid();//获取第一个房间

                        deviceBean.setZoneUid(zoneUid);
                        deviceBean.setMatchState(0);//默认认为增加的
                        List<DeviceBean> list = deviceBean.getDeviceList();
                        // Falls back to the stored channel devices when the record carries none.
                        if (list == null || list.size() == 0) {
                            list = localRepository.getDeviceListByIeee(houseId, deviceBean.getIeeeAddr());
                        }
                        if (list != null) {
                            for (DeviceBean di : list) {
                                di.setDevUid(CommonUtils.getUuid());
                                di.setZoneUid(zoneUid);
                                di.setMatchState(0);//默认认为增加的
                            }
                            deviceBean.setDeviceList(list);//重新设置device
                            localRepository.addDeviceList(list);
                            localRepository.addRealDevice(deviceBean);
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the template's match state and device number onto realDeviceBean. Each channel device
     * then gets the match state of the template channel with the same devUid, or 0 when none has
     * it, and the record and its channels are saved. Example: a template whose first channel info
     * has devNo 5 gives every channel info of realDeviceBean devNo 5.
     */
    public static void updateTemplateDevice(LocalRepository localRepository, RealDeviceBean realDeviceBean, RealDeviceBean templateDevice) {
        realDeviceBean.setMatchState(templateDevice.getMatchState());
        setRealDevNo(realDeviceBean, getRealDevNo(templateDevice));
        updateDeviceMatchState(realDeviceBean, templateDevice);
        localRepository.addRealDevice(realDeviceBean);
        localRepository.addDeviceList(realDeviceBean.getDeviceList());
    }

    public static List<RealDeviceBean> getInnerDeviceList(LocalRepository localRepository, RealDeviceBean device) {
        return getInnerDeviceList(localRepository, device.getHouseId(), device.getIeeeAddr());
    }

    /**
     * Children are the real devices in the house whose parent IEEE is pieee, and each gets its
     * channel devices read from storage by its own IEEE address. Returns whatever the repository
     * returned, null included.
     */
    public static List<RealDeviceBean> getInnerDeviceList(LocalRepository localRepository, long houseId, String pieee) {
        List<RealDeviceBean> list = localRepository.getGatewayDeviceList(houseId, pieee);
        if (list != null) {
            for (RealDeviceBean item : list) {
                List<DeviceBean> deviceList = localRepository.getDeviceListByIeee(item.getHouseId(), item.getIeeeAddr());
                item.setDeviceList(deviceList);//多通道
            }
        }
        return list;
    }

    /**
     * Both null matches; one null or different sizes does not. Otherwise each list1 device with
     * gateway info needs a list2 device on the same channel with the same type, ignoring case.
     * Order therefore does not matter: [ch1 light, ch2 switch] matches [ch2 SWITCH, ch1 Light].
     * list1 devices without gateway info are not checked.
     */
    public static boolean isMatchChildType(List<DeviceBean> list1, List<DeviceBean> list2) {
        if (list1 == null && list2 == null) {
            return true;
        }
        if (list1 == null || list2 == null) {
            return false;
        }
        if (list1.size() != list2.size()) {
            return false;
        }
        for (DeviceBean item1 : list1) {
            String devType = item1.getDevType();
            GatewayDeviceInfo gatewayDeviceInfo = item1.getGatewayDeviceInfo();
            if (gatewayDeviceInfo != null) {
                DeviceBean deviceBean = getDeviceBean(list2, gatewayDeviceInfo.getDevCh());
                if (deviceBean == null) {
                    return false;
                }
                if (!devType.equalsIgnoreCase(deviceBean.getDevType())) {
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Compares index by index, so equal channels in a different order fail, and empty lists also
     * fail. Every field compared must be equal at each position.
     */
    public static boolean isMatchChannel(List<ChannelBean> list1, List<ChannelBean> list2) {
        if (list1 == null || list2 == null) {
            return false;
        }
        if (list1.size() != list2.size() || list1.size() == 0) {
            return false;
        }
        for (int i = 0; i < list1.size(); i++) {
            ChannelBean item1 = list1.get(i);
            ChannelBean item2 = list2.get(i);
            if (item1.getDevCh() == item2.getDevCh()
                    && item1.getDevType() == item2.getDevType()
                    && item1.getInput() == item2.getInput()
                    && item1.getOutput() == item2.getOutput()
            ) {

            } else {
                return false;
            }
        }
        return true;
    }

    /**
     * First device with modelId; an empty or null modelId never matches.
     */
    private static RealDeviceBean getRealDeviceBeanByModelId(List<RealDeviceBean> list, String modelId) {
        if (!TextUtils.isEmpty(modelId)) {
            for (RealDeviceBean item : list) {
                if (modelId.equals(item.getModelId())) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * First device whose gateway info carries devCh, or null.
     */
    private static DeviceBean getDeviceBean(List<DeviceBean> deviceBeanList, int devCh) {
        for (DeviceBean item : deviceBeanList) {
            GatewayDeviceInfo gatewayDeviceInfo = item.getGatewayDeviceInfo();
            if (gatewayDeviceInfo != null) {
                if (devCh == gatewayDeviceInfo.getDevCh()) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Reads only the first channel info present and returns 0 when there is none, whereas
     * setRealDevNo writes one number to all of them.
     */
    public static int getRealDevNo(RealDeviceBean realDeviceBean) {
        if (realDeviceBean != null) {
            List<DeviceBean> deviceBeanList = realDeviceBean.getDeviceList();
            if (deviceBeanList != null) {
                for (DeviceBean item : deviceBeanList) {
                    GatewayDeviceInfo gatewayDeviceInfo = item.getGatewayDeviceInfo();
                    if (gatewayDeviceInfo != null) {
                        return gatewayDeviceInfo.getDevNo();
                    }
                }
            }
        }
        return 0;
    }

    public static void setRealDevNo(RealDeviceBean realDeviceBean, int devNo) {
        if (realDeviceBean != null) {
            List<DeviceBean> deviceBeanList = realDeviceBean.getDeviceList();
            if (deviceBeanList != null) {
                for (DeviceBean item : deviceBeanList) {
                    GatewayDeviceInfo gatewayDeviceInfo = item.getGatewayDeviceInfo();
                    if (gatewayDeviceInfo != null) {
                        gatewayDeviceInfo.setDevNo(devNo);
                    }
                }
            }
        }
    }

    public static void setDeviceCh(DeviceBean deviceBean, int ch) {
        if (deviceBean != null) {
            GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
            if (gatewayDeviceInfo != null) {
                gatewayDeviceInfo.setDevCh(ch);
            }
        }
    }

    private static void updateDeviceMatchState(RealDeviceBean realDeviceBean, RealDeviceBean templateDevice) {
        List<DeviceBean> deviceBeanList = realDeviceBean.getDeviceList();
        for (DeviceBean item : deviceBeanList) {
            int matchState = getDeviceMatchState(templateDevice.getDeviceList(), item.getDevUid());
            item.setMatchState(matchState);
        }
        realDeviceBean.setDeviceList(deviceBeanList);
    }

    /**
     * 0 when no device in list has devUid.
     */
    private static int getDeviceMatchState(List<DeviceBean> list, String devUid) {
        for (DeviceBean item : list) {
            if (item.getDevUid().equals(devUid)) {
                return item.getMatchState();
            }
        }
        return 0;
    }
}
