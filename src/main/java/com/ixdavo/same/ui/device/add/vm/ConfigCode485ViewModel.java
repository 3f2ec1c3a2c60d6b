/*
 * Screen state for assigning 485 codes to a device that has joined. setData reads the code range
 * from the first channel's configuration profile. Depending on the gateway SDK version, it splits
 * that range into separate in and out ranges or treats it as one range. setConfigCode sends the
 * chosen codes to the gateway. The result then arrives as a device add/remove message, which
 * save() turns into a device and uses to open the next page.
 */
package com.ixdavo.same.ui.device.add.vm;

import android.app.Application;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.ixdavo.base.R;
import com.ixdavo.bean.db.RealDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.bean.gwrepsonse.CodeConfigBean;
import com.ixdavo.iot.bean.gwrepsonse.JoinInfo;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.distribute.MessageType;
import com.ixdavo.iot.distribute.Subscriber;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.iot.utils.logger.ILogger;
import com.ixdavo.same.config.JumpPageHelper;
import com.ixdavo.same.ui.base.MBaseViewModel;
import com.ixdavo.same.ui.device.add.SaveDeviceActivity;
import com.ixdavo.same.ui.device.add.constant.GatewayBindData;
import com.ixdavo.same.utils.DeviceCreator;
import com.ixdavo.utils.VersionUtils;

import java.util.List;

public class ConfigCode485ViewModel extends MBaseViewModel {
    public boolean isTemplate;   // true-来自模板
    public JoinInfo mTempJoinInfo;  // 站内信返回的设备信息
    public RealDeviceBean mTemplateRealDevice;  // 模板结果的设备信息
    public int maxCode;
    public int minCode;
    public int maxInCode;
    public int minInCode;
    public int maxOutCode;
    public int minOutCode;
    public boolean isSetInCode = true;
    public boolean isSetOutCode;
    public int maxDevCount;
    public int chListSize;
    public String devName;
    public String busUid;
    /**
     * These defaults are what setConfigCode sends unless setData has replaced them from
     * mTempJoinInfo.
     */
    public int devNo = 0;
    public int devCh = 1;

    public ConfigCode485ViewModel(Application application) {
        super(application);

        addIotSubscribe();
    }

    /**
     * This must run after mTempJoinInfo is set. A null mTempJoinInfo leaves every field at its
     * default, and only the first channel's profile is read.
     */
    public void setData() {
        if (mTempJoinInfo != null) {
            devNo = mTempJoinInfo.getDevNo();
            chListSize = mTempJoinInfo.getChList().size();
            if (chListSize > 0) {
                devCh = mTempJoinInfo.getChList().get(0).getDevCh();
                JoinInfo.ConfigsProfileInfo configsProfileInfo = JSONObject.parseObject(mTempJoinInfo.getChList().get(0).getConfigsProfiles(), JoinInfo.ConfigsProfileInfo.class);
                if (configsProfileInfo != null) {
                    JoinInfo.AddressInfo code485 = configsProfileInfo.getCode485();
                    if (code485 != null) {
                        minCode = code485.getMin();
                        maxCode = code485.getMax();

                        boolean isLowerSdkVersion3_0_4 = VersionUtils.isLowerSdkVersion3_0_4(GatewayBindData.sdkVersion);
                        boolean isAfter20230512 = VersionUtils.compareVersionDate("_20230512", GatewayBindData.sdkVersion) < 0;
                        // 网关sdk版本不低于3.0.4且不晚于20230512时，进码和出码分开设置
                        if (!isLowerSdkVersion3_0_4 && !isAfter20230512) {
                            // The low byte is the in code and the high byte is the out code. Out
                            // codes stay shifted. For example, min 0x0101 and max 0x0510 give in
                            // 1..0x10 (span 15) and out 0x0100..0x0500 (span 4 out codes).
                            minInCode = minCode & 0xff;
                            maxInCode = maxCode & 0xff;
                            minOutCode = minCode & 0xff00;
                            maxOutCode = maxCode & 0xff00;
                            // In the split case, each side is usable only when its span is
                            // positive. When both are usable, the smaller span caps how many
                            // devices can be set.
                            int maxIn = maxInCode - minInCode;
                            int maxOut = (maxOutCode - minOutCode) >> 8;
                            isSetInCode = maxIn > 0;
                            isSetOutCode = maxOut > 0;
                            if (isSetInCode && isSetOutCode) {   //进出都大于1个码，取最小的那个
                                maxDevCount = Math.min(maxIn, maxOut);
                            } else if (isSetInCode) {   //进码有
                                maxDevCount = maxIn;
                            } else if (isSetOutCode) {  //出码有
                                maxDevCount = maxOut;
                            }
                        } else {   // 其他都是一个地址接到底
                            // Here one range covers both codes. When maxCode exceeds 0xff, only
                            // the in code is offered.
                            if (maxCode > 0xff) {
                                isSetInCode = true;
                                isSetOutCode = false;
                            } else {
                                isSetInCode = true;
                                isSetOutCode = true;
                            }
                            minOutCode = minInCode = minCode;
                            maxOutCode = maxInCode = maxCode & 0xff;
                            // This is the masked maximum plus one. For example, maxCode 0x20 gives
                            // maxInCode 32 and maxDevCount 33.
                            maxDevCount = maxInCode + 1;    // 最大值
                        }
                    }
                }
            }
            busUid = mTempJoinInfo.getBusUid();
        }
    }

    private void addIotSubscribe() {
        IotHelper.getInstance().subscriber(this, MessageType.TYPE_OF_DEVICE_ADD_OR_REMOVE, new Subscriber() {
            @Override
            public void received(JSONObject object) {
                // Messages are ignored while the screen is stopped. Only the first entry of
                // devList is saved, after it is stamped with the busUid read in setData.
                if (object.containsKey("devList") && !isOnStop) {
                    List<JoinInfo> infoList = JSON.parseObject(object.getJSONArray("devList").toJSONString(), new TypeReference<List<JoinInfo>>() {
                    });
                    if (infoList != null) {
                        ILogger.i("fang", "received: object=" + object.toJSONString());
                        for (JoinInfo info : infoList) {
                            info.setBusUid(busUid);
                            save(info);
                            break;
                        }
                    }
                }
            }
        });
    }

    // 保存
    public void save(JoinInfo info) {
        // This dismisses the loading shown by setConfigCode, whose success callback leaves it
        // visible until a message arrives here.
        hideLoading();

        List<JoinInfo.JoinChannelBean> chList = info.getChList();
        if (chList != null && chList.size() > 0) {
            long houseId = pref.getHouseId();
            // 设备
            RealDeviceBean device = DeviceCreator.createDevice(houseId,
                    localModel.getZoneList(houseId).get(0).getZoneUid(), devName, info);
            if (device != null) {
                // When the device comes from a template, the template result page opens with both
                // the new device and mTemplateRealDevice. This screen then closes.
                if (isTemplate) {   // 为模板
                    openActivity(JumpPageHelper.PagePath.getTemplateResultAcClassName(), device, mTemplateRealDevice, null, 0);
                    finish();
                    return;
                }

                openActivity(SaveDeviceActivity.class, device, false);

                // This screen closes only when isLowerSdkVersion3_0_5 holds for the gateway SDK.
                // Otherwise it stays open behind the save page.
                if(VersionUtils.isLowerSdkVersion3_0_5(GatewayBindData.sdkVersion)) {
                    finish();
                }
            } else {
                showToast(getString(R.string.data_abnormal));
            }
        }
    }


    /**
     * 设置设备编码
     * @param configs 编码集合
     */
    public void setConfigCode(List<CodeConfigBean> configs) {
        showLoading("", false, 30);

        /*
         * 区分添加编码接口与更新编码接口。
         * 网关sdk版本为空、过短或早于20230215时使用添加编码接口，
         * 其他版本使用更新编码接口。
         */
        boolean addFlag  = true;
        if (!TextUtils.isEmpty(GatewayBindData.sdkVersion)
                && GatewayBindData.sdkVersion.length() > 8) {
            addFlag = VersionUtils.compareVersionDate("_20230215", GatewayBindData.sdkVersion) > 0;
        }

        // Success does nothing here, because the outcome is reported through the add/remove
        // message handled in addIotSubscribe. An error hides the loading state and shows the
        // mapped error text.
        ICallback iCallback = new ICallback() {
            @Override
            public void onSuccess(JSONObject obj) {
            }

            @Override
            public void onError(JSONObject obj, String msg, int code) {
                hideLoading();
                showToast(ErrorCode.errorCodeMsg(code));
            }
        };
        if(addFlag) {
            IotHelper.getInstance().addCode485(this, devNo, devCh, configs, iCallback);
        } else {
            IotHelper.getInstance().updateCode485(this, devNo, devCh, configs, iCallback);
        }
    }
}
