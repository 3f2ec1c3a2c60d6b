/*
 * Turns parsed voice commands into IotHelper control requests for scenes and devices, and reports
 * progress to the OnParserCallback given to the constructor. Each device method reads the device's
 * GatewayDeviceInfo to get its number and channel, and returns silently if that info is null. It
 * then sends one command whose ICallback passes on a success text or the ErrorCode message for the
 * error code. Only ctrlScene, ctrlDefence and ctrlSwitch announce onAction first. The fresh-air
 * speed and the two temperature setters use empty callbacks, so their results are never reported.
 */
package com.ixdavo.ihome.voice;

import com.alibaba.fastjson.JSONObject;
import com.ixdavo.base.R;
import com.ixdavo.bean.db.DeviceBean;
import com.ixdavo.bean.db.GatewayDeviceInfo;
import com.ixdavo.bean.db.SceneBean;
import com.ixdavo.bean.db.SceneDeviceBean;
import com.ixdavo.iot.IotHelper;
import com.ixdavo.iot.constant.ErrorCode;
import com.ixdavo.iot.impl.ICallback;
import com.ixdavo.repository.LocalRepository;
import com.ixdavo.utils.AirInfoHelper;
import com.ixdavo.utils.DeviceUtils;
import com.ixdavo.utils.ResourceUtil;

import java.util.List;

/**
 * @Description 语音控制（Dev 设备控制 | Scene 场景控制）
 */
public class VoiceCommand {

    /**
     * The callback may be null, and every use checks it before calling.
     */
    private VoiceParser.OnParserCallback mOnParserCallback;

    public VoiceCommand(VoiceParser.OnParserCallback onParserCallback) {
        mOnParserCallback = onParserCallback;
    }

    // 场景控制
    public void ctrlScene(SceneBean sceneBean) {
        if (mOnParserCallback != null) {
            // The action is announced before the scene's devices are looked up, so the listener
            // hears it even if the request later fails.
            mOnParserCallback.onAction("开始执行场景：" + sceneBean.getSceneName());
        }
        // The scene's devices are loaded only to size the timeout; the list is not used for
        // anything else.
        List<SceneDeviceBean> sceneDevices = new LocalRepository().getSceneDeviceList(sceneBean.getHouseId(), sceneBean.getSceneUid());
        int timeout = 6;
        if (sceneDevices != null) {
            if (sceneDevices.size() > 0) {
                // The timeout grows by half a unit per device, truncated to int, with a minimum of
                // 6. For example, 20 devices give max(6, 10.0) = 10, and 8 devices give max(6,
                // 4.0) = 6. A null or empty list keeps the default of 6.
                timeout = (int) Math.max(6, sceneDevices.size() * 0.5f);
            }
        }
        // setTimeout returns the helper, so the scene command is sent on the same instance after
        // the timeout has been set.
        IotHelper.getInstance()
                .setTimeout(timeout)
                .ctrlScene(VoiceCommand.this
                        , sceneBean.getSceneNo()
                        , new ICallback() {
                            @Override
                            public void onSuccess(JSONObject jsonObject) {
                                if (mOnParserCallback != null) {
                                    mOnParserCallback.onSuccess(ResourceUtil.getString(R.string.execute_success));
                                }
                            }

                            @Override
                            public void onError(JSONObject jsonObject, String s, int i) {
                                // Only the integer error code is used and turned into text; the
                                // JSON and string arguments are ignored.
                                if (mOnParserCallback != null) mOnParserCallback.onError(ErrorCode.errorCodeMsg(i));
                            }
                        });
    }

    // 布防、撤防
    public void ctrlDefence(DeviceBean deviceBean, boolean isArming) {
        if (mOnParserCallback != null) {
            mOnParserCallback.onAction("开始控制设备：" + deviceBean.getDevName() + (isArming ? "布防" : "撤防"));
        }
        GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
        // If the gateway info is null, the method returns after onAction has already fired, so the
        // listener never gets onSuccess or onError for this command.
        if (gatewayDeviceInfo == null) return;
        IotHelper.getInstance().ctrlDef(VoiceCommand.this
                , gatewayDeviceInfo.getDevNo()
                , gatewayDeviceInfo.getDevCh()
                , isArming
                , new ICallback() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        if (mOnParserCallback != null) {
                            mOnParserCallback.onSuccess("控制成功");
                        }
                    }

                    @Override
                    public void onError(JSONObject jsonObject, String s, int i) {
                        if (mOnParserCallback != null) mOnParserCallback.onError(ErrorCode.errorCodeMsg(i));
                    }
                });
    }

    public void ctrlSwitch(DeviceBean deviceBean, boolean switchValue) {
        if (mOnParserCallback != null) {
            mOnParserCallback.onAction("开始控制设备：" + (switchValue ? "打开" : "关闭") + deviceBean.getDevName());
        }
        String devType = deviceBean.getDevType();
        // Excluded device types are rejected with an error before any gateway lookup or request.
        if (isFilterVoiceCtrl(devType, deviceBean.getModelId())) {
            if (mOnParserCallback != null) {
                mOnParserCallback.onError("该设备不支持语音控制");
            }
        } else {
            GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
            if (gatewayDeviceInfo == null) return;
            ICallback iCallback = new ICallback() {
                @Override
                public void onSuccess(JSONObject jsonObject) {
                    if (mOnParserCallback != null) {
                        mOnParserCallback.onSuccess("控制成功");
                    }
                }

                @Override
                public void onError(JSONObject jsonObject, String s, int i) {
                    if (mOnParserCallback != null) mOnParserCallback.onError(ErrorCode.errorCodeMsg(i));
                }
            };

            // The predicates are checked in order and the first match wins. Air conditioner, fresh
            // air, heater and music devices go through ctrlDev485 with a named function and 1 for
            // on or 0 for off. Every other type gets ctrlDev with "On" or "Off".
            if (DeviceUtils.isAir(devType)) {
                IotHelper.getInstance().ctrlDev485(VoiceCommand.this, gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(),
                        "AirCondition", switchValue ? 1 : 0, iCallback);
            } else if (DeviceUtils.isFresh(devType)) {
                IotHelper.getInstance().ctrlDev485(VoiceCommand.this, gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(),
                        "AirFresh", switchValue ? 1 : 0, iCallback);
            } else if (DeviceUtils.isHeat(devType)) {
                IotHelper.getInstance().ctrlDev485(VoiceCommand.this, gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(),
                        "AirHeater", switchValue ? 1 : 0, iCallback);
            } else if (DeviceUtils.isMusic(devType)) {
                IotHelper.getInstance().ctrlDev485(VoiceCommand.this, gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(),
                        "MusicPlay", switchValue ? 1 : 0, iCallback);
            } else {
                String action = switchValue ? "On" : "Off";
                // This is the fallback for any device not matched by the four type checks above.
                IotHelper.getInstance().ctrlDev(VoiceCommand.this, gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(), action, iCallback);
            }
        }
    }

    /**
     * Unlike ctrlSwitch, there is no onAction announcement and no voice-control filter; the fixed
     * "Stop" action is sent through ctrlDev.
     */
    public void ctrlCurtainStop(DeviceBean deviceBean) {
        GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
        if (gatewayDeviceInfo == null) return;
        IotHelper.getInstance().ctrlDev(VoiceCommand.this
                , gatewayDeviceInfo.getDevNo()
                , gatewayDeviceInfo.getDevCh()
                , "Stop"
                , new ICallback() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        if (mOnParserCallback != null) {
                            mOnParserCallback.onSuccess("控制成功");
                        }
                    }

                    @Override
                    public void onError(JSONObject jsonObject, String s, int i) {
                        if (mOnParserCallback != null) mOnParserCallback.onError(ErrorCode.errorCodeMsg(i));
                    }
                });
    }

    public void ctrlPlayMusic(DeviceBean deviceBean, boolean isPlay) {
        GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
        if (gatewayDeviceInfo == null) return;
        IotHelper.getInstance().ctrlMusicPlay(VoiceCommand.this
                , gatewayDeviceInfo.getDevNo()
                , gatewayDeviceInfo.getDevCh()
                , isPlay ? 1 : 0
                , new ICallback() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        if (mOnParserCallback != null) {
                            mOnParserCallback.onSuccess("控制成功");
                        }
                    }

                    @Override
                    public void onError(JSONObject jsonObject, String s, int i) {
                        if (mOnParserCallback != null) mOnParserCallback.onError(ErrorCode.errorCodeMsg(i));
                    }
                });
    }

    public void ctrlNextMusic(DeviceBean deviceBean, boolean next) {
        GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
        if (gatewayDeviceInfo == null) return;
        IotHelper.getInstance().ctrlMusicNext(VoiceCommand.this
                , gatewayDeviceInfo.getDevNo()
                , gatewayDeviceInfo.getDevCh()
                , next ? 1 : 0
                , new ICallback() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        if (mOnParserCallback != null) {
                            mOnParserCallback.onSuccess("控制成功");
                        }
                    }

                    @Override
                    public void onError(JSONObject jsonObject, String s, int i) {
                        if (mOnParserCallback != null) mOnParserCallback.onError(ErrorCode.errorCodeMsg(i));
                    }
                });
    }

    // 控制空调模式
    public void ctrlAirMode(DeviceBean deviceBean, int mode) {
        GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
        if (gatewayDeviceInfo == null) return;
        // The mode value is passed to ctrlAirMode unchanged, with no range check here.
        IotHelper.getInstance().ctrlAirMode(VoiceCommand.this
                , gatewayDeviceInfo.getDevNo()
                , gatewayDeviceInfo.getDevCh()
                , mode
                , new ICallback() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {
                        if (mOnParserCallback != null) {
                            mOnParserCallback.onSuccess("控制成功");
                        }
                    }

                    @Override
                    public void onError(JSONObject jsonObject, String s, int i) {
                        if (mOnParserCallback != null) mOnParserCallback.onError(ErrorCode.errorCodeMsg(i));
                    }
                });
    }

    // 控制空调风速
    public void ctrlAirSpeed(DeviceBean deviceBean, int mode) {
        GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
        if (gatewayDeviceInfo == null) return;
        // The wind-speed value is forwarded unchanged, and the result is reported like the other
        // control methods.
        IotHelper.getInstance().ctrlAirWindSpeed(VoiceCommand.this, gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(), mode, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                if (mOnParserCallback != null) {
                    mOnParserCallback.onSuccess("控制成功");
                }
            }

            @Override
            public void onError(JSONObject jsonObject, String s, int i) {
                if (mOnParserCallback != null) mOnParserCallback.onError(ErrorCode.errorCodeMsg(i));
            }
        });
    }

    // 控制新风风速
    public void ctrlFreshSpeed(DeviceBean deviceBean, int mode) {
        GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
        if (gatewayDeviceInfo == null) return;
        // The callback bodies are empty, so the listener is never told whether the fresh-air speed
        // change worked.
        IotHelper.getInstance().ctrlFreshSpeed(VoiceCommand.this, gatewayDeviceInfo.getDevNo(), gatewayDeviceInfo.getDevCh(), mode, new ICallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {

            }

            @Override
            public void onError(JSONObject jsonObject, String s, int i) {

            }
        });
    }

    // 空调
    public void ctrlAirTemp(DeviceBean deviceBean, int temp) {
        GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
        if (gatewayDeviceInfo == null) return;
        // The temperature is converted with to100TempValue and then clamped to [1600, 3000]. For
        // example, a converted value of 3200 is sent as 3000 and 1500 is sent as 1600; values
        // inside the range pass through unchanged.
        int clampedTemp = Math.max(Math.min(AirInfoHelper.to100TempValue(temp), 3000), 1600);
        IotHelper.getInstance().ctrlAirTemp(VoiceCommand.this
                , gatewayDeviceInfo.getDevNo()
                , gatewayDeviceInfo.getDevCh()
                , clampedTemp
                , new ICallback() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {

                    }

                    @Override
                    public void onError(JSONObject jsonObject, String s, int i) {

                    }
                });
    }

    // 地热
    public void ctrlHeatTemp(DeviceBean deviceBean, int temp) {
        GatewayDeviceInfo gatewayDeviceInfo = deviceBean.getGatewayDeviceInfo();
        if (gatewayDeviceInfo == null) return;
        // The floor-heating range is wider than the air conditioner's, [500, 3500], applied to the
        // converted value. For example, a converted 400 is sent as 500.
        int clampedTemp = Math.max(Math.min(AirInfoHelper.to100TempValue(temp), 3500), 500);
        IotHelper.getInstance().ctrlHeatTemp(VoiceCommand.this
                , gatewayDeviceInfo.getDevNo()
                , gatewayDeviceInfo.getDevCh()
                , clampedTemp
                , new ICallback() {
                    @Override
                    public void onSuccess(JSONObject jsonObject) {

                    }

                    @Override
                    public void onError(JSONObject jsonObject, String s, int i) {

                    }
                });
    }

    // 过滤不支持语音控制设备
    private boolean isFilterVoiceCtrl(String devType, String modelId) {
        return DeviceUtils.isLock(devType)                      //正面锁
                || DeviceUtils.isAirBox(devType)                //空气盒子
                || DeviceUtils.isTempHumSen(devType)            //温湿度传感器
                || DeviceUtils.isRTU(devType)                   //露出式空调
                || DeviceUtils.isBodyPresenceSen(devType)       //人体存在传感器
                || DeviceUtils.isOccupancyRadarSen(devType, modelId)  //存在雷达
                || DeviceUtils.isIr(devType)                    //虚拟红外
                || DeviceUtils.isExtension(devType)             //按键扩展
                || DeviceUtils.isGasManipulator(devType);       //燃气阀门
    }
}
