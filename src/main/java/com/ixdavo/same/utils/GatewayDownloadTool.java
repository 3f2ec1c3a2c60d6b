/*
 * Pulls every device profile from the gateway through IotHelper, sorts each entry against the
 * devices already stored for a house, and reports two lists of freshly built RealDeviceBean
 * objects, new and existing, to an OnDownloadCallback. pullDevice sets up the shared helper, then
 * does all the work inside the read callback: each join entry is trimmed, filtered, compared with
 * the repository through checkSameChannel, and turned into a device by DeviceCreator. While the
 * entries are walked, two maps record bus numbers and device numbers, which setDeviceBusUid reads
 * afterwards to give bus children the uid of their bus device. Call release when the pull is
 * finished to hand the tool back to the helper.
 */
package com.ixdavo.same.utils;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.same.config.SameConfig;
import com.ixdavo.utils.DeviceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * 拉取网关设备工具类
 */
public class GatewayDownloadTool {

    /**
     * Receives the pull result; fail gets -1 when the reply lacks devList, or the gateway's own
     * error code when the request itself fails.
     */
    public interface OnDownloadCallback {
        void success(List<RealDeviceBean> newDeviceList, List<RealDeviceBean> existDeviceList);

        void fail(int code, String msg);
    }

    private static final String TAG = "GatewayDownloadTool";
    private OnDownloadCallback onDownloadCallback;
    private LocalRepository repository;
    /**
     * Routing pair handed to IotHelper only when both it and toDev are non-empty; set through
     * setFromTo.
     */
    private String fromDev;
    private String toDev;
    //设备父母关系
    private Map<String, Integer> ieeeAddrBusNoMap = new HashMap<>();
    /**
     * Maps each accepted entry's devNo to its ieeeAddr; with the bus-number map above it lets
     * setDeviceBusUid turn a child's busNo into the address of its bus device. Both maps are
     * cleared before each pull walks its entries, and a later entry with the same devNo overwrites
     * an earlier one.
     */
    private Map<Integer, String> devNoIeeeMap = new HashMap<>();
    private IotHelper iotHelper;

    /**
     * Only creates the repository; iotHelper is assigned by the callback constructor, which is why
     * release checks it for null.
     */
    public GatewayDownloadTool() {
        repository = new LocalRepository();
    }

    public GatewayDownloadTool(OnDownloadCallback onDownloadCallback) {
        this();
        this.onDownloadCallback = onDownloadCallback;
        iotHelper = IotHelper.getInstance();
    }

    /**
     * Stores the routing pair for later pulls and returns this so it can be chained before
     * pullDevice.
     */
    public GatewayDownloadTool setFromTo(String fromDev, String toDev) {
        this.fromDev = fromDev;
        this.toDev = toDev;
        return this;
    }

    public void pullDevice(long houseId) {
        // Uses a delay of 2 and, through the next overload, no gateway filter.
        pullDevice(houseId, 2);
    }

    public void pullDevice(long houseId, int delayTime) {
        // An empty oldUdid turns off the per-gateway filter in the main overload.
        pullDevice(houseId, delayTime, "");
    }

    /**
     * 从网关拉取设备信息
     *
     * @param houseId   房屋id
     * @param delayTime 延时时间
     * @param oldUdid   网关，为空表示所属网关
     */
    public void pullDevice(long houseId, int delayTime, String oldUdid) {
        // Delay, optional routing and a timeout of 30 are set on the helper before the read is
        // issued, so they apply to it.
        iotHelper.setDelay(delayTime);
        if (!TextUtils.isEmpty(fromDev) && !TextUtils.isEmpty(toDev))
            iotHelper.setFromTo(fromDev, toDev);
        iotHelper.setTimeout(30);
        // The tool itself is passed as the owner, and release later hands it back to the helper.
        iotHelper.readAllDevProfile(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject data) {
                // Without a devList key the reply is reported as fail(-1) and nothing in the
                // repository is touched.
                if (data.containsKey("devList")) {
                    String devList = data.getJSONArray("devList").toJSONString();
                    ILogger.d(TAG, "拉取网关设备...");
                    List<JoinInfo> allJoins = JSON.parseObject(devList, new TypeReference<List<JoinInfo>>() {
                    });
                    List<RealDeviceBean> newDeviceList = new ArrayList<>();
                    List<RealDeviceBean> existDeviceList = new ArrayList<>();
                    // With no entries the callback gets two empty lists, and neither the
                    // repository nor the two maps are changed.
                    if (allJoins == null || allJoins.size() == 0) {
                        if (null != onDownloadCallback) {
                            ILogger.d(TAG, "网关内无任何设备");
                            onDownloadCallback.success(newDeviceList, existDeviceList);
                        }
                        return;
                    }

                    List<JoinInfo> newJoins = new ArrayList<>();
                    List<JoinInfo> existJoins = new ArrayList<>();
                    ieeeAddrBusNoMap.clear();
                    devNoIeeeMap.clear();
                    // New devices are placed in the first zone of the house, or get an empty zone
                    // uid when the house has no zone.
                    List<ZoneBean> zoneList = repository.getZoneList(houseId);//默认一个区域
                    String zoneUid = "";
                    if (zoneList != null && !zoneList.isEmpty()) {
                        zoneUid = zoneList.get(0).getZoneUid();
                    }
                    // Stored devices are read once here and matched against each entry by ieeeAddr
                    // further down.
                    List<RealDeviceBean> realDeviceList = repository.getRealDeviceList(houseId);
                    for (JoinInfo join : allJoins) {
                        String ieeeAddr = join.getIeeeAddr();
                        // Entries without an address or without any channel are ignored.
                        if (TextUtils.isEmpty(ieeeAddr)) continue;
                        if (join.getChList() == null || join.getChList().isEmpty()) continue;
                        // For these modules only the first eight channels are kept; a module
                        // reporting 12 channels goes on with channels 0 to 7.
                        if (DeviceUtils.isPadDefenceModule(join.getModelId())) {
                            List<JoinInfo.JoinChannelBean> chList = join.getChList();
                            List<JoinInfo.JoinChannelBean> channels = new ArrayList<>();
                            for (int i = 0; i < 8 && i < chList.size(); i++) {
                                channels.add(chList.get(i));
                            }

                            join.setChList(channels);
                        }
                        List<JoinInfo.JoinChannelBean> channels = join.getChList();
                        List<JoinInfo.JoinChannelBean> filterChannels = new ArrayList<>();
                        for (JoinInfo.JoinChannelBean channel : channels) {
                            // Channels for which filterChannel returns true are dropped, and an
                            // entry left with no channel is skipped.
                            if (DeviceCreator.filterChannel(channel.getDevType())) {
                                continue;
                            }
                            filterChannels.add(channel);
                        }
                        if (filterChannels.isEmpty()) {
                            continue;
                        }
                        join.setChList(filterChannels);
                        String modelId = join.getModelId();
                        // The whole entry is classified by the hex type of its first remaining
                        // channel.
                        String type = DeviceUtils.toHexDevType(filterChannels.get(0).getDevType());
                        // Coordinator, defence-area and the other types listed here are deleted
                        // from the repository together with their child devices, and are never
                        // reported.
                        if (DeviceUtils.isCoordinator(type, modelId)
                                || DeviceUtils.isDefenceAreaModule(type)
                                || DeviceUtils.isCoordinatorKNX(type)
                                || "0000".equals(type)
                        ) {
                            repository.deleteRealDevice(houseId, ieeeAddr);
                            repository.deleteDeviceListForIeeAddr(houseId, ieeeAddr);
                            continue;
                        }
                        // Lock entries are skipped without touching any stored copy.
                        if (DeviceUtils.isLockMiXi(type)
                                || DeviceUtils.isLockWiFi(type)) {
                            continue;
                        }
                        //指定网关号获取所属网关的设备
                        if (!TextUtils.isEmpty(oldUdid)) {
                            // When oldUdid is given, only entries whose udid matches it, ignoring
                            // case, go on.
                            String udid = join.getUdid();
                            if (!oldUdid.equalsIgnoreCase(udid)) continue;
                        }
                        // Only a positive busNo is cached, so an entry with busNo 0 gets no parent
                        // link.
                        int busNo = join.getBusNo();
                        //将总线父子关系缓存
                        if (busNo > 0) {
                            ieeeAddrBusNoMap.put(ieeeAddr, busNo);
                        }
                        // Recorded for every entry that reached this point, whether it ends up new
                        // or existing.
                        devNoIeeeMap.put(join.getDevNo(), ieeeAddr);
                        // The first stored device with the same address, ignoring case, decides
                        // the outcome; when nothing is stored, every entry is new.
                        if (realDeviceList.size() > 0) {
                            boolean existDevice = false;
                            for (RealDeviceBean deviceBean : realDeviceList) {
                                if (ieeeAddr.equalsIgnoreCase(deviceBean.getIeeeAddr())) {
                                    existDevice = true;
                                    List<DeviceBean> deviceList = repository.getDeviceListByIeee(houseId, ieeeAddr);
                                    // Matching channels put the entry in the existing list. A
                                    // mismatch deletes the stored device and its children, and the
                                    // reset flag then adds the entry to the new list so it is
                                    // built again.
                                    boolean ret = checkSameChannel(join.getDevNo(), filterChannels, deviceList);//是不是同样的通道
                                    if (ret) {
                                        existJoins.add(join);
                                    } else {
                                        ILogger.i(TAG, "checkSameChannel: 删除异常设备ieeeAddr=" + ieeeAddr);
                                        repository.deleteRealDevice(houseId, ieeeAddr);
                                        repository.deleteDeviceListForIeeAddr(houseId, ieeeAddr);
                                        existDevice = false;
                                    }
                                    break;
                                }
                            }
                            if (!existDevice) {
                                newJoins.add(join);
                            }
                        } else {
                            newJoins.add(join);
                        }
                    }

                    //创建新设备
                    for (JoinInfo join : newJoins) {
                        // Both result lists are built fresh from gateway data by DeviceCreator;
                        // the stored beans themselves are not returned.
                        RealDeviceBean realDeviceBean = DeviceCreator.createDevice(houseId, zoneUid, join);
                        // 需要补充 pIeeeAddr
                        setPIeeeAddr(realDeviceBean);
                        newDeviceList.add(realDeviceBean);
                    }
                    for (JoinInfo join : existJoins) {
                        RealDeviceBean realDeviceBean = DeviceCreator.createDevice(houseId, zoneUid, join);
                        // 需要补充 pIeeeAddr
                        setPIeeeAddr(realDeviceBean);
                        existDeviceList.add(realDeviceBean);
                    }
                    /*
                     * 设置总线设备的bus_ieee_addr
                     */
                    setDeviceBusUid(houseId, newDeviceList);
                    // Bus uids were filled in on the new list only before this point; existing
                    // devices do not pass through setDeviceBusUid.
                    if (null != onDownloadCallback) {
                        onDownloadCallback.success(newDeviceList, existDeviceList);
                    }
                } else {
                    if (null != onDownloadCallback) {
                        onDownloadCallback.fail(-1, "网关数据异常");
                    }
                }

            }

            // Request errors pass on the gateway's error code with a fixed message.
            @Override
            public void onError(JSONObject data, String errorMsg, int errorCode) {
                if (null != onDownloadCallback) {
                    onDownloadCallback.fail(errorCode, "网关数据拉取失败");
                }
            }
        });
    }

    /**
     * 确定是否相同通道
     *
     * @param channels   channels
     * @param deviceList devList
     * @return true：是， false：否
     */
    private boolean checkSameChannel(int devNo, List<JoinInfo.JoinChannelBean> channels, List<DeviceBean> deviceList) {
        // Returns true only when the counts are equal and every channel finds a stored device with
        // the same devCh and the same hex devType, ignoring case; null channels or an empty device
        // list give false. Example: channels on ch 1 and ch 2 of type A match stored devices on ch
        // 1 and 2 of type A, while a stored type B on ch 2 makes it fail.
        if (channels == null || deviceList == null || deviceList.size() == 0) return false;
        if (channels.size() != deviceList.size()) {
            return false;
        }
        boolean devNoNeedUpdate = false;
        for (JoinInfo.JoinChannelBean channel : channels) {
            int devCh = channel.getDevCh();
            String hexDevType = DeviceUtils.toHexDevType(channel.getDevType());
            boolean existType = false;
            for (DeviceBean device : deviceList) {
                String deviceDevType = device.getDevType();
                GatewayDeviceInfo gatewayDeviceInfo = device.getGatewayDeviceInfo();
                // A stored device without gateway info can never match a channel.
                if (gatewayDeviceInfo == null) continue;
                // A devNo that differs on any stored device marks all of them for rewriting, but
                // only once every channel has matched.
                if (devNo != gatewayDeviceInfo.getDevNo()) {
                    devNoNeedUpdate = true;
                }
                if (devCh == gatewayDeviceInfo.getDevCh()) {
                    if (hexDevType.equalsIgnoreCase(deviceDevType)) {
                        existType = true;
                        break;
                    }
                }
            }
            if (!existType) return false;
        }
        // When this flag is set, every stored device gets the new devNo and is saved, including
        // devices without gateway info.
        if (devNoNeedUpdate && SameConfig.IS_BUILD) {
            for (DeviceBean device : deviceList) {
                GatewayDeviceInfo gatewayDeviceInfo = device.getGatewayDeviceInfo();
                if (gatewayDeviceInfo != null) {
                    gatewayDeviceInfo.setDevNo(devNo);
                }
                repository.updateDevice(device);
            }
        }
        return true;
    }

    /**
     * An inner device takes the gatewayUid of the first of its devices that has gateway info; if
     * none has it, pIeeeAddr keeps the value it was created with. Any other device gets an empty
     * pIeeeAddr.
     */
    private void setPIeeeAddr(RealDeviceBean realDeviceBean) {
        /*
         * 网关设备直联的内部设备
         * 参考 RealDeviceBean.pIeeeAddr 字段描述
         * */
        if (DeviceUtils.isInnerDevice(realDeviceBean)) {
            List<DeviceBean> deviceList = realDeviceBean.getDeviceList();
            for (DeviceBean device : deviceList) {
                GatewayDeviceInfo gatewayDeviceInfo = device.getGatewayDeviceInfo();
                if (gatewayDeviceInfo != null) {
                    realDeviceBean.setpIeeeAddr(gatewayDeviceInfo.getGatewayUid());
                    break;
                }
            }
        } else {
            realDeviceBean.setpIeeeAddr("");
        }
    }

    /**
     * 设置总线设备的bus_ieee_addr
     *
     * @param houseId
     * @param realDeviceList
     */
    private void setDeviceBusUid(long houseId, List<RealDeviceBean> realDeviceList) {
        // Reads through its own LocalRepository instance rather than the field.
        LocalRepository repository = new LocalRepository();
        for (RealDeviceBean realDeviceBean : realDeviceList) {
            List<DeviceBean> deviceList = realDeviceBean.getDeviceList();
            if (deviceList != null && deviceList.size() > 0) {
                // Example: entry A has busNo 3 and entry B has devNo 3. A's devices get as busUid
                // the devUid of B's first stored device, or, if B has nothing stored yet, of B's
                // first device in this new list.
                Integer busNo = ieeeAddrBusNoMap.get(realDeviceBean.getIeeeAddr());
                if (busNo != null && busNo != 0) {
                    String ieeeAddr = devNoIeeeMap.get(busNo);
                    if (!TextUtils.isEmpty(ieeeAddr)) {
                        List<DeviceBean> busDevList = repository.getDeviceListByIeee(houseId, ieeeAddr);
                        String busUid = "";
                        if (busDevList != null && busDevList.size() > 0) {
                            busUid = busDevList.get(0).getDevUid();
                        } else {
                            RealDeviceBean busRealDeviceBean = getRealDeviceBean(realDeviceList, ieeeAddr);
                            if (busRealDeviceBean != null && busRealDeviceBean.getDeviceList() != null && busRealDeviceBean.getDeviceList().size() > 0) {
                                busUid = busRealDeviceBean.getDeviceList().get(0).getDevUid();
                            }
                        }
                        // When no uid is found, the children keep whatever bus uid they already
                        // had.
                        if (!TextUtils.isEmpty(busUid)) {
                            for (DeviceBean deviceBean : deviceList) {
                                GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
                                if (gatewayDeviceInfo != null)
                                    gatewayDeviceInfo.setBusUid(busUid);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Linear search by address, ignoring case; returns null when no bean matches.
     */
    private RealDeviceBean getRealDeviceBean(List<RealDeviceBean> realDeviceList, String ieeeAddr) {
        for (RealDeviceBean deviceBean : realDeviceList) {
            if (deviceBean.getIeeeAddr().equalsIgnoreCase(ieeeAddr))
                return deviceBean;
        }
        return null;
    }

    /**
     * Does nothing when the tool was built without a callback, since iotHelper is then null.
     */
    public void release() {
        if (iotHelper != null) iotHelper.release(this);
    }
}
