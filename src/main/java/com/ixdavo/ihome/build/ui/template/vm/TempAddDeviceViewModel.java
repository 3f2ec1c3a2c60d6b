/*
 * Matches a device that joins, is discovered, reports itself or is picked by the user against a
 * template device; on a match it opens the join result screen with both devices and finishes.
 * Base-class join callbacks and gateway reports meet in checkAddRealDevice. It compares types in
 * discovery mode, then template channel types, then child types, and sends infrared templates
 * through a per-child chain tracked in currentIrStep: upload the code library, add the remote, add
 * learned keys. Fields such as isMatch, joinDevNo, saveIndex and currentIrStep carry state between
 * asynchronous callbacks. initDeviceInfo needs mTemplateRealDevice and matchTypeInt set first.
 */
package com.ixdavo.ihome.build.ui.template.vm;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.SingleLiveData;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.FloorBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.IrInfo;
import com.ixdavo.bean.db.IrStudyKeyBean;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.bean.db.ZoneBean;
import com.ixdavo.ihome.build.ui.template.TemplateJoinResultActivity;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.ChannelBean;
import com.ixdavo.iot.bean.gwrepsonse.DefenceExtraInfo;
import com.ixdavo.iot.bean.gwrepsonse.DevReportInfo;
import com.ixdavo.iot.bean.gwrepsonse.DevReportListInfo;
import com.ixdavo.iot.bean.gwrepsonse.DeviceTypeInfoBean;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportAlarmInfo;
import com.ixdavo.iot.bean.gwrepsonse.ReportStateInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.distribute.Subscriber;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.CommandCreator;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.ui.device.add.vm.BaseAddDeviceViewModel;
import com.ixdavo.same.utils.ChannelHelper;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.same.utils.GatewayUploadTool;
import com.ixdavo.same.utils.StorageHelper;
import com.ixdavo.same.utils.TemplateHelper;
import com.ixdavo.utils.DeviceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Holds the matching state for one page; most fields below are written by gateway callbacks and
 * read by later steps, so their values depend on which callbacks have already arrived.
 */
public class TempAddDeviceViewModel extends BaseAddDeviceViewModel {

    /**
     * Only MATCH_TOUCH subscribes to device reports in addIotDevInfoSubscribe, and only
     * MATCH_SELECT turns a mismatch into an error message instead of reopening the join.
     */
    public static final int MATCH_ADD = 0;      // 添加模式：入网添加，不需要匹配
    public static final int MATCH_TOUCH = 1;    // 配对模式：用户触碰等动作，然后判断是否匹配
    public static final int MATCH_SELECT = 2;   // 选中匹配：用户选中设备，匹配入网与模板设备

    /**
     * Once true, checkAddRealDevice only closes the join, so further join callbacks cannot start a
     * second match or save.
     */
    public boolean isMatch; // 是否匹配
    public JoinInfo mJoinInfo;  // 匹配到的入网信息，包含综合设备类型、分机类型
    public ObservableInt matchTypeInt = new ObservableInt(MATCH_ADD); // 匹配模式：添加、配对、选择
    public ObservableField<String> addDeviceInfo = new ObservableField<>(); // 添加设备信息
    public ObservableField<String> addDeviceNote = new ObservableField<>(); // 添加设备提示
    public SingleLiveData<String> addErrorLiveData = new SingleLiveData<>();                    //入网错误提示
    /**
     * Posted when the joined device's channel types differ from the template or cannot be read, so
     * the page can offer setDeviceType.
     */
    public SingleLiveData<RealDeviceBean> setDeviceTypeLiveData = new SingleLiveData<>();       //设置设备类型
    public SingleLiveData<String> reJoinLiveData = new SingleLiveData<>();      // 红外添加错误
    /**
     * Posted by discoverSave when a mismatch leaves discoverJoinMap empty.
     */
    public SingleLiveData<Void> reDiscoverLiveData = new SingleLiveData<>();    // 需要重新启动设备发现

    //入网模板设备与入网设备进行对比使用
    public RealDeviceBean mTemplateRealDevice;       //模板设备
    public RealDeviceBean mLocalRealDevice;          //新加设备
    /**
     * Starts as the joined infrared device; rebuildIrRealDevice appends each template child after
     * it finishes, and the whole device is saved after the last child.
     */
    public RealDeviceBean mIrRealDevice;             //最后填充入库或添加的红外设备

    /**
     * Template child devices, filled by checkAddRealDevice; the infrared chain walks them by
     * saveIndex.
     */
    List<DeviceBean> tempDeviceList;
    /**
     * Uid of the first template child, used as the key into the template channel map read from
     * preferences.
     */
    private String templateDevUid;       //用于读取模板中的路信息
    private List<ChannelBean> mChannelList;    //网关返回的通道类型列表
    /**
     * Gateway number of the joined device, -1 until checkAddRealDevice reads it from the first
     * child; setDeviceType, addRemote and addKeyList all address this number.
     */
    private int joinDevNo = -1;         //设备编号
    /**
     * Channel count reported by getDeviceType; setDeviceType pads the template routes up to it,
     * and 0 means no padding.
     */
    private int joinChannelCount = 0;   //逻辑上的通道个数
    private GatewayUploadTool uploadTool;
    /**
     * Counts failures across the whole infrared chain, not per child; only saveIr resets it.
     */
    private int saveIrErrorCount = 0;   // 红外添加错误次数
    /**
     * Index into tempDeviceList of the child being processed; it advances only after a child
     * finishes or is skipped.
     */
    private int saveIndex = 0;          // 红外添加处理标识
    /**
     * Step reached for the current child, so restartAddIr retries the failed step instead of
     * restarting the child.
     */
    public int currentIrStep = STEP_IR_1;
    public static final int STEP_IR_1 = 1;     // 第一步，添加红外设备
    public static final int STEP_IR_2 = 2;     // 第二步，上传红外码库
    public static final int STEP_IR_3 = 3;     // 第三步，添加遥控设备
    public static final int STEP_IR_4 = 4;     // 第四步，添加自定义按键

    public TempAddDeviceViewModel(Application application) {
        super(application);
    }

    /**
     * Takes the gateway uid from the template's first child, which dealDisMatch later uses to
     * reopen the join, and builds a floor-zone-name label; a missing floor or zone drops only its
     * part, e.g. zone Kitchen with no floor and name Lamp gives Kitchen-Lamp.
     */
    public void initDeviceInfo() {
        if (null == mTemplateRealDevice) return;
        List<DeviceBean> deviceList = mTemplateRealDevice.getDeviceList();
        if (null != deviceList && deviceList.size() > 0) {
            GatewayDeviceInfo gatewayDeviceInfo = deviceList.get(0).getGatewayDeviceInfo();
            if (null != gatewayDeviceInfo) {
                mGatewayUdid = gatewayDeviceInfo.getGatewayUid();
            }
        }

        String devName = mTemplateRealDevice.getDevName();
        String zoneUid = mTemplateRealDevice.getZoneUid();
        ZoneBean zone = localModel.getZone(0, zoneUid);
        StringBuilder name = new StringBuilder();
        if (null != zone) {
            FloorBean floor = localModel.getFloor(0, zone.getFloorUid());
            if (null != floor) {
                name.append(floor.getFloorName()).append("-");
            }
            name.append(zone.getZoneName()).append("-");
        }
        name.append(devName);
        addDeviceInfo.set(name.toString());

        // Subscribing comes after the gateway uid is set, because a report can lead through
        // dealDisMatch to permitJoinOn with that uid.
        addIotDevInfoSubscribe();
    }

    @Override
    protected void joinAdded(RealDeviceBean realDeviceBean, JoinInfo joinInfo) {
        // The joined device is kept as the local one before matching, since matching may continue
        // asynchronously in getDeviceType or the infrared chain.
        mLocalRealDevice = realDeviceBean;
        checkAddRealDevice(realDeviceBean, joinInfo);
    }

    @Override
    protected void joinRemoved(int devNo) {
        removeDevice.postValue(devNo);
    }

    @Override
    protected void updateConfig(RealDeviceBean realDeviceBean, boolean isSuccess) {
        // 暂不需要处理更新配置
    }

    @Override
    protected void joinUpdated(RealDeviceBean realDeviceBean, JoinInfo joinInfo, boolean isDiscover) {
        // Update callbacks skip the channel check and go straight to child-type matching, or are
        // only shown while discovering.
        checkUpdateRealDevice(realDeviceBean, isDiscover);
    }

    @Override
    protected void permitJoinResponse() {
        // 未使用的回调
    }

    @Override
    protected boolean skipPermitJoin() {
        // 如果是某些模块，就先读取设备，需要跳过下一步 启动入网
        if (DeviceUtils.isDefenceAreaModule(mTemplateRealDevice.getDevType())) {
            readExtraInfo();
            return true;
        }
        return false;
    }

    public void addIotDevInfoSubscribe() {
        // 设备上报回调处理，实际表现为返回入网回调
        if (matchTypeInt.get() == MATCH_TOUCH) {    // 配对模式才需要，添加模式与选择模式不需要
            // In touch mode the user triggers the device, and the first entry of each device-info
            // report is read by profile and matched like a joined device; other modes register
            // nothing here.
            IotHelper.getInstance().subscriber(this, MessageType.TYPE_OF_DEVICE_INFO, new Subscriber() {
                @Override
                public void received(JSONObject jsonObject) {
                    ILogger.i(TAG, "received: " + jsonObject.toJSONString());
                    if (jsonObject.containsKey("devList")) {
                        JSONArray devList = jsonObject.getJSONArray("devList");
                        if (devList.size() > 0) {
                            JSONObject firstDevice = devList.getJSONObject(0);
                            DevReportInfo<ReportStateInfo> reportStateInfo = JSON.parseObject(firstDevice.toJSONString(), new TypeReference<DevReportInfo<ReportStateInfo>>() {
                            });
                            int devNo = reportStateInfo.getDevNo();
                            int devCh = reportStateInfo.getDevCh();
                            readDevProfile(devNo, devCh);
                        }
                    }
                }
            });

            // 当前为安防模块，收到安防报警上报后再读取设备信息
            if (DeviceUtils.isSecurity(mTemplateRealDevice.getDevType())) {
                // Only the first entry of an alarm report is used; the loop breaks after its first
                // pass.
                IotHelper.getInstance().subscriber(this, MessageType.TYPE_OF_ALARM, new Subscriber() {
                    @Override
                    public void received(JSONObject jsonObject) {
                        // 设备上报回调处理，实际表现为返回入网回调
                        if (jsonObject.containsKey("devList")) {
                            DevReportListInfo<ReportAlarmInfo> reportDevList = JSON.parseObject(jsonObject.toJSONString(), new TypeReference<DevReportListInfo<ReportAlarmInfo>>() {
                            });
                            if (null != reportDevList) {
                                List<DevReportInfo<ReportAlarmInfo>> devReportList = reportDevList.getDevList();
                                if (null != devReportList && devReportList.size() > 0) {
                                    for (DevReportInfo<ReportAlarmInfo> reportInfo : devReportList) {
                                        int devNo = reportInfo.getDevNo();
                                        int devCh = reportInfo.getDevCh();
                                        readDevProfile(devNo, devCh);
                                        break;
                                    }
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * 读取安防分机的信息
     */
    public void readExtraInfo() {
        // The first defence scene's device number is read with channel 0; an empty list shows a
        // toast and a null parse result does nothing, so no match starts.
        IotHelper.getInstance().readExtraDefenceScene(this, new ICallback() {
            @Override
            public void onSuccess(JSONObject data) {
                DefenceExtraInfo defenceExtraInfo = JSONObject.parseObject(data.toJSONString(), DefenceExtraInfo.class);
                if (null != defenceExtraInfo) {
                    List<DefenceExtraInfo.DefenceBean> channelList = defenceExtraInfo.getDefenceList();
                    if (null != channelList && channelList.size() > 0) {
                        DefenceExtraInfo.DefenceBean bean = channelList.get(0);
                        int devNo = bean.getDevNo();
                        readDevProfile(devNo, 0);
                    } else {
                        showToast("当前网关无分机安防场景信息");
                    }
                }
            }

            @Override
            public void onError(JSONObject data, String message, int code) {
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
    }

    /**
     * 检测选择的入网设备类型是否匹配，如果匹配则直接保存
     *
     * @param realDeviceBean 选择的入网设备
     */
    public void checkSelectMatchDevice(RealDeviceBean realDeviceBean) {
        // A selected device is matched through the same profile read as touch mode, using its
        // first child's number and channel; a device without children or gateway info does
        // nothing.
        if (null == realDeviceBean || null == realDeviceBean.getDeviceList()) {
            showToast("无可配对设备");
            return;
        }
        List<DeviceBean> deviceList = realDeviceBean.getDeviceList();
        if (deviceList.size() > 0) {
            DeviceBean deviceBean = deviceList.get(0);
            GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
            if (null != gatewayDeviceInfo) {
                int devNo = gatewayDeviceInfo.getDevNo();
                int devCh = gatewayDeviceInfo.getDevCh();
                readDevProfile(devNo, devCh);
            }
        }
    }

    /**
     * 读取并检测设备是否可以入网
     *
     * @param devNo 设备编号
     * @param devCh 通道
     */
    private void readDevProfile(int devNo, int devCh) {
        IotHelper.getInstance().readDevProfile(this, devNo, devCh, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                // The profile becomes a local device placed in the first zone of the current
                // house, then matched; read errors are ignored, so a failed read leaves the page
                // waiting.
                JoinInfo joinInfo = JSONObject.parseObject(jsonObject.toString(), JoinInfo.class);
                long houseId = pref.getHouseId();
                List<ZoneBean> zoneList = localModel.getZoneList(houseId);
                String zoneUid = zoneList.get(0).getZoneUid();
                mLocalRealDevice = DeviceCreator.createDevice(houseId, zoneUid, joinInfo);

                if (mLocalRealDevice != null) {
                    // Defence area modules skip the template comparison and are saved at once.
                    if (DeviceUtils.isDefenceAreaModule(mLocalRealDevice.getDevType())) {
                        // 安防分机直接匹配
                        isMatch = true;
                        save(mLocalRealDevice);
                    } else {
                        checkAddRealDevice(mLocalRealDevice, joinInfo); // 继续判断设备是否与模板匹配
                    }
                }
            }

            @Override
            public void onError(JSONObject jsonObject, String s, int errCode) {

            }
        });
    }

    //模板设备与入网设备进行对比
    private void checkAddRealDevice(RealDeviceBean addRealDeviceBean, JoinInfo joinInfo) {
        // 已经匹配到，只关闭入网
        if (isMatch) {
            // Closes the join so no more devices are admitted after the match.
            permitJoinOff();
            return;
        }

        // Checks run in order: discovery type match, template channel types, infrared chain, then
        // child types; each branch returns, so only one can act per call.
        String tempDevType = mTemplateRealDevice.getDevType();
        String addDevType = addRealDeviceBean.getDevType();
        mJoinInfo = joinInfo;   // 保存入网信息
        //发现模式下的设备，不进行以下通道匹配，只比较设备类型
        if (isEnableJoinOn && addRealDeviceBean.isDiscover()) {
            // 比较类型时去掉前缀DNK_PANEL_
            if (tempDevType.startsWith("DNK_PANEL_")) {
                // DNK_PANEL_ is ten characters, so substring(10) strips it; e.g. DNK_PANEL_SW3 and
                // sw3 compare equal, since case is ignored.
                tempDevType = tempDevType.substring(10);
            }
            if (addDevType.startsWith("DNK_PANEL_")) {
                addDevType = addDevType.substring(10);
            }
            // A type match is only proposed to the page through discoverDevice and confirmed later
            // by discoverSave; a mismatch ends discovery and lists the device as new.
            if (tempDevType.equalsIgnoreCase(addDevType)) {
                // 关闭入网
                permitJoinOff();
                discoverDevice.postValue(addRealDeviceBean);
            } else {
                endDiscover();
                newDevice.postValue(addRealDeviceBean);
            }
            return;
        }

        //获取模板中的设备列表
        tempDeviceList = mTemplateRealDevice.getDeviceList();
        //入网设备-列表
        List<DeviceBean> addDeviceList = addRealDeviceBean.getDeviceList();
        // Without template children nothing can be compared, so the match stops with a toast and
        // isMatch unchanged.
        if (null == tempDeviceList || tempDeviceList.size() == 0) {
            showToast("模板通道数据异常");
            return;
        }

        // A joined device without children is ignored silently and the join stays as it is.
        if (null == addDeviceList || addDeviceList.size() == 0) {
            return;
        }
        templateDevUid = tempDeviceList.get(0).getDevUid();
        GatewayDeviceInfo gatewayDeviceInfo = addDeviceList.get(0).getGatewayDeviceInfo();
        if (null != gatewayDeviceInfo) {
            joinDevNo = gatewayDeviceInfo.getDevNo();
        }

        //1.读取模板中该设备的通道配置
        Map<String, List<ChannelBean>> tempChannelBeanListMap = pref.getTemplateChannelMap();
        List<ChannelBean> tempChannelBeanList = null;
        if (null != tempChannelBeanListMap) {
            //channelBeanList = 通道列表
            tempChannelBeanList = tempChannelBeanListMap.get(templateDevUid);
        }
        //2.根据入网设备支持的通道类型与路数判断是否与模板设备匹配
        mTemplateRealDevice.setRouteList(tempChannelBeanList);
        if (null != tempChannelBeanList) {
            int maxCh = 0;
            List<Integer> channelList = new ArrayList<>();
            JoinInfo.PanelsInfo panelsInfo = joinInfo.getPanels();
            if (null != panelsInfo) {
                maxCh = panelsInfo.getMaxCh();   //路数
                for (int spareDeviceType : panelsInfo.getCfgDevTypes()) {  // 设备支持的通道类型
                    channelList.add(spareDeviceType);
                }
            }
            // Requires a non-empty supported type list and at least as many channels as template
            // routes; e.g. maxCh 3, cfgDevTypes [1,2], route types [1,0xff] passes. Failing
            // either, or having no stored routes, falls through to the checks below.
            if (channelList.size() > 0 && maxCh >= tempChannelBeanList.size()) {
                for (ChannelBean channelBean : tempChannelBeanList) { // 模板通道类型须为设备支持的类型，才匹配
                    int devType = channelBean.getDevType();
                    // Routes of type 0, 0xff or 0xffff are skipped and never cause a mismatch.
                    if (devType != 0 && devType != 0xff && devType != 0xffff) {
                        if (!channelList.contains(devType)) {
                            dealDisMatch(addRealDeviceBean, "类型匹配失败，无法匹配模板类型");
                            return;
                        }
                    }
                }
                // 关闭入网
                permitJoinOff();

                // Supported types are not a final match: getDeviceType compares the device's
                // current channel types and either saves or asks the page to set them. It uses
                // joinInfo's number, not joinDevNo.
                getDeviceType(addRealDeviceBean, joinInfo.getDevNo(), tempChannelBeanList);

                return;
            }
        }

        //3.红外设备单独处理，需要添加遥控与码库
        if (DeviceUtils.isIr(tempDevType)) {
            // Infrared templates are accepted without a child comparison, because the chain then
            // adds each template child to the joined device.
            isMatch = true;
            // 关闭入网
            permitJoinOff();
            saveIr(addRealDeviceBean);
            return;
        }

        //4.默认数据判断
        //默认设备通道子类型一致，则设备入网匹配
        if (!TemplateHelper.isMatchChildType(addDeviceList, tempDeviceList)) {
            // Fallback for templates without stored routes or with unusable panel info: all
            // children must match by child type.
            dealDisMatch(addRealDeviceBean, "通道匹配失败");
            return;
        }
        isMatch = true;
        permitJoinOff();
        save(addRealDeviceBean);
    }

    private void dealDisMatch(RealDeviceBean realDeviceBean, String s) {
        // Selection mode only reports the message; other modes reopen the join on the template's
        // gateway and list the device as new, so the user can keep trying.
        isMatch = false; // 没有匹配上
        // 选择模式时提示错误，其他模式继续入网
        if (matchTypeInt.get() == MATCH_SELECT) {
            addErrorLiveData.postValue(s);
        } else {
            permitJoinOn(mGatewayUdid);
            newDevice.postValue(realDeviceBean);
        }
    }

    /**
     * @param tempChannelBeans 需要进行对比的模板数据
     */
    public void getDeviceType(RealDeviceBean realDeviceBean, int devNo, List<ChannelBean> tempChannelBeans) {
        // Reads the type list for channel 0 of devNo. Only a channel match saves; a null parse, a
        // failed read or a mismatch all post setDeviceTypeLiveData.
        showLoading();
        IotHelper.getInstance().getDeviceType(this, devNo, 0, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                hideLoading();
                DeviceTypeInfoBean deviceTypeBean = JSON.parseObject(jsonObject.toJSONString(), new TypeReference<DeviceTypeInfoBean>() {
                });
                if (null == deviceTypeBean) {
                    setDeviceTypeLiveData.postValue(realDeviceBean);
                    return;
                }

                mChannelList = deviceTypeBean.getDevList();

                // 记录通道数，设置设备类型时用于补齐通道
                if (null != mChannelList) {
                    joinChannelCount = mChannelList.size();
                }

                // The read channels are put on the device before comparing, so both the saved
                // device and the page prompt carry them.
                realDeviceBean.setRouteList(mChannelList);
                // 入网设备的通道类型与模板中的一致，才算是匹配成功
                if (TemplateHelper.isMatchChannel(mChannelList, tempChannelBeans)) {
                    save(realDeviceBean);
                    return;
                }
                setDeviceTypeLiveData.postValue(realDeviceBean);
            }

            @Override
            public void onError(JSONObject data, String message, int code) {
                hideLoading();
                setDeviceTypeLiveData.postValue(realDeviceBean);
            }
        });
    }

    /**
     * 将模板的通道类型设置到设备，不足的通道以重置通道补齐到实际数量
     */
    public void setDeviceType() {
        // Sends the template route types to joinDevNo. The success callback does nothing here;
        // only an error hides the loading and shows a message.
        showLoading("", true, 6000);
        List<ChannelBean> routeList = mTemplateRealDevice.getRouteList();
        if (null == routeList) {
            routeList = new ArrayList<>();
        }
        if (!DeviceUtils.isSecurityAlarmModel(mTemplateRealDevice.getModelId())) { // 安防报警模块不补齐通道
            // E.g. template routes 2 and joinChannelCount 4 appends reset channels numbered 3 and
            // 4, so four routes are sent; security alarm models send the template routes unpadded.
            if (routeList.size() < joinChannelCount) {
                for (int i = routeList.size(); i < joinChannelCount; i++) {
                    routeList.add(ChannelHelper.getResetChannel(i + 1));
                }
            }
        }

        IotHelper.getInstance().setDeviceType(this, joinDevNo, routeList, new ICallback() {

            @Override
            public void onSuccess(JSONObject data) {
            }

            @Override
            public void onError(JSONObject data, String message, int code) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(code));
            }
        });
    }

    /**
     * In discovery state the device is only shown; otherwise it is saved when child types match,
     * else the page is asked to set channel types.
     */
    private void checkUpdateRealDevice(RealDeviceBean realDeviceBean, boolean isDiscoverState) {
        if (isDiscoverState) {
            discoverDevice.postValue(realDeviceBean);
        } else {
            //获取设备列表
            List<DeviceBean> updateDeviceList = realDeviceBean.getDeviceList();
            //模板设备-列表
            List<DeviceBean> deviceList = mTemplateRealDevice.getDeviceList();
            // 入网设备的通道类型与模板中的一致，才算是匹配成功
            if (TemplateHelper.isMatchChildType(updateDeviceList, deviceList)) {
                isMatch = true;
                save(realDeviceBean);
            } else {
                isMatch = false;
                setDeviceTypeLiveData.postValue(realDeviceBean);
            }
        }
    }

    /**
     * Runs when the user confirms a discovered device. On mismatch the device goes back to the
     * list while other discovered devices remain; with none left, discovery must restart.
     */
    public void discoverSave(RealDeviceBean realDeviceBean) {
        // 入网设备的通道类型与模板中的一致，才算是匹配成功
        if (TemplateHelper.isMatchChildType(realDeviceBean.getDeviceList(), mTemplateRealDevice.getDeviceList())) {
            // 因为保存后会离开当前页面，所以一定结束发现
            endDiscover();
            isMatch = true;
            save(realDeviceBean);
        } else {
            isMatch = false;
            if (discoverJoinMap.size() > 0) {
                discoverDevice.postValue(realDeviceBean);
            } else {
                // 需要重新启动设备发现
                reDiscoverLiveData.call();
            }
        }
    }

    /**
     * 添加红外设备
     *
     * @param irRealDevice
     */
    private void saveIr(RealDeviceBean irRealDevice) {
        // Resets index, error count and step so a new chain starts from the first template child
        // with a fresh upload tool.
        showLoading("加载红外数据");
        mIrRealDevice = irRealDevice;

        saveIndex = 0;  // 需要从头开始
        saveIrErrorCount = 0;   // 错误次数置空
        currentIrStep = STEP_IR_1;
        uploadTool = new GatewayUploadTool();
        // 开始添加红外设备
        addIrDevice(saveIndex);
    }

    /**
     * 第一步，添加红外设备-第N个
     *
     * @param index 设备位置
     */
    private void addIrDevice(int index) {
        // E.g. children [A learned, B library, C without infrared info]: A goes to addRemote(true)
        // then addKeyList, B to uploadIrCode then addRemote(false), C is skipped, and index 3
        // reaches the end and saves.
        currentIrStep = STEP_IR_1;
        ILogger.i("fang", "addIrDevice: index=" + index);
        // 全部的都添加完成了
        if (index >= tempDeviceList.size()) {
            save(mIrRealDevice);
            return;
        }

        DeviceBean irDevice = tempDeviceList.get(index);
        GatewayDeviceInfo gatewayInfo = irDevice.getGatewayDeviceInfo();
        if (null != gatewayInfo) {
            IrInfo irInfo = gatewayInfo.getIrInfo();
            if (null != irInfo) {
                if (irInfo.isStudy()) {
                    addRemote(true, irDevice, "");
                    return;
                } else {
                    // 上传码库-注意是异步
                    uploadIrCode(irDevice, irInfo.getRemoteId());
                    return;
                }
            }
        }

        // 没有红外信息，跳过处理下一个
        addIrDevice(++saveIndex);
    }

    /**
     * 第二步，上传红外码库
     *
     * @param irDevice
     * @param remoteId
     */
    private void uploadIrCode(DeviceBean irDevice, String remoteId) {
        // Looks for remoteId.bin, then remoteId.bin.tar.gz sent as tar. If neither exists the
        // chain stops at once without counting an error or retrying, and the device is listed as
        // new.
        currentIrStep = STEP_IR_2;
        ILogger.i("fang", "uploadIrCode: 上传码库 " + irDevice.getDevName());
        String path = StorageHelper.getTemplateImportIr(remoteId + ".bin");
        // 文件不存在就判断压缩文件是否存在
        String fileType = "bin";
        File binFile = new File(path);
        if (!binFile.exists()) {
            String pathTag = StorageHelper.getTemplateImportIr(remoteId + ".bin.tar.gz");
            File tagFile = new File(pathTag);
            if (!tagFile.exists()) {
                hideLoading();
                isMatch = false;
                // 文件不存在，直接退出
                newDevice.postValue(mIrRealDevice);
                reJoinLiveData.postValue(irDevice.getDevName() + "的码库：" + remoteId + ".bin不存在");
                return;
            }

            path = pathTag;
            fileType = "tar";
        }
        // The callback on the shared upload tool is replaced on each call, so it always refers to
        // the current child; success moves to step three with the remoteId.
        uploadTool.setOnUploadCallback(new GatewayUploadTool.OnUploadCallback() {
            @Override
            public void success(String code) {
                ILogger.i("fang", "success: " + irDevice.getDevName() + " 码库上传成功");
                addRemote(false, irDevice, remoteId);
            }

            @Override
            public void fail(int code) {
                ILogger.i("fang", "fail: " + irDevice.getDevName() + " 码库上传失败");
                checkAddIrResult(irDevice.getDevName() + " 码库上传失败");
            }
        });
        uploadTool.uploadIr(path, fileType);
    }

    /**
     * 第三步，添加遥控设备
     *
     * @param isStudy  是否为学习码库
     * @param irDevice
     * @param remoteId
     */
    private void addRemote(boolean isStudy, DeviceBean irDevice, String remoteId) {
        // A ten-unit timeout is set before either call; a reply without devCh counts as a failure.
        // Learned remotes continue to their keys, library remotes finish the child.
        currentIrStep = STEP_IR_3;
        ILogger.i("fang", "addRemote: 添加遥控设备 " + irDevice.getDevName());
        int devType = DeviceUtils.toDecDevType(irDevice.getDevType());
        ICallback callback = new ICallback() {
            @Override
            public void onSuccess(JSONObject data) {
                if (!data.containsKey("devCh")) {
                    checkAddIrResult(irDevice.getDevName() + "添加失败");
                    return;
                }
                ILogger.i("fang", "addRemote onSuccess: " + irDevice.getDevName() + " 添加成功");
                int devCh = data.getIntValue("devCh");
                // The channel is stored on the template child, which addKeyList reads back and
                // which keeps it when appended to the joined device.
                TemplateHelper.setDeviceCh(irDevice, devCh);
                if (isStudy) {
                    addKeyList(irDevice);
                } else {
                    rebuildIrRealDevice(irDevice);
                    // 直接处理下一个
                    saveIndex++;
                    addIrDevice(saveIndex);
                }

            }

            @Override
            public void onError(JSONObject data, String message, int code) {
                ILogger.i("fang", "addRemote onError: " + irDevice.getDevName() + " 添加失败");
                checkAddIrResult(irDevice.getDevName() + " 添加失败，" + ErrorCode.errorCodeMsg(code));
            }
        };
        if (isStudy) {
            IotHelper.getInstance().setTimeout(10).addRemote(this, devType, joinDevNo, callback);
        } else {
            IotHelper.getInstance().setTimeout(10).addRemote(this, devType, joinDevNo, remoteId, callback);
        }
    }

    /**
     * 第四步，添加按键
     *
     * @param irDevice
     */
    private void addKeyList(DeviceBean irDevice) {
        // Builds one addKey command per learned key on joinDevNo and the channel stored by
        // addRemote, and sends them all in one request.
        currentIrStep = STEP_IR_4;
        GatewayDeviceInfo gatewayInfo = irDevice.getGatewayDeviceInfo();
        int devCh = gatewayInfo.getDevCh();
        List<IrStudyKeyBean> irKeyList = gatewayInfo.getIrKeyList();
        JSONArray keyArray = new JSONArray();
        for (IrStudyKeyBean irStudyKeyBean : irKeyList) {
            JSONObject key = CommandCreator.addKey(joinDevNo, devCh,
                    irStudyKeyBean.getIrDataType(),
                    irStudyKeyBean.getKeyId(),
                    irStudyKeyBean.getIrData());
            keyArray.add(key);
        }
        ILogger.i("fang", "addKeyList: 添加自定义按键 " + irDevice.getDevName());
        IotHelper.getInstance().addKeyList(this, keyArray, new ICallback() {
            @Override
            public void onSuccess(JSONObject data) {
                ILogger.i("fang", "onSuccess: " + irDevice.getDevName() + " 添加按键成功");
                rebuildIrRealDevice(irDevice);
                // 直接处理下一个
                saveIndex++;
                addIrDevice(saveIndex);
            }

            @Override
            public void onError(JSONObject data, String message, int code) {
                ILogger.i("fang", "onError: " + irDevice.getDevName() + " 添加按键失败");
                checkAddIrResult(irDevice.getDevName() + " 添加按键失败，" + ErrorCode.errorCodeMsg(code));
            }
        });
    }

    /**
     * The third failure anywhere in the chain ends it: loading hidden, device listed as new,
     * message posted, nothing saved. E.g. two upload failures on child 0, then one key failure on
     * child 1, stop it.
     */
    private void checkAddIrResult(String message) {
        saveIrErrorCount++;
        if (saveIrErrorCount >= 3) {
            hideLoading();
            isMatch = false;
            // 失败处理，不保存数据
            newDevice.postValue(mIrRealDevice);
            reJoinLiveData.postValue(message);
            return;
        }
        // 启动下一次尝试
        restartAddIr(saveIndex);
    }

    /**
     * 重新执行相关步骤
     *
     * @param index
     */
    private void restartAddIr(int index) {
        // Recovers remoteId and the learned flag from the template child at index, then reruns the
        // step recorded in currentIrStep.
        DeviceBean irDevice = tempDeviceList.get(index);
        GatewayDeviceInfo gatewayInfo = irDevice.getGatewayDeviceInfo();
        String remoteId = "";
        boolean isStudy = false;
        IrInfo irInfo;
        if (null != gatewayInfo) {
            irInfo = gatewayInfo.getIrInfo();
            if (null != irInfo) {
                remoteId = irInfo.getRemoteId();
                isStudy = irInfo.isStudy();
            }
        }
        switch (currentIrStep) {
            case STEP_IR_1:
                addIrDevice(index);
                break;
            case STEP_IR_2:
                uploadIrCode(irDevice, remoteId);
                break;
            case STEP_IR_3:
                addRemote(isStudy, irDevice, remoteId);
                break;
            case STEP_IR_4:
                addKeyList(irDevice);
                break;
        }
    }

    /**
     * Appends the finished child with the house id and IEEE address of the joined device's first
     * child; if the joined device has no children nothing is appended, yet the chain still moves
     * on.
     */
    private void rebuildIrRealDevice(DeviceBean irDevice) {
        if (null == mIrRealDevice) {
            return;
        }
        List<DeviceBean> deviceList = mIrRealDevice.getDeviceList();
        if (null == deviceList || deviceList.size() == 0) {
            return;
        }
        DeviceBean deviceBean = deviceList.get(0);
        irDevice.setHouseId(deviceBean.getHouseId());
        irDevice.setIeeeAddr(deviceBean.getIeeeAddr());
        deviceList.add(irDevice);
        mIrRealDevice.setDeviceList(deviceList);
    }

    /**
     * Every successful path ends here: the joined and template devices go to
     * TemplateJoinResultActivity and this page finishes, so no later callback should expect it
     * open.
     */
    public void save(RealDeviceBean realDeviceBean) {
        hideLoading();
        //不同步数据直接跳转到结果
        openActivity(TemplateJoinResultActivity.class, realDeviceBean, mTemplateRealDevice, null, 0);
        finish();
    }
}
